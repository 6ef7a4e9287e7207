/*
 * Builds one unit of work over the database: a DAO for each of three entity classes, each with its
 * own identity scope. The configs come from the master's shared map and are cloned, so each
 * session keeps its entity cache to itself. registerDao links each entity class to its DAO so the
 * generic session methods can find the DAO. clear() empties those caches without touching stored
 * rows.
 */
package xyz.jaldedex.myreader.greendao.gen;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.ShortVideoBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {
   private final DaoConfig chapterBeanDaoConfig;
   private final DaoConfig novelBeanDaoConfig;
   private final DaoConfig shortVideoBeanDaoConfig;
   private final ChapterBeanDao chapterBeanDao;
   private final NovelBeanDao novelBeanDao;
   private final ShortVideoBeanDao shortVideoBeanDao;

   public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
      super(db);
      // The map is shared by every session from one DaoMaster, so the clone keeps
      // initIdentityScope from giving all sessions one cache. A DAO class missing from the map
      // makes get return null and the constructor throw.
      this.chapterBeanDaoConfig = daoConfigMap.get(ChapterBeanDao.class).clone();
      this.chapterBeanDaoConfig.initIdentityScope(type);
      this.novelBeanDaoConfig = daoConfigMap.get(NovelBeanDao.class).clone();
      this.novelBeanDaoConfig.initIdentityScope(type);
      this.shortVideoBeanDaoConfig = daoConfigMap.get(ShortVideoBeanDao.class).clone();
      this.shortVideoBeanDaoConfig.initIdentityScope(type);
      // DAOs are built only after their configs have a scope, since each DAO is handed the scoped
      // config.
      this.chapterBeanDao = new ChapterBeanDao(this.chapterBeanDaoConfig, this);
      this.novelBeanDao = new NovelBeanDao(this.novelBeanDaoConfig, this);
      this.shortVideoBeanDao = new ShortVideoBeanDao(this.shortVideoBeanDaoConfig, this);
      this.registerDao(ChapterBean.class, this.chapterBeanDao);
      this.registerDao(NovelBean.class, this.novelBeanDao);
      this.registerDao(ShortVideoBean.class, this.shortVideoBeanDao);
   }

   /**
    * Only in-memory caches are dropped; later loads re-read rows from the database.
    */
   public void clear() {
      this.chapterBeanDaoConfig.clearIdentityScope();
      this.novelBeanDaoConfig.clearIdentityScope();
      this.shortVideoBeanDaoConfig.clearIdentityScope();
   }

   public ChapterBeanDao getChapterBeanDao() {
      return this.chapterBeanDao;
   }

   public NovelBeanDao getNovelBeanDao() {
      return this.novelBeanDao;
   }

   public ShortVideoBeanDao getShortVideoBeanDao() {
      return this.shortVideoBeanDao;
   }
}

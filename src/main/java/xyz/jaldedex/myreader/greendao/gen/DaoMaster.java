/*
 * Opens the greenDAO SQLite database for three DAO classes and hands out sessions over it. An open
 * helper opens the file at schema version 35. On first open it creates every table. DevOpenHelper
 * answers any version change by dropping and recreating all tables, so stored rows are lost. The
 * constructor registers each DAO class so its config lands in daoConfigMap, and each DaoSession
 * clones from that map.
 */
package xyz.jaldedex.myreader.greendao.gen;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
   public static final int SCHEMA_VERSION = 35;

   /**
    * With ifNotExists true the CREATE statements skip tables that already exist instead of
    * failing; onCreate passes false because the database is new.
    */
   public static void createAllTables(Database db, boolean ifNotExists) {
      ChapterBeanDao.createTable(db, ifNotExists);
      NovelBeanDao.createTable(db, ifNotExists);
      ShortVideoBeanDao.createTable(db, ifNotExists);
   }

   public static void dropAllTables(Database db, boolean ifExists) {
      ChapterBeanDao.dropTable(db, ifExists);
      NovelBeanDao.dropTable(db, ifExists);
      ShortVideoBeanDao.dropTable(db, ifExists);
   }

   public DaoMaster(SQLiteDatabase db) {
      this(new StandardDatabase(db));
   }

   /**
    * Each call opens a writable database through a new DevOpenHelper, so upgrades there drop data,
    * and returns a session with Session identity scope.
    */
   public static DaoSession newDevSession(Context context, String name) {
      Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
      DaoMaster daoMaster = new DaoMaster(db);
      return daoMaster.newSessionDefault();
   }

   public DaoMaster(Database db) {
      // The literal 35 here and in OpenHelper must equal SCHEMA_VERSION, or the helper and the
      // master disagree on the schema version.
      super(db, 35);
      this.registerDaoClass(ChapterBeanDao.class);
      this.registerDaoClass(NovelBeanDao.class);
      this.registerDaoClass(ShortVideoBeanDao.class);
   }

   public AbstractDaoSession newSession() {
      return this.newSessionDefault();
   }

   public AbstractDaoSession newSession(IdentityScopeType type) {
      return this.newSessionWithScope(type);
   }

   public DaoSession newSessionDefault() {
      // Session scope caches loaded entities by key, so repeated loads in one session return the
      // same object.
      return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
   }

   public DaoSession newSessionWithScope(IdentityScopeType type) {
      return new DaoSession(this.db, type, this.daoConfigMap);
   }

   public abstract static class OpenHelper extends DatabaseOpenHelper {
      public OpenHelper(Context context, String name) {
         super(context, name, 35);
      }

      public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
         super(context, name, factory, 35);
      }

      @Override
      public void onCreate(Database db) {
         DaoMaster.createAllTables(db, false);
      }
   }

   public static class DevOpenHelper extends OpenHelper {
      public DevOpenHelper(Context context, String name) {
         super(context, name);
      }

      public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
         super(context, name, factory);
      }

      @Override
      public void onUpgrade(Database db, int oldVersion, int newVersion) {
         StringBuilder sb = new StringBuilder();
         sb.append("Upgrading schema from version ");
         sb.append(oldVersion);
         sb.append(" to ");
         sb.append(newVersion);
         sb.append(" by dropping all tables");
         DaoMaster.dropAllTables(db, true);
         this.onCreate(db);
      }
   }
}

/*
 * Stores and looks up novel chapters in the greenDAO chapter table, using the session shared
 * through DatabaseManager. Reads filter either by the owning novel id or by the chapter's own
 * NovelChapterId. saveChapters merges a freshly fetched chapter list with the rows already stored,
 * so that stored fields other than the lock flag survive. The two static helpers do the
 * transactional bulk insert. findFullChapter and getReadChapter return a stored chapter only when
 * its flags allow it, and return null otherwise.
 */
package app.database;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.jalvilia.net.response.ChapterBean;
import com.belsavan.ad.utils.SPUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import xyz.jaldedex.myreader.greendao.gen.ChapterBeanDao;
import xyz.jaldedex.myreader.greendao.gen.DaoSession;

public class ChapterRepository extends BaseRepository {

    /**
     * Set through double-checked locking in getInstance; volatile so that another thread never
     * sees a partly built instance.
     */
    public static volatile ChapterRepository instance;

    public static ChapterRepository getInstance() {
        if (instance == null) {
            synchronized (ChapterRepository.class) {
                if (instance == null) {
                    instance = new ChapterRepository();
                }
            }
        }
        return instance;
    }

    /**
     * insertOrReplaceInTx overwrites a chapter whose key already exists instead of adding a
     * duplicate.
     */
    public static void insertChaptersInTx(final ChapterBeanDao chapterDao, List<ChapterBean> chapters) {
        chapterDao.insertOrReplaceInTx(chapters);
    }

    /**
     * Wraps the bulk insert in a session transaction; saveChapters calls this from inside its own
     * runInTx.
     */
    public static void runInsertChapters(final DaoSession daoSession, final ChapterBeanDao chapterDao, List<ChapterBean> chapters) {
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                insertChaptersInTx(chapterDao, chapters);
            }
        });
    }

    /**
     * Loads the novel's chapters first and deletes those entities in one transaction; a novel with
     * no stored chapters is a no-op.
     */
    public void deleteByNovelId(long novelId) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        ChapterBeanDao chapterBeanDao = daoSession.getChapterBeanDao();
        final List<ChapterBean> chapterBeans = listByNovelId(novelId);
        if (CollectionUtils.isEmpty(chapterBeans)) {
            return;
        }
        chapterBeanDao.deleteInTx(chapterBeans);
    }

    public void saveChapter(ChapterBean chapterBean) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        ChapterBeanDao chapterBeanDao = daoSession.getChapterBeanDao();
        chapterBeanDao.insertOrReplace(chapterBean);
    }

    /**
     * Returns the stored chapter only when its fullContent field is the string "true". Download
     * type 0 or 1 returns it directly. Any other type needs the millisecond timestamp saved under
     * "key_viptime" to lie in the future: with a stored 5,000 and a current time of 4,000 the
     * chapter is returned, and with 3,000 the result is null. An empty or unparseable value also
     * ends in null.
     */
    public ChapterBean findFullChapter(long chapterId) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        ChapterBeanDao chapterBeanDao = daoSession.getChapterBeanDao();
        final QueryBuilder<ChapterBean> queryBuilder = chapterBeanDao.queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelChapterId.eq(chapterId));
        ChapterBean dbChapter = (ChapterBean) queryBuilder.unique();

        if (dbChapter != null && !TextUtils.isEmpty(dbChapter.getFullContent()) && "true".equals(dbChapter.getFullContent())) {
            int downloadType = dbChapter.downloadType;
            if (downloadType == 1) {
                return dbChapter;
            } else if (downloadType == 0) {
                return dbChapter;
            } else {
                String viptimes = SPUtils.getString("key_viptime", "");
                if (TextUtils.isEmpty(viptimes)) {
                    return null;
                }
                try {
                    if (System.currentTimeMillis() < Long.parseLong(viptimes)) {
                        return dbChapter;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

        }

        return null;
    }

    /**
     * Returns null when no row carries this chapter id.
     */
    public ChapterBean findByChapterId(long chapterId) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        ChapterBeanDao chapterBeanDao = daoSession.getChapterBeanDao();
        final QueryBuilder<ChapterBean> queryBuilder = chapterBeanDao.queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelChapterId.eq(chapterId));
        return (ChapterBean) queryBuilder.unique();
    }

    /**
     * An empty or null list writes nothing.
     */
    public void saveChapters(long novelId, final List<ChapterBean> chapters) {
        if (CollectionUtils.isEmpty(chapters)) {
            return;
        }
        final DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        final ChapterBeanDao chapterDao = daoSession.getChapterBeanDao();

        List<ChapterBean> existChapters = listByNovelId(novelId);

        if (!CollectionUtils.isEmpty(existChapters)) {

            // When the stored count equals the incoming count nothing is written, so lock states
            // in the new list are not applied in that case.
            if (existChapters.size() == chapters.size()) {
                return;
            }

            daoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    // Each incoming chapter that is already stored is swapped for the stored
                    // entity, with only its vip flag updated, so insertOrReplace keeps that row's
                    // other fields. For example, 10 stored and 12 incoming replaces 10 merged rows
                    // and adds 2 new ones.
                    for (int i = 0; i < chapters.size(); i++) {
                        ChapterBean dbChapter = findByChapterId(chapters.get(i).getNovelChapterId());
                        if (dbChapter != null) {
                            // 设置锁的状态
                            dbChapter.setVip(chapters.get(i).getVip());
                            chapters.set(i, dbChapter);
                        }
                    }
                    chapterDao.insertOrReplaceInTx(chapters);
                }
            });
        } else {
            // No stored chapters exist, so the whole list is inserted as is.
            daoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    runInsertChapters(daoSession, chapterDao, chapters);
                }
            });
        }
    }

    public List<ChapterBean> listByNovelId(long novelId) {
        final DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        // Clearing the session's identity scope makes the query build entities from the database
        // rather than returning cached ones.
        daoSession.clear();
        ChapterBeanDao chapterBeanDao = daoSession.getChapterBeanDao();
        QueryBuilder<ChapterBean> queryBuilder = chapterBeanDao.queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelId.eq(novelId));
        return queryBuilder.list();
    }

    public ChapterBean getReadChapter(long chapterId) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        ChapterBeanDao chapterBeanDao = daoSession.getChapterBeanDao();
        QueryBuilder<ChapterBean> queryBuilder = chapterBeanDao.queryBuilder();
        queryBuilder.where(ChapterBeanDao.Properties.NovelChapterId.eq(chapterId));
        ChapterBean dbChapter = (ChapterBean) queryBuilder.unique();
        // Only chapters whose isReaded field is 1 are returned; other chapters, like missing rows,
        // give null.
        if (dbChapter != null && dbChapter.isReaded == 1) {
            return dbChapter;
        }

        return null;
    }

}

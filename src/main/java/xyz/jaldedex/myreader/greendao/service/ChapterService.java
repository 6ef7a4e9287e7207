package xyz.jaldedex.myreader.greendao.service;

import com.jalvilia.net.response.ChapterBean;

import app.database.DatabaseManager;

public class ChapterService {

    private static volatile ChapterService instance;

    public static ChapterService getInstance() {
        if (instance == null) {
            synchronized (ChapterService.class) {
                if (instance == null) {
                    instance = new ChapterService();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the chapter's stored copy, so the next read fetches it from the server.
     */
    public void deleteChapterCacheFile(ChapterBean chapter) {
        DatabaseManager.getInstance().getDaoSession().getChapterBeanDao().deleteByKey(chapter.getNovelChapterId());
    }
}

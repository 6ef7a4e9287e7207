/*
 * Reads and writes novels in the greenDAO novel table through the shared session. saveNovel stamps
 * each save with the current time and keeps the stored downloaded flag, which markDownloaded sets
 * to 1. listHistory returns the novels that have a history chapter, most recently saved first.
 */
package app.database;

import com.jalvilia.net.response.NovelBean;

import java.util.List;
import java.util.regex.Pattern;

import xyz.jaldedex.myreader.greendao.gen.DaoSession;
import xyz.jaldedex.myreader.greendao.gen.NovelBeanDao;

public class NovelRepository extends BaseRepository {

    public static volatile NovelRepository instance;

    public static NovelRepository getInstance() {
        if (instance == null) {
            synchronized (NovelRepository.class) {
                if (instance == null) {
                    instance = new NovelRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Any exception from load is swallowed, so null means either that there is no row or that the
     * read failed.
     */
    public NovelBean findById(long id) {
        NovelBeanDao novelBeanDao = DatabaseManager.getInstance().getDaoSession().getNovelBeanDao();
        NovelBean novelBean = null;
        try {
            // load 加载的数据在缓存中
            novelBean = (NovelBean) novelBeanDao.load(Long.valueOf(id));
        } catch (Exception unused) {
        }
        return novelBean;
    }

    public void deleteById(long novelId) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        daoSession.getNovelBeanDao().deleteByKey(Long.valueOf(novelId));
    }

    //获取历史记录
    public List<NovelBean> listHistory() {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        NovelBeanDao novelBeanDao = daoSession.getNovelBeanDao();
        // HistoryChapterId is compared with the string "0", so novels whose value is still "0" are
        // left out of the history.
        return novelBeanDao.queryBuilder()
                .where(NovelBeanDao.Properties.HistoryChapterId.notEq("0"))
                .orderDesc(NovelBeanDao.Properties.Create_time)
                .list();
    }

    public void saveNovel(NovelBean novelBean) {
        if (novelBean == null) {
            return;
        }
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        NovelBeanDao novelBeanDao = daoSession.getNovelBeanDao();
        // The timestamp is refreshed on every save, so saving a novel moves it to the front of
        // listHistory.
        novelBean.setCreate_time(System.currentTimeMillis());
        final NovelBean fromDb = findById(novelBean.getNovelId());
        if (fromDb != null) {
            // 保留已下载状态
            novelBean.downloaded = fromDb.downloaded;
        }
        novelBeanDao.insertOrReplace(novelBean);
    }


    /**
     * Does nothing when the novel is not stored.
     */
    public void markDownloaded(long novelId) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        NovelBeanDao novelBeanDao = daoSession.getNovelBeanDao();

        NovelBean novelBean = findById(novelId);
        if (novelBean != null) {
            novelBean.downloaded = 1;
            novelBeanDao.insertOrReplace(novelBean);
        }
    }

    /**
     * Group 1 captures everything up to and including a heading such as 第十二章. Group 2 captures
     * only its numeral, which may use Arabic, full-width or Chinese digits and spaces. Trailing
     * separators are matched but left out of both groups.
     */
    public static Pattern chapterPattern = Pattern.compile("^(.*?第([\\d零〇一二两三四五六七八九十百千万壹贰叁肆伍陆柒捌玖拾佰仟０-９\\s]+)[章节篇回集])[、，。\u3000：:.\\s]*");

}

/*
 * Records when each short video was watched and looks a record up by video id, through the shared
 * greenDAO session.
 */
package app.database;

import com.jalvilia.net.response.ShortVideoBean;

import xyz.jaldedex.myreader.greendao.gen.DaoSession;

public class ShortVideoRepository extends BaseRepository {

    public static volatile ShortVideoRepository instance;

    public static ShortVideoRepository getInstance() {
        if (instance == null) {
            synchronized (ShortVideoRepository.class) {
                if (instance == null) {
                    instance = new ShortVideoRepository();
                }
            }
        }

        return instance;
    }

    /**
     * vid must be non-null, and zero or negative ids are ignored. insertOrReplace is keyed on the
     * id, so rewatching a video overwrites its stored time instead of adding a row.
     */
    public void recordWatch(Long vid) {
        if (vid <= 0) return;
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        xyz.jaldedex.myreader.greendao.gen.ShortVideoBeanDao shortVideoBeanDao = daoSession.getShortVideoBeanDao();
        shortVideoBeanDao.insertOrReplace(new ShortVideoBean(vid, Long.valueOf(System.currentTimeMillis())));
    }

    /**
     * Exceptions from load are swallowed, so null covers both a missing record and a failed read.
     */
    public ShortVideoBean findById(long id) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        xyz.jaldedex.myreader.greendao.gen.ShortVideoBeanDao shortVideoBeanDao = daoSession.getShortVideoBeanDao();
        ShortVideoBean shortVideoBean = null;
        try {
            // load 加载的数据在缓存中
            shortVideoBean = (ShortVideoBean) shortVideoBeanDao.load(id);
        } catch (Exception unused) {
        }
        return shortVideoBean;
    }
}

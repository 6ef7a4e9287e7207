/*
 * Opens the app's "finovel" SQLite database once and gives every repository the same greenDAO
 * session.
 */
package app.database;

import com.jalvilia.App;

import xyz.jaldedex.myreader.greendao.gen.DaoMaster;
import xyz.jaldedex.myreader.greendao.gen.DaoSession;

public class DatabaseManager {

    public static DatabaseManager instance;
    public static DaoMaster daoMaster;
    public DaoSession daoSession;
    public static DbOpenHelper openHelper;

    public DatabaseManager() {
        // The application instance is the context; getWritableDatabase creates or upgrades the
        // schema before the DaoMaster and its default session are built.
        openHelper = new DbOpenHelper(App.instance, "finovel", null);
        daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        daoSession = daoMaster.newSessionDefault();
    }

    /**
     * Builds the single manager lazily, under a class lock, on the first call.
     */
    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }

        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}

/*
 * Opens the greenDAO database. When the schema version changes, it migrates the novel, chapter and
 * short video tables so their rows are kept.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

import xyz.jaldedex.myreader.greendao.gen.ChapterBeanDao;
import xyz.jaldedex.myreader.greendao.gen.DaoMaster;
import xyz.jaldedex.myreader.greendao.gen.NovelBeanDao;
import xyz.jaldedex.myreader.greendao.gen.ShortVideoBeanDao;

public class DbOpenHelper extends DaoMaster.OpenHelper {

    public Context context;

    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context,  name, factory);
        this.context = context;
    }


    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // MigrationHelper drops and recreates all tables through this listener, which uses the
        // generated DaoMaster statements. It carries across the rows belonging to the three DAO
        // classes listed at the end.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database check, boolean ifNotExists) {
                DaoMaster.createAllTables(check, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database check, boolean ifExists) {
                DaoMaster.dropAllTables(check, ifExists);
            }
        }, NovelBeanDao.class, ChapterBeanDao.class, ShortVideoBeanDao.class);
    }
}

package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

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


    /**
     * On schema upgrade, passes the helper callbacks that create and drop all DaoMaster tables,
     * together with the DAO classes for novels, chapters and short videos.
     */
    @Override
    public void onUpgrade(LILlIL.IL1Iii_2 db, int oldVersion, int newVersion) {
        LL.IL1Iii_2.iI丨LLL1(db, new LL.IL1Iii_2.IL1Iii_3() {
            @Override
            public void IL1Iii(LILlIL.IL1Iii_2 check, boolean ifNotExists) {
                DaoMaster.createAllTables(check, ifNotExists);
            }

            @Override
            public void ILil(LILlIL.IL1Iii_2 check, boolean ifExists) {
                DaoMaster.dropAllTables(check, ifExists);
            }
        }, NovelBeanDao.class, ChapterBeanDao.class, ShortVideoBeanDao.class);
    }
}

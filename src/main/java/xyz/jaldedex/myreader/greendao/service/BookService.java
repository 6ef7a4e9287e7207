package xyz.jaldedex.myreader.greendao.service;

import com.jalvilia.net.response.NovelBean;

import app.database.DatabaseManager;
import xyz.jaldedex.myreader.greendao.gen.NovelBeanDao;

public class BookService {

    private static volatile BookService instance;

    public static BookService getInstance() {
        if (instance == null) {
            synchronized (BookService.class) {
                if (instance == null) {
                    instance = new BookService();
                }
            }
        }
        return instance;
    }

    private NovelBeanDao dao() {
        return DatabaseManager.getInstance().getDaoSession().getNovelBeanDao();
    }

    public NovelBean findBookByAuthorAndName(String name, String author) {
        return dao().queryBuilder().where(NovelBeanDao.Properties.Name.eq(name), NovelBeanDao.Properties.Author.eq(author)).limit(1).unique();
    }

    public void saveOrUpdateChapter(NovelBean book) {
        dao().insertOrReplace(book);
    }
}

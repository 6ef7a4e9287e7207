/*
 * Maps NovelBean objects to rows of the NOVEL_BEAN SQLite table through greenDAO's AbstractDao,
 * keyed by the long novelId stored in the _id column. Each of the 28 fields has a fixed ordinal in
 * Properties. That ordinal sets the field's column position in createTable, its bind slot (ordinal
 * plus one) in both bindValues overloads, and its cursor column (offset plus ordinal) in readKey
 * and both readEntity overloads. The ten String fields and historyChapterId may be null and are
 * stored as SQL NULL, while every other field is a primitive written unconditionally. Adding or
 * reordering a field means changing all of these places together.
 */
package xyz.jaldedex.myreader.greendao.gen;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalvilia.net.response.NovelBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "NOVEL_BEAN".
*/
public class NovelBeanDao extends AbstractDao<NovelBean, Long> {

    /**
     * Same name as the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "NOVEL_BEAN";

    /**
     * Properties of entity NovelBean, referencing their column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Ordinals run 0 to 27 without gaps and must match the column order in createTable and the
         * offsets read in readEntity.
         */
        public final static Property Create_time = new Property(0, long.class, "create_time", false, "CREATE_TIME");
        public final static Property Author = new Property(1, String.class, "author", false, "AUTHOR");
        public final static Property Total_chapter = new Property(2, int.class, "total_chapter", false, "TOTAL_CHAPTER");
        public final static Property Words = new Property(3, int.class, "words", false, "WORDS");
        public final static Property WordsStr = new Property(4, String.class, "wordsStr", false, "WORDS_STR");
        public final static Property WordsCustom = new Property(5, String.class, "wordsCustom", false, "WORDS_CUSTOM");
        public final static Property Summary = new Property(6, String.class, "summary", false, "SUMMARY");
        public final static Property Photo = new Property(7, String.class, "photo", false, "PHOTO");
        public final static Property Hits = new Property(8, int.class, "hits", false, "HITS");
        public final static Property Language_code = new Property(9, String.class, "language_code", false, "LANGUAGE_CODE");
        public final static Property Update_time = new Property(10, long.class, "update_time", false, "UPDATE_TIME");
        public final static Property Hots = new Property(11, int.class, "hots", false, "HOTS");
        public final static Property Publish = new Property(12, int.class, "publish", false, "PUBLISH");
        public final static Property Name = new Property(13, String.class, "name", false, "NAME");
        public final static Property From_book_id = new Property(14, String.class, "from_book_id", false, "FROM_BOOK_ID");
        /**
         * The only property flagged as primary key. It maps to the _id column at ordinal 15, not
         * 0, which is why readKey reads offset + 15.
         */
        public final static Property NovelId = new Property(15, long.class, "novelId", true, "_id");
        public final static Property From_channel = new Property(16, String.class, "from_channel", false, "FROM_CHANNEL");
        public final static Property Vip = new Property(17, int.class, "vip", false, "VIP");
        public final static Property Status = new Property(18, int.class, "status", false, "STATUS");
        public final static Property NovelCollect = new Property(19, String.class, "novelCollect", false, "NOVEL_COLLECT");
        /**
         * Boxed Long, unlike every other numeric property, so this is the one numeric column
         * allowed to hold NULL.
         */
        public final static Property HistoryChapterId = new Property(20, Long.class, "historyChapterId", false, "HISTORY_CHAPTER_ID");
        public final static Property HisttoryChapterNum = new Property(21, int.class, "histtoryChapterNum", false, "HISTTORY_CHAPTER_NUM");
        public final static Property HisttoryChapterIndex = new Property(22, int.class, "histtoryChapterIndex", false, "HISTTORY_CHAPTER_INDEX");
        public final static Property ChapterTotalNum = new Property(23, int.class, "chapterTotalNum", false, "CHAPTER_TOTAL_NUM");
        public final static Property LastReadPosition = new Property(24, int.class, "lastReadPosition", false, "LAST_READ_POSITION");
        public final static Property ParagraphId = new Property(25, int.class, "paragraphId", false, "PARAGRAPH_ID");
        public final static Property AllowDownload = new Property(26, int.class, "allowDownload", false, "ALLOW_DOWNLOAD");
        public final static Property Downloaded = new Property(27, int.class, "downloaded", false, "DOWNLOADED");
    }


    /**
     * Builds the DAO from a config alone, with no session passed to the base class.
     */
    public NovelBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands both the config and the session to the base class.
     */
    public NovelBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. Primitive fields get NOT NULL, while String fields
        // and HISTORY_CHAPTER_ID stay nullable. _id is declared INTEGER PRIMARY KEY, which in
        // SQLite makes it an alias for the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"NOVEL_BEAN\" (" + //
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 0: create_time
                "\"AUTHOR\" TEXT," + // 1: author
                "\"TOTAL_CHAPTER\" INTEGER NOT NULL ," + // 2: total_chapter
                "\"WORDS\" INTEGER NOT NULL ," + // 3: words
                "\"WORDS_STR\" TEXT," + // 4: wordsStr
                "\"WORDS_CUSTOM\" TEXT," + // 5: wordsCustom
                "\"SUMMARY\" TEXT," + // 6: summary
                "\"PHOTO\" TEXT," + // 7: photo
                "\"HITS\" INTEGER NOT NULL ," + // 8: hits
                "\"LANGUAGE_CODE\" TEXT," + // 9: language_code
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 10: update_time
                "\"HOTS\" INTEGER NOT NULL ," + // 11: hots
                "\"PUBLISH\" INTEGER NOT NULL ," + // 12: publish
                "\"NAME\" TEXT," + // 13: name
                "\"FROM_BOOK_ID\" TEXT," + // 14: from_book_id
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 15: novelId
                "\"FROM_CHANNEL\" TEXT," + // 16: from_channel
                "\"VIP\" INTEGER NOT NULL ," + // 17: vip
                "\"STATUS\" INTEGER NOT NULL ," + // 18: status
                "\"NOVEL_COLLECT\" TEXT," + // 19: novelCollect
                "\"HISTORY_CHAPTER_ID\" INTEGER," + // 20: historyChapterId
                "\"HISTTORY_CHAPTER_NUM\" INTEGER NOT NULL ," + // 21: histtoryChapterNum
                "\"HISTTORY_CHAPTER_INDEX\" INTEGER NOT NULL ," + // 22: histtoryChapterIndex
                "\"CHAPTER_TOTAL_NUM\" INTEGER NOT NULL ," + // 23: chapterTotalNum
                "\"LAST_READ_POSITION\" INTEGER NOT NULL ," + // 24: lastReadPosition
                "\"PARAGRAPH_ID\" INTEGER NOT NULL ," + // 25: paragraphId
                "\"ALLOW_DOWNLOAD\" INTEGER NOT NULL ," + // 26: allowDownload
                "\"DOWNLOADED\" INTEGER NOT NULL );"); // 27: downloaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that is not there makes SQLite report an error
        // through execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOVEL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NovelBean entity) {
        // Clearing first resets every parameter to NULL. A null String skipped below is then
        // stored as NULL rather than keeping a value bound for a previous entity when the
        // statement is reused.
        stmt.clearBindings();
        // Bind slots are 1-based, so the property with ordinal n goes into slot n + 1. For
        // example, create_time (ordinal 0) goes into slot 1 and downloaded (ordinal 27) into slot
        // 28.
        stmt.bindLong(1, entity.getCreate_time());
 
        // Nullable strings are bound only when present; a null leaves the slot at the NULL set by
        // clearBindings.
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(2, author);
        }
        stmt.bindLong(3, entity.getTotal_chapter());
        stmt.bindLong(4, entity.getWords());
 
        String wordsStr = entity.getWordsStr();
        if (wordsStr != null) {
            stmt.bindString(5, wordsStr);
        }
 
        String wordsCustom = entity.getWordsCustom();
        if (wordsCustom != null) {
            stmt.bindString(6, wordsCustom);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(7, summary);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(8, photo);
        }
        stmt.bindLong(9, entity.getHits());
 
        String language_code = entity.getLanguage_code();
        if (language_code != null) {
            stmt.bindString(10, language_code);
        }
        stmt.bindLong(11, entity.getUpdate_time());
        stmt.bindLong(12, entity.getHots());
        stmt.bindLong(13, entity.getPublish());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }
 
        String from_book_id = entity.getFrom_book_id();
        if (from_book_id != null) {
            stmt.bindString(15, from_book_id);
        }
        // The key is bound unconditionally, so _id is always taken from the entity and never left
        // for SQLite to choose.
        stmt.bindLong(16, entity.getNovelId());
 
        String from_channel = entity.getFrom_channel();
        if (from_channel != null) {
            stmt.bindString(17, from_channel);
        }
        stmt.bindLong(18, entity.getVip());
        stmt.bindLong(19, entity.getStatus());
 
        String novelCollect = entity.getNovelCollect();
        if (novelCollect != null) {
            stmt.bindString(20, novelCollect);
        }
 
        // The one boxed number. Unlike the primitive fields it is skipped when null, so
        // HISTORY_CHAPTER_ID stores NULL.
        Long historyChapterId = entity.getHistoryChapterId();
        if (historyChapterId != null) {
            stmt.bindLong(21, historyChapterId);
        }
        // The remaining fields, ordinals 21 to 27, are all primitive ints bound unconditionally
        // into slots 22 to 28.
        stmt.bindLong(22, entity.getHisttoryChapterNum());
        stmt.bindLong(23, entity.getHisttoryChapterIndex());
        stmt.bindLong(24, entity.getChapterTotalNum());
        stmt.bindLong(25, entity.getLastReadPosition());
        stmt.bindLong(26, entity.getParagraphId());
        stmt.bindLong(27, entity.getAllowDownload());
        stmt.bindLong(28, entity.getDownloaded());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NovelBean entity) {
        // Same bindings as the DatabaseStatement overload above, but for a raw Android
        // SQLiteStatement; the two must stay in step slot for slot.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCreate_time());
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(2, author);
        }
        stmt.bindLong(3, entity.getTotal_chapter());
        stmt.bindLong(4, entity.getWords());
 
        String wordsStr = entity.getWordsStr();
        if (wordsStr != null) {
            stmt.bindString(5, wordsStr);
        }
 
        String wordsCustom = entity.getWordsCustom();
        if (wordsCustom != null) {
            stmt.bindString(6, wordsCustom);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(7, summary);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(8, photo);
        }
        stmt.bindLong(9, entity.getHits());
 
        String language_code = entity.getLanguage_code();
        if (language_code != null) {
            stmt.bindString(10, language_code);
        }
        stmt.bindLong(11, entity.getUpdate_time());
        stmt.bindLong(12, entity.getHots());
        stmt.bindLong(13, entity.getPublish());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }
 
        String from_book_id = entity.getFrom_book_id();
        if (from_book_id != null) {
            stmt.bindString(15, from_book_id);
        }
        stmt.bindLong(16, entity.getNovelId());
 
        String from_channel = entity.getFrom_channel();
        if (from_channel != null) {
            stmt.bindString(17, from_channel);
        }
        stmt.bindLong(18, entity.getVip());
        stmt.bindLong(19, entity.getStatus());
 
        String novelCollect = entity.getNovelCollect();
        if (novelCollect != null) {
            stmt.bindString(20, novelCollect);
        }
 
        Long historyChapterId = entity.getHistoryChapterId();
        if (historyChapterId != null) {
            stmt.bindLong(21, historyChapterId);
        }
        stmt.bindLong(22, entity.getHisttoryChapterNum());
        stmt.bindLong(23, entity.getHisttoryChapterIndex());
        stmt.bindLong(24, entity.getChapterTotalNum());
        stmt.bindLong(25, entity.getLastReadPosition());
        stmt.bindLong(26, entity.getParagraphId());
        stmt.bindLong(27, entity.getAllowDownload());
        stmt.bindLong(28, entity.getDownloaded());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The primary key sits at ordinal 15, so it is read from offset + 15, with no null check
        // because _id is declared NOT NULL. With offset 0 this is column 15; for a row starting at
        // column 10 of a wider cursor it is column 25.
        return cursor.getLong(offset + 15);
    }    

    /** @inheritdoc */
    @Override
    public NovelBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinals 0 to 27, each read at offset plus its ordinal.
        // Nullable columns are tested with isNull so SQL NULL becomes Java null, and NOT NULL
        // numeric columns are read directly.
        NovelBean entity = new NovelBean( //
            cursor.getLong(offset + 0), // create_time
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // author
            cursor.getInt(offset + 2), // total_chapter
            cursor.getInt(offset + 3), // words
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // wordsStr
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // wordsCustom
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // summary
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // photo
            cursor.getInt(offset + 8), // hits
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // language_code
            cursor.getLong(offset + 10), // update_time
            cursor.getInt(offset + 11), // hots
            cursor.getInt(offset + 12), // publish
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // from_book_id
            cursor.getLong(offset + 15), // novelId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // from_channel
            cursor.getInt(offset + 17), // vip
            cursor.getInt(offset + 18), // status
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // novelCollect
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // historyChapterId
            cursor.getInt(offset + 21), // histtoryChapterNum
            cursor.getInt(offset + 22), // histtoryChapterIndex
            cursor.getInt(offset + 23), // chapterTotalNum
            cursor.getInt(offset + 24), // lastReadPosition
            cursor.getInt(offset + 25), // paragraphId
            cursor.getInt(offset + 26), // allowDownload
            cursor.getInt(offset + 27) // downloaded
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NovelBean entity, int offset) {
        // Refreshes an existing instance in place through its setters, column for column in the
        // same order as the constructor call above, so both overloads must change together.
        entity.setCreate_time(cursor.getLong(offset + 0));
        entity.setAuthor(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTotal_chapter(cursor.getInt(offset + 2));
        entity.setWords(cursor.getInt(offset + 3));
        entity.setWordsStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWordsCustom(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSummary(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhoto(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHits(cursor.getInt(offset + 8));
        entity.setLanguage_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdate_time(cursor.getLong(offset + 10));
        entity.setHots(cursor.getInt(offset + 11));
        entity.setPublish(cursor.getInt(offset + 12));
        entity.setName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFrom_book_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setNovelId(cursor.getLong(offset + 15));
        entity.setFrom_channel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setVip(cursor.getInt(offset + 17));
        entity.setStatus(cursor.getInt(offset + 18));
        entity.setNovelCollect(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // isNull guards the only nullable numeric field; without it a NULL column would not be
        // mapped to a null Long.
        entity.setHistoryChapterId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setHisttoryChapterNum(cursor.getInt(offset + 21));
        entity.setHisttoryChapterIndex(cursor.getInt(offset + 22));
        entity.setChapterTotalNum(cursor.getInt(offset + 23));
        entity.setLastReadPosition(cursor.getInt(offset + 24));
        entity.setParagraphId(cursor.getInt(offset + 25));
        entity.setAllowDownload(cursor.getInt(offset + 26));
        entity.setDownloaded(cursor.getInt(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(NovelBean entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the rowid returned by the insert is the _id
        // value. Writing it back keeps the object's key equal to the stored row's key.
        entity.setNovelId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NovelBean entity) {
        // A null entity yields null. Otherwise the primitive novelId is boxed, so a non-null
        // entity never gives a null key.
        if(entity != null) {
            return entity.getNovelId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(NovelBean entity) {
        // Always throws UnsupportedOperationException, for any argument including null. The key
        // field is a primitive, so there is no absent-key state to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows the setter-based readEntity overload to reload an existing
        // NovelBean in place.
        return true;
    }
    
}

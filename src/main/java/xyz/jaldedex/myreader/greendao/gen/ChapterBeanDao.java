/*
 * Maps ChapterBean objects to rows of the CHAPTER_BEAN SQLite table for greenDAO, converting
 * between Java fields and 34 columns in one fixed order. The Properties ordinals, the column list
 * in createTable, the 1-based bind positions in both bindValues overloads and the cursor indexes
 * in both readEntity methods all follow that same order. A column at ordinal n is therefore bound
 * at position n + 1 and read from cursor index offset + n. The primary key is novelChapterId,
 * stored in the _id column at ordinal 12. The paragraph list is the only field not stored as it
 * is: a shared converter turns it into text on write and back into a list on read.
 */
package xyz.jaldedex.myreader.greendao.gen;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;

import converter.ParagraphListConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * The key type is Long, while the NovelChapterId property is declared with long.class, so the key
 * is always read and bound as a plain long value.
 */
public class ChapterBeanDao extends AbstractDao<ChapterBean, Long> {

    /**
     * greenDAO uses this table name when it builds queries. createTable and dropTable spell the
     * same name out literally, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "CHAPTER_BEAN";

    public ChapterBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session on to AbstractDao along with the config. The other constructor takes the
     * config alone, with no DaoSession.
     */
    public ChapterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Holds the column metadata used in query conditions. Each Property carries an ordinal, a Java
     * type, a field name, a primary-key flag and a column name. Each ordinal must equal that
     * column's position everywhere else in this class.
     */
    public static class Properties {
        public final static Property ChapterNo = new Property(0, int.class, "chapterNo", false, "CHAPTER_NO");
        public final static Property ChapterTitle = new Property(1, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public final static Property ChapterWords = new Property(2, int.class, "chapterWords", false, "CHAPTER_WORDS");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property FromnovelChapterId = new Property(4, String.class, "fromnovelChapterId", false, "FROMNOVEL_CHAPTER_ID");
        public final static Property FromChapterName = new Property(5, String.class, "fromChapterName", false, "FROM_CHAPTER_NAME");
        public final static Property Gold = new Property(6, int.class, "gold", false, "GOLD");
        public final static Property NovelId = new Property(7, long.class, "novelId", false, "NOVEL_ID");
        public final static Property OpenState = new Property(8, int.class, "openState", false, "OPEN_STATE");
        public final static Property OpenTime = new Property(9, long.class, "openTime", false, "OPEN_TIME");
        public final static Property Vip = new Property(10, int.class, "vip", false, "VIP");
        public final static Property Content = new Property(11, String.class, "content", false, "CONTENT");
        /**
         * This is the only property flagged as the primary key. It maps to _id rather than to a
         * column named after the field, and it sits in the middle of the order at ordinal 12. That
         * is why readKey reads offset + 12 and the bind position is 13.
         */
        public final static Property NovelChapterId = new Property(12, long.class, "novelChapterId", true, "_id");
        public final static Property FullContent = new Property(13, String.class, "fullContent", false, "FULL_CONTENT");
        public final static Property IsCollect = new Property(14, int.class, "isCollect", false, "IS_COLLECT");
        public final static Property ActivityTip = new Property(15, String.class, "activityTip", false, "ACTIVITY_TIP");
        public final static Property BalanceGold = new Property(16, long.class, "balanceGold", false, "BALANCE_GOLD");
        public final static Property BalanceGoldCustom = new Property(17, String.class, "balanceGoldCustom", false, "BALANCE_GOLD_CUSTOM");
        public final static Property CorrectionState = new Property(18, int.class, "correctionState", false, "CORRECTION_STATE");
        public final static Property WhetherToReward = new Property(19, int.class, "whetherToReward", false, "WHETHER_TO_REWARD");
        public final static Property PopUps = new Property(20, int.class, "popUps", false, "POP_UPS");
        public final static Property AllowDownload = new Property(21, int.class, "allowDownload", false, "ALLOW_DOWNLOAD");
        public final static Property CommentSwitch = new Property(22, int.class, "commentSwitch", false, "COMMENT_SWITCH");
        public final static Property EvaluateNum = new Property(23, int.class, "evaluateNum", false, "EVALUATE_NUM");
        public final static Property ChaptersNum = new Property(24, int.class, "chaptersNum", false, "CHAPTERS_NUM");
        public final static Property DownloadType = new Property(25, int.class, "downloadType", false, "DOWNLOAD_TYPE");
        public final static Property LanguageCode = new Property(26, String.class, "languageCode", false, "LANGUAGE_CODE");
        public final static Property Secret = new Property(27, String.class, "secret", false, "SECRET");
        /**
         * Declared as String because the column stores the converter's text form, while the entity
         * itself holds a List of Paragraph.
         */
        public final static Property ParagraphList = new Property(28, String.class, "paragraphList", false, "PARAGRAPH_LIST");
        public final static Property ParagraphContent = new Property(29, String.class, "paragraphContent", false, "PARAGRAPH_CONTENT");
        public final static Property ShowAutoPay = new Property(30, int.class, "showAutoPay", false, "SHOW_AUTO_PAY");
        public final static Property ShowTipByVipPay = new Property(31, String.class, "showTipByVipPay", false, "SHOW_TIP_BY_VIP_PAY");

        /**
         * OldGold and IsReaded are the last two columns, at ordinals 32 and 33. A new column would
         * take ordinal 34, bind position 35 and cursor index offset + 34. It would also have to be
         * added at the same point in createTable, in both bindValues overloads and in both
         * readEntity methods.
         */
        public final static Property OldGold = new Property(32, int.class, "oldGold", false, "OLD_GOLD");
        public final static Property IsReaded = new Property(33, int.class, "isReaded", false, "IS_READED");

    }

    /**
     * One converter per DAO instance. Both bindValues overloads use it to write the list, and both
     * readEntity methods use it to read the list back.
     */
    private final ParagraphListConverter paragraphListConverter = new ParagraphListConverter();


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS. Calling it on
        // a database that already has the table then does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every numeric column is NOT NULL and every text column allows NULL, and the code below
        // follows this split. Numbers are always bound and read directly, while text is bound only
        // when non-null and read through an isNull check. _id is declared INTEGER PRIMARY KEY, so
        // in SQLite it holds the same value as the row id.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_BEAN\" (" + //
                "\"CHAPTER_NO\" INTEGER NOT NULL ," + // 0: chapterNo
                "\"CHAPTER_TITLE\" TEXT," + // 1: chapterTitle
                "\"CHAPTER_WORDS\" INTEGER NOT NULL ," + // 2: chapterWords
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"FROMNOVEL_CHAPTER_ID\" TEXT," + // 4: fromnovelChapterId
                "\"FROM_CHAPTER_NAME\" TEXT," + // 5: fromChapterName
                "\"GOLD\" INTEGER NOT NULL ," + // 6: gold
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 7: novelId
                "\"OPEN_STATE\" INTEGER NOT NULL ," + // 8: openState
                "\"OPEN_TIME\" INTEGER NOT NULL ," + // 9: openTime
                "\"VIP\" INTEGER NOT NULL ," + // 10: vip
                "\"CONTENT\" TEXT," + // 11: content
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 12: novelChapterId
                "\"FULL_CONTENT\" TEXT," + // 13: fullContent
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 14: isCollect
                "\"ACTIVITY_TIP\" TEXT," + // 15: activityTip
                "\"BALANCE_GOLD\" INTEGER NOT NULL ," + // 16: balanceGold
                "\"BALANCE_GOLD_CUSTOM\" TEXT," + // 17: balanceGoldCustom
                "\"CORRECTION_STATE\" INTEGER NOT NULL ," + // 18: correctionState
                "\"WHETHER_TO_REWARD\" INTEGER NOT NULL ," + // 19: whetherToReward
                "\"POP_UPS\" INTEGER NOT NULL ," + // 20: popUps
                "\"ALLOW_DOWNLOAD\" INTEGER NOT NULL ," + // 21: allowDownload
                "\"COMMENT_SWITCH\" INTEGER NOT NULL ," + // 22: commentSwitch
                "\"EVALUATE_NUM\" INTEGER NOT NULL ," + // 23: evaluateNum
                "\"CHAPTERS_NUM\" INTEGER NOT NULL ," + // 24: chaptersNum
                "\"DOWNLOAD_TYPE\" INTEGER NOT NULL ," + // 25: downloadType
                "\"LANGUAGE_CODE\" TEXT," + // 26: languageCode
                "\"SECRET\" TEXT," + // 27: secret
                "\"PARAGRAPH_LIST\" TEXT," + // 28: paragraphList
                "\"PARAGRAPH_CONTENT\" TEXT," + // 29: paragraphContent
                "\"SHOW_AUTO_PAY\" INTEGER NOT NULL ," + // 30: showAutoPay
                "\"SHOW_TIP_BY_VIP_PAY\" TEXT," + // 31: showTipByVipPay
                "\"OLD_GOLD\" INTEGER NOT NULL ," + // 32: oldGold
                "\"IS_READED\" INTEGER NOT NULL );"); // 33: isReaded
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS form lets the call succeed when the table is missing. Without it, dropping
        // a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Bind positions are 1-based, so each
     * column is bound at its ordinal plus one: chapterNo at 1, the _id key at 13, isReaded at 34.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterBean entity) {
        // Clearing first matters because a statement may be reused across entities. A text field
        // skipped below because it is null would otherwise keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChapterNo());

        String chapterTitle = entity.getChapterTitle();
        // A null string is left unbound, which after clearBindings stores NULL in the column.
        // Every String field below follows the same pattern.
        if (chapterTitle != null) {
            stmt.bindString(2, chapterTitle);
        }
        stmt.bindLong(3, entity.getChapterWords());
        stmt.bindLong(4, entity.getCreateTime());

        String fromnovelChapterId = entity.getFromnovelChapterId();
        if (fromnovelChapterId != null) {
            stmt.bindString(5, fromnovelChapterId);
        }

        String fromChapterName = entity.getFromChapterName();
        if (fromChapterName != null) {
            stmt.bindString(6, fromChapterName);
        }
        stmt.bindLong(7, entity.getGold());
        stmt.bindLong(8, entity.getNovelId());
        stmt.bindLong(9, entity.getOpenState());
        stmt.bindLong(10, entity.getOpenTime());
        stmt.bindLong(11, entity.getVip());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
        // The key is always bound, so the row is written under whatever id the entity carries. For
        // example, an entity with novelChapterId 5021 is stored at _id 5021.
        stmt.bindLong(13, entity.getNovelChapterId());

        String fullContent = entity.getFullContent();
        if (fullContent != null) {
            stmt.bindString(14, fullContent);
        }
        stmt.bindLong(15, entity.getIsCollect());

        String activityTip = entity.getActivityTip();
        if (activityTip != null) {
            stmt.bindString(16, activityTip);
        }
        stmt.bindLong(17, entity.getBalanceGold());

        String balanceGoldCustom = entity.getBalanceGoldCustom();
        if (balanceGoldCustom != null) {
            stmt.bindString(18, balanceGoldCustom);
        }
        stmt.bindLong(19, entity.getCorrectionState());
        stmt.bindLong(20, entity.getWhetherToReward());
        stmt.bindLong(21, entity.getPopUps());
        stmt.bindLong(22, entity.getAllowDownload());
        stmt.bindLong(23, entity.getCommentSwitch());
        stmt.bindLong(24, entity.getEvaluateNum());
        stmt.bindLong(25, entity.getChaptersNum());
        stmt.bindLong(26, entity.getDownloadType());

        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(27, languageCode);
        }

        String secret = entity.getSecret();
        if (secret != null) {
            stmt.bindString(28, secret);
        }

        // The converter turns the list into text, which is bound at position 29. A null list
        // leaves the column NULL. An empty list is still passed to the converter and stored as
        // whatever text it returns.
        java.util.List<Paragraph> paragraphList = entity.getParagraphList();
        if (paragraphList != null) {
            stmt.bindString(29, paragraphListConverter.convertToDatabaseValue(paragraphList));
        }

        String paragraphContent = entity.getParagraphContent();
        if (paragraphContent != null) {
            stmt.bindString(30, paragraphContent);
        }
        stmt.bindLong(31, entity.getShowAutoPay());

        String showTipByVipPay = entity.getShowTipByVipPay();
        if (showTipByVipPay != null) {
            stmt.bindString(32, showTipByVipPay);
        }
        stmt.bindLong(33, entity.getOldGold());
        stmt.bindLong(34, entity.getIsReaded());
    }

    /**
     * Performs the same binding as the SQLiteStatement overload, but on greenDAO's statement
     * wrapper. Positions and null handling are identical, so a change to one overload has to be
     * made in the other.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChapterNo());

        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(2, chapterTitle);
        }
        stmt.bindLong(3, entity.getChapterWords());
        stmt.bindLong(4, entity.getCreateTime());

        String fromnovelChapterId = entity.getFromnovelChapterId();
        if (fromnovelChapterId != null) {
            stmt.bindString(5, fromnovelChapterId);
        }

        String fromChapterName = entity.getFromChapterName();
        if (fromChapterName != null) {
            stmt.bindString(6, fromChapterName);
        }
        stmt.bindLong(7, entity.getGold());
        stmt.bindLong(8, entity.getNovelId());
        stmt.bindLong(9, entity.getOpenState());
        stmt.bindLong(10, entity.getOpenTime());
        stmt.bindLong(11, entity.getVip());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
        stmt.bindLong(13, entity.getNovelChapterId());

        String fullContent = entity.getFullContent();
        if (fullContent != null) {
            stmt.bindString(14, fullContent);
        }
        stmt.bindLong(15, entity.getIsCollect());

        String activityTip = entity.getActivityTip();
        if (activityTip != null) {
            stmt.bindString(16, activityTip);
        }
        stmt.bindLong(17, entity.getBalanceGold());

        String balanceGoldCustom = entity.getBalanceGoldCustom();
        if (balanceGoldCustom != null) {
            stmt.bindString(18, balanceGoldCustom);
        }
        stmt.bindLong(19, entity.getCorrectionState());
        stmt.bindLong(20, entity.getWhetherToReward());
        stmt.bindLong(21, entity.getPopUps());
        stmt.bindLong(22, entity.getAllowDownload());
        stmt.bindLong(23, entity.getCommentSwitch());
        stmt.bindLong(24, entity.getEvaluateNum());
        stmt.bindLong(25, entity.getChaptersNum());
        stmt.bindLong(26, entity.getDownloadType());

        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(27, languageCode);
        }

        String secret = entity.getSecret();
        if (secret != null) {
            stmt.bindString(28, secret);
        }

        java.util.List<Paragraph> paragraphList = entity.getParagraphList();
        if (paragraphList != null) {
            stmt.bindString(29, paragraphListConverter.convertToDatabaseValue(paragraphList));
        }

        String paragraphContent = entity.getParagraphContent();
        if (paragraphContent != null) {
            stmt.bindString(30, paragraphContent);
        }
        stmt.bindLong(31, entity.getShowAutoPay());

        String showTipByVipPay = entity.getShowTipByVipPay();
        if (showTipByVipPay != null) {
            stmt.bindString(32, showTipByVipPay);
        }
        stmt.bindLong(33, entity.getOldGold());
        stmt.bindLong(34, entity.getIsReaded());
    }

    /**
     * Reads only the key from the current row, without building the entity. The key is at ordinal
     * 12, so with offset 0 this reads column 12 and with offset 10 it reads column 22.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 12);
    }

    /**
     * Builds a new entity from the row at the cursor's current position. offset is the index of
     * this entity's first column: 0 for a plain query, and larger when its columns follow another
     * table's in a joined result. With offset 10, chapterTitle comes from column 11 and isReaded
     * from column 43. Constructor arguments are passed by position, so they must follow the
     * Properties order.
     */
    @Override
    public ChapterBean readEntity(Cursor cursor, int offset) {
        // Text columns go through isNull so that NULL becomes null; numeric columns are read
        // directly because the schema makes them NOT NULL. The paragraph text reaches the
        // converter only when the column is not NULL, so a NULL column gives a null list.
        ChapterBean entity = new ChapterBean( //
                cursor.getInt(offset + 0), // chapterNo
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapterTitle
                cursor.getInt(offset + 2), // chapterWords
                cursor.getLong(offset + 3), // createTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fromnovelChapterId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fromChapterName
                cursor.getInt(offset + 6), // gold
                cursor.getLong(offset + 7), // novelId
                cursor.getInt(offset + 8), // openState
                cursor.getLong(offset + 9), // openTime
                cursor.getInt(offset + 10), // vip
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // content
                cursor.getLong(offset + 12), // novelChapterId
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fullContent
                cursor.getInt(offset + 14), // isCollect
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // activityTip
                cursor.getLong(offset + 16), // balanceGold
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // balanceGoldCustom
                cursor.getInt(offset + 18), // correctionState
                cursor.getInt(offset + 19), // whetherToReward
                cursor.getInt(offset + 20), // popUps
                cursor.getInt(offset + 21), // allowDownload
                cursor.getInt(offset + 22), // commentSwitch
                cursor.getInt(offset + 23), // evaluateNum
                cursor.getInt(offset + 24), // chaptersNum
                cursor.getInt(offset + 25), // downloadType
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // languageCode
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // secret
                cursor.isNull(offset + 28) ? null : paragraphListConverter.convertToEntityProperty(cursor.getString(offset + 28)), // paragraphList
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // paragraphContent
                cursor.getInt(offset + 30), // showAutoPay
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // showTipByVipPay
                cursor.getInt(offset + 32), // oldGold
                cursor.getInt(offset + 33)  // isReaded
        );
        return entity;
    }

    /**
     * Refills an existing entity in place from the current row instead of creating a new one. It
     * uses the same offsets and null rules as the method above, and overwrites every field,
     * including the key.
     */
    @Override
    public void readEntity(Cursor cursor, ChapterBean entity, int offset) {
        entity.setChapterNo(cursor.getInt(offset + 0));
        entity.setChapterTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterWords(cursor.getInt(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setFromnovelChapterId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFromChapterName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGold(cursor.getInt(offset + 6));
        entity.setNovelId(cursor.getLong(offset + 7));
        entity.setOpenState(cursor.getInt(offset + 8));
        entity.setOpenTime(cursor.getLong(offset + 9));
        entity.setVip(cursor.getInt(offset + 10));
        entity.setContent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNovelChapterId(cursor.getLong(offset + 12));
        entity.setFullContent(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsCollect(cursor.getInt(offset + 14));
        entity.setActivityTip(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBalanceGold(cursor.getLong(offset + 16));
        entity.setBalanceGoldCustom(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCorrectionState(cursor.getInt(offset + 18));
        entity.setWhetherToReward(cursor.getInt(offset + 19));
        entity.setPopUps(cursor.getInt(offset + 20));
        entity.setAllowDownload(cursor.getInt(offset + 21));
        entity.setCommentSwitch(cursor.getInt(offset + 22));
        entity.setEvaluateNum(cursor.getInt(offset + 23));
        entity.setChaptersNum(cursor.getInt(offset + 24));
        entity.setDownloadType(cursor.getInt(offset + 25));
        entity.setLanguageCode(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSecret(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // As in the constructor call above, a NULL column yields a null list and the converter is
        // not called.
        entity.setParagraphList(cursor.isNull(offset + 28) ? null : paragraphListConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setParagraphContent(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setShowAutoPay(cursor.getInt(offset + 30));
        entity.setShowTipByVipPay(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setOldGold(cursor.getInt(offset + 32));
        entity.setIsReaded(cursor.getInt(offset + 33));
    }

    /**
     * Called after an insert with the row id SQLite returned. Because _id is the INTEGER PRIMARY
     * KEY, that id equals the stored _id, and it is copied back into novelChapterId and returned
     * as the key. For a bound key of 5021 the row id is also 5021, so the entity's value stays the
     * same.
     */
    @Override
    public final Long updateKeyAfterInsert(ChapterBean entity, long rowId) {
        entity.setNovelChapterId(rowId);
        return rowId;
    }

    /**
     * Returns the entity's novelChapterId boxed as a Long. A null entity yields null.
     */
    @Override
    public Long getKey(ChapterBean entity) {
        if (entity != null) {
            return entity.getNovelChapterId();
        } else {
            return null;
        }
    }

    /**
     * Every call throws UnsupportedOperationException, so any greenDAO path that asks this DAO
     * whether an entity has a key ends in that exception instead of a boolean.
     */
    @Override
    public boolean hasKey(ChapterBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}

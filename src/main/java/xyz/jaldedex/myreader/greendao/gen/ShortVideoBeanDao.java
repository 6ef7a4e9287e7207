/*
 * Maps ShortVideoBean objects to the two-column SHORT_VIDEO_BEAN table through greenDAO's
 * AbstractDao. The Long playletId is stored as the _id primary key and the Long updateTime as a
 * plain INTEGER. Both fields are boxed and both columns nullable, so every bind and read checks
 * for null. A null playletId is left unbound on insert; SQLite then assigns a rowid, which
 * updateKeyAfterInsert copies back into the entity.
 */
package xyz.jaldedex.myreader.greendao.gen;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalvilia.net.response.ShortVideoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "SHORT_VIDEO_BEAN".
*/
public class ShortVideoBeanDao extends AbstractDao<ShortVideoBean, Long> {

    public static final String TABLENAME = "SHORT_VIDEO_BEAN";

    /**
     * Properties of entity ShortVideoBean, referencing their column names.
     */
    public static class Properties {
        /**
         * Primary-key property at ordinal 0, so readKey reads offset + 0 and the key binds into
         * slot 1.
         */
        public final static Property PlayletId = new Property(0, Long.class, "playletId", true, "_id");
        public final static Property UpdateTime = new Property(1, Long.class, "updateTime", false, "UPDATE_TIME");
    }


    public ShortVideoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ShortVideoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without NOT NULL. Inserting NULL into it makes SQLite
        // generate a new rowid for the key.
        db.execSQL("CREATE TABLE " + constraint + "\"SHORT_VIDEO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: playletId
                "\"UPDATE_TIME\" INTEGER);"); // 1: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHORT_VIDEO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ShortVideoBean entity) {
        // Clearing first leaves each skipped slot NULL. With playletId null the insert gets a
        // generated key; with updateTime null the column stays NULL.
        stmt.clearBindings();
 
        Long playletId = entity.getPlayletId();
        if (playletId != null) {
            stmt.bindLong(1, playletId);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(2, updateTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ShortVideoBean entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; both must bind the
        // same slots.
        stmt.clearBindings();
 
        Long playletId = entity.getPlayletId();
        if (playletId != null) {
            stmt.bindLong(1, playletId);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(2, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Unlike the NovelBean key, this key column may be NULL, so it is checked and returned as
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ShortVideoBean readEntity(Cursor cursor, int offset) {
        ShortVideoBean entity = new ShortVideoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // playletId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ShortVideoBean entity, int offset) {
        entity.setPlayletId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUpdateTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ShortVideoBean entity, long rowId) {
        // The generated rowid equals the stored _id value, so it becomes the entity's playletId.
        entity.setPlayletId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ShortVideoBean entity) {
        if(entity != null) {
            return entity.getPlayletId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ShortVideoBean entity) {
        // True only once playletId is set, for example after updateKeyAfterInsert. A freshly built
        // entity with a null playletId reports false.
        return entity.getPlayletId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}

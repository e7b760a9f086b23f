/*
 * Runs the Tag_DAO operations on a RoomDatabase through statements prepared in the constructor.
 * Each write binds a TagMasterModel's three strings, or NULL, to positional parameters inside a
 * transaction that commits only when the statement does not throw. deleteTagInCards must acquire
 * its shared statement before binding and release it after the transaction ends. getAlltag maps
 * each row of a pooled query to a new TagMasterModel.
 */
package com.lanletec.studyflashcards.DAO;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanletec.studyflashcards.model.TagMasterModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tagmaster DAO. Writes run in their own transaction; reads release cursor and statement in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Tag_DAO_Impl implements Tag_DAO {
    // The adapters, the shared statement and every transaction in this class all use this one
    // database.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TagMasterModel> __insertionAdapterOfTagMasterModel;

    private final EntityDeletionOrUpdateAdapter<TagMasterModel> __deletionAdapterOfTagMasterModel;

    private final EntityDeletionOrUpdateAdapter<TagMasterModel> __updateAdapterOfTagMasterModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTagInCards;

    public Tag_DAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTagMasterModel = new EntityInsertionAdapter<TagMasterModel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw, so insertData skips
                // setTransactionSuccessful and its transaction rolls back.
                return "INSERT OR ABORT INTO `Tagmaster` (`Tagid`,`Tagname`,`Color`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TagMasterModel value) {
                // Parameters 1, 2 and 3 must follow the column list Tagid, Tagname, Color, and a
                // null field is bound as SQL NULL rather than as text.
                if (value.getTagid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTagid());
                }
                if (value.getTagName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTagName());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getColor());
                }
            }
        };
        this.__deletionAdapterOfTagMasterModel = new EntityDeletionOrUpdateAdapter<TagMasterModel>(__db) {
            @Override
            public String createQuery() {
                // The row is matched on Tagid alone, so a model with the right id but a stale name
                // or color still deletes it. A null id matches nothing, because NULL = NULL is not
                // true in SQL.
                return "DELETE FROM `Tagmaster` WHERE `Tagid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TagMasterModel value) {
                if (value.getTagid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTagid());
                }
            }
        };
        this.__updateAdapterOfTagMasterModel = new EntityDeletionOrUpdateAdapter<TagMasterModel>(__db) {
            @Override
            public String createQuery() {
                // Tagid is bound twice, as the new value (1) and as the key (4). Both come from
                // the same getter, so this rewrites Tagname and Color of the row with that id but
                // can never change the id itself.
                return "UPDATE OR ABORT `Tagmaster` SET `Tagid` = ?,`Tagname` = ?,`Color` = ? WHERE `Tagid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TagMasterModel value) {
                if (value.getTagid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTagid());
                }
                if (value.getTagName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTagName());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getColor());
                }
                if (value.getTagid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTagid());
                }
            }
        };
        this.__preparedStmtOfDeleteTagInCards = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With tagId '5', every Setdetails row whose TagId is '5' gets '0', and rows with
                // any other TagId are left untouched.
                final String _query = "UPDATE Setdetails SET TagId = '0' WHERE TagId = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertData(TagMasterModel data) {
        // This is Room's guard that throws if a suspending transaction is active, because this
        // blocking write must not run inside one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTagMasterModel.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteData(TagMasterModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle deletes the row for this one model. An id with no row affects zero rows and
            // still commits.
            __deletionAdapterOfTagMasterModel.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateData(TagMasterModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An id with no matching row updates nothing, inserts nothing and still commits.
            __updateAdapterOfTagMasterModel.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteTagInCards(String tagId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement. It is bound before the transaction
        // starts and must be released in finally so that later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTagInCards.acquire();
        int _argIndex = 1;
        // A null tagId binds NULL, and TagId = NULL matches no row, so no card changes.
        if (tagId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tagId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after endTransaction, so it is returned to the cache even
            // when executeUpdateDelete throws.
            __preparedStmtOfDeleteTagInCards.release(_stmt);
        }
    }

    @Override
    public List<TagMasterModel> getAlltag() {
        // (Tagid <> '0') is 0 for the '0' row and 1 for the others, so that row sorts first. A
        // NULL Tagid gives NULL, which SQLite sorts ahead of both.
        final String _sql = "SELECT * FROM Tagmaster ORDER BY (Tagid <> '0'), rowid";
        // Takes a query object with zero bind arguments from Room's pool, and the finally block
        // gives it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws instead of reading a wrong index.
            final int _cursorIndexOfTagid = CursorUtil.getColumnIndexOrThrow(_cursor, "Tagid");
            final int _cursorIndexOfTagname = CursorUtil.getColumnIndexOrThrow(_cursor, "Tagname");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
            // The list is presized to the row count. An empty table yields an empty list, never
            // null.
            final List<TagMasterModel> _result = new ArrayList<TagMasterModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TagMasterModel _item;
                _item = new TagMasterModel();
                final String _tmpTagid;
                if (_cursor.isNull(_cursorIndexOfTagid)) {
                    _tmpTagid = null;
                } else {
                    _tmpTagid = _cursor.getString(_cursorIndexOfTagid);
                }
                _item.setTagid(_tmpTagid);
                final String _tmpTagname;
                if (_cursor.isNull(_cursorIndexOfTagname)) {
                    _tmpTagname = null;
                } else {
                    _tmpTagname = _cursor.getString(_cursorIndexOfTagname);
                }
                _item.setTagName(_tmpTagname);
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                _item.setColor(_tmpColor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed because every column maps straight to a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Implements Category_DAO on a RoomDatabase by pairing each operation with prepared SQL. The
 * constructor builds three entity adapters (insert, delete, update) and one reusable UPDATE
 * statement, all tied to the same database. Each write method wraps its adapter or statement in
 * beginTransaction, setTransactionSuccessful and endTransaction, so a thrown exception rolls the
 * change back. Reads acquire a RoomSQLiteQuery, run it through DBUtil.query and map cursor columns
 * to results, closing the cursor and releasing the query in finally. Every string column is
 * null-checked on both bind and read, so null model fields travel as SQL NULL and come back as
 * null.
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

import com.lanletec.studyflashcards.model.CategoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Category_DAO_Impl implements Category_DAO {
    // Database that every adapter, statement and transaction in this class runs against.
    private final RoomDatabase __db;

    // INSERT OR ABORT: a constraint violation aborts the statement and throws, so insertData's
    // transaction is not marked successful.
    private final EntityInsertionAdapter<CategoryModel> __insertionAdapterOfCategoryModel;

    private final EntityDeletionOrUpdateAdapter<CategoryModel> __deletionAdapterOfCategoryModel;

    private final EntityDeletionOrUpdateAdapter<CategoryModel> __updateAdapterOfCategoryModel;

    // Reusable UPDATE Sets statement; each acquire() must be matched by release() so the compiled
    // statement can be handed out again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryInCards;

    public Category_DAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Bind positions 1 to 3 follow the column list Catid, Catname, Color; a null getter result
        // binds NULL instead.
        this.__insertionAdapterOfCategoryModel = new EntityInsertionAdapter<CategoryModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `Category` (`Catid`,`Catname`,`Color`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryModel value) {
                if (value.getCatId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCatId());
                }
                if (value.getCatname() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCatname());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getColor());
                }
            }
        };
        // Deletes by Catid only, so the name and color of the passed model play no part in which
        // row goes.
        this.__deletionAdapterOfCategoryModel = new EntityDeletionOrUpdateAdapter<CategoryModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Category` WHERE `Catid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryModel value) {
                if (value.getCatId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCatId());
                }
            }
        };
        // Binds the three new values at 1 to 3 and then Catid again at 4 for the WHERE clause.
        // Because both Catid bindings come from one getter, an update can change Catname and Color
        // but never move a row to a new Catid.
        this.__updateAdapterOfCategoryModel = new EntityDeletionOrUpdateAdapter<CategoryModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Category` SET `Catid` = ?,`Catname` = ?,`Color` = ? WHERE `Catid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryModel value) {
                if (value.getCatId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCatId());
                }
                if (value.getCatname() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCatname());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getColor());
                }
                if (value.getCatId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCatId());
                }
            }
        };
        this.__preparedStmtOfDeleteCategoryInCards = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Sets\n" +
                        "set CategoryId='0'\n" +
                        "where CategoryId=?";
                return _query;
            }
        };
    }

    @Override
    public void insertData(CategoryModel data) {
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if insert returns normally; endTransaction in
        // finally then commits, or rolls back after an exception.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCategoryModel.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteData(CategoryModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle's count of affected rows is discarded; a Catid with no matching row deletes
            // nothing and raises no error.
            __deletionAdapterOfCategoryModel.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateData(CategoryModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with delete, an unknown Catid updates nothing and does not throw.
            __updateAdapterOfCategoryModel.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteCategoryInCards(String CategoryId) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction opens; it has a single
        // placeholder at position 1.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryInCards.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and CategoryId = NULL is never true in SQL, so no Sets row
        // changes.
        if (CategoryId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, CategoryId);
        }
        __db.beginTransaction();
        try {
            // Every matching row is rewritten; for example, three Sets rows with CategoryId '7'
            // all become '0'.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction inside finally, so the shared statement returns for
            // reuse even if the update throws.
            __preparedStmtOfDeleteCategoryInCards.release(_stmt);
        }
    }

    @Override
    public List<CategoryModel> getAllcategory() {
        final String _sql = "select * from category";
        // The query has no placeholders, hence zero bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name because select * does not fix their order; a missing
            // column throws rather than reading the wrong field.
            final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "Catid");
            final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "Catname");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
            // Presized from the row count; an empty table gives an empty list, not null.
            final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CategoryModel _item;
                _item = new CategoryModel();
                final String _tmpCatId;
                if (_cursor.isNull(_cursorIndexOfCatId)) {
                    _tmpCatId = null;
                } else {
                    _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
                }
                _item.setCatId(_tmpCatId);
                final String _tmpCatname;
                if (_cursor.isNull(_cursorIndexOfCatname)) {
                    _tmpCatname = null;
                } else {
                    _tmpCatname = _cursor.getString(_cursorIndexOfCatname);
                }
                _item.setCatname(_tmpCatname);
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

    @Override
    public String getAllcategoryColorById(String catid) {
        final String _sql = "select Color from category where catid=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (catid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // Only the first row is read. No matching catid and a stored NULL Color both return
            // null, so a caller cannot tell these cases apart.
            if(_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty list: this DAO relies on no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Implements Sets_DAO on a RoomDatabase. Whole-row insert and update go through entity adapters
 * that bind every SetsModel field in column order. Each of the five single-purpose writes reuses
 * one shared compiled statement between acquire and release, and it commits only once
 * setTransactionSuccessful is reached. Reads take a pooled RoomSQLiteQuery, run it through DBUtil
 * and copy columns by name into model objects. Booleans are stored as 0 and 1 and read back as
 * true for any nonzero value.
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

import com.lanletec.studyflashcards.model.SetsCardCountModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sets DAO. Writes run in their own transaction; reads release cursor and statement in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Sets_DAO_Impl implements Sets_DAO {
    // Used by all adapters and statements; every method asserts on it, and every write begins and
    // ends its transaction here.
    private final RoomDatabase __db;

    // Built once in the constructor; its query and bind must stay in step, with seven placeholders
    // for seven columns.
    private final EntityInsertionAdapter<SetsModel> __insertionAdapterOfSetsModel;

    // Its bind fills eight placeholders: the seven columns, then Setsid again for the WHERE
    // clause.
    private final EntityDeletionOrUpdateAdapter<SetsModel> __updateAdapterOfSetsModel;

    // Each shared statement below holds one fixed SQL text. A method acquires it, binds, executes
    // and releases it in finally, so later calls reuse the compiled form.
    private final SharedSQLiteStatement __preparedStmtOfSetsCardsArchive;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSetsCards;

    private final SharedSQLiteStatement __preparedStmtOfRestoreSetsCards;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSetPermanently;

    private final SharedSQLiteStatement __preparedStmtOfUpdateSetCardsCategory;

    public Sets_DAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSetsModel = new EntityInsertionAdapter<SetsModel>(__db) {
            @Override
            public String createQuery() {
                // Under OR ABORT a constraint conflict throws, so insertData's transaction is
                // never marked successful and is rolled back.
                return "INSERT OR ABORT INTO `Sets` (`Setsid`,`SetName`,`Description`,`CategoryId`,`Createdtime`,`isArchive`,`isRemoved`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetsModel value) {
                // A null string becomes SQL NULL rather than text; each index follows the column
                // order in createQuery.
                if (value.getSetId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSetId());
                }
                if (value.getSetName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSetName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryId());
                }
                // Createdtime is a primitive long, so there is no null case to bind.
                stmt.bindLong(5, value.getCreatedtime());
                // True is stored as 1 and false as 0, which matches the "= 0" and "= 1" tests in
                // the queries.
                final int _tmp = value.isArchive() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1 = value.isRemoved() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
            }
        };
        this.__updateAdapterOfSetsModel = new EntityDeletionOrUpdateAdapter<SetsModel>(__db) {
            @Override
            public String createQuery() {
                // Every column, Setsid included, is rewritten, but the row is found by Setsid in
                // the WHERE clause. The same id is bound to both, so the key value stays as it
                // was.
                return "UPDATE OR ABORT `Sets` SET `Setsid` = ?,`SetName` = ?,`Description` = ?,`CategoryId` = ?,`Createdtime` = ?,`isArchive` = ?,`isRemoved` = ? WHERE `Setsid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetsModel value) {
                if (value.getSetId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSetId());
                }
                if (value.getSetName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSetName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryId());
                }
                stmt.bindLong(5, value.getCreatedtime());
                final int _tmp = value.isArchive() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1 = value.isRemoved() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                // Placeholder 8 is the WHERE value; a null id matches no row, so nothing is
                // updated.
                if (value.getSetId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSetId());
                }
            }
        };
        this.__preparedStmtOfSetsCardsArchive = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Sets SET isArchive = ? WHERE Setsid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSetsCards = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Sets SET isRemoved = 1 WHERE Setsid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfRestoreSetsCards = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Sets SET isRemoved = 0 WHERE Setsid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSetPermanently = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Sets WHERE Setsid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSetCardsCategory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Sets SET CategoryId = ? WHERE Setsid = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertData(SetsModel data) {
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSetsModel.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateData(SetsModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the model and runs the update; a model whose Setsid matches no row
            // changes nothing and does not throw.
            __updateAdapterOfSetsModel.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SetsCardsCombine> getAllSetsCards() {
        final String _sql = "SELECT Sets.*, Category.Catname AS catname, Category.Color AS color,\n" +
                "(SELECT COUNT(*) FROM Setdetails D WHERE D.SetId = Sets.Setsid AND D.isIgnored = 0 AND D.ismemorized = 1) AS memorized,\n" +
                "(SELECT COUNT(*) FROM Setdetails D WHERE D.SetId = Sets.Setsid AND D.isIgnored = 0 AND D.ismemorized = 0) AS notMemorized,\n" +
                "(SELECT COUNT(*) FROM Setdetails D WHERE D.SetId = Sets.Setsid AND D.isIgnored = 0) AS totalCards,\n" +
                "(SELECT COUNT(*) FROM Setdetails D WHERE D.SetId = Sets.Setsid AND D.isIgnored = 0 AND date(D.Duetoreview/1000,'unixepoch','localtime') <= date('now','localtime')) AS needReview\n" +
                "FROM Sets LEFT JOIN Category ON Category.Catid = Sets.CategoryId";
        // Pooled query object with zero arguments, since this SQL has no placeholders; it is
        // returned to the pool only after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Blocking read; this check guards against running inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null means the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so these strings must match the SQL column names and
            // aliases; a missing one throws before any row is read.
            final int _cursorIndexOfSetsid = CursorUtil.getColumnIndexOrThrow(_cursor, "Setsid");
            final int _cursorIndexOfSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "SetName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
            final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "Createdtime");
            final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
            final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoved");
            final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "catname");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "memorized");
            final int _cursorIndexOfNotMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "notMemorized");
            final int _cursorIndexOfTotalCards = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCards");
            final int _cursorIndexOfNeedReview = CursorUtil.getColumnIndexOrThrow(_cursor, "needReview");
            // Sized from the row count, one SetsCardsCombine per Sets row.
            final List<SetsCardsCombine> _result = new ArrayList<SetsCardsCombine>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetsCardsCombine _item;
                final SetsModel _tmpSetsCardModel;
                _tmpSetsCardModel = new SetsModel();
                final String _tmpSetsid;
                // SQL NULL stays Java null; catname and color are null whenever the LEFT JOIN
                // found no category.
                if (_cursor.isNull(_cursorIndexOfSetsid)) {
                    _tmpSetsid = null;
                } else {
                    _tmpSetsid = _cursor.getString(_cursorIndexOfSetsid);
                }
                _tmpSetsCardModel.setSetId(_tmpSetsid);
                final String _tmpSetName;
                if (_cursor.isNull(_cursorIndexOfSetName)) {
                    _tmpSetName = null;
                } else {
                    _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
                }
                _tmpSetsCardModel.setSetName(_tmpSetName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _tmpSetsCardModel.setDescription(_tmpDescription);
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _tmpSetsCardModel.setCategoryId(_tmpCategoryId);
                final long _tmpCreatedtime;
                _tmpCreatedtime = _cursor.getLong(_cursorIndexOfCreatedtime);
                _tmpSetsCardModel.setCreatedtime(_tmpCreatedtime);
                final boolean _tmpIsArchive;
                final int _tmp;
                // Any nonzero integer reads as true; only 0 reads as false.
                _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
                _tmpIsArchive = _tmp != 0;
                _tmpSetsCardModel.setArchive(_tmpIsArchive);
                final boolean _tmpIsRemoved;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemoved);
                _tmpIsRemoved = _tmp_1 != 0;
                _tmpSetsCardModel.setRemoved(_tmpIsRemoved);
                _item = new SetsCardsCombine();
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
                final int _tmpMemorized;
                // Each count is a COUNT(*) subquery, which gives 0 rather than NULL for a set with
                // no matching cards. For example, a set with five non-ignored cards, three of them
                // memorized, reads memorized 3, notMemorized 2, totalCards 5. A card whose
                // ismemorized is neither 0 nor 1 adds to totalCards only.
                _tmpMemorized = _cursor.getInt(_cursorIndexOfMemorized);
                _item.setMemorized(_tmpMemorized);
                final int _tmpNotMemorized;
                _tmpNotMemorized = _cursor.getInt(_cursorIndexOfNotMemorized);
                _item.setNotMemorized(_tmpNotMemorized);
                final int _tmpTotalCards;
                _tmpTotalCards = _cursor.getInt(_cursorIndexOfTotalCards);
                _item.setTotalCards(_tmpTotalCards);
                final int _tmpNeedReview;
                // needReview compares calendar dates only. Duetoreview is divided by 1000 to turn
                // milliseconds into seconds, so 1,700,000,000,000 becomes 1,700,000,000 unix
                // seconds before it is turned into a local date. A card due later today therefore
                // already counts.
                _tmpNeedReview = _cursor.getInt(_cursorIndexOfNeedReview);
                _item.setNeedReview(_tmpNeedReview);
                // The set's own columns sit in a nested SetsModel, while category fields and
                // counts sit on the SetsCardsCombine itself.
                _item.setSetsCardModel(_tmpSetsCardModel);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and the pooled query is returned after, even when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void SetsCardsArchive(String setId, boolean isArchive) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetsCardsArchive.acquire();
        int _argIndex = 1;
        // The flag binds as 1 or 0 at index 1 and the set id at index 2, matching "isArchive = ?
        // WHERE Setsid = ?".
        final int _tmp = isArchive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null set id matches no row under "Setsid = ?", so the update touches nothing.
        if (setId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, setId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction and also on failure, so the shared statement is free
            // for the next call.
            __preparedStmtOfSetsCardsArchive.release(_stmt);
        }
    }

    // Only the isRemoved flag changes: restoreSetsCards can undo it, getAllSetsCards still returns
    // the set, and getAllSetsMemorizedCount stops counting its cards.
    @Override
    public void deleteSetsCards(String setId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSetsCards.acquire();
        int _argIndex = 1;
        if (setId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, setId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSetsCards.release(_stmt);
        }
    }

    // Clears the flag set by deleteSetsCards; on a set never removed the row stays as it was.
    @Override
    public void restoreSetsCards(String setId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRestoreSetsCards.acquire();
        int _argIndex = 1;
        if (setId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, setId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRestoreSetsCards.release(_stmt);
        }
    }

    // Removes the Sets row itself, which restoreSetsCards cannot bring back; this method runs no
    // statement against Setdetails.
    @Override
    public void deleteSetPermanently(String setId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSetPermanently.acquire();
        int _argIndex = 1;
        if (setId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, setId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSetPermanently.release(_stmt);
        }
    }

    @Override
    public void updateSetCardsCategory(String setId, String categoryId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetCardsCategory.acquire();
        int _argIndex = 1;
        // Binding order differs from the parameter order: categoryId fills index 1 for "CategoryId
        // = ?" and setId fills index 2 for the WHERE clause. A null categoryId stores NULL, which
        // leaves the set without a category in getAllSetsCards' LEFT JOIN.
        if (categoryId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, categoryId);
        }
        _argIndex = 2;
        if (setId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, setId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSetCardsCategory.release(_stmt);
        }
    }

    // Counts one set's non-ignored cards; totalSets here holds the number of matching Setdetails
    // rows.
    @Override
    public SetsCardCountModel getSetsMemorizedCount(String setId) {
        // SUM over no rows yields NULL, and ifnull turns that into 0. A set with no cards
        // therefore reads totalSets 0, memorized 0, notMemorized 0 instead of nulls.
        final String _sql = "SELECT COUNT(*) AS totalSets,\n" +
                "ifnull(SUM(CASE WHEN ismemorized = 1 THEN 1 ELSE 0 END),0) AS memorized,\n" +
                "ifnull(SUM(CASE WHEN ismemorized = 0 THEN 1 ELSE 0 END),0) AS notMemorized\n" +
                "FROM Setdetails WHERE SetId = ? AND isIgnored = 0";
        // One argument slot, for the SetId placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (setId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, setId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTotalSets = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSets");
            final int _cursorIndexOfMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "memorized");
            final int _cursorIndexOfNotMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "notMemorized");
            final SetsCardCountModel _result;
            // An aggregate without GROUP BY always yields exactly one row, so this branch runs
            // even for an unknown set id and returns zeros.
            if(_cursor.moveToFirst()) {
                _result = new SetsCardCountModel();
                final int _tmpTotalSets;
                _tmpTotalSets = _cursor.getInt(_cursorIndexOfTotalSets);
                _result.setTotalSets(_tmpTotalSets);
                final int _tmpMemorized;
                _tmpMemorized = _cursor.getInt(_cursorIndexOfMemorized);
                _result.setMemorized(_tmpMemorized);
                final int _tmpNotMemorized;
                _tmpNotMemorized = _cursor.getInt(_cursorIndexOfNotMemorized);
                _result.setNotMemorized(_tmpNotMemorized);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same SQL, binding and mapping as getSetsMemorizedCount, so both return equal counts for the
    // same id.
    @Override
    public SetsCardCountModel getSetsMemorizedSetsDetailCount(String setId) {
        final String _sql = "SELECT COUNT(*) AS totalSets,\n" +
                "ifnull(SUM(CASE WHEN ismemorized = 1 THEN 1 ELSE 0 END),0) AS memorized,\n" +
                "ifnull(SUM(CASE WHEN ismemorized = 0 THEN 1 ELSE 0 END),0) AS notMemorized\n" +
                "FROM Setdetails WHERE SetId = ? AND isIgnored = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (setId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, setId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTotalSets = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSets");
            final int _cursorIndexOfMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "memorized");
            final int _cursorIndexOfNotMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "notMemorized");
            final SetsCardCountModel _result;
            if(_cursor.moveToFirst()) {
                _result = new SetsCardCountModel();
                final int _tmpTotalSets;
                _tmpTotalSets = _cursor.getInt(_cursorIndexOfTotalSets);
                _result.setTotalSets(_tmpTotalSets);
                final int _tmpMemorized;
                _tmpMemorized = _cursor.getInt(_cursorIndexOfMemorized);
                _result.setMemorized(_tmpMemorized);
                final int _tmpNotMemorized;
                _tmpNotMemorized = _cursor.getInt(_cursorIndexOfNotMemorized);
                _result.setNotMemorized(_tmpNotMemorized);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public SetsCardCountModel getAllSetsMemorizedCount() {
        // The inner join keeps only cards whose set exists with isRemoved 0, and ignored cards are
        // counted. For example, two live sets with 4 and 6 cards plus a removed set with 3 give
        // totalSets 10.
        final String _sql = "SELECT COUNT(*) AS totalSets,\n" +
                "ifnull(SUM(CASE WHEN Setdetails.ismemorized = 1 THEN 1 ELSE 0 END),0) AS memorized,\n" +
                "ifnull(SUM(CASE WHEN Setdetails.ismemorized = 0 THEN 1 ELSE 0 END),0) AS notMemorized\n" +
                "FROM Setdetails INNER JOIN Sets ON Sets.Setsid = Setdetails.SetId WHERE Sets.isRemoved = 0";
        // No placeholders, so the pooled query is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTotalSets = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSets");
            final int _cursorIndexOfMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "memorized");
            final int _cursorIndexOfNotMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "notMemorized");
            final SetsCardCountModel _result;
            if(_cursor.moveToFirst()) {
                _result = new SetsCardCountModel();
                final int _tmpTotalSets;
                _tmpTotalSets = _cursor.getInt(_cursorIndexOfTotalSets);
                _result.setTotalSets(_tmpTotalSets);
                final int _tmpMemorized;
                _tmpMemorized = _cursor.getInt(_cursorIndexOfMemorized);
                _result.setMemorized(_tmpMemorized);
                final int _tmpNotMemorized;
                _tmpNotMemorized = _cursor.getInt(_cursorIndexOfNotMemorized);
                _result.setNotMemorized(_tmpNotMemorized);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty because every column maps to String, long, int or boolean with no type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

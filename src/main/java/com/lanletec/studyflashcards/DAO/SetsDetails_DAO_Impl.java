/*
 * Implements the card DAO over a RoomDatabase with Room's adapter and statement helpers. Whole-row
 * writes go through entity adapters built in the constructor. Each targeted write acquires a
 * reusable compiled statement, binds its arguments in placeholder order, runs it inside a
 * transaction and releases it in a finally block. Reads bind into a pooled RoomSQLiteQuery, walk
 * the cursor into a list, then close the cursor and release the query. Reads that return
 * SetsDetailsCombine share one row converter, while getAllSubSetsCardsForTag maps the plain table
 * columns itself and needs every one of them present.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Setdetails DAO. Card reads share one cursor converter that skips absent columns, as Room does for raw queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SetsDetails_DAO_Impl implements SetsDetails_DAO {
    // Database that every statement here runs against; each write opens and ends its transaction
    // on it.
    private final RoomDatabase __db;

    // Holds the INSERT text and the binder that writes a card's 13 columns in the order of its
    // column list.
    private final EntityInsertionAdapter<SetsDetailsModel> __insertionAdapterOfSetsDetailsModel;

    // Deletes by SetdetailId alone; the other fields of the card passed in are never read.
    private final EntityDeletionOrUpdateAdapter<SetsDetailsModel> __deletionAdapterOfSetsDetailsModel;

    // Rewrites every column of the row whose id the card carries.
    private final EntityDeletionOrUpdateAdapter<SetsDetailsModel> __updateAdapterOfSetsDetailsModel;

    // Reusable compiled statements, one per targeted write method. Each is acquired before binding
    // and released after its transaction ends, so the next call can reuse the same compiled
    // statement.
    private final SharedSQLiteStatement __preparedStmtOfSubSetCardsFav;

    private final SharedSQLiteStatement __preparedStmtOfSubSetCardsIgnore;

    private final SharedSQLiteStatement __preparedStmtOfSubSetCardsMemorized;

    private final SharedSQLiteStatement __preparedStmtOfUpdateSetCardsTag;

    private final SharedSQLiteStatement __preparedStmtOfUpdateDueToReview;

    private final SharedSQLiteStatement __preparedStmtOfUpdateAllIgnoreRemove;

    // Binds the flag as a raw int, unlike the boolean-taking favorite statement above.
    private final SharedSQLiteStatement __preparedStmtOfUpdateFavAllSubSet;

    private final SharedSQLiteStatement __preparedStmtOfUpdateRemoveFavAllSubSet;

    private final SharedSQLiteStatement __preparedStmtOfSetZeroMemorize;

    // Moves cards between sets by matching on SetId, so it can change many rows in one run.
    private final SharedSQLiteStatement __preparedStmtOfMoveAllCards;

    private final SharedSQLiteStatement __preparedStmtOfUpdateCardSet;

    // Wires every adapter and shared statement to the same database, so all writes share its
    // transaction state.
    public SetsDetails_DAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSetsDetailsModel = new EntityInsertionAdapter<SetsDetailsModel>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT: a constraint violation aborts the statement and throws;
                // insertData then ends its transaction without marking success, so nothing is
                // kept.
                return "INSERT OR ABORT INTO `Setdetails` (`SetdetailId`,`SetId`,`Term`,`Defination`,`TagId`,`Createdtime`,`Duetoreview`,`ismemorized`,`isfav`,`isIgnored`,`Examples`,`Url`,`Ord`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetsDetailsModel value) {
                // Nullable text columns bind SQL NULL instead of a string; placeholders are
                // 1-based and follow the column list in createQuery.
                if (value.getSetdetailId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSetdetailId());
                }
                if (value.getSetId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSetId());
                }
                if (value.getTerm() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTerm());
                }
                if (value.getDefination() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDefination());
                }
                if (value.getTagId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTagId());
                }
                // Primitive fields need no null check; the two timestamps bind as longs.
                stmt.bindLong(6, value.getCreatedtime());
                stmt.bindLong(7, value.getDuetoreview());
                // Booleans are stored as 1 or 0; the readers below turn any non-zero value back
                // into true.
                final int _tmp = value.isIsmemorized() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                final int _tmp_1 = value.isIsfav() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                final int _tmp_2 = value.isIgnored() ? 1 : 0;
                stmt.bindLong(10, _tmp_2);
                if (value.getExamples() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExamples());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUrl());
                }
                // Ord is an int field stored through bindLong, since SQLite has one integer type.
                stmt.bindLong(13, value.getOrd());
            }
        };
        this.__deletionAdapterOfSetsDetailsModel = new EntityDeletionOrUpdateAdapter<SetsDetailsModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Setdetails` WHERE `SetdetailId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetsDetailsModel value) {
                // A null id binds NULL, which equals nothing in SQL, so no row is deleted.
                if (value.getSetdetailId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSetdetailId());
                }
            }
        };
        this.__updateAdapterOfSetsDetailsModel = new EntityDeletionOrUpdateAdapter<SetsDetailsModel>(__db) {
            @Override
            public String createQuery() {
                // SetdetailId appears twice: placeholder 1 rewrites it in SET and placeholder 14
                // finds the row in WHERE. The update therefore targets the row whose id the card
                // already carries.
                return "UPDATE OR ABORT `Setdetails` SET `SetdetailId` = ?,`SetId` = ?,`Term` = ?,`Defination` = ?,`TagId` = ?,`Createdtime` = ?,`Duetoreview` = ?,`ismemorized` = ?,`isfav` = ?,`isIgnored` = ?,`Examples` = ?,`Url` = ?,`Ord` = ? WHERE `SetdetailId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetsDetailsModel value) {
                // Placeholders 1 to 13 are bound exactly as in the insert binder, so both stay in
                // step with the same column order.
                if (value.getSetdetailId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSetdetailId());
                }
                if (value.getSetId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSetId());
                }
                if (value.getTerm() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTerm());
                }
                if (value.getDefination() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDefination());
                }
                if (value.getTagId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTagId());
                }
                stmt.bindLong(6, value.getCreatedtime());
                stmt.bindLong(7, value.getDuetoreview());
                final int _tmp = value.isIsmemorized() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                final int _tmp_1 = value.isIsfav() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                final int _tmp_2 = value.isIgnored() ? 1 : 0;
                stmt.bindLong(10, _tmp_2);
                if (value.getExamples() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExamples());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUrl());
                }
                stmt.bindLong(13, value.getOrd());
                // The WHERE id is bound last; a null id matches no row and the update changes
                // nothing.
                if (value.getSetdetailId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSetdetailId());
                }
            }
        };
        this.__preparedStmtOfSubSetCardsFav = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new flag and placeholder 2 the card id; SubSetCardsFav
                // binds them in that order.
                final String _query = "UPDATE Setdetails SET isfav = ? WHERE SetdetailId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSubSetCardsIgnore = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Setdetails SET isIgnored = ? WHERE SetdetailId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSubSetCardsMemorized = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Setdetails SET ismemorized = ? WHERE SetdetailId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSetCardsTag = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A null tag id binds NULL, clearing the card's tag.
                final String _query = "UPDATE Setdetails SET TagId = ? WHERE SetdetailId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDueToReview = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The due value is stored as given; the review queries read it as epoch
                // milliseconds.
                final String _query = "UPDATE Setdetails SET Duetoreview = ? WHERE SetdetailId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAllIgnoreRemove = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The 0 is written into the SQL, so only the set id is bound.
                final String _query = "UPDATE Setdetails SET isIgnored = 0 WHERE SetId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFavAllSubSet = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The flag value comes first because it fills SET; the set id fills WHERE.
                final String _query = "UPDATE Setdetails SET isfav = ? WHERE SetId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRemoveFavAllSubSet = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE Setdetails SET isfav = 0 WHERE SetId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSetZeroMemorize = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears the memorized flag on every card of one set, ignored ones included.
                final String _query = "UPDATE Setdetails SET ismemorized = 0 WHERE SetId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfMoveAllCards = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The target set comes first because it sits in SET; the source set fills WHERE.
                final String _query = "UPDATE Setdetails SET SetId = ? WHERE SetId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCardSet = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same column change as moveAllCards, but keyed by one card id.
                final String _query = "UPDATE Setdetails SET SetId = ? WHERE SetdetailId = ?";
                return _query;
            }
        };
    }

    // Wraps the insert in a transaction; if insert throws, endTransaction runs without
    // setTransactionSuccessful and the write is rolled back.
    @Override
    public void insertData(SetsDetailsModel data) {
        // Room guard against blocking calls made inside a suspending transaction; every method
        // here calls it before touching the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSetsDetailsModel.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateData(SetsDetailsModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE and returns the changed-row count, which is discarded here,
            // so a card whose id has no row is not reported.
            __updateAdapterOfSetsDetailsModel.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteData(SetsDetailsModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with update, a card with no matching row deletes nothing and raises no error.
            __deletionAdapterOfSetsDetailsModel.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int SubSetTermCheck(String setId, String term) {
        // Kept in step with the @Query text on the interface; placeholder 1 is the set id and
        // placeholder 2 the term.
        final String _sql = "SELECT COUNT(*) FROM Setdetails WHERE SetId = ? AND trim(Term) = trim(?)";
        // acquire takes a pooled query sized for 2 arguments; the release in finally hands it
        // back, so it must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (setId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, setId);
        }
        _argIndex = 2;
        if (term == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, term);
        }
        __db.assertNotSuspendingTransaction();
        // Runs with no cancellation signal, so the count always runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) with no GROUP BY always yields one row; the 0 fallback only covers an empty
            // cursor.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both happen even if
            // reading the count throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void SubSetCardsFav(String setdetailId, boolean isfav) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSubSetCardsFav.acquire();
        int _argIndex = 1;
        // The boolean becomes 1 or 0 to match how the flag is stored.
        final int _tmp = isfav ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (setdetailId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, setdetailId);
        }
        // The transaction starts only after binding, so a failed bind leaves no transaction open.
        // The statement is released after the transaction ends, whether or not the update
        // succeeded.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSubSetCardsFav.release(_stmt);
        }
    }

    @Override
    public void SubSetCardsIgnore(String setdetailId, boolean isIgnored) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSubSetCardsIgnore.acquire();
        int _argIndex = 1;
        // Setting the flag to 1 hides the card from the non-ignore readers until it is cleared
        // here or by updateAllIgnoreRemove.
        final int _tmp = isIgnored ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (setdetailId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, setdetailId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSubSetCardsIgnore.release(_stmt);
        }
    }

    @Override
    public void SubSetCardsMemorized(String setdetailId, boolean ismemorized) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSubSetCardsMemorized.acquire();
        int _argIndex = 1;
        // Only changes this card's flag; setZeroMemorize is the set-wide reset.
        final int _tmp = ismemorized ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (setdetailId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, setdetailId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSubSetCardsMemorized.release(_stmt);
        }
    }

    @Override
    public List<SetsDetailsCombine> getSubSetsCardsAll(SupportSQLiteQuery query) {
        // The caller owns this query, so unlike the other readers nothing is released here; only
        // the cursor is closed.
        final SupportSQLiteQuery _internalQuery = query;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
            // getCount sizes the list to the row count, so it never grows while filling.
            final List<SetsDetailsCombine> _result = new ArrayList<SetsDetailsCombine>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetsDetailsCombine _item;
                // Uses the lenient converter because the column set of a caller-built query is not
                // known in advance.
                _item = __entityCursorConverter_comLanletecStudyflashcardsModelSetsDetailsCombine(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<SetsDetailsCombine> getSubSetsCardsById(String setId, boolean onlyFavorites) {
        final String _sql = "SELECT Setdetails.*, Tagmaster.Color, Tagmaster.Tagname, group_concat(SetsImages.Imagename) AS images FROM Setdetails\n" +
                "LEFT JOIN Tagmaster ON Tagmaster.Tagid = Setdetails.TagId\n" +
                "LEFT JOIN SetsImages ON SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                "WHERE Setdetails.SetId = ? AND Setdetails.isIgnored = 0 AND 1 = (CASE WHEN (? = 1 AND (SELECT SUM(CASE WHEN isfav = 1 THEN 1 ELSE 0 END) FROM Setdetails WHERE SetId = ? AND isIgnored = 0) > 1) THEN Setdetails.isfav = 1 ELSE 1 END)\n" +
                "GROUP BY Setdetails.SetdetailId ORDER BY Setdetails.Createdtime DESC";
        // Three placeholders: the outer set id, the onlyFavorites flag, and the set id again for
        // the favorites-count subquery.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (setId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, setId);
        }
        _argIndex = 2;
        // The flag binds as 1 or 0 so the SQL test "? = 1" can match it.
        final int _tmp = onlyFavorites ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // Must match argument 1; any other value would count favorites from a different set and
        // change when the filter applies.
        _argIndex = 3;
        if (setId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, setId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An unknown set id or a null one gives an empty list, not null.
            final List<SetsDetailsCombine> _result = new ArrayList<SetsDetailsCombine>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetsDetailsCombine _item;
                _item = __entityCursorConverter_comLanletecStudyflashcardsModelSetsDetailsCombine(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SetsDetailsCombine> getSubSetsCardsByIdWithIgnore(String setId, boolean onlyFavorites) {
        final String _sql = "SELECT Setdetails.*, Tagmaster.Color, Tagmaster.Tagname, group_concat(SetsImages.Imagename) AS images FROM Setdetails\n" +
                "LEFT JOIN Tagmaster ON Tagmaster.Tagid = Setdetails.TagId\n" +
                "LEFT JOIN SetsImages ON SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                "WHERE Setdetails.SetId = ? AND (? = 0 OR Setdetails.isfav = 1)\n" +
                "GROUP BY Setdetails.SetdetailId ORDER BY Setdetails.Createdtime DESC";
        // Two placeholders: the set id, then the flag tested as "? = 0", so 0 disables the
        // favorites filter.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (setId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, setId);
        }
        _argIndex = 2;
        final int _tmp = onlyFavorites ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<SetsDetailsCombine> _result = new ArrayList<SetsDetailsCombine>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetsDetailsCombine _item;
                _item = __entityCursorConverter_comLanletecStudyflashcardsModelSetsDetailsCombine(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SetsDetailsCombine> getSubSetsCardsAllWithIgnore(boolean onlyFavorites) {
        final String _sql = "SELECT Setdetails.*, Tagmaster.Color, Tagmaster.Tagname, group_concat(SetsImages.Imagename) AS images FROM Setdetails\n" +
                "INNER JOIN Sets ON Sets.Setsid = Setdetails.SetId\n" +
                "LEFT JOIN Tagmaster ON Tagmaster.Tagid = Setdetails.TagId\n" +
                "LEFT JOIN SetsImages ON SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                "WHERE Sets.isRemoved = 0 AND (? = 0 OR Setdetails.isfav = 1)\n" +
                "GROUP BY Setdetails.SetdetailId ORDER BY Setdetails.Createdtime DESC";
        // The only argument is the flag; the set scope comes from the join with Sets, not from a
        // bound id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp = onlyFavorites ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<SetsDetailsCombine> _result = new ArrayList<SetsDetailsCombine>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetsDetailsCombine _item;
                _item = __entityCursorConverter_comLanletecStudyflashcardsModelSetsDetailsCombine(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SetsDetailsCombine> getNeedReviewSubSetsCards(String setId) {
        final String _sql = "SELECT Setdetails.*, Tagmaster.Color, Tagmaster.Tagname, group_concat(SetsImages.Imagename) AS images FROM Setdetails\n" +
                "LEFT JOIN Tagmaster ON Tagmaster.Tagid = Setdetails.TagId\n" +
                "LEFT JOIN SetsImages ON SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                "WHERE Setdetails.SetId = ? AND Setdetails.isIgnored = 0 AND date(Setdetails.Duetoreview/1000,'unixepoch','localtime') <= date('now','localtime')\n" +
                "GROUP BY Setdetails.SetdetailId ORDER BY Setdetails.Createdtime DESC";
        // The due-date test uses no arguments; "now" is read by SQLite at run time, so results
        // change as the local day changes.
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
            final List<SetsDetailsCombine> _result = new ArrayList<SetsDetailsCombine>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetsDetailsCombine _item;
                _item = __entityCursorConverter_comLanletecStudyflashcardsModelSetsDetailsCombine(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SetsDetailsCombine> getAllNeedReviewSubSetsCards() {
        final String _sql = "SELECT Setdetails.*, Tagmaster.Color, Tagmaster.Tagname, group_concat(SetsImages.Imagename) AS images FROM Setdetails\n" +
                "INNER JOIN Sets ON Sets.Setsid = Setdetails.SetId\n" +
                "LEFT JOIN Tagmaster ON Tagmaster.Tagid = Setdetails.TagId\n" +
                "LEFT JOIN SetsImages ON SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                "WHERE Sets.isRemoved = 0 AND Setdetails.isIgnored = 0 AND date(Setdetails.Duetoreview/1000,'unixepoch','localtime') <= date('now','localtime')\n" +
                "GROUP BY Setdetails.SetdetailId ORDER BY Setdetails.Createdtime DESC";
        // No arguments, but the query still comes from the pool and is released in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<SetsDetailsCombine> _result = new ArrayList<SetsDetailsCombine>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetsDetailsCombine _item;
                _item = __entityCursorConverter_comLanletecStudyflashcardsModelSetsDetailsCombine(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SetsDetailsModel> getAllSubSetsCardsForTag(String setId) {
        // SELECT * returns only table columns, so this reads plain models without tag or image
        // data.
        final String _sql = "SELECT * FROM Setdetails WHERE SetId = ? ORDER BY Createdtime DESC";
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
            // Column positions are looked up once per query, not per row; the OrThrow variant
            // fails fast if SELECT * lacks a column the model needs, unlike the lenient converter.
            final int _cursorIndexOfSetdetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "SetdetailId");
            final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "SetId");
            final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "Term");
            final int _cursorIndexOfDefination = CursorUtil.getColumnIndexOrThrow(_cursor, "Defination");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "TagId");
            final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "Createdtime");
            final int _cursorIndexOfDuetoreview = CursorUtil.getColumnIndexOrThrow(_cursor, "Duetoreview");
            final int _cursorIndexOfIsmemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "ismemorized");
            final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "isfav");
            final int _cursorIndexOfIsIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnored");
            final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "Examples");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Url");
            final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "Ord");
            // Rows keep the query's newest-first order.
            final List<SetsDetailsModel> _result = new ArrayList<SetsDetailsModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetsDetailsModel _item;
                _item = new SetsDetailsModel();
                final String _tmpSetdetailId;
                if (_cursor.isNull(_cursorIndexOfSetdetailId)) {
                    _tmpSetdetailId = null;
                } else {
                    _tmpSetdetailId = _cursor.getString(_cursorIndexOfSetdetailId);
                }
                _item.setSetdetailId(_tmpSetdetailId);
                final String _tmpSetId;
                if (_cursor.isNull(_cursorIndexOfSetId)) {
                    _tmpSetId = null;
                } else {
                    _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
                }
                _item.setSetId(_tmpSetId);
                final String _tmpTerm;
                if (_cursor.isNull(_cursorIndexOfTerm)) {
                    _tmpTerm = null;
                } else {
                    _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
                }
                _item.setTerm(_tmpTerm);
                final String _tmpDefination;
                if (_cursor.isNull(_cursorIndexOfDefination)) {
                    _tmpDefination = null;
                } else {
                    _tmpDefination = _cursor.getString(_cursorIndexOfDefination);
                }
                _item.setDefination(_tmpDefination);
                final String _tmpTagId;
                if (_cursor.isNull(_cursorIndexOfTagId)) {
                    _tmpTagId = null;
                } else {
                    _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
                }
                _item.setTagId(_tmpTagId);
                // Primitive columns are read without a null check, unlike the text columns above.
                final long _tmpCreatedtime;
                _tmpCreatedtime = _cursor.getLong(_cursorIndexOfCreatedtime);
                _item.setCreatedtime(_tmpCreatedtime);
                final long _tmpDuetoreview;
                _tmpDuetoreview = _cursor.getLong(_cursorIndexOfDuetoreview);
                _item.setDuetoreview(_tmpDuetoreview);
                final boolean _tmpIsmemorized;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsmemorized);
                // Any non-zero stored value reads back as true, matching the 1 or 0 the writers
                // store.
                _tmpIsmemorized = _tmp != 0;
                _item.setIsmemorized(_tmpIsmemorized);
                final boolean _tmpIsfav;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsfav);
                _tmpIsfav = _tmp_1 != 0;
                _item.setIsfav(_tmpIsfav);
                final boolean _tmpIsIgnored;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsIgnored);
                _tmpIsIgnored = _tmp_2 != 0;
                _item.setIgnored(_tmpIsIgnored);
                final String _tmpExamples;
                if (_cursor.isNull(_cursorIndexOfExamples)) {
                    _tmpExamples = null;
                } else {
                    _tmpExamples = _cursor.getString(_cursorIndexOfExamples);
                }
                _item.setExamples(_tmpExamples);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final int _tmpOrd;
                _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
                _item.setOrd(_tmpOrd);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateSetCardsTag(String setdetailId, String tagId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before binding; release in finally returns it even if the
        // update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetCardsTag.acquire();
        int _argIndex = 1;
        // tagId binds first because it fills SET. A null tagId clears the tag, and the join
        // readers then return null Color and Tagname for the card.
        if (tagId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tagId);
        }
        _argIndex = 2;
        if (setdetailId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, setdetailId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSetCardsTag.release(_stmt);
        }
    }

    @Override
    public void updateDueToReview(String setdetailId, long duetoreview) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDueToReview.acquire();
        int _argIndex = 1;
        // Stored unchanged; a value of 0 reads as the epoch start, so the card counts as overdue
        // in the review queries.
        _stmt.bindLong(_argIndex, duetoreview);
        _argIndex = 2;
        if (setdetailId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, setdetailId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDueToReview.release(_stmt);
        }
    }

    @Override
    public void updateAllIgnoreRemove(String setId) {
        __db.assertNotSuspendingTransaction();
        // Clears the ignore flag on every card in the set in one statement, making them visible
        // again to the readers that skip ignored cards.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllIgnoreRemove.acquire();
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
            __preparedStmtOfUpdateAllIgnoreRemove.release(_stmt);
        }
    }

    @Override
    public void updateFavAllSubSet(String setId, int isfav) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavAllSubSet.acquire();
        int _argIndex = 1;
        // The int is bound unchanged; the readers treat any non-zero value as a favorite.
        _stmt.bindLong(_argIndex, isfav);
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
            __preparedStmtOfUpdateFavAllSubSet.release(_stmt);
        }
    }

    @Override
    public void updateRemoveFavAllSubSet(String setId) {
        __db.assertNotSuspendingTransaction();
        // Same effect as updateFavAllSubSet with 0, with the 0 written into the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoveFavAllSubSet.acquire();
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
            __preparedStmtOfUpdateRemoveFavAllSubSet.release(_stmt);
        }
    }

    @Override
    public void setZeroMemorize(String setId) {
        __db.assertNotSuspendingTransaction();
        // Set-wide reset of the memorized flag, done as one UPDATE in one transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetZeroMemorize.acquire();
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
            __preparedStmtOfSetZeroMemorize.release(_stmt);
        }
    }

    @Override
    public void moveAllCards(String fromSetId, String toSetId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMoveAllCards.acquire();
        int _argIndex = 1;
        // Bound in placeholder order, not parameter order: toSetId fills SET before fromSetId
        // fills WHERE. When both ids are equal, the rows keep the same set.
        if (toSetId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, toSetId);
        }
        _argIndex = 2;
        if (fromSetId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fromSetId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMoveAllCards.release(_stmt);
        }
    }

    @Override
    public void updateCardSet(String setdetailId, String setId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCardSet.acquire();
        int _argIndex = 1;
        // Parameter order is reversed here too: the new set id is placeholder 1, the card id
        // placeholder 2.
        if (setId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, setId);
        }
        _argIndex = 2;
        if (setdetailId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, setdetailId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCardSet.release(_stmt);
        }
    }
    // Maps the cursor's current row to a SetsDetailsCombine: a SetsDetailsModel plus tag color,
    // tag name and the joined image names. Column indexes are looked up again on each call, once
    // per row. getColumnIndex returns -1 for a column the SELECT lacks.
    private SetsDetailsCombine __entityCursorConverter_comLanletecStudyflashcardsModelSetsDetailsCombine(Cursor _cursor) {
        final SetsDetailsCombine _entity;
        final int _cursorIndexOfSetdetailId = CursorUtil.getColumnIndex(_cursor, "SetdetailId");
        final int _cursorIndexOfSetId = CursorUtil.getColumnIndex(_cursor, "SetId");
        final int _cursorIndexOfTerm = CursorUtil.getColumnIndex(_cursor, "Term");
        final int _cursorIndexOfDefination = CursorUtil.getColumnIndex(_cursor, "Defination");
        final int _cursorIndexOfTagId = CursorUtil.getColumnIndex(_cursor, "TagId");
        final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndex(_cursor, "Createdtime");
        final int _cursorIndexOfDuetoreview = CursorUtil.getColumnIndex(_cursor, "Duetoreview");
        final int _cursorIndexOfIsmemorized = CursorUtil.getColumnIndex(_cursor, "ismemorized");
        final int _cursorIndexOfIsfav = CursorUtil.getColumnIndex(_cursor, "isfav");
        final int _cursorIndexOfIsIgnored = CursorUtil.getColumnIndex(_cursor, "isIgnored");
        final int _cursorIndexOfExamples = CursorUtil.getColumnIndex(_cursor, "Examples");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "Url");
        final int _cursorIndexOfOrd = CursorUtil.getColumnIndex(_cursor, "Ord");
        // Color and Tagname are null when the card has no tag or its tag id matches no Tagmaster
        // row, because of the LEFT JOIN.
        final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "Color");
        final int _cursorIndexOfTagname = CursorUtil.getColumnIndex(_cursor, "Tagname");
        // images is null for a card with no SetsImages rows, since group_concat skips NULLs;
        // otherwise it holds the names joined by commas, so two images give "a.png,b.png".
        final int _cursorIndexOfImages = CursorUtil.getColumnIndex(_cursor, "images");
        final SetsDetailsModel _tmpSetsDetailsCardModel;
        _tmpSetsDetailsCardModel = new SetsDetailsModel();
        // -1 means the column is absent, so the setter is skipped rather than reading a bad index,
        // and the field keeps its default.
        if (_cursorIndexOfSetdetailId != -1) {
            final String _tmpSetdetailId;
            if (_cursor.isNull(_cursorIndexOfSetdetailId)) {
                _tmpSetdetailId = null;
            } else {
                _tmpSetdetailId = _cursor.getString(_cursorIndexOfSetdetailId);
            }
            _tmpSetsDetailsCardModel.setSetdetailId(_tmpSetdetailId);
        }
        if (_cursorIndexOfSetId != -1) {
            final String _tmpSetId;
            if (_cursor.isNull(_cursorIndexOfSetId)) {
                _tmpSetId = null;
            } else {
                _tmpSetId = _cursor.getString(_cursorIndexOfSetId);
            }
            _tmpSetsDetailsCardModel.setSetId(_tmpSetId);
        }
        if (_cursorIndexOfTerm != -1) {
            final String _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
                _tmpTerm = null;
            } else {
                _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
            }
            _tmpSetsDetailsCardModel.setTerm(_tmpTerm);
        }
        if (_cursorIndexOfDefination != -1) {
            final String _tmpDefination;
            if (_cursor.isNull(_cursorIndexOfDefination)) {
                _tmpDefination = null;
            } else {
                _tmpDefination = _cursor.getString(_cursorIndexOfDefination);
            }
            _tmpSetsDetailsCardModel.setDefination(_tmpDefination);
        }
        if (_cursorIndexOfTagId != -1) {
            final String _tmpTagId;
            if (_cursor.isNull(_cursorIndexOfTagId)) {
                _tmpTagId = null;
            } else {
                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
            }
            _tmpSetsDetailsCardModel.setTagId(_tmpTagId);
        }
        // Primitive columns skip the null check, as in getAllSubSetsCardsForTag.
        if (_cursorIndexOfCreatedtime != -1) {
            final long _tmpCreatedtime;
            _tmpCreatedtime = _cursor.getLong(_cursorIndexOfCreatedtime);
            _tmpSetsDetailsCardModel.setCreatedtime(_tmpCreatedtime);
        }
        if (_cursorIndexOfDuetoreview != -1) {
            final long _tmpDuetoreview;
            _tmpDuetoreview = _cursor.getLong(_cursorIndexOfDuetoreview);
            _tmpSetsDetailsCardModel.setDuetoreview(_tmpDuetoreview);
        }
        if (_cursorIndexOfIsmemorized != -1) {
            final boolean _tmpIsmemorized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsmemorized);
            // Any non-zero stored value reads back as true.
            _tmpIsmemorized = _tmp != 0;
            _tmpSetsDetailsCardModel.setIsmemorized(_tmpIsmemorized);
        }
        if (_cursorIndexOfIsfav != -1) {
            final boolean _tmpIsfav;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsfav);
            _tmpIsfav = _tmp_1 != 0;
            _tmpSetsDetailsCardModel.setIsfav(_tmpIsfav);
        }
        if (_cursorIndexOfIsIgnored != -1) {
            final boolean _tmpIsIgnored;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIgnored);
            _tmpIsIgnored = _tmp_2 != 0;
            _tmpSetsDetailsCardModel.setIgnored(_tmpIsIgnored);
        }
        if (_cursorIndexOfExamples != -1) {
            final String _tmpExamples;
            if (_cursor.isNull(_cursorIndexOfExamples)) {
                _tmpExamples = null;
            } else {
                _tmpExamples = _cursor.getString(_cursorIndexOfExamples);
            }
            _tmpSetsDetailsCardModel.setExamples(_tmpExamples);
        }
        if (_cursorIndexOfUrl != -1) {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
            } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpSetsDetailsCardModel.setUrl(_tmpUrl);
        }
        if (_cursorIndexOfOrd != -1) {
            final int _tmpOrd;
            _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
            _tmpSetsDetailsCardModel.setOrd(_tmpOrd);
        }
        // The card model is filled first and attached only after the joined columns are set.
        _entity = new SetsDetailsCombine();
        if (_cursorIndexOfColor != -1) {
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
            } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _entity.setColor(_tmpColor);
        }
        if (_cursorIndexOfTagname != -1) {
            final String _tmpTagname;
            if (_cursor.isNull(_cursorIndexOfTagname)) {
                _tmpTagname = null;
            } else {
                _tmpTagname = _cursor.getString(_cursorIndexOfTagname);
            }
            _entity.setTagname(_tmpTagname);
        }
        if (_cursorIndexOfImages != -1) {
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmpImages = null;
            } else {
                _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            _entity.setImages(_tmpImages);
        }
        // The wrapper holds the card model even when every card column was absent, leaving a model
        // with default fields.
        _entity.setSetsDetailsCardModel(_tmpSetsDetailsCardModel);
        return _entity;
    }

    // No type converters are needed, since every field maps straight to a text, integer or boolean
    // column.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

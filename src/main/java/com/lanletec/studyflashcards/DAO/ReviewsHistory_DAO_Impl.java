/*
 * Implements ReviewsHistory_DAO against a RoomDatabase. The constructor prepares insert, delete
 * and update adapters for ReviewHistory rows, and each write method runs its adapter inside its
 * own transaction that commits only when no exception escapes. Each read method acquires a
 * RoomSQLiteQuery sized to its placeholders, binds arguments in order, runs it through
 * DBUtil.query and maps the cursor into a list of day strings or a single progress model. Cursors
 * are closed and queries released in finally blocks, so pooled statements return even when mapping
 * throws.
 */
package com.lanletec.studyflashcards.DAO;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanletec.studyflashcards.model.ProgressDrawerModel;
import com.lanletec.studyflashcards.model.ProgressModel;
import com.lanletec.studyflashcards.model.ReviewsHistoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewsHistory_DAO_Impl implements ReviewsHistory_DAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ReviewsHistoryModel> __insertionAdapterOfReviewsHistoryModel;

    private final EntityDeletionOrUpdateAdapter<ReviewsHistoryModel> __deletionAdapterOfReviewsHistoryModel;

    private final EntityDeletionOrUpdateAdapter<ReviewsHistoryModel> __updateAdapterOfReviewsHistoryModel;

    public ReviewsHistory_DAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds HistoryId at 1 (NULL if absent) and HistoryDate at 2. HistoryDate comes from the
        // getter through bindLong with no null check.
        this.__insertionAdapterOfReviewsHistoryModel = new EntityInsertionAdapter<ReviewsHistoryModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `ReviewHistory` (`HistoryId`,`HistoryDate`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReviewsHistoryModel value) {
                if (value.getHistoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getHistoryId());
                }
                stmt.bindLong(2, value.getHistoryDate());
            }
        };
        // Deletes by HistoryId only; the HistoryDate of the passed model plays no part.
        this.__deletionAdapterOfReviewsHistoryModel = new EntityDeletionOrUpdateAdapter<ReviewsHistoryModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ReviewHistory` WHERE `HistoryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReviewsHistoryModel value) {
                if (value.getHistoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getHistoryId());
                }
            }
        };
        // HistoryId is bound both as the new value (1) and in the WHERE clause (3) from one
        // getter. An update can therefore rewrite HistoryDate of an existing row but cannot move
        // the row to another id.
        this.__updateAdapterOfReviewsHistoryModel = new EntityDeletionOrUpdateAdapter<ReviewsHistoryModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ReviewHistory` SET `HistoryId` = ?,`HistoryDate` = ? WHERE `HistoryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReviewsHistoryModel value) {
                if (value.getHistoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getHistoryId());
                }
                stmt.bindLong(2, value.getHistoryDate());
                if (value.getHistoryId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHistoryId());
                }
            }
        };
    }

    @Override
    public void insertData(ReviewsHistoryModel data) {
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfReviewsHistoryModel.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteData(ReviewsHistoryModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count is ignored; an unknown HistoryId deletes nothing and raises
            // no error.
            __deletionAdapterOfReviewsHistoryModel.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateData(ReviewsHistoryModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with delete, an unmatched HistoryId changes nothing and does not throw.
            __updateAdapterOfReviewsHistoryModel.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<String> getProgressDays(String Date) {
        // HistoryDate is in milliseconds, so it is divided by 1000 for 'unixepoch'. For example,
        // history stamped on days 3 and 17 of the requested month yields the strings "03" and
        // "17", one per day however many rows that day has.
        final String _sql = "select strftime('%d',Historydate/1000,'unixepoch','localtime') date from ReviewHistory\n" +
                "where strftime('%m%Y',Historydate/1000,'unixepoch','localtime') = ?\n" +
                "group by date(HistoryDate/1000,'unixepoch','localtime')\n" +
                "order by HistoryDate Asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null Date binds NULL, which equals nothing, so the list comes back empty.
        if (Date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Date);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column 0 is the only selected column; each cursor row becomes one list entry.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ProgressDrawerModel getProgressHistory(long Date) {
        final String _sql = "SELECT * FROM (\n" +
                "select count(setdetailid) newAdded from Setdetails\n" +
                "where date(Setdetails.Createdtime/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')\n" +
                ") S\n" +
                "LEFT JOIN (\n" +
                "select count(distinct setdetailid) cardStudied from ReviewsSets\n" +
                "where date(ReviewsSets.ReviewDate/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')\n" +
                ") T\n" +
                "LEFT JOIN (\n" +
                "select count(*) reviewCompleted from ReviewHistory\n" +
                "where date(HistoryDate/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')\n" +
                ")";
        // The SQL has three placeholders, one per subquery, so the same millisecond value is bound
        // at positions 1, 2 and 3 and every count uses the same local day.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, Date);
        _argIndex = 2;
        _statement.bindLong(_argIndex, Date);
        _argIndex = 3;
        _statement.bindLong(_argIndex, Date);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each subquery is an aggregate with no GROUP BY, so each returns one row even when
            // nothing matches. The LEFT JOINs without ON combine the three into a single row, so
            // moveToFirst succeeds and empty days read as three zeros.
            final int _cursorIndexOfNewAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "newAdded");
            final int _cursorIndexOfCardStudied = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStudied");
            final int _cursorIndexOfReviewCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCompleted");
            final ProgressDrawerModel _result;
            if(_cursor.moveToFirst()) {
                _result = new ProgressDrawerModel();
                _result.newAdded = _cursor.getInt(_cursorIndexOfNewAdded);
                _result.cardStudied = _cursor.getInt(_cursorIndexOfCardStudied);
                _result.reviewCompleted = _cursor.getInt(_cursorIndexOfReviewCompleted);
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
    public ProgressModel getProgressHistory(String SetDetailId) {
        // Example: a card whose ReviewsSets rows have ismemorized 1, 1 and 0 gives correct 2,
        // wrong 1 and studied 3. For an id with no Setdetails row the sums cover zero rows, and
        // ifnull turns them into 0.
        final String _sql = "SELECT *,(correct+wrong) studied \n" +
                "FROM(\n" +
                "select Setdetails.Createdtime,Setdetails.Duetoreview,\n" +
                "ifnull(sum(case when ReviewsSets.ismemorized = 1 then 1 else 0 end),0) correct,\n" +
                "ifnull(sum(case when ReviewsSets.ismemorized = 0 then 1 else 0 end),0) wrong,\n" +
                "min(ReviewsSets.ReviewDate) startedOn\n" +
                "from Setdetails\n" +
                "left join ReviewsSets on Setdetails.SetdetailId = ReviewsSets.SetdetailId\n" +
                "where Setdetails.setdetailid=?\n" +
                ")";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (SetDetailId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, SetDetailId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "Createdtime");
            final int _cursorIndexOfDuetoreview = CursorUtil.getColumnIndexOrThrow(_cursor, "Duetoreview");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
            final int _cursorIndexOfStartedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "startedOn");
            final int _cursorIndexOfStudied = CursorUtil.getColumnIndexOrThrow(_cursor, "studied");
            final ProgressModel _result;
            // The outer query wraps an aggregate, so a row comes back even for an unknown
            // SetDetailId. There, Createdtime and Duetoreview are NULL, and startedOn is NULL for
            // any card never reviewed; Android's cursor reads these back as 0 through getLong.
            if(_cursor.moveToFirst()) {
                _result = new ProgressModel();
                _result.Createdtime = _cursor.getLong(_cursorIndexOfCreatedtime);
                _result.Duetoreview = _cursor.getLong(_cursorIndexOfDuetoreview);
                _result.correct = _cursor.getInt(_cursorIndexOfCorrect);
                _result.wrong = _cursor.getInt(_cursorIndexOfWrong);
                _result.startedOn = _cursor.getLong(_cursorIndexOfStartedOn);
                _result.studied = _cursor.getInt(_cursorIndexOfStudied);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty list: no type converters are needed here.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

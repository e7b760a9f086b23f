/*
 * Implements SetsImages_DAO on a RoomDatabase by binding arguments to SQLite statements. Inserts
 * use an insertion adapter built once, and single-name deletes reuse one shared compiled
 * statement. Multi-name deletes build their SQL on every call, because the number of placeholders
 * depends on the array length.
 */
package com.lanletec.studyflashcards.DAO;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanletec.studyflashcards.model.SetsImagesModel;

import java.util.Collections;
import java.util.List;

/**
 * SetsImages DAO. Imageid is left to AUTOINCREMENT; each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SetsImages_DAO_Impl implements SetsImages_DAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SetsImagesModel> __insertionAdapterOfSetsImagesModel;

    // Compiled once and shared between calls, so every acquire must be paired with a release
    // before another call can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteRecordImageByName;

    public SetsImages_DAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSetsImagesModel = new EntityInsertionAdapter<SetsImagesModel>(__db) {
            @Override
            public String createQuery() {
                // Under OR ABORT a constraint conflict throws, so insertData never marks its
                // transaction successful and the insert is rolled back.
                return "INSERT OR ABORT INTO `SetsImages` (`SetdetailId`,`Imagename`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetsImagesModel value) {
                if (value.getSetdetailId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSetdetailId());
                }
                if (value.getImageName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getImageName());
                }
            }
        };
        this.__preparedStmtOfDeleteRecordImageByName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM SetsImages WHERE Imagename = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertData(SetsImagesModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSetsImagesModel.insert(data);
            // The commit depends on this mark; if insert throws, it is skipped and endTransaction
            // rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllDataImages(String[] imageNames) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM SetsImages WHERE Imagename IN (");
        final int _inputSize = imageNames.length;
        // Appends one comma-separated "?" per name, so three names give "IN (?,?,?)" and their
        // values bind to indexes 1 to 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the SQL text changes with the array length, so one
        // shared statement cannot hold it.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : imageNames) {
            // A null entry binds SQL NULL, which IN never matches, so that entry deletes nothing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteRecordImageByName(String imageName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordImageByName.acquire();
        int _argIndex = 1;
        // A null name gives "Imagename = NULL", which is never true in SQL, so no row is deleted.
        if (imageName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, imageName);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Runs even when the delete throws, so the next call can reuse the compiled statement.
            __preparedStmtOfDeleteRecordImageByName.release(_stmt);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

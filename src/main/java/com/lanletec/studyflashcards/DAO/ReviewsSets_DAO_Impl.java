/*
 * Writes ReviewsModel rows to the ReviewsSets table through Room. The constructor builds one
 * insertion adapter and two delete or update adapters, each holding its SQL and a bind method that
 * maps the model onto numbered placeholders. insertData, deleteData and updateData each hand the
 * model to one of them. Null strings are bound as SQL NULL, the review date as a long and
 * ismemorized as 1 or 0.
 */
package com.lanletec.studyflashcards.DAO;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanletec.studyflashcards.model.ReviewsModel;

import java.util.Collections;
import java.util.List;

/**
 * ReviewsSets DAO. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewsSets_DAO_Impl implements ReviewsSets_DAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ReviewsModel> __insertionAdapterOfReviewsModel;

    private final EntityDeletionOrUpdateAdapter<ReviewsModel> __deletionAdapterOfReviewsModel;

    private final EntityDeletionOrUpdateAdapter<ReviewsModel> __updateAdapterOfReviewsModel;

    public ReviewsSets_DAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReviewsModel = new EntityInsertionAdapter<ReviewsModel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: a constraint failure throws, and the surrounding transaction is rolled
                // back.
                return "INSERT OR ABORT INTO `ReviewsSets` (`ReviewId`,`SetdetailId`,`ReviewDate`,`ismemorized`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReviewsModel value) {
                // Placeholders are numbered from 1 in column order: ReviewId, SetdetailId,
                // ReviewDate, ismemorized.
                if (value.getReviewId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getReviewId());
                }
                if (value.getSetdetailId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSetdetailId());
                }
                stmt.bindLong(3, value.getReviewDate());
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                final int _tmp = value.isIsmemorized() ? 1 : 0;
                stmt.bindLong(4, _tmp);
            }
        };
        this.__deletionAdapterOfReviewsModel = new EntityDeletionOrUpdateAdapter<ReviewsModel>(__db) {
            @Override
            public String createQuery() {
                // Only ReviewId is bound; the model's other fields play no part in choosing the
                // row.
                return "DELETE FROM `ReviewsSets` WHERE `ReviewId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReviewsModel value) {
                if (value.getReviewId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getReviewId());
                }
            }
        };
        this.__updateAdapterOfReviewsModel = new EntityDeletionOrUpdateAdapter<ReviewsModel>(__db) {
            @Override
            public String createQuery() {
                // Placeholder 5 is the WHERE key, bound from the same ReviewId as placeholder 1,
                // so the key is written back unchanged and the rest of the row is replaced.
                return "UPDATE OR ABORT `ReviewsSets` SET `ReviewId` = ?,`SetdetailId` = ?,`ReviewDate` = ?,`ismemorized` = ? WHERE `ReviewId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReviewsModel value) {
                if (value.getReviewId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getReviewId());
                }
                if (value.getSetdetailId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSetdetailId());
                }
                stmt.bindLong(3, value.getReviewDate());
                final int _tmp = value.isIsmemorized() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.getReviewId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getReviewId());
                }
            }
        };
    }

    @Override
    public void insertData(ReviewsModel data) {
        // Guards against mixing this blocking call with a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfReviewsModel.insert(data);
            // Marked successful only after the write returns; if the write throws, endTransaction
            // in finally rolls it back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteData(ReviewsModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns how many rows matched, but the count is dropped, so deleting an
            // absent row passes silently.
            __deletionAdapterOfReviewsModel.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateData(ReviewsModel data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with delete, a ReviewId with no row changes nothing and raises no error.
            __updateAdapterOfReviewsModel.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empty because every column is a String, long or boolean, and none of these needs a type
    // converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

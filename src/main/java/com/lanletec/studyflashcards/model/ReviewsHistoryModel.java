/*
 * A Room row in the ReviewHistory table, keyed by HistoryId and holding a long HistoryDate, with
 * getters but no setters. The two-value constructor is marked Ignore, so Room does not use it as
 * its constructor.
 */
package com.lanletec.studyflashcards.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "ReviewHistory")
public class ReviewsHistoryModel {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "HistoryId")
    private String HistoryId = "";

    @ColumnInfo(name = "HistoryDate")
    private long HistoryDate;

    public ReviewsHistoryModel() {
    }

    @Ignore
    public ReviewsHistoryModel(String historyId, long historyDate) {
        HistoryId = historyId;
        HistoryDate = historyDate;
    }

    public String getHistoryId() {
        return HistoryId;
    }

    public long getHistoryDate() {
        return HistoryDate;
    }
}

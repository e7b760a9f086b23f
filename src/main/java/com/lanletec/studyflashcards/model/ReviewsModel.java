/*
 * Room entity for the ReviewsSets table: each row records one review of a card, linked by
 * SetdetailId, with a long timestamp and whether the card counted as memorized. Room builds rows
 * through the no-argument constructor, while app code uses the @Ignore-marked full constructor;
 * only getters are exposed.
 */
package com.lanletec.studyflashcards.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "ReviewsSets")
public class ReviewsModel {

    /**
     * The primary key must be non-null, so it starts as an empty string until a real id is
     * assigned.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "ReviewId")
    private String ReviewId = "";

    @ColumnInfo(name = "SetdetailId")
    private String SetdetailId;

    @ColumnInfo(name = "ReviewDate")
    private long ReviewDate;

    @ColumnInfo(name = "ismemorized")
    private boolean ismemorized;

    public ReviewsModel() {
    }

    @Ignore
    public ReviewsModel(String reviewId, String setdetailId, long reviewDate, boolean ismemorized) {
        ReviewId = reviewId;
        SetdetailId = setdetailId;
        ReviewDate = reviewDate;
        this.ismemorized = ismemorized;
    }

    public String getReviewId() {
        return ReviewId;
    }

    public String getSetdetailId() {
        return SetdetailId;
    }

    public long getReviewDate() {
        return ReviewDate;
    }

    public boolean isIsmemorized() {
        return ismemorized;
    }
}

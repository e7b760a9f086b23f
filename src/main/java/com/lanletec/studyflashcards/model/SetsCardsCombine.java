/*
 * Read-only view row that pairs a SetsModel with its category name, color string and card counts,
 * and turns them into display decisions for a set tile. The getters decide visibility from the
 * counts: the add button while fewer than five cards exist, the review button only once five or
 * more exist and some need review, and practice-only otherwise. Instances travel between screens
 * as Parcelables, and two rows are equal when their embedded sets have the same id, so lists can
 * match rows whose counts differ.
 */
package com.lanletec.studyflashcards.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;

public class SetsCardsCombine implements Parcelable {

    @Embedded
    private SetsModel setsCardModel;

    /**
     * Room maps result columns with these names onto the fields; they are not a table of their
     * own.
     */
    private String catname;

    private String color;

    private int memorized;

    private int notMemorized;

    public int totalCards;

    private int needReview;

    public SetsCardsCombine() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; a swap would silently
     * misassign the strings or ints.
     */
    protected SetsCardsCombine(Parcel in) {
        setsCardModel = in.readParcelable(SetsModel.class.getClassLoader());
        catname = in.readString();
        color = in.readString();
        memorized = in.readInt();
        notMemorized = in.readInt();
        totalCards = in.readInt();
        needReview = in.readInt();
    }

    public static final Creator<SetsCardsCombine> CREATOR = new Creator<SetsCardsCombine>() {
        @Override
        public SetsCardsCombine createFromParcel(Parcel in) {
            return new SetsCardsCombine(in);
        }

        @Override
        public SetsCardsCombine[] newArray(int size) {
            return new SetsCardsCombine[size];
        }
    };

    public SetsModel getSetsCardModel() {
        return setsCardModel;
    }

    public void setSetsCardModel(SetsModel setsCardModel) {
        this.setsCardModel = setsCardModel;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getMemorized() {
        return memorized;
    }

    public void setMemorized(int memorized) {
        this.memorized = memorized;
    }

    public int getNotMemorized() {
        return notMemorized;
    }

    public void setNotMemorized(int notMemorized) {
        this.notMemorized = notMemorized;
    }

    public void setTotalCards(int totalCards) {
        this.totalCards = totalCards;
    }

    public int getNeedReview() {
        return needReview;
    }

    public void setNeedReview(int needReview) {
        this.needReview = needReview;
    }

    public String checkCategory() {
        // Falls back to the literal "None" when AppConstant.checkIfStringNull flags the name, so
        // the label is never blank.
        return AppConstant.checkIfStringNull(catname) ? "None" : catname;
    }

    public int getColorCode() {
        try {
            // Color.parseColor throws on a null or unrecognized string; any exception yields white
            // instead of failing the bind.
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }

    public boolean getDisplayArchive() {
        // A set is shown when it exists and is not removed, and archived sets appear only while
        // AppPref.getArchive() returns true.
        return setsCardModel != null && !setsCardModel.isRemoved() && (!setsCardModel.isArchive() || AppPref.getArchive());
    }

    public boolean getDisplayAddButton() {
        // Counts all cards: 3 memorized + 1 not memorized = 4 < 5, so the add button shows; at 5
        // it hides.
        return memorized + notMemorized < 5;
    }

    public boolean getDisplayReviewButton() {
        // Requires at least five cards and at least one needing review; with 5 cards and
        // needReview 0 this is false, so showOnlyPractice returns true.
        return !getDisplayAddButton() && needReview > 0;
    }

    public boolean showOnlyPractice() {
        return !getDisplayReviewButton();
    }

    public String getMemorizedCard() {
        // Memorized over total cards, for example 3 memorized and 2 not gives "3/5".
        return memorized + "/" + (memorized + notMemorized);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetsCardsCombine)) return false;
        SetsCardsCombine that = (SetsCardsCombine) o;
        String id = setsCardModel == null ? null : setsCardModel.getSetId();
        String otherId = that.setsCardModel == null ? null : that.setsCardModel.getSetId();
        // Equality depends only on the set id; two rows with no embedded set (or a null id)
        // compare equal.
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        // Uses the same set id as equals, so equal rows always hash alike; a missing set or id
        // hashes to 0.
        return setsCardModel == null || setsCardModel.getSetId() == null ? 0 : setsCardModel.getSetId().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(setsCardModel, flags);
        dest.writeString(catname);
        dest.writeString(color);
        dest.writeInt(memorized);
        dest.writeInt(notMemorized);
        dest.writeInt(totalCards);
        dest.writeInt(needReview);
    }
}

/*
 * Read-only view row that pairs a SetsDetailsModel card with its tag name, tag color and a
 * comma-joined list of image file names, and turns them plus AppPref settings into display values
 * for card lists and review screens. Getters decide whether a card is listed (memorized filter and
 * hide-ignored setting), which side is asked and which answered, text size and alignment, and
 * which optional parts (example, due date, images) show. Apart from checkAdvance, equals and
 * hashCode, the getters that read the embedded card dereference it without a null check, so it
 * must be set before binding.
 */
package com.lanletec.studyflashcards.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.room.Embedded;

import com.lanletec.studyflashcards.Util.App;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;

public class SetsDetailsCombine implements Parcelable {

    /**
     * The card's columns are flattened into the query row next to color, tagname and images.
     */
    @Embedded
    private SetsDetailsModel setsDetailsCardModel;

    private String color;

    private String tagname;

    /**
     * Stored as a single comma-separated string of image file names; getImages splits it on
     * demand.
     */
    private String images;

    public SetsDetailsCombine() {
    }

    protected SetsDetailsCombine(Parcel in) {
        // Must mirror the write order in writeToParcel: card, color, tag name, images.
        setsDetailsCardModel = in.readParcelable(SetsDetailsModel.class.getClassLoader());
        color = in.readString();
        tagname = in.readString();
        images = in.readString();
    }

    public static final Creator<SetsDetailsCombine> CREATOR = new Creator<SetsDetailsCombine>() {
        @Override
        public SetsDetailsCombine createFromParcel(Parcel in) {
            return new SetsDetailsCombine(in);
        }

        @Override
        public SetsDetailsCombine[] newArray(int size) {
            return new SetsDetailsCombine[size];
        }
    };

    public SetsDetailsModel getSetsDetailsCardModel() {
        return setsDetailsCardModel;
    }

    public void setSetsDetailsCardModel(SetsDetailsModel setsDetailsCardModel) {
        this.setsDetailsCardModel = setsDetailsCardModel;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String[] getImages() {
        // Null or empty gives null rather than an empty array, which showImageReview relies on;
        // "a.jpg,b.jpg" gives two names, and String.split drops trailing empties, so "a.jpg,"
        // gives one.
        return images == null || images.isEmpty() ? null : images.split(",");
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getColorCode() {
        try {
            // Any parse failure, including a null color for an untagged card, falls back to white.
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }

    public String checkTag() {
        return AppConstant.checkIfStringNull(tagname) ? "None" : tagname;
    }

    public boolean checkAdvance() {
        // True when the card has either an example or a URL, as judged by
        // AppConstant.checkIfStringNotNull; a missing card gives false.
        return setsDetailsCardModel != null && (AppConstant.checkIfStringNotNull(setsDetailsCardModel.getExamples()) || AppConstant.checkIfStringNotNull(setsDetailsCardModel.getUrl()));
    }

    public String getDueDate() {
        // The due-to-review timestamp is formatted by AppConstant.getLongToStringDate.
        return AppConstant.getLongToStringDate(setsDetailsCardModel.getDuetoreview());
    }

    public boolean getDisplayMemorize() {
        // Filters by the global AppConstant.MEMORIZE_SUBSETS_CARD value: "Memorized" keeps only
        // memorized cards, "Not Memorized" keeps only the rest, and any other value keeps every
        // card.
        if (AppConstant.MEMORIZE_SUBSETS_CARD.equals("Memorized"))
            return setsDetailsCardModel.isIsmemorized();
        if (AppConstant.MEMORIZE_SUBSETS_CARD.equals("Not Memorized"))
            return !setsDetailsCardModel.isIsmemorized();
        return true;
    }

    public boolean getDisplayCard() {
        // An ignored card is hidden only while the hide-ignore setting is on; otherwise the
        // memorize filter alone decides.
        return getDisplayMemorize() && !(AppPref.getHideIgnore() && setsDetailsCardModel.isIgnored());
    }

    public float listReviewTextSize() {
        return textSize(AppPref.getReviewSettingsListReviewTextSize());
    }

    public float basicReviewTextSize() {
        return textSize(AppPref.getBasicReviewTextSize());
    }

    private static float textSize(String size) {
        // Case-insensitive: "Small" gives 14sp, "Large" 22sp and any other value 18sp; the size
        // string must not be null, since equalsIgnoreCase is called on it.
        float sp = size.equalsIgnoreCase("Small") ? 14 : size.equalsIgnoreCase("Large") ? 22 : 18;
        // Converts the sp value to pixels with the app's display metrics, so the result scales
        // with the user's font setting.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, App.getContext().getResources().getDisplayMetrics());
    }

    public int basicReviewGravity() {
        // Centered when the setting is on; otherwise start-aligned and vertically centered.
        return AppPref.getBasicReviewAlignTextCenter() ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;
    }

    public boolean showExample() {
        return AppConstant.checkIfStringNotNull(setsDetailsCardModel.getExamples());
    }

    public boolean showListExample() {
        // The list shows examples only when the setting allows it and the card has one.
        return AppPref.getShowExamples() && showExample();
    }

    public boolean showTerm() {
        return !AppPref.getHideTerm();
    }

    public boolean showDefinition() {
        return !AppPref.getHideDefinition();
    }

    public boolean showDueDate() {
        return AppPref.getSettingsDisplayDueToReview();
    }

    public boolean showImageReview() {
        return getImages() != null;
    }

    public String getDefTerm() {
        // When definitions are revealed first, the question side is the definition and the answer
        // is the term; getDefTermAns returns the opposite field.
        return AppPref.getReviewSettingsRevealCardDefinitions() ? setsDetailsCardModel.getDefination() : setsDetailsCardModel.getTerm();
    }

    public String getDefTermAns() {
        return AppPref.getReviewSettingsRevealCardDefinitions() ? setsDetailsCardModel.getTerm() : setsDetailsCardModel.getDefination();
    }

    public String getDefTermRandom(int side) {
        // Side 1 asks with the definition; any other side value asks with the term, and
        // getDefTermRandomAns returns the other field for the same side.
        return side == 1 ? setsDetailsCardModel.getDefination() : setsDetailsCardModel.getTerm();
    }

    public String getDefTermRandomAns(int side) {
        return side == 1 ? setsDetailsCardModel.getTerm() : setsDetailsCardModel.getDefination();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetsDetailsCombine)) return false;
        SetsDetailsCombine that = (SetsDetailsCombine) o;
        String id = setsDetailsCardModel == null ? null : setsDetailsCardModel.getSetdetailId();
        String otherId = that.setsDetailsCardModel == null ? null : that.setsDetailsCardModel.getSetdetailId();
        // Equality depends only on the card id, matching hashCode; two rows without an id compare
        // equal.
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return setsDetailsCardModel == null || setsDetailsCardModel.getSetdetailId() == null ? 0 : setsDetailsCardModel.getSetdetailId().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here defines the read order in the Parcel constructor.
        dest.writeParcelable(setsDetailsCardModel, flags);
        dest.writeString(color);
        dest.writeString(tagname);
        dest.writeString(images);
    }
}

/*
 * Room entity for the Setdetails table: one flashcard with its owning set id, term, definition,
 * tag id, creation and due-to-review times, memorized, favorite and ignored flags, optional
 * example and URL, and a sort position. It extends BaseObservable so data-bound views refresh, but
 * only the term, definition, ignored, example and URL setters call notifyChange. The checked and
 * checkedOld flags are @Ignore, so they are neither stored in the table nor written to the Parcel,
 * and they reset to false after a parcel round trip.
 */
package com.lanletec.studyflashcards.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Setdetails")
public class SetsDetailsModel extends BaseObservable implements Parcelable {

    /**
     * The primary key must be non-null, so it defaults to an empty string until an id is assigned.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "SetdetailId")
    private String SetdetailId = "";

    @ColumnInfo(name = "SetId")
    private String SetId;

    @ColumnInfo(name = "Term")
    private String Term;

    @ColumnInfo(name = "Defination")
    private String Defination;

    @ColumnInfo(name = "TagId")
    private String TagId;

    @ColumnInfo(name = "Createdtime")
    private long Createdtime;

    @ColumnInfo(name = "Duetoreview")
    private long Duetoreview;

    @ColumnInfo(name = "ismemorized")
    private boolean ismemorized;

    @ColumnInfo(name = "isfav")
    private boolean isfav;

    @ColumnInfo(name = "isIgnored")
    private boolean isIgnored;

    @ColumnInfo(name = "Examples")
    private String Examples;

    @ColumnInfo(name = "Url")
    private String Url;

    /**
     * Position of the card within its set; cards added in one session get consecutive values such
     * as 1 and 2.
     */
    @ColumnInfo(name = "Ord")
    private int Ord;

    /**
     * UI-only selection state, not stored and not parceled.
     */
    @Ignore
    private boolean checked;

    @Ignore
    private boolean checkedOld;

    public SetsDetailsModel() {
    }

    @Ignore
    public SetsDetailsModel(String setdetailId, String setId, String term, String defination, String tagId, long createdtime, long duetoreview,
                            boolean ismemorized, boolean isfav, boolean isIgnored, String examples, String url, int ord) {
        SetdetailId = setdetailId;
        SetId = setId;
        Term = term;
        Defination = defination;
        TagId = tagId;
        Createdtime = createdtime;
        Duetoreview = duetoreview;
        this.ismemorized = ismemorized;
        this.isfav = isfav;
        this.isIgnored = isIgnored;
        Examples = examples;
        Url = url;
        Ord = ord;
    }

    /**
     * Read order must match writeToParcel exactly; the three booleans travel as bytes, where any
     * non-zero byte means true.
     */
    protected SetsDetailsModel(Parcel in) {
        SetdetailId = in.readString();
        SetId = in.readString();
        Term = in.readString();
        Defination = in.readString();
        TagId = in.readString();
        Createdtime = in.readLong();
        Duetoreview = in.readLong();
        ismemorized = in.readByte() != 0;
        isfav = in.readByte() != 0;
        isIgnored = in.readByte() != 0;
        Examples = in.readString();
        Url = in.readString();
        Ord = in.readInt();
    }

    public static final Creator<SetsDetailsModel> CREATOR = new Creator<SetsDetailsModel>() {
        @Override
        public SetsDetailsModel createFromParcel(Parcel in) {
            return new SetsDetailsModel(in);
        }

        @Override
        public SetsDetailsModel[] newArray(int size) {
            return new SetsDetailsModel[size];
        }
    };

    public String getSetdetailId() {
        return SetdetailId;
    }

    public void setSetdetailId(String setdetailId) {
        SetdetailId = setdetailId;
    }

    public String getSetId() {
        return SetId;
    }

    public void setSetId(String setId) {
        SetId = setId;
    }

    public String getTerm() {
        return Term;
    }

    public void setTerm(String term) {
        Term = term;
        // notifyChange refreshes every bound property of this object, not only the term.
        notifyChange();
    }

    public String getDefination() {
        return Defination;
    }

    public void setDefination(String defination) {
        Defination = defination;
        notifyChange();
    }

    public String getTagId() {
        return TagId;
    }

    public void setTagId(String tagId) {
        TagId = tagId;
    }

    public long getCreatedtime() {
        return Createdtime;
    }

    public void setCreatedtime(long createdtime) {
        Createdtime = createdtime;
    }

    public long getDuetoreview() {
        return Duetoreview;
    }

    public void setDuetoreview(long duetoreview) {
        Duetoreview = duetoreview;
    }

    public boolean isIsmemorized() {
        return ismemorized;
    }

    public void setIsmemorized(boolean ismemorized) {
        // Does not call notifyChange, so bound views do not refresh on this change by themselves.
        this.ismemorized = ismemorized;
    }

    public boolean isIsfav() {
        return isfav;
    }

    public void setIsfav(boolean isfav) {
        this.isfav = isfav;
    }

    public boolean isIgnored() {
        return isIgnored;
    }

    public void setIgnored(boolean ignored) {
        isIgnored = ignored;
        notifyChange();
    }

    public String getExamples() {
        return Examples;
    }

    public void setExamples(String examples) {
        Examples = examples;
        notifyChange();
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
        notifyChange();
    }

    public int getOrd() {
        return Ord;
    }

    public void setOrd(int ord) {
        Ord = ord;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCheckedOld() {
        return checkedOld;
    }

    public void setCheckedOld(boolean checkedOld) {
        this.checkedOld = checkedOld;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SetdetailId);
        dest.writeString(SetId);
        dest.writeString(Term);
        dest.writeString(Defination);
        dest.writeString(TagId);
        dest.writeLong(Createdtime);
        dest.writeLong(Duetoreview);
        // Booleans are written as single bytes, 1 or 0, matching the != 0 checks on read.
        dest.writeByte((byte) (ismemorized ? 1 : 0));
        dest.writeByte((byte) (isfav ? 1 : 0));
        dest.writeByte((byte) (isIgnored ? 1 : 0));
        dest.writeString(Examples);
        dest.writeString(Url);
        dest.writeInt(Ord);
    }
}

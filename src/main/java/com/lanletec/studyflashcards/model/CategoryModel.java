/*
 * A Room row in the Category table, keyed by Catid, that is also observable and Parcelable. Catid,
 * Catname and Color are persisted and parceled. refreshAll and optionVisible are marked Ignore,
 * and only refreshAll of the two is parceled. Only setCatname calls notifyChange, so observers
 * refresh on a name change and not on the other setters.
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

@Entity(tableName = "Category")
public class CategoryModel extends BaseObservable implements Parcelable {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "Catid")
    private String Catid = "";

    @ColumnInfo(name = "Catname")
    private String Catname;

    @ColumnInfo(name = "Color")
    private String Color;

    @Ignore
    private boolean refreshAll;

    @Ignore
    private boolean optionVisible;

    /**
     * No-argument constructor for Room; the three-value constructor below is marked Ignore, so
     * Room does not pick it.
     */
    public CategoryModel() {
    }

    @Ignore
    public CategoryModel(String catId, String catname, String color) {
        Catid = catId;
        Catname = catname;
        Color = color;
    }

    protected CategoryModel(Parcel in) {
        // Reads must follow the order writeToParcel writes: id, name, colour, then refreshAll as
        // one byte. optionVisible is not written, so a copy read back starts with it false.
        Catid = in.readString();
        Catname = in.readString();
        Color = in.readString();
        refreshAll = in.readByte() != 0;
    }

    public static final Creator<CategoryModel> CREATOR = new Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel in) {
            return new CategoryModel(in);
        }

        @Override
        public CategoryModel[] newArray(int size) {
            return new CategoryModel[size];
        }
    };

    public String getCatId() {
        return Catid;
    }

    public void setCatId(String catId) {
        Catid = catId;
    }

    public String getCatname() {
        return Catname;
    }

    public void setCatname(String catname) {
        Catname = catname;
        // Signals that every property changed, so observers such as a binding re-read the whole
        // object.
        notifyChange();
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public boolean isRefreshAll() {
        return refreshAll;
    }

    public void setRefreshAll(boolean refreshAll) {
        this.refreshAll = refreshAll;
    }

    public boolean isOptionVisible() {
        return optionVisible;
    }

    public void setOptionVisible(boolean optionVisible) {
        this.optionVisible = optionVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Catid);
        dest.writeString(Catname);
        dest.writeString(Color);
        // Writes 1 for true and 0 for false; the parcel constructor reads any nonzero byte as
        // true.
        dest.writeByte((byte) (refreshAll ? 1 : 0));
    }
}

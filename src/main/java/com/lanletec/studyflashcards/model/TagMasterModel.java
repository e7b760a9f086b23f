/*
 * Room entity for the Tagmaster table: a tag with id, display name and a color string, which other
 * rows resolve through Color.parseColor, falling back to white on failure. It is Parcelable, so a
 * picked tag can be returned through an Intent extra, as the add-card test does under "tagSet".
 * The refresh and optionVisible flags are @Ignore UI state that is neither stored nor parceled,
 * and only setTagName notifies bound views.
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

@Entity(tableName = "Tagmaster")
public class TagMasterModel extends BaseObservable implements Parcelable {

    /**
     * The key must be non-null, so it starts as "" until an id is assigned.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "Tagid")
    private String Tagid = "";

    @ColumnInfo(name = "Tagname")
    private String Tagname;

    /**
     * This field shares its name with android.graphics.Color; it holds the color text, not a
     * parsed int.
     */
    @ColumnInfo(name = "Color")
    private String Color;

    @Ignore
    private boolean refresh;

    @Ignore
    private boolean optionVisible;

    public TagMasterModel() {
    }

    @Ignore
    public TagMasterModel(String tagid, String tagName, String color) {
        Tagid = tagid;
        Tagname = tagName;
        Color = color;
    }

    /**
     * Reads id, name and color in the same order writeToParcel writes them; refresh and
     * optionVisible come back false.
     */
    protected TagMasterModel(Parcel in) {
        Tagid = in.readString();
        Tagname = in.readString();
        Color = in.readString();
    }

    public static final Creator<TagMasterModel> CREATOR = new Creator<TagMasterModel>() {
        @Override
        public TagMasterModel createFromParcel(Parcel in) {
            return new TagMasterModel(in);
        }

        @Override
        public TagMasterModel[] newArray(int size) {
            return new TagMasterModel[size];
        }
    };

    public String getTagid() {
        return Tagid;
    }

    public void setTagid(String tagid) {
        Tagid = tagid;
    }

    public String getTagName() {
        return Tagname;
    }

    public void setTagName(String tagName) {
        Tagname = tagName;
        notifyChange();
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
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
        dest.writeString(Tagid);
        dest.writeString(Tagname);
        dest.writeString(Color);
    }
}

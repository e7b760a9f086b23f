/*
 * Room entity for the Sets table: a study set with name, description, category id, creation time
 * and archive and removed flags. It extends BaseObservable for data binding, and only the name,
 * description and archive setters call notifyChange. It is Parcelable, and SetsCardsCombine embeds
 * it and compares rows by its id. The checked and checkedOld flags are @Ignore UI state that is
 * neither stored nor parceled.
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

@Entity(tableName = "Sets")
public class SetsModel extends BaseObservable implements Parcelable {

    /**
     * Column name is Setsid while the accessors are getSetId and setSetId; the key must be
     * non-null, so it defaults to "".
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "Setsid")
    private String Setsid = "";

    @ColumnInfo(name = "SetName")
    private String SetName;

    @ColumnInfo(name = "Description")
    private String Description;

    @ColumnInfo(name = "CategoryId")
    private String CategoryId;

    @ColumnInfo(name = "Createdtime")
    private long Createdtime;

    @ColumnInfo(name = "isArchive")
    private boolean isArchive;

    /**
     * Removed sets stay in the table; SetsCardsCombine.getDisplayArchive hides any row with this
     * flag set.
     */
    @ColumnInfo(name = "isRemoved")
    private boolean isRemoved;

    /**
     * Selection state kept only in memory; it resets to false after a Parcel round trip.
     */
    @Ignore
    private boolean checked;

    @Ignore
    private boolean checkedOld;

    public SetsModel() {
    }

    @Ignore
    public SetsModel(String setId, String setName, String description, String categoryId, long createdtime, boolean isArchive, boolean isRemoved) {
        Setsid = setId;
        SetName = setName;
        Description = description;
        CategoryId = categoryId;
        Createdtime = createdtime;
        this.isArchive = isArchive;
        this.isRemoved = isRemoved;
    }

    /**
     * Reads the five text and long fields, then the archive and removed flags, as bytes in the
     * same order writeToParcel uses.
     */
    protected SetsModel(Parcel in) {
        Setsid = in.readString();
        SetName = in.readString();
        Description = in.readString();
        CategoryId = in.readString();
        Createdtime = in.readLong();
        isArchive = in.readByte() != 0;
        isRemoved = in.readByte() != 0;
    }

    public static final Creator<SetsModel> CREATOR = new Creator<SetsModel>() {
        @Override
        public SetsModel createFromParcel(Parcel in) {
            return new SetsModel(in);
        }

        @Override
        public SetsModel[] newArray(int size) {
            return new SetsModel[size];
        }
    };

    public String getSetId() {
        return Setsid;
    }

    public void setSetId(String setId) {
        Setsid = setId;
    }

    public String getSetName() {
        return SetName;
    }

    public void setSetName(String setName) {
        SetName = setName;
        notifyChange();
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
        notifyChange();
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public long getCreatedtime() {
        return Createdtime;
    }

    public void setCreatedtime(long createdtime) {
        Createdtime = createdtime;
    }

    public boolean isArchive() {
        return isArchive;
    }

    public void setArchive(boolean archive) {
        isArchive = archive;
        // Archiving notifies observers so bound views can update; setRemoved does not notify.
        notifyChange();
    }

    public boolean isRemoved() {
        return isRemoved;
    }

    public void setRemoved(boolean removed) {
        isRemoved = removed;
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
        dest.writeString(Setsid);
        dest.writeString(SetName);
        dest.writeString(Description);
        dest.writeString(CategoryId);
        dest.writeLong(Createdtime);
        // Booleans are encoded as 1 or 0 bytes to match the != 0 checks in the Parcel constructor.
        dest.writeByte((byte) (isArchive ? 1 : 0));
        dest.writeByte((byte) (isRemoved ? 1 : 0));
    }
}

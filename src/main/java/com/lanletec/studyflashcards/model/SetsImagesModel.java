package com.lanletec.studyflashcards.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "SetsImages")
public class SetsImagesModel {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Imageid")
    private int Imageid;

    @ColumnInfo(name = "SetdetailId")
    private String SetdetailId;

    @ColumnInfo(name = "Imagename")
    private String Imagename;

    public String getSetdetailId() {
        return SetdetailId;
    }

    public void setSetdetailId(String setdetailId) {
        SetdetailId = setdetailId;
    }

    /**
     * The accessor pair is named ImageName while the column is Imagename.
     */
    public String getImageName() {
        return Imagename;
    }

    public void setImageName(String imageName) {
        Imagename = imageName;
    }
}

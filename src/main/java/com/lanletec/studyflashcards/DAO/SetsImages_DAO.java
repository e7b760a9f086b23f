/*
 * Declares the Room operations on the SetsImages table: adding one image row, and deleting rows by
 * image name, either one name or several at once.
 */
package com.lanletec.studyflashcards.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.lanletec.studyflashcards.model.SetsImagesModel;

@Dao
public interface SetsImages_DAO {

    @Insert
    void insertData(SetsImagesModel data);

    @Query("DELETE FROM SetsImages WHERE Imagename IN (:imageNames)")
    void deleteAllDataImages(String[] imageNames);

    @Query("DELETE FROM SetsImages WHERE Imagename = :imageName")
    void deleteRecordImageByName(String imageName);
}

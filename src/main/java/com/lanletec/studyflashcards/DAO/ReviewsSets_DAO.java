/*
 * Room DAO that inserts, deletes and updates ReviewsModel rows, each through Room's entity-based
 * insert, delete and update operations.
 */
package com.lanletec.studyflashcards.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import com.lanletec.studyflashcards.model.ReviewsModel;

@Dao
public interface ReviewsSets_DAO {

    @Insert
    void insertData(ReviewsModel data);

    @Delete
    void deleteData(ReviewsModel data);

    @Update
    void updateData(ReviewsModel data);
}

/*
 * Declares the Room operations for tags: insert, delete and update of Tagmaster rows, plus
 * clearing one tag from every Setdetails row.
 */
package com.lanletec.studyflashcards.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanletec.studyflashcards.model.TagMasterModel;

import java.util.List;

@Dao
public interface Tag_DAO {

    @Insert
    void insertData(TagMasterModel data);

    @Delete
    void deleteData(TagMasterModel data);

    @Update
    void updateData(TagMasterModel data);

    @Query("UPDATE Setdetails SET TagId = '0' WHERE TagId = :tagId")
    void deleteTagInCards(String tagId);

    /**
     * Puts the row with Tagid '0' before every other row, then lists the rest in rowid order.
     */
    @Query("SELECT * FROM Tagmaster ORDER BY (Tagid <> '0'), rowid")
    List<TagMasterModel> getAlltag();
}

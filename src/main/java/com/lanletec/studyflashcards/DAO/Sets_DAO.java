/*
 * Declares Room data access for flashcard sets. Whole SetsModel rows can be inserted and updated,
 * and single flag or category updates work by set id. Read queries add category details and card
 * counts taken from Setdetails. Removal is a flag that can be undone, kept apart from the
 * permanent delete.
 */
package com.lanletec.studyflashcards.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanletec.studyflashcards.model.SetsCardCountModel;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsModel;

import java.util.List;

@Dao
public interface Sets_DAO {

    @Insert
    void insertData(SetsModel data);

    @Update
    void updateData(SetsModel data);

    /**
     * Returns every set, archived and removed ones too, with its category name and color. The LEFT
     * JOIN keeps a set whose CategoryId matches no category, with null catname and color. Every
     * count skips ignored cards, and needReview counts cards due today or earlier in local time.
     */
    @Query("SELECT Sets.*, Category.Catname AS catname, Category.Color AS color,\n" +
            "(SELECT COUNT(*) FROM Setdetails D WHERE D.SetId = Sets.Setsid AND D.isIgnored = 0 AND D.ismemorized = 1) AS memorized,\n" +
            "(SELECT COUNT(*) FROM Setdetails D WHERE D.SetId = Sets.Setsid AND D.isIgnored = 0 AND D.ismemorized = 0) AS notMemorized,\n" +
            "(SELECT COUNT(*) FROM Setdetails D WHERE D.SetId = Sets.Setsid AND D.isIgnored = 0) AS totalCards,\n" +
            "(SELECT COUNT(*) FROM Setdetails D WHERE D.SetId = Sets.Setsid AND D.isIgnored = 0 AND date(D.Duetoreview/1000,'unixepoch','localtime') <= date('now','localtime')) AS needReview\n" +
            "FROM Sets LEFT JOIN Category ON Category.Catid = Sets.CategoryId")
    List<SetsCardsCombine> getAllSetsCards();

    @Query("UPDATE Sets SET isArchive = :isArchive WHERE Setsid = :setId")
    void SetsCardsArchive(String setId, boolean isArchive);

    /**
     * Only sets the flag: restoreSetsCards clears it, and deleteSetPermanently removes the row.
     */
    @Query("UPDATE Sets SET isRemoved = 1 WHERE Setsid = :setId")
    void deleteSetsCards(String setId);

    @Query("UPDATE Sets SET isRemoved = 0 WHERE Setsid = :setId")
    void restoreSetsCards(String setId);

    @Query("DELETE FROM Sets WHERE Setsid = :setId")
    void deleteSetPermanently(String setId);

    @Query("UPDATE Sets SET CategoryId = :categoryId WHERE Setsid = :setId")
    void updateSetCardsCategory(String setId, String categoryId);

    @Query("SELECT COUNT(*) AS totalSets,\n" +
            "ifnull(SUM(CASE WHEN ismemorized = 1 THEN 1 ELSE 0 END),0) AS memorized,\n" +
            "ifnull(SUM(CASE WHEN ismemorized = 0 THEN 1 ELSE 0 END),0) AS notMemorized\n" +
            "FROM Setdetails WHERE SetId = :setId AND isIgnored = 0")
    SetsCardCountModel getSetsMemorizedCount(String setId);

    /**
     * Same SQL as getSetsMemorizedCount, so both return equal results for the same set id.
     */
    @Query("SELECT COUNT(*) AS totalSets,\n" +
            "ifnull(SUM(CASE WHEN ismemorized = 1 THEN 1 ELSE 0 END),0) AS memorized,\n" +
            "ifnull(SUM(CASE WHEN ismemorized = 0 THEN 1 ELSE 0 END),0) AS notMemorized\n" +
            "FROM Setdetails WHERE SetId = :setId AND isIgnored = 0")
    SetsCardCountModel getSetsMemorizedSetsDetailCount(String setId);

    /**
     * Totals cards across sets not flagged removed; unlike the per-set counts, ignored cards are
     * included.
     */
    @Query("SELECT COUNT(*) AS totalSets,\n" +
            "ifnull(SUM(CASE WHEN Setdetails.ismemorized = 1 THEN 1 ELSE 0 END),0) AS memorized,\n" +
            "ifnull(SUM(CASE WHEN Setdetails.ismemorized = 0 THEN 1 ELSE 0 END),0) AS notMemorized\n" +
            "FROM Setdetails INNER JOIN Sets ON Sets.Setsid = Setdetails.SetId WHERE Sets.isRemoved = 0")
    SetsCardCountModel getAllSetsMemorizedCount();
}

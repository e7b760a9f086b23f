/*
 * Declares the Room access points for the Setdetails card table: whole-row insert, update and
 * delete, single-column updates keyed by card id or set id, and reads that pair each card with its
 * tag's color and name and a comma-joined list of its image names. The join reads group by card
 * id, so a card appears once however many images it has, and they list the newest Createdtime
 * first. Flags are stored as 0 or 1, so the SQL compares them with integers.
 */
package com.lanletec.studyflashcards.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

import java.util.List;

@Dao
public interface SetsDetails_DAO {

    @Insert
    void insertData(SetsDetailsModel data);

    @Update
    void updateData(SetsDetailsModel data);

    @Delete
    void deleteData(SetsDetailsModel data);

    /**
     * Counts cards in the set whose Term matches after leading and trailing spaces are trimmed on
     * both sides, so "cat " and " cat" count as equal; a result above zero means the term already
     * exists in that set. A null setId or term matches nothing and yields 0.
     */
    @Query("SELECT COUNT(*) FROM Setdetails WHERE SetId = :setId AND trim(Term) = trim(:term)")
    int SubSetTermCheck(String setId, String term);

    @Query("UPDATE Setdetails SET isfav = :isfav WHERE SetdetailId = :setdetailId")
    void SubSetCardsFav(String setdetailId, boolean isfav);

    @Query("UPDATE Setdetails SET isIgnored = :isIgnored WHERE SetdetailId = :setdetailId")
    void SubSetCardsIgnore(String setdetailId, boolean isIgnored);

    @Query("UPDATE Setdetails SET ismemorized = :ismemorized WHERE SetdetailId = :setdetailId")
    void SubSetCardsMemorized(String setdetailId, boolean ismemorized);

    /**
     * Runs a query built by the caller; columns its SELECT leaves out are not read and keep the
     * model's defaults, so it may return fewer than all card columns.
     */
    @RawQuery
    List<SetsDetailsCombine> getSubSetsCardsAll(SupportSQLiteQuery query);

    /**
     * With onlyFavorites true, the favorites filter applies only when the set has more than one
     * non-ignored favorite. For example, with 3 favorites only those 3 return, but with exactly 1
     * favorite the CASE falls to ELSE 1 and every non-ignored card returns. Ignored cards are
     * excluded in every case.
     */
    @Query("SELECT Setdetails.*, Tagmaster.Color, Tagmaster.Tagname, group_concat(SetsImages.Imagename) AS images FROM Setdetails\n" +
            "LEFT JOIN Tagmaster ON Tagmaster.Tagid = Setdetails.TagId\n" +
            "LEFT JOIN SetsImages ON SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
            "WHERE Setdetails.SetId = :setId AND Setdetails.isIgnored = 0 AND 1 = (CASE WHEN (:onlyFavorites = 1 AND (SELECT SUM(CASE WHEN isfav = 1 THEN 1 ELSE 0 END) FROM Setdetails WHERE SetId = :setId AND isIgnored = 0) > 1) THEN Setdetails.isfav = 1 ELSE 1 END)\n" +
            "GROUP BY Setdetails.SetdetailId ORDER BY Setdetails.Createdtime DESC")
    List<SetsDetailsCombine> getSubSetsCardsById(String setId, boolean onlyFavorites);

    /**
     * Unlike getSubSetsCardsById, ignored cards are included, and with onlyFavorites true only
     * favorites return, even when there is one or none.
     */
    @Query("SELECT Setdetails.*, Tagmaster.Color, Tagmaster.Tagname, group_concat(SetsImages.Imagename) AS images FROM Setdetails\n" +
            "LEFT JOIN Tagmaster ON Tagmaster.Tagid = Setdetails.TagId\n" +
            "LEFT JOIN SetsImages ON SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
            "WHERE Setdetails.SetId = :setId AND (:onlyFavorites = 0 OR Setdetails.isfav = 1)\n" +
            "GROUP BY Setdetails.SetdetailId ORDER BY Setdetails.Createdtime DESC")
    List<SetsDetailsCombine> getSubSetsCardsByIdWithIgnore(String setId, boolean onlyFavorites);

    /**
     * Spans all sets; the INNER JOIN drops cards whose set is marked removed or has no Sets row.
     */
    @Query("SELECT Setdetails.*, Tagmaster.Color, Tagmaster.Tagname, group_concat(SetsImages.Imagename) AS images FROM Setdetails\n" +
            "INNER JOIN Sets ON Sets.Setsid = Setdetails.SetId\n" +
            "LEFT JOIN Tagmaster ON Tagmaster.Tagid = Setdetails.TagId\n" +
            "LEFT JOIN SetsImages ON SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
            "WHERE Sets.isRemoved = 0 AND (:onlyFavorites = 0 OR Setdetails.isfav = 1)\n" +
            "GROUP BY Setdetails.SetdetailId ORDER BY Setdetails.Createdtime DESC")
    List<SetsDetailsCombine> getSubSetsCardsAllWithIgnore(boolean onlyFavorites);

    /**
     * Duetoreview is read as epoch milliseconds, divided by 1000 and turned into a local calendar
     * day. A card due at any hour today is included along with every overdue one.
     */
    @Query("SELECT Setdetails.*, Tagmaster.Color, Tagmaster.Tagname, group_concat(SetsImages.Imagename) AS images FROM Setdetails\n" +
            "LEFT JOIN Tagmaster ON Tagmaster.Tagid = Setdetails.TagId\n" +
            "LEFT JOIN SetsImages ON SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
            "WHERE Setdetails.SetId = :setId AND Setdetails.isIgnored = 0 AND date(Setdetails.Duetoreview/1000,'unixepoch','localtime') <= date('now','localtime')\n" +
            "GROUP BY Setdetails.SetdetailId ORDER BY Setdetails.Createdtime DESC")
    List<SetsDetailsCombine> getNeedReviewSubSetsCards(String setId);

    /**
     * Same due-today rule as getNeedReviewSubSetsCards, across every set that is not marked
     * removed.
     */
    @Query("SELECT Setdetails.*, Tagmaster.Color, Tagmaster.Tagname, group_concat(SetsImages.Imagename) AS images FROM Setdetails\n" +
            "INNER JOIN Sets ON Sets.Setsid = Setdetails.SetId\n" +
            "LEFT JOIN Tagmaster ON Tagmaster.Tagid = Setdetails.TagId\n" +
            "LEFT JOIN SetsImages ON SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
            "WHERE Sets.isRemoved = 0 AND Setdetails.isIgnored = 0 AND date(Setdetails.Duetoreview/1000,'unixepoch','localtime') <= date('now','localtime')\n" +
            "GROUP BY Setdetails.SetdetailId ORDER BY Setdetails.Createdtime DESC")
    List<SetsDetailsCombine> getAllNeedReviewSubSetsCards();

    @Query("SELECT * FROM Setdetails WHERE SetId = :setId ORDER BY Createdtime DESC")
    List<SetsDetailsModel> getAllSubSetsCardsForTag(String setId);

    @Query("UPDATE Setdetails SET TagId = :tagId WHERE SetdetailId = :setdetailId")
    void updateSetCardsTag(String setdetailId, String tagId);

    @Query("UPDATE Setdetails SET Duetoreview = :duetoreview WHERE SetdetailId = :setdetailId")
    void updateDueToReview(String setdetailId, long duetoreview);

    @Query("UPDATE Setdetails SET isIgnored = 0 WHERE SetId = :setId")
    void updateAllIgnoreRemove(String setId);

    /**
     * Takes the flag as an int and stores it as given; 1 favorites every card in the set and 0
     * clears them all, as updateRemoveFavAllSubSet does.
     */
    @Query("UPDATE Setdetails SET isfav = :isfav WHERE SetId = :setId")
    void updateFavAllSubSet(String setId, int isfav);

    @Query("UPDATE Setdetails SET isfav = 0 WHERE SetId = :setId")
    void updateRemoveFavAllSubSet(String setId);

    @Query("UPDATE Setdetails SET ismemorized = 0 WHERE SetId = :setId")
    void setZeroMemorize(String setId);

    /**
     * Reassigns every card of fromSetId to toSetId, leaving the source set empty; cards already in
     * toSetId are untouched.
     */
    @Query("UPDATE Setdetails SET SetId = :toSetId WHERE SetId = :fromSetId")
    void moveAllCards(String fromSetId, String toSetId);

    @Query("UPDATE Setdetails SET SetId = :setId WHERE SetdetailId = :setdetailId")
    void updateCardSet(String setdetailId, String setId);
}

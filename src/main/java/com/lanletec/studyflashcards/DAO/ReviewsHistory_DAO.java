/*
 * Room DAO for review history. It offers insert, delete and update of ReviewsHistoryModel rows,
 * plus three read-only progress queries over ReviewHistory, Setdetails and ReviewsSets. Each query
 * converts stored epoch milliseconds to local-time dates.
 */
package com.lanletec.studyflashcards.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanletec.studyflashcards.model.ProgressDrawerModel;
import com.lanletec.studyflashcards.model.ProgressModel;
import com.lanletec.studyflashcards.model.ReviewsHistoryModel;

import java.util.List;

@Dao
public interface ReviewsHistory_DAO {

    @Insert
    void insertData(ReviewsHistoryModel data);

    @Delete
    void deleteData(ReviewsHistoryModel data);

    @Update
    void updateData(ReviewsHistoryModel data);

    /**
     * Date must be a two-digit month followed by a four-digit year, matching '%m%Y'. The query
     * returns one two-digit day string per local day in that month that has history rows.
     */
    @Query("select strftime('%d',Historydate/1000,'unixepoch','localtime') date from ReviewHistory\n" +
            "where strftime('%m%Y',Historydate/1000,'unixepoch','localtime') = :Date\n" +
            "group by date(HistoryDate/1000,'unixepoch','localtime')\n" +
            "order by HistoryDate Asc")
    List<String> getProgressDays(String Date);

    /**
     * Gives three counts for the local day that contains Date (milliseconds): cards created that
     * day, distinct cards reviewed, and history rows. Each subquery aggregates without GROUP BY,
     * so the result is a single row.
     */
    @Query("SELECT * FROM (\n" +
            "select count(setdetailid) newAdded from Setdetails\n" +
            "where date(Setdetails.Createdtime/1000,'unixepoch','localtime') = date(:Date/1000,'unixepoch','localtime')\n" +
            ") S\n" +
            "LEFT JOIN (\n" +
            "select count(distinct setdetailid) cardStudied from ReviewsSets\n" +
            "where date(ReviewsSets.ReviewDate/1000,'unixepoch','localtime') = date(:Date/1000,'unixepoch','localtime')\n" +
            ") T\n" +
            "LEFT JOIN (\n" +
            "select count(*) reviewCompleted from ReviewHistory\n" +
            "where date(HistoryDate/1000,'unixepoch','localtime') = date(:Date/1000,'unixepoch','localtime')\n" +
            ")")
    ProgressDrawerModel getProgressHistory(long Date);

    /**
     * For one card, counts ReviewsSets rows with ismemorized 1 (correct) and 0 (wrong), studied
     * being their sum. startedOn is the earliest ReviewDate.
     */
    @Query("SELECT *,(correct+wrong) studied \n" +
            "FROM(\n" +
            "select Setdetails.Createdtime,Setdetails.Duetoreview,\n" +
            "ifnull(sum(case when ReviewsSets.ismemorized = 1 then 1 else 0 end),0) correct,\n" +
            "ifnull(sum(case when ReviewsSets.ismemorized = 0 then 1 else 0 end),0) wrong,\n" +
            "min(ReviewsSets.ReviewDate) startedOn\n" +
            "from Setdetails\n" +
            "left join ReviewsSets on Setdetails.SetdetailId = ReviewsSets.SetdetailId\n" +
            "where Setdetails.setdetailid=:SetDetailId\n" +
            ")")
    ProgressModel getProgressHistory(String SetDetailId);
}

/*
 * Gives the app one shared Room database that holds seven entity tables, and hands out a DAO for
 * each area of data through abstract accessors that Room implements. Callers get the database
 * through getAppDatabase, which builds it on first use and returns the same object afterwards.
 * destroyInstance closes it and clears the field, so the next call builds a fresh one.
 */
package com.lanletec.studyflashcards.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanletec.studyflashcards.DAO.Category_DAO;
import com.lanletec.studyflashcards.DAO.ReviewsHistory_DAO;
import com.lanletec.studyflashcards.DAO.ReviewsSets_DAO;
import com.lanletec.studyflashcards.DAO.SetsDetails_DAO;
import com.lanletec.studyflashcards.DAO.SetsImages_DAO;
import com.lanletec.studyflashcards.DAO.Sets_DAO;
import com.lanletec.studyflashcards.DAO.Tag_DAO;
import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.ReviewsHistoryModel;
import com.lanletec.studyflashcards.model.ReviewsModel;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsImagesModel;
import com.lanletec.studyflashcards.model.SetsModel;
import com.lanletec.studyflashcards.model.TagMasterModel;

@Database(entities = {CategoryModel.class, SetsModel.class, SetsDetailsModel.class, ReviewsModel.class,
        TagMasterModel.class, SetsImagesModel.class, ReviewsHistoryModel.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    // The one shared database; null before the first getAppDatabase call and after
    // destroyInstance.
    private static AppDatabase INSTANCE;
    private static final String TAG = "AppDatabase";

    public static final String DATABASE_NAME = "flashcard_database";

    public abstract Category_DAO category_dao();

    // Builds the database lazily: the first call opens the file named by DATABASE_NAME, and every
    // later call returns that same object until destroyInstance runs.
    public static AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // Uses the application context so the static field does not keep alive whichever
            // Activity or other short-lived context made the first call. allowMainThreadQueries
            // lets DAO calls run on the UI thread without Room throwing.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)

                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

    /**
     * Closes the shared instance and forgets it, so the next getAppDatabase opens the file anew.
     */
    public static void destroyInstance() {
        if (INSTANCE != null) {
            INSTANCE.close();
            INSTANCE = null;
        }
    }

    public abstract Sets_DAO sets_dao();

    public abstract SetsDetails_DAO setsDetails_dao();


    public abstract ReviewsSets_DAO reviews_dao();


    public abstract Tag_DAO tag_dao();

    public abstract SetsImages_DAO setsImages_dao();

    public abstract ReviewsHistory_DAO reviewsHistory_dao();


}

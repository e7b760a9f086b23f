package com.lanletec.studyflashcards;

import android.content.Context;

import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.model.CategoryModel;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsModel;

import org.robolectric.RuntimeEnvironment;


/** Test data made through the app's own DAOs; each test starts on a fresh database. */
public final class TestData {
    private static int next;

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Closes and forgets the shared database, so the next call opens this test's own file. */
    public static AppDatabase freshDb() throws Exception {
        AppDatabase.destroyInstance();
        return AppDatabase.getAppDatabase(context());
    }

    public static AppDatabase db() {
        return AppDatabase.getAppDatabase(context());
    }

    /** Sets and cards made here are created a minute back, in the order made, so what a test then makes through the app is newer. */
    public static SetsModel set(String name, String categoryId) {
        SetsModel s = new SetsModel("s" + (++next), name, name + " description", categoryId, System.currentTimeMillis() - 60000 + next, false, false);
        db().sets_dao().insertData(s);
        return s;
    }

    public static SetsDetailsModel card(SetsModel set, String term, String definition) {
        long now = System.currentTimeMillis() + (++next);
        SetsDetailsModel c = new SetsDetailsModel("c" + next, set.getSetId(), term, definition, "0", now - 60000, now,
                false, false, false, "", "", next);
        db().setsDetails_dao().insertData(c);
        return c;
    }

    public static CategoryModel category(String name, String color) {
        CategoryModel c = new CategoryModel("k" + (++next), name, color);
        db().category_dao().insertData(c);
        return c;
    }
}

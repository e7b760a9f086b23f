package com.lanletec.studyflashcards;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Adapter.SetsCardAdapter;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Steps the screen tests share: the home screen, launches from it, list rows, dialogs, waits. */
final class Screens {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until the io work done by RxJava has come back. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The home screen, with its notification permission request taken off the started list. */
    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /** Picks a drawer item on the home screen; returns the intent it starts. */
    static Intent nav(MainActivity main, int itemId) {
        main.onNavigationItemSelected(new RoboMenuItem(itemId));
        idleFor(500);
        return shadowOf(main).getNextStartedActivity();
    }

    /** What an item of a set's bottom sheet does: the callback with the set's place in the home list. */
    static Intent setAction(MainActivity main, int actionId, String setName) {
        List<SetsCardsCombine> list = homeAdapter(main).getList();
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getSetsCardModel().getSetName().equals(setName)) main.BottomSheetCallBackListener(actionId, i);
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Hands a finished screen's result to MainActivity, as the system does. */
    static void giveBack(MainActivity main, Intent started, Activity screen) {
        shadowOf(main).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    static SetsCardAdapter homeAdapter(MainActivity main) {
        return (SetsCardAdapter) ((RecyclerView) main.findViewById(R.id.rv_sets_card)).getAdapter();
    }

    /** Names of the sets the home list shows. */
    static List<String> homeSets(MainActivity main) {
        List<String> names = new ArrayList<>();
        for (SetsCardsCombine set : homeAdapter(main).getList())
            if (set.getDisplayArchive()) names.add(set.getSetsCardModel().getSetName());
        return names;
    }

    /** Lays the list out and returns the view with this id in the row at pos (the row itself for id 0). */
    static View row(RecyclerView list, int pos, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    static int count(String table) {
        try (Cursor c = TestData.db().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Names of every set row in the database, removed or not, by name. */
    static List<String> setNames() {
        List<String> names = new ArrayList<>();
        for (SetsCardsCombine set : TestData.db().sets_dao().getAllSetsCards()) names.add(set.getSetsCardModel().getSetName());
        Collections.sort(names);
        return names;
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void confirm() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}

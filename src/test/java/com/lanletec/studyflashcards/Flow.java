package com.lanletec.studyflashcards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsModel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Steps shared by the review and import/export tests: home launches, idling, row counts. */
final class Flow {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
    }

    static MainActivity home() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        while (shadowOf(m).getNextStartedActivity() != null) ;
        return m;
    }

    static View row(MainActivity m, int pos) {
        RecyclerView rv = m.findViewById(R.id.rv_sets_card);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps a row's practice button, then the given mode in the sheet; returns the intent home started. */
    static Intent practice(MainActivity m, int mode) {
        row(m, 0).findViewById(R.id.practice_cards).performClick();
        idle();
        Fragment sheet = m.getSupportFragmentManager().findFragmentByTag("practiceBottomSheetDialog");
        sheet.getView().findViewById(mode).performClick();
        idle();
        return shadowOf(m).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    /** Hands a finished screen's result back to the activity that launched it. */
    static void deliver(Activity launcher, Intent launched, Activity child) {
        shadowOf(launcher).receiveResult(launched, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The intent MainActivity's practice sheet sends for one set. */
    static Intent forSet(Class<?> screen, SetsModel s) {
        for (SetsCardsCombine c : TestData.db().sets_dao().getAllSetsCards())
            if (c.getSetsCardModel().getSetId().equals(s.getSetId()))
                return new Intent(TestData.context(), screen).putExtra("isEdit", true).putExtra("SetsCombine", (Parcelable) c);
        throw new AssertionError(s.getSetName());
    }

    /** Text of the view, or of the first TextView inside it. */
    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = text(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        return null;
    }

    /** Clicks the shown row of a list whose text is the given one. */
    static void tap(RecyclerView rv, String rowText) {
        idle();
        for (int i = 0; i < rv.getChildCount(); i++)
            if (rowText.equals(text(rv.getChildAt(i)))) {
                rv.getChildAt(i).performClick();
                return;
            }
        throw new AssertionError("no row " + rowText);
    }

    static View dialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.findViewById(id);
    }

    /** FileProvider caches its roots per authority; each test has its own files dir. */
    static void freshFileProvider() throws Exception {
        Field f = FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    static long count(String sql, Object... args) {
        try (Cursor c = TestData.db().query(sql, args)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }
}

package com.lanletec.studyflashcards;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.databinding.RowPostAdsLayoutBinding;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps for the card-screen tests: reach screens as a user does and read what they show. */
final class CardsUi {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (io work), at most 5 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** Home → tap the set's row: the intent MainActivity starts. */
    static Intent openFromHome(String setName) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView rv = main.findViewById(R.id.rv_sets_card);
        View row = rowWithText(rv, setName);
        row.findViewById(R.id.mcv_sets).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    static void layout(RecyclerView rv) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(rv.getChildAt(i)) != null) DataBindingUtil.getBinding(rv.getChildAt(i)).executePendingBindings();
        }
    }

    static View rowWithText(RecyclerView rv, String text) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    /** Terms of the card rows shown, in list order. */
    static List<String> shownTerms(RecyclerView rv) {
        layout(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            View fav = row.findViewById(R.id.fav_subsets);
            if (DataBindingUtil.getBinding(row) instanceof RowPostAdsLayoutBinding || fav != null && !fav.isShown()) continue;
            out.add(texts(row).get(0));
        }
        return out;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Text of a view bound by the screen's own binding (tab labels with counts). */
    static String boundText(AppCompatActivity a, int id) {
        idle();
        DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).executePendingBindings();
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View sheet(AppCompatActivity a, String tag) {
        idle();
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, f);
        return f.requireView();
    }

    /** A card row's ⋮ → the action sheet's option. */
    static void cardAction(AppCompatActivity a, RecyclerView rv, String term, int option) {
        rowWithText(rv, term).findViewById(R.id.menu_option).performClick();
        sheet(a, "SubSetCardsActionBottomSheet").findViewById(option).performClick();
        idle();
    }
}

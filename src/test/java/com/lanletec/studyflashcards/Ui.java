package com.lanletec.studyflashcards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Activity.SplashActivity;
import com.lanletec.studyflashcards.Util.AdConstants;
import com.lanletec.studyflashcards.databinding.ItemSetsBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives screens the way a user does: start, click, hand results back to the launcher. */
final class Ui {
    static void reset() throws Exception {
        TestData.freshDb();
        SplashActivity.isRated = false;
        AdConstants.adCount = 0;
        AdConstants.adShown = 0;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Home, started with the intent SplashActivity uses. */
    static MainActivity home() {
        MainActivity m = open(MainActivity.class, new Intent(TestData.context(), MainActivity.class));
        idle();
        return m;
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /** The next activity started by {@code from}, checked to be {@code cls}, then started. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null || !i.getComponent().getClassName().equals(cls.getName()))
            throw new AssertionError("expected " + cls.getSimpleName() + ", got " + i);
        return open(cls, i);
    }

    /** Hands the finished child's result back to the activity that launched it. */
    static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Activity a) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    static <T extends ViewDataBinding> T binding(Dialog d, int anyId) {
        return DataBindingUtil.findBinding(d.findViewById(anyId));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void clickInDialog(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }

    static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
            ViewDataBinding b = DataBindingUtil.getBinding(rv.getChildAt(i));
            if (b != null) b.executePendingBindings();
        }
        return rows;
    }

    /** Home rows the user sees, as set bindings. */
    static List<ItemSetsBinding> setRows(MainActivity m) {
        List<ItemSetsBinding> out = new ArrayList<>();
        for (View v : rows(m.findViewById(R.id.rv_sets_card))) {
            ViewDataBinding b = DataBindingUtil.getBinding(v);
            if (b instanceof ItemSetsBinding && ((ItemSetsBinding) b).mcvSets.getVisibility() == View.VISIBLE)
                out.add((ItemSetsBinding) b);
        }
        return out;
    }

    static List<String> shown(MainActivity m) {
        List<String> names = new ArrayList<>();
        for (ItemSetsBinding b : setRows(m)) names.add(b.mtvSetTitle.getText().toString());
        return names;
    }

    static ItemSetsBinding row(MainActivity m, String name) {
        for (ItemSetsBinding b : setRows(m)) if (b.mtvSetTitle.getText().toString().equals(name)) return b;
        throw new AssertionError("no row " + name);
    }

    /** Opens the set's ⋮ sheet and taps an item of it. */
    static void setMenu(MainActivity m, String name, int itemId) {
        row(m, name).ivOption.performClick();
        idle();
        clickInDialog(itemId);
    }

    static SetsCardsCombine stored(String setId) {
        for (SetsCardsCombine c : TestData.db().sets_dao().getAllSetsCards())
            if (c.getSetsCardModel().getSetId().equals(setId)) return c;
        return null;
    }

    static List<Object> rowBindings(Activity a, int rvId) {
        List<Object> out = new ArrayList<>();
        for (View v : rows(a.findViewById(rvId))) out.add(DataBindingUtil.getBinding(v));
        return out;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}

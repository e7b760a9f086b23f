package com.lanletec.studyflashcards;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Activity.SplashActivity;
import com.lanletec.studyflashcards.Activity.SubSetCardDetailActivity;
import com.lanletec.studyflashcards.Util.AdConstants;
import com.lanletec.studyflashcards.databinding.ItemSetsBinding;
import com.lanletec.studyflashcards.databinding.RowPostAdsLayoutBinding;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsModel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Steps the screen tests share: start screens as a user does, click, read what they show, hand results back. */
final class Ui {
    /** A fresh database, and the statics that outlive a test set back: rating, ad counters, FileProvider's cached roots. */
    static void reset() throws Exception {
        TestData.freshDb();
        SplashActivity.isRated = false;
        AdConstants.adCount = 0;
        AdConstants.adShown = 0;
        Field fileProviderCache = FileProvider.class.getDeclaredField("sCache");
        fileProviderCache.setAccessible(true);
        ((Map<?, ?>) fileProviderCache.get(null)).clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until the condition holds (io work done by RxJava has come back), at most 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out");
    }

    // Screens and results

    /** Home, started with the intent SplashActivity uses; what it starts on opening (the notification permission request) is taken off the started list. */
    static MainActivity home() {
        MainActivity main = start(MainActivity.class, new Intent(TestData.context(), MainActivity.class));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The next activity started by {@code from}, checked to be {@code screen}, then started. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null || !started.getComponent().getClassName().equals(screen.getName()))
            throw new AssertionError("expected " + screen.getSimpleName() + ", got " + started);
        return start(screen, started);
    }

    /** Hands the finished child's result back to the activity that launched it, as the system does. */
    static void deliverResult(Activity launcher, Activity child) {
        shadowOf(launcher).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Picks an item of the home screen's drawer. */
    static void drawer(MainActivity main, int itemId) {
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.navigation)).getMenu().findItem(itemId));
        idleFor(500);
    }

    static <T extends Activity> T openFromDrawer(MainActivity main, int itemId, Class<T> screen) {
        drawer(main, itemId);
        return next(main, screen);
    }

    // The home list

    /** Home rows the user sees, as set bindings. */
    static List<ItemSetsBinding> setRows(MainActivity main) {
        List<ItemSetsBinding> out = new ArrayList<>();
        for (View v : rows(main.findViewById(R.id.rv_sets_card))) {
            ViewDataBinding b = DataBindingUtil.getBinding(v);
            if (b instanceof ItemSetsBinding && ((ItemSetsBinding) b).mcvSets.getVisibility() == View.VISIBLE)
                out.add((ItemSetsBinding) b);
        }
        return out;
    }

    /** Names of the sets the home list shows. */
    static List<String> shownSets(MainActivity main) {
        List<String> names = new ArrayList<>();
        for (ItemSetsBinding b : setRows(main)) names.add(b.mtvSetTitle.getText().toString());
        return names;
    }

    static ItemSetsBinding setRow(MainActivity main, String setName) {
        for (ItemSetsBinding b : setRows(main)) if (b.mtvSetTitle.getText().toString().equals(setName)) return b;
        throw new AssertionError("no row " + setName);
    }

    /** Opens the set's ⋮ sheet and taps an item of it. */
    static void setMenu(MainActivity main, String setName, int itemId) {
        setRow(main, setName).ivOption.performClick();
        idle();
        clickInDialog(itemId);
    }

    /** Taps the set's practice button, then the given mode in the sheet; returns the intent home started (null if none). */
    static Intent practice(MainActivity main, String setName, int mode) {
        setRow(main, setName).practiceCards.performClick();
        idle();
        clickInDialog(mode);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Home → tap the set's row: the set detail screen it starts. */
    static SubSetCardDetailActivity openSetFromHome(String setName) {
        MainActivity main = home();
        setRow(main, setName).mcvSets.performClick();
        return next(main, SubSetCardDetailActivity.class);
    }

    // Stored data

    static SetsCardsCombine stored(String setId) {
        for (SetsCardsCombine c : TestData.db().sets_dao().getAllSetsCards())
            if (c.getSetsCardModel().getSetId().equals(setId)) return c;
        return null;
    }

    /** Names of every set row in the database, removed or not, by name. */
    static List<String> storedSetNames() {
        List<String> names = new ArrayList<>();
        for (SetsCardsCombine set : TestData.db().sets_dao().getAllSetsCards()) names.add(set.getSetsCardModel().getSetName());
        Collections.sort(names);
        return names;
    }

    static long count(String sql, Object... args) {
        try (Cursor c = TestData.db().query(sql, args)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /** The intent MainActivity's practice sheet sends for one set. */
    static Intent intentForSet(Class<?> screen, SetsModel set) {
        SetsCardsCombine stored = stored(set.getSetId());
        if (stored == null) throw new AssertionError(set.getSetName());
        return new Intent(TestData.context(), screen).putExtra("isEdit", true).putExtra("SetsCombine", stored);
    }

    // Lists

    /** Lays the list out 1080 x 20000 px, so every row of a test's list is on screen, and binds the rows. */
    static void layout(RecyclerView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (b != null) b.executePendingBindings();
        }
    }

    static List<View> rows(RecyclerView list) {
        layout(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The row at this adapter position, laid out. */
    static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View rowWithText(RecyclerView list, String text) {
        for (View row : rows(list)) if (texts(row).contains(text)) return row;
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    static List<Object> rowBindings(Activity activity, int listId) {
        List<Object> out = new ArrayList<>();
        for (View v : rows(activity.findViewById(listId))) out.add(DataBindingUtil.getBinding(v));
        return out;
    }

    /** Terms of the card rows shown, in list order. */
    static List<String> shownTerms(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            View fav = row.findViewById(R.id.fav_subsets);
            if (DataBindingUtil.getBinding(row) instanceof RowPostAdsLayoutBinding || fav != null && !fav.isShown()) continue;
            out.add(texts(row).get(0));
        }
        return out;
    }

    /** A card row's ⋮ → the action sheet's option. */
    static void cardAction(AppCompatActivity activity, RecyclerView list, String term, int option) {
        rowWithText(list, term).findViewById(R.id.menu_option).performClick();
        sheet(activity, "SubSetCardsActionBottomSheet").findViewById(option).performClick();
        idle();
    }

    // Views

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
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

    static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Text of a view bound by the screen's own binding (tab labels with counts). */
    static String boundText(Activity activity, int id) {
        idle();
        Ui.<ViewDataBinding>binding(activity).executePendingBindings();
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view of the dialog fragment (bottom sheet) shown under this tag. */
    static View sheet(AppCompatActivity activity, String tag) {
        idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment.requireView();
    }

    // Dialogs

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static <T extends View> T dialogView(int id) {
        return dialog().findViewById(id);
    }

    static <T extends ViewDataBinding> T binding(Dialog dialog, int anyId) {
        return DataBindingUtil.findBinding(dialog.findViewById(anyId));
    }

    static void clickInDialog(int id) {
        dialogView(id).performClick();
        idle();
    }

    /** Presses a button (DialogInterface.BUTTON_...) of the latest AlertDialog. */
    static void pressDialogButton(int which) {
        ((AlertDialog) dialog()).getButton(which).performClick();
        idle();
    }

    static void confirm() {
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }
}

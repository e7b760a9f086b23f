/*
 * Checks jobs the home screen does outside the card lists: the first-launch reminder alarm and
 * notification permission, the rate-us dialog with its store and feedback paths, the rating prompt
 * on back, share, policy links, the pro screen, drawer navigation, and the ad row when ads fail.
 * Each test starts from reset(), and most open the home screen with home(). find and
 * rateUsFromDrawer locate views inside dialogs by type instead of by id.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.lanletec.studyflashcards.Activity.AllCardsActivity;
import com.lanletec.studyflashcards.Activity.ImportCardsActivity;
import com.lanletec.studyflashcards.Activity.MainActivity;
import com.lanletec.studyflashcards.Activity.NeedReviewActivity;
import com.lanletec.studyflashcards.Activity.ProVersionPurchaseActivity;
import com.lanletec.studyflashcards.Activity.ProgressActivity;
import com.lanletec.studyflashcards.Activity.RecycleBinActivity;
import com.lanletec.studyflashcards.Activity.SettingsActivity;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.dailyAlarm.AlarmReceiver;
import com.lanletec.studyflashcards.databinding.RowPostAdsLayoutBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    @Before
    public void setUp() throws Exception {
        reset();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first one
     * that is both of type cls and shown, or null; the isShown check skips hidden views of the
     * same type.
     */
    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v) && v.isShown()) return cls.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        return null;
    }

    /**
     * Opens rate-us from the drawer, asserts that a RatingDialog is showing, and returns the first
     * visible RatingBar in its window.
     */
    private static RatingBar rateUsFromDrawer(MainActivity m) {
        drawer(m, R.id.nav_rate_us);
        Dialog d = dialog();
        assertTrue(d instanceof RatingDialog && d.isShowing());
        return find(d.getWindow().getDecorView(), RatingBar.class);
    }

    @Test
    public void firstLaunchSchedulesReminderOnceAndAsksNotifications() {
        MainActivity m = home();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) m.getSystemService(Context.ALARM_SERVICE));
        // On first launch an alarm repeating every INTERVAL_DAY targets AlarmReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The first-launch flag is cleared and POST_NOTIFICATIONS is requested with request code
        // 100.
        assertFalse(AppPref.isFirstLaunch(m));
        assertEquals(100, shadowOf(m).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS), Arrays.asList(shadowOf(m).getLastRequestedPermission().requestedPermissions));
        // A second home() finds the flag already false and schedules no alarm.
        home();
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void rateFromDrawerRecordsRatingAndOpensStore() {
        MainActivity m = home();
        RatingBar bar = rateUsFromDrawer(m);
        // Calls the bar's listener directly with 5 stars and fromUser true.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 5, true);
        assertTrue(AppPref.IsRateUsAction(m));
        // The store intent is read from the application's shadow, not the activity's.
        Intent store = shadowOf(m.getApplication()).getNextStartedActivity();
        assertEquals(AppConstant.APP_PLAY_STORE_URL + m.getPackageName(), store.getDataString());
    }

    @Test
    public void lowRatingFeedbackOpensEmailOnce() {
        MainActivity m = home();
        RatingBar bar = rateUsFromDrawer(m);
        // A 2-star rating leads to a feedback form, which dialog() then returns.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 2, true);
        View root = dialog().getWindow().getDecorView();
        // Fills the first shown EditText and clicks the first shown MaterialButton in that form.
        find(root, EditText.class).setText("too few decks");
        find(root, com.google.android.material.button.MaterialButton.class).performClick();
        Intent mail = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail goes out as ACTION_SENDTO with a mailto: selector, addressed to
        // AppConstant.EMAIL, and its text starts with the typed feedback.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals(AppConstant.EMAIL, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("too few decks"));
        // Once feedback is sent, rate-us only shows Already Submitted.
        drawer(m, R.id.nav_rate_us);
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstBackPressShowsRatingThenLeaves() {
        MainActivity m = home();
        // The first back press shows the rating dialog instead of leaving; after it is dismissed,
        // a second press finishes the activity.
        m.onBackPressed();
        assertTrue(dialog() instanceof RatingDialog && dialog().isShowing());
        assertFalse(m.isFinishing());
        dialog().dismiss();
        m.onBackPressed();
        assertTrue(m.isFinishing());
    }

    @Test
    public void shareSendsTheAppText() {
        MainActivity m = home();
        drawer(m, R.id.nav_share);
        Intent chooser = shadowOf(m).getNextStartedActivity();
        // The share intent is wrapped in a chooser, so the plain-text send intent is read from
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(AppConstant.APP_PLAY_STORE_URL + m.getPackageName()));
    }

    @Test
    public void privacyAndTermsOpenTheirUrls() {
        MainActivity m = home();
        drawer(m, R.id.nav_privacy);
        assertEquals(AppConstant.PRIVACY_POLICY_URL, shadowOf(m).getNextStartedActivity().getDataString());
        drawer(m, R.id.nav_terms);
        assertEquals(AppConstant.TERMS_OF_SERVICE_URL, shadowOf(m).getNextStartedActivity().getDataString());
    }

    @Test
    public void proVersionFromToolbarReachesPurchaseScreen() {
        MainActivity m = home();
        m.onOptionsItemSelected(((Toolbar) m.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_pro_version));
        ProVersionPurchaseActivity pro = next(m, ProVersionPurchaseActivity.class);
        // Tapping buy in the test does not make the app ad-free.
        pro.findViewById(R.id.btn_buy).performClick();
        assertFalse(AppPref.getIsAdfree(pro));
    }

    @Test
    public void everyDrawerScreenOpens() {
        TestData.set("Alpha", "0");
        MainActivity m = home();
        // items and screens are paired by index, so both must keep the same length and order.
        int[] items = {R.id.nav_all_cards, R.id.nav_need_review, R.id.nav_progress, R.id.nav_recycle_bin, R.id.nav_import_cards, R.id.nav_settings};
        List<Class<? extends Activity>> screens = Arrays.asList(AllCardsActivity.class, NeedReviewActivity.class, ProgressActivity.class,
                RecycleBinActivity.class, ImportCardsActivity.class, SettingsActivity.class);
        for (int i = 0; i < items.length; i++) {
            openFromDrawer(m, items[i], screens.get(i));
        }
    }

    @Test
    public void failedAdsLeaveNoAdRow() {
        TestData.set("Alpha", "0");
        TestData.set("Beta", "0");
        MainActivity m = home();
        RecyclerView rv = m.findViewById(R.id.rv_sets_card);
        // Two sets plus one ad row make three adapter items.
        assertEquals(3, rv.getAdapter().getItemCount());
        int adRows = 0;
        // Ad rows are found by their binding type, and a failed ad leaves its row with zero
        // height.
        for (View v : rows(rv))
            if (DataBindingUtil.getBinding(v) instanceof RowPostAdsLayoutBinding) {
                adRows++;
                assertEquals(0, v.getHeight());
            }
        assertEquals(1, adRows);
        assertTrue(m.isFailed);
        // Sets are listed in the reverse of the order they were created.
        assertEquals(Arrays.asList("Beta", "Alpha"), shownSets(m));
    }
}

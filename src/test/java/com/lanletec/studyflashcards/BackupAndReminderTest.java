/*
 * Covers the backup and restore round trip through SettingsActivity and RestoreDriveListActivity,
 * and the daily review reminder fired by the AlarmUtil alarm. Restore is checked by deleting the
 * set after the backup and looking for it in the database afterwards. A write after the restore
 * shows the database still accepts new rows. fireDailyAlarm schedules, fires and collects
 * notifications, then clears them, so a second call in the same test counts only its own.
 */
package com.lanletec.studyflashcards;

import static com.lanletec.studyflashcards.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.Activity.SettingsActivity;
import com.lanletec.studyflashcards.Activity.SplashActivity;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.backupRestore.RestoreDriveListActivity;
import com.lanletec.studyflashcards.dailyAlarm.AlarmUtil;
import com.lanletec.studyflashcards.database.AppDatabase;
import com.lanletec.studyflashcards.model.SetsCardsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;
import com.lanletec.studyflashcards.model.SetsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackupAndReminderTest {
    private final Context context = TestData.context();

    @Before
    public void setUp() throws Exception {
        reset();
    }

    /**
     * Scans every set returned by getAllSetsCards for the id, so it needs no screen.
     */
    private static boolean hasSet(String id) {
        for (SetsCardsCombine c : TestData.db().sets_dao().getAllSetsCards()) {
            if (c.getSetsCardModel().getSetId().equals(id)) return true;
        }
        return false;
    }

    @Test
    public void restoreBringsBackASetDeletedAfterTheBackup() throws Exception {
        SetsModel s = TestData.set("Kept", "0");
        SetsDetailsModel c = TestData.card(s, "term", "definition");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.tak_backup).performClick();
        // Backup runs asynchronously, and its success toast marks completion.
        waitFor(() -> settings.getString(R.string.export_successfully).equals(ShadowToast.getTextOfLatestToast()));

        // The set and its card are deleted after the backup, so only a restore can bring them
        // back.
        TestData.db().sets_dao().deleteSetPermanently(s.getSetId());
        TestData.db().setsDetails_dao().deleteData(c);
        assertFalse(hasSet(s.getSetId()));

        RestoreDriveListActivity restore = Robolectric.buildActivity(RestoreDriveListActivity.class).setup().get();
        RecyclerView list = restore.findViewById(R.id.recycler);
        // The backup list loads asynchronously; the test waits for one adapter item that is also
        // laid out, so a child exists to click.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        confirm();
        waitFor(restore::isFinishing);

        // After restoring, the activity finishes and relaunches through SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(restore).getNextStartedActivity().getComponent().getClassName());
        // The database is fetched again after the restore instead of reusing an earlier handle.
        AppDatabase db = AppDatabase.getAppDatabase(context);
        assertTrue(hasSet(s.getSetId()));
        assertEquals(1, db.setsDetails_dao().getSubSetsCardsById(s.getSetId(), false).size());
        // A card written after the restore makes the count two, so the restored database accepts
        // writes.
        TestData.card(s, "written", "after restore");
        assertEquals(2, TestData.db().setsDetails_dao().getSubSetsCardsById(s.getSetId(), false).size());
    }

    private List<Notification> fireDailyAlarm() throws Exception {
        AlarmUtil.setAllAlarm(context);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().interval);
        // Sending the alarm's PendingIntent runs the receiver, and idle lets it post its
        // notification.
        alarms.getNextScheduledAlarm().operation.send();
        idle();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        // Clears posted notifications so each call returns only what that firing produced.
        nm.cancelAll();
        return posted;
    }

    @Test
    public void dailyReminderNotifiesWhenOnAndACardIsDue() throws Exception {
        // A newly created card is due, which gives the 1 card to review text.
        TestData.card(TestData.set("S", "0"), "a", "1");
        AppPref.setSettingsCardToReviewNotification(true);
        List<Notification> posted = fireDailyAlarm();
        assertEquals(1, posted.size());
        assertEquals("1 card to review", shadowOf(posted.get(0)).getContentText().toString());
    }

    @Test
    public void dailyReminderStaysSilentWhenOffOrNothingIsDue() throws Exception {
        SetsDetailsModel c = TestData.card(TestData.set("S", "0"), "a", "1");
        AppPref.setSettingsCardToReviewNotification(false);
        assertEquals(0, fireDailyAlarm().size());
        AppPref.setSettingsCardToReviewNotification(true);
        // Pushing the card's due time three days ahead leaves nothing due, so the reminder stays
        // silent.
        TestData.db().setsDetails_dao().updateDueToReview(c.getSetdetailId(), System.currentTimeMillis() + 3 * AlarmManager.INTERVAL_DAY);
        assertEquals(0, fireDailyAlarm().size());
    }
}

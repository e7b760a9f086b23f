/*
 * onReceive handles two cases: the boot broadcast, which only re-schedules through AlarmUtil, and
 * any other intent, which it treats as the alarm. For the alarm it checks the setting, counts due
 * cards with a database query, and only when there is at least one builds the channel, the tap
 * intent and the notification.
 */
package com.lanletec.studyflashcards.dailyAlarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lanletec.studyflashcards.Activity.SplashActivity;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.Util.AppConstant;
import com.lanletec.studyflashcards.Util.AppPref;
import com.lanletec.studyflashcards.database.AppDatabase;

/**
 * Re-arms the daily alarm after a reboot. When the alarm fires, posts a notification if the
 * setting is on and some cards are due for review; tapping it opens the app.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Android keeps a channel's user settings per id, so a new id would appear as a separate
     * channel.
     */
    private static final String CHANNEL_ID = "cards_to_review";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Android clears alarms on reboot, so the boot broadcast only restores the schedule and
        // posts nothing.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            AlarmUtil.setAllAlarm(context);
            return;
        }
        if (!AppPref.getSettingsCardToReviewNotification()) {
            return;
        }
        // Only the size of the returned list is used.
        int count = AppDatabase.getAppDatabase(context).setsDetails_dao().getAllNeedReviewSubSetsCards().size();
        if (count == 0) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android 8.0; repeating this for an existing id does not add a
            // second channel, so it runs on every alarm.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Cards to review", NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        Intent open = new Intent(context, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_UPDATE_CURRENT keeps one PendingIntent for this request code and refreshes it with
        // the new intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, AppConstant.REQUEST_CODE_ALARM_ID, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_flash)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(count + (count == 1 ? " card" : " cards") + " to review")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // A fixed id replaces any earlier reminder instead of stacking a new one each day.
        NotificationManagerCompat.from(context).notify(AppConstant.REQUEST_CODE_ALARM_ID, builder.build());
    }
}

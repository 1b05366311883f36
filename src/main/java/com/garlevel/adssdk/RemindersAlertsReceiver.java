/*
 * The alarm broadcast set by RemindersAlerts arrives here, and the text and sound flag it carries
 * become a notification titled with the app's label. Tapping it starts the app's launch activity.
 */
package com.garlevel.adssdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Shows a reminder set by RemindersAlerts as a notification that opens the game. A newer reminder
 * replaces one still in the notification shade.
 */
public class RemindersAlertsReceiver extends BroadcastReceiver {

    /**
     * The channel is created again on each broadcast. With an id that already exists, the call
     * adds no second channel.
     */
    private static final String CHANNEL_ID = "reminders";
    /**
     * One fixed id is what lets a later reminder take the place of an earlier one instead of
     * stacking.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 on the channel, not the notification, decides the sound.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Auto-cancel clears the notification once it is tapped. FLAG_IMMUTABLE states the
        // mutability that newer Android versions ask of a PendingIntent.
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(intent.getStringExtra(RemindersAlerts.EXTRA_TEXT))
                .setContentIntent(PendingIntent.getActivity(context, 0, launch,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true);
        // A missing extra reads as false, so the reminder is silent. Before Android 8 this flag
        // alone decides the sound.
        if (intent.getBooleanExtra(RemindersAlerts.EXTRA_SOUND, false)) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}

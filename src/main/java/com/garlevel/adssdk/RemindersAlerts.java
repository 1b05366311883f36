package com.garlevel.adssdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Random;

/**
 * Local reminders to come back to the game, one, three and five days after it was last started.
 * RemindersAlertsReceiver shows each one as a notification.
 */
public class RemindersAlerts {

    static final String EXTRA_TEXT = "text";
    static final String EXTRA_SOUND = "sound";

    private static final int[] ALARM_DIFFRENCES = {AdsConstants.FIRST_TIME_ALARM_DIFFRENCE,
            AdsConstants.SECOND_ALARM_TIME_DIFFRENCE, AdsConstants.THIRD_ALARM_TIME_DIFFRENCE};

    private static Random random = new Random();

    /**
     * Sets the three reminders again, counted from now, so they replace the ones set earlier;
     * with alarmOn false it only cancels them. tag names the caller in the log.
     */
    public static void resetAlarm(boolean alarmOn, Context context, String tag) {
        Log.v("RemindersAlerts", "resetAlarm " + alarmOn + " from " + tag);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long now = System.currentTimeMillis();
        for (int i = 0; i < ALARM_DIFFRENCES.length; i++) {
            Intent intent = new Intent(context, RemindersAlertsReceiver.class);
            intent.putExtra(EXTRA_TEXT, alertText());
            intent.putExtra(EXTRA_SOUND, (i == 0) ? AdsConstants.PLAY_SOUND_ON_1ST_ALERT
                    : AdsConstants.PLAY_SOUND_ON_XST_ALERT);
            // The request code tells the three apart; the same one replaces the earlier alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, i, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmOn) {
                alarmManager.set(AlarmManager.RTC, now + ALARM_DIFFRENCES[i], pendingIntent);
            } else {
                alarmManager.cancel(pendingIntent);
            }
        }
    }

    /**
     * A reward text, with "xx" made the reward of the same index, or a text without a reward.
     */
    private static String alertText() {
        if (AdsConstants.CONSIDER_REWARDS_IN_ALERTS && random.nextBoolean()) {
            int i = random.nextInt(AdsConstants.REWARD_BASED_ALERTS_TEXT.length);
            return AdsConstants.REWARD_BASED_ALERTS_TEXT[i].replace("xx",
                    AdsConstants.DAILY_XP_REWARDS[i]);
        }
        return AdsConstants.NON_REWARD_BASED_ALERTS_TEXT[random.nextInt(
                AdsConstants.NON_REWARD_BASED_ALERTS_TEXT.length)];
    }
}

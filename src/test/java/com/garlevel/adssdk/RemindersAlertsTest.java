/*
 * Checks the reminder alarms that resetAlarm sets: three alarms, one, three and five days after
 * the call, and that firing one shows a notification that opens the game's main activity.
 */
package com.garlevel.adssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersAlertsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow records every alarm set on the application's AlarmManager, so the tests can read
     * and fire them.
     */
    private final ShadowAlarmManager alarms =
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void remindersAreSetOneThreeAndFiveDaysOn() {
        // Taken before the call, so every trigger time can be measured from it.
        long start = System.currentTimeMillis();
        RemindersAlerts.resetAlarm(true, app, "1st");

        List<ShadowAlarmManager.ScheduledAlarm> set = alarms.getScheduledAlarms();
        // Orders the alarms by trigger time, so index i matches days[i].
        Collections.sort(set);
        assertEquals(3, set.size());
        long day = 24L * 3600 * 1000;
        int[] days = {1, 3, 5};
        for (int i = 0; i < 3; i++) {
            // The one-second tolerance covers the time between start and the call; for day 3 the
            // trigger must lie within 1000 ms of start + 259,200,000.
            assertEquals(start + days[i] * day, set.get(i).getTriggerAtMs(), 1000);
        }
    }

    @Test
    public void firedReminderReachesTheDeclaredReceiverAndShowsItsText() {
        RemindersAlerts.resetAlarm(true, app, "1st");
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        // Runs the broadcast delivery to the receiver, which is queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        String text = shadowOf(shown.get(0)).getContentText().toString();
        // The text must be filled in, neither empty nor holding "xx".
        assertFalse(text.isEmpty() || text.contains("xx"));
        assertEquals("com.garlevel.legendvszombies.LegendVsZombiesMidlet",
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}

/*
 * Checks which reward day RewardEngine reports when the stored server time lies before or after
 * the time that the local NTP server returns. The class setup starts LocalTimeServer once. check()
 * runs the engine and blocks until its callback answers. storeServerTime() writes a chosen time
 * and its day of month into GlobalStorage before each later check.
 */
package com.garlevel.dailyrewards;

import static org.junit.Assert.assertEquals;

import com.garlevel.util.GlobalStorage;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Calendar;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The day rules of the daily reward, against the network-time server on the loopback interface. */
public class RewardEngineTest {
    /**
     * 86,400,000 milliseconds; the long suffix makes the last multiplication use long arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @BeforeClass
    public static void startTimeServer() throws Exception {
        LocalTimeServer.start();
    }

    /** The day that the engine rewards, or 0 when it rewards nothing. */
    private static int check() throws InterruptedException {
        // Capacity one: each check expects exactly one callback, and a second add to a full queue
        // throws IllegalStateException.
        final ArrayBlockingQueue<Integer> answer = new ArrayBlockingQueue<Integer>(1);
        new RewardEngine().checkReward(new RewardCallBack() {
            public void showReward(int day) {
                answer.add(day);
            }

            public void nothingRetured() {
                answer.add(0);
            }
        }, null, true);
        // Without a callback, poll returns null after ten seconds; unboxing that null into the int
        // result throws NullPointerException, so the test fails instead of hanging.
        return answer.poll(10, TimeUnit.SECONDS);
    }

    private static void storeServerTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        GlobalStorage.getInstance().addValue("REWARD_TIME_SERVER", "" + time);
        // The day of month of the same time in the default time zone, e.g. a time one day back
        // stores yesterday's date.
        GlobalStorage.getInstance().addValue("ENTRY_FOR_STORING_DAY_SERVER", "" + calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void countsDaysOfServerTime() throws Exception {
        check(); // the first day, as DailyRewardTest plays it
        storeServerTime(System.currentTimeMillis() - DAY);
        assertEquals("a later day", 2, check());
        // A time one day ahead puts the server's current time before the stored one.
        storeServerTime(System.currentTimeMillis() + DAY);
        assertEquals("server time before the stored one", 0, check());
    }
}

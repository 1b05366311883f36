/*
 * Works out the daily-reward day count from an NTP time server rather than the device clock.
 * checkReward reads the stored day counter and starts a worker thread. Its run fetches the current
 * time, compares its day of month with the one stored last time, and advances the counter by one
 * when a later day is seen. Results reach the RewardCallBack on that worker thread: showReward
 * with the count at most once per engine, or nothingRetured on the same day or on any failure.
 * Stored values are written back only when updateDatabase is true.
 */
package com.garlevel.dailyrewards;

import android.content.Context;

import com.garlevel.util.GlobalStorage;

import java.net.InetAddress;
import java.sql.Date;
import java.util.Calendar;

import org.apache.commons.net.ntp.NTPUDPClient;

public class RewardEngine implements Runnable {
	public static final int MAX_REWARDS_DAYS = 6;
	/**
	 * -1 means no counter is stored yet; checkReward resets it before reading storage.
	 */
	private int daysCounter = 1;
	private long serverStoredDate = -1;
	private int serverStoredDayOfMonth = -1;
	private long currentServerDate = -1;
	private static String ENTRY_FOR_STORING_DAY_COUNTER = "ENTRY_FOR_STORING_DAY_COUNTER";
	private static String ENTRY_FOR_STORING_DAY_SERVER = "ENTRY_FOR_STORING_DAY_SERVER";
	private static String ENTRY_FOR_STORING_SERVER_TIME = "REWARD_TIME_SERVER";
	RewardCallBack callBack;
	public static final String TIME_SERVER = "time-a.nist.gov";
	private Context conext;
	private boolean isRewardShown = false;

	private boolean updateDatabase = false;
	private static Object sync = new Object();

	/**
	 * The callback and context are kept for run on the new thread. If the stored counter fails to
	 * parse, the exception is swallowed, no thread starts and the callback is never called.
	 */
	public void checkReward(RewardCallBack callBack, Context conext, boolean updateDatabase) {
		this.updateDatabase = updateDatabase;
		this.callBack = callBack;
		this.conext = conext;
		try {

			daysCounter = -1;
			if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_COUNTER) != null) {
				daysCounter = Integer.parseInt((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_COUNTER));
				System.out.println("globle day counter: ###############");
				System.out.println("globle day counter: " + daysCounter);
			}

			Thread thread = new Thread(this);
			thread.start();

		} catch (Exception e) {

		}

	}

	/**
	 * The previous time and day are read before the fetch, so when updateDatabase overwrites them,
	 * run still compares against the old values. If the time entry exists but the day entry is
	 * missing, parseInt throws and run reports nothingRetured.
	 */
	private void storeAndUpdateDatesFromServer() throws Exception {
		if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME) != null) {
			serverStoredDate = Long.parseLong((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME));
			serverStoredDayOfMonth = Integer.parseInt((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_SERVER));
		}

		// Current time is taken from the NTP server, not from the device clock; the settings
		// rewards.timeserver and rewards.timeserver.port point it at another server
		NTPUDPClient timeClient = new NTPUDPClient();
		// 10 seconds. A timeout throws out to run, which calls nothingRetured.
		timeClient.setDefaultTimeout(10000);
		try {
			currentServerDate = timeClient.getTime(InetAddress.getByName(System.getProperty("rewards.timeserver", TIME_SERVER)),
					Integer.getInteger("rewards.timeserver.port", NTPUDPClient.DEFAULT_PORT))
					.getMessage().getTransmitTimeStamp().getTime();
		} finally {
			timeClient.close();
		}

		// Holds the day of month from getDay, in the device's default time zone.
		int currentMonthOfServer = getDay(currentServerDate);

		if (updateDatabase) {
			GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_SERVER_TIME, "" + currentServerDate);
			GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_SERVER, "" + currentMonthOfServer);
		}

	}

	@Override
	public void run() {
		try {

			storeAndUpdateDatesFromServer();
		} catch (Exception e) {
			System.out.println("======================================");
			e.printStackTrace();
			if (callBack != null) {
				callBack.nothingRetured();
			}
			return;
		}

		// With no stored counter, the first successful check starts at day 1 and shows it; for
		// example, a first launch gets showReward(1).
		if (daysCounter == -1) {
			if (currentServerDate != -1) {
				daysCounter = 1;


				if (updateDatabase) {
					GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_COUNTER, "" + daysCounter);
				}
			}
			if (callBack != null && daysCounter != -1) {
				showReward();
				return;
			}
		}

		// Example: stored day 14 with counter 3, and the server now on day 15 at a later time,
		// gives counter 4 and then showReward(4). Any later day adds exactly one, however many
		// days have passed.
		if (currentServerDate != -1 && serverStoredDate != -1) {

			int currentMonthOfServer = getDay(currentServerDate);
			// The same day of month, or a time not after the stored one, ends with nothingRetured
			// and leaves the counter unchanged.
			if (serverStoredDayOfMonth == currentMonthOfServer || currentServerDate <= serverStoredDate) {
				if (callBack != null) {
					callBack.nothingRetured();
				}
				return;
			}
			daysCounter++;

			if (updateDatabase) {
				GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_COUNTER, "" + daysCounter);
			}
		}

		// Also reached when a counter is stored but no server time is, which reports the stored
		// count unchanged.
		if (callBack != null && daysCounter != -1) {
			showReward();
		} else if (callBack != null) {
			callBack.nothingRetured();
		}

	}

	/**
	 * isRewardShown is never reset, so each engine reports at most one reward; another check needs
	 * a new engine.
	 */
	private synchronized void showReward() {
		synchronized (sync) {
			if (!isRewardShown) {
				callBack.showReward(daysCounter);
				isRewardShown = true;
			}
		}
	}

	/**
	 * java.sql.Date serves only as a Date holder; Calendar.getInstance applies the default time
	 * zone and locale.
	 */
	private int getDay(long milisecond) {
		Date date = new Date(milisecond);
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(Calendar.DAY_OF_MONTH);
	}

}

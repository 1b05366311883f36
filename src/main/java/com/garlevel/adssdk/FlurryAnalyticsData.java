/*
 * Keeps per-install counters in GlobalStorage: a random user id, the first-launch date, a launch
 * count, an upgrade count and a day counter measured in fixed time units. One shared instance is
 * created on first getInstance call. loadRMS must run before the getters return stored values, and
 * it calls checkForPhysicalDay before formatting the first-launch date, because that date is built
 * from the timestamp that method stores. Every value is stored as a String and read back with a
 * cast and parseInt or parseLong.
 */
package com.garlevel.adssdk;

import com.garlevel.util.GlobalStorage;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Random;

public class FlurryAnalyticsData {
	/**
	 * Alphabet of 62 digits and letters used by randomString.
	 */
	final static String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	static Random rnd = new Random();

	private String userID;

	/**
	 * Regenerated by each calcConnectionString call and never stored, so it is null until that
	 * method runs.
	 */
	private String connectionStrin;// 6-character random string
	private String gameStartingDate;
	private int launchCounter;
	private int physicalDay;
	private long physicalDayGap;
	private long physicalDayInMillisec;
	private long lasTimeInMill = 0;

	private int upgradeSequence;
	private int sessionDays;

	private static FlurryAnalyticsData flurryAnalyticsData;
	/**
	 * Length of one day unit in milliseconds; with 180000, an elapsed 600000 ms counts as 600000 /
	 * 180000 = 3 units after integer division.
	 */
	static private long dayInMillisec = 180000;
	private static String _userID = "userID";

	private FlurryAnalyticsData() {

	}

	/**
	 * Created on the first call and returned by every call after that.
	 */
	public static FlurryAnalyticsData getInstance() {
		if (flurryAnalyticsData == null) {
			flurryAnalyticsData = new FlurryAnalyticsData();
		}

		return flurryAnalyticsData;
	}

	/**
	 * Picks each character uniformly from AB with the shared Random, e.g. len 10 gives a
	 * 10-character id.
	 */
	private static String randomString(int len) {
		StringBuilder sb = new StringBuilder(len);
		for (int i = 0; i < len; i++)
			sb.append(AB.charAt(rnd.nextInt(AB.length())));
		return sb.toString();
	}

	private static String _lastSeenInMill = "lastSeenInMill";

	private static String _gameLaunchingDate = "launchingDate";
	private static String _launchCount = "launchCount";
	private static String _physicalDay = "physicalDay";
	private static String _physicalDayInMill = "physicalDayInMill";

	private static String _upgradeSequence = "upgradeSequence";

	public void loadRMS() {
		if (GlobalStorage.getInstance().getValue(_userID) != null) {
			userID = (String) GlobalStorage.getInstance().getValue(_userID);
		} else {
			// Only on the first run is a new id drawn; it is saved right away so later runs reuse
			// it.
			userID = randomString(10);
			GlobalStorage.getInstance().addValue(_userID, "" + userID);
		}
		checkForPhysicalDay();

		if (GlobalStorage.getInstance().getValue(_gameLaunchingDate) != null) {
			gameStartingDate = (String) GlobalStorage.getInstance().getValue(
					_gameLaunchingDate);
		} else {
			// Formats the first-launch timestamp that checkForPhysicalDay just stored; the date is
			// written back to storage on every load.
			SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
			gameStartingDate = formatter
					.format(new Date(physicalDayInMillisec));
		}
		GlobalStorage.getInstance().addValue(_gameLaunchingDate,
				getGameStartingDate());

		if (GlobalStorage.getInstance().getValue(_launchCount) != null) {
			launchCounter = Integer.parseInt((String) GlobalStorage
					.getInstance().getValue(_launchCount));
			// Adds one to the stored count on every load, so the third load saves "3".
			launchCounter = getLaunchCounter() + 1;
		} else {
			launchCounter = 1;
		}
		GlobalStorage.getInstance().addValue(_launchCount,
				"" + getLaunchCounter());

		if (GlobalStorage.getInstance().getValue(_upgradeSequence) != null) {
			upgradeSequence = Integer.parseInt((String) GlobalStorage
					.getInstance().getValue(_upgradeSequence));
		} else {
			upgradeSequence = 0;
		}

		// Not read from storage; each load starts it at 0.
		sessionDays = 0;

	}

	/**
	 * Call this before getConnectionStrin, or that getter returns null.
	 */
	public void calcConnectionString() {
		connectionStrin = randomString(6);
	}

	/**
	 * Computes physicalDay as the stored day (or 1) plus the whole units elapsed since the
	 * first-run timestamp, and physicalDayGap as whole units since the previous check. The
	 * first-run timestamp is never moved once stored, so days always counts from the first run.
	 */
	public void checkForPhysicalDay() {

		if (GlobalStorage.getInstance().getValue(_physicalDay) != null) {
			physicalDay = Integer.parseInt((String) GlobalStorage.getInstance()
					.getValue(_physicalDay));

		} else {
			physicalDay = 1;
			physicalDayGap = 0;
		}

		if (GlobalStorage.getInstance().getValue(_physicalDayInMill) != null) {
			physicalDayInMillisec = Long
					.parseLong((String) GlobalStorage.getInstance().getValue(
							_physicalDayInMill));

			if (GlobalStorage.getInstance().getValue(_lastSeenInMill) != null) {
				lasTimeInMill = Long
						.parseLong((String) GlobalStorage.getInstance()
								.getValue(_lastSeenInMill));
			}
			// Example: first run at time T, this run at T + 600000 with last seen at T + 420000:
			// days = 3, diff = 1, so physicalDay becomes 1 + 3 = 4 when no day was stored, and the
			// gap is 1.
			long curTime = System.currentTimeMillis();
			long timedifference = curTime - physicalDayInMillisec;
			int days = (int) (timedifference / dayInMillisec);
			int diff = (int) ((curTime - lasTimeInMill) / dayInMillisec);
			// A clock set back before the last-seen time gives a negative diff, which is clamped
			// to 0 here.
			if (diff < 0) {
				diff = 0;
			}
			physicalDayGap = diff;
			lasTimeInMill = curTime;
			physicalDay = physicalDay + days;
		} else {
			// First run: both timestamps start at now, so physicalDay stays 1 and the gap 0.
			lasTimeInMill = physicalDayInMillisec = System
					.currentTimeMillis();

		}
		GlobalStorage.getInstance().addValue(_physicalDayInMill,
				"" + physicalDayInMillisec);
		// Saving now as last seen makes the next call measure its gap from this run.
		GlobalStorage.getInstance().addValue(_lastSeenInMill, "" + lasTimeInMill);
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * @return the sessionDays
	 */
	public int getSessionDays() {
		return sessionDays;
	}

	/**
	 * @param sessionDays
	 *            the sessionDays to set
	 */
	public void setSessionDays(int sessionDays) {
		this.sessionDays = sessionDays;
	}

	public String getConnectionStrin() {
		return connectionStrin;
	}

	/**
	 * Increments and saves at once, so the count survives restarts.
	 */
	public void updateUpgradeSequence() {
		upgradeSequence = upgradeSequence + 1;
		GlobalStorage.getInstance().addValue(_upgradeSequence,
				"" + upgradeSequence);
	}

	public int getUpgradeSequence() {
		return upgradeSequence;
	}

	public String getgameStartingDate() {
		return getGameStartingDate();
	}

	public long getPhysicalDayGap() {
		return physicalDayGap;
	}

	public int getPhysicalDay() {
		return physicalDay;
	}

	public String getGameStartingDate() {
		return gameStartingDate;
	}

	public int getLaunchCounter() {
		return launchCounter;
	}

	/**
	 * Records the purchase only through Analytics.logEventWithData; the double is turned into text
	 * as is, so 4.99 becomes "4.99".
	 */
	public static void itemPurchased(String packageName, String Install_Refferer, double d) {
		Analytics.logEventWithData("PURCHASE", new String[] { "package", "Install_Refferer", "total_purchase" },
				new String[] { packageName, Install_Refferer, ""+ d });
	}

}

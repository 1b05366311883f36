/*
 * Unlocks Google Play Games achievements by index and records locally which ones have been
 * granted. The public constants are indexes into both achievemntID and
 * Constant.ACHIEVEMENT_ACQUIRE_ARRAY.
 */
package com.garlevel.util;

import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.google.android.gms.games.Games;

public class AchievementHelper {

	public static final int VICTORY_FIRST_ACTIEVE = 0;

	public static final int CALL_ALLIES_ACTIEVE_50 = 1;
	public static final int PLANT_TOWER_ACTIEVE_50 = 2;
	public static final int KILL_ENEMY_ACTIEVE_500 = 3;
	public static final int MAX_UPGRADE_ACTIEVE_ALL = 4;
	private static String[] achievemntID = {
			"ACHIEVEMENT_ID_PLACEHOLDER_0",
			"ACHIEVEMENT_ID_PLACEHOLDER_1",
			"ACHIEVEMENT_ID_PLACEHOLDER_2",
			"ACHIEVEMENT_ID_PLACEHOLDER_3",
			"ACHIEVEMENT_ID_PLACEHOLDER_4" };

	private static int[] gemsAtAchievement = { 500, 500, 500, 500, 500 };

	/**
	 * Does nothing and returns false unless the achievement is not yet flagged, the player is
	 * signed in and the API client is connected, so a later call can retry. The position must be a
	 * valid index into both arrays.
	 */
	public boolean addNewAchievement(int achievementPosition) {
		System.out.println("check achievementyyyyyyy 1111111111===="	+ achievementPosition);
		if (Constant.ACHIEVEMENT_ACQUIRE_ARRAY[achievementPosition] == false
				&& GameActivity.getInstance().isSignedIn()
				&& GameActivity.getInstance().getApiClient().isConnected()) {

			Constant.ACHIEVEMENT_ACQUIRE_ARRAY[achievementPosition] = true;

			Games.Achievements.unlock(GameActivity.getInstance().getApiClient(),
					achievemntID[achievementPosition]);
			System.out.println("check achievementyyyyyyy");
			// Index 0, the first victory, also sets ACHIEVEMENT_WIN_CHECK to 2.
			if (achievementPosition == 0) {
				Constant.ACHIEVEMENT_WIN_CHECK = 2;
			}
			LegendVsZombiesMidlet.getInstance().saveAll();
			return true;
		}
		return false;
	}

}

/*
 * Takes the main menu's control 11 through a full games-service cycle on the test activity.
 * Signing in stores KS_isSignInDisable as 1, and signing out stores 0. A sign-in after a sign-out
 * leaves the gems at 75, so the reward is not paid twice. While the player is signed in, the same
 * control opens a popup whose buttons are reached by screen position rather than by control id.
 */
package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.GlobalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The menu's games-service button signs in (50 gems, once), then opens the popup whose
 * buttons show the leaderboard and sign out; an achievement unlocks only while signed in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {
	@Test
	public void signInLeaderboardAchievementAndSignOut() throws Exception {
		GameDriver game = new GameDriver();
		// Set before toMenu so that the splash runs the check; the assertion after toMenu shows
		// the achievement stays locked while the player is signed out.
		Constant.ACHIEVEMENT_WIN_CHECK = 1; // a first win, checked at the end of the splash
		ScrollableContainer menu = game.toMenu();
		assertFalse(Constant.ACHIEVEMENT_ACQUIRE_ARRAY[0]);

		game.tapControl(menu, 11);
		assertTrue(game.activity.isSignedIn());
		assertEquals(75, GameDriver.gems());
		assertEquals(1, GlobalStorage.getInstance().getValue("KS_isSignInDisable"));
		// Run by hand now that the player is signed in, this unlocks the first achievement that
		// the splash's check left locked.
		LegendVsZombiesCanvas.getInstance().checkForAllAchievements();
		assertTrue(Constant.ACHIEVEMENT_ACQUIRE_ARRAY[0]);

		game.tapControl(menu, 11);
		assertEquals(GameMenu.STATE_LEADERBOARD_MENU, GameMenu.getGameState());
		game.tap(400, 110); // Leaderboards
		// The leaderboard is opened for a result, so its intent and request code are read from the
		// activity's shadow; the popup then closes back to the main menu state.
		ShadowActivity.IntentForResult board = shadowOf(game.activity).getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", board.intent.getAction());
		assertEquals(LeaderBoardUi.REQUEST_CODE_LEADERBOARD, board.requestCode);
		assertEquals(GameMenu.STATE_MAIN_MENU, GameMenu.getGameState());

		game.tapControl(menu, 11);
		game.tap(400, 182); // Sign Out
		assertFalse(game.activity.isSignedIn());
		assertEquals(0, GlobalStorage.getInstance().getValue("KS_isSignInDisable"));
		game.tapControl(menu, 11);
		assertTrue(game.activity.isSignedIn());
		assertEquals(75, GameDriver.gems());
	}
}

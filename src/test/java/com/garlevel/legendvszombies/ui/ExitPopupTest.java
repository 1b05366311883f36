/*
 * Checks the main menu's exit popup by GameMenu's state, opened both by the Back key and by menu
 * control 3, with No and Yes tapped at fixed screen points; the exit itself is checked through
 * Robolectric shadows.
 */
package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.GameCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;

/**
 * Back on the menu opens the exit popup and closes it again; No closes it; Yes stops the
 * game and ends the activity and the process.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExitPopupTest {
	@Test
	public void backOpensItNoClosesItYesExits() throws Exception {
		GameDriver game = new GameDriver();
		ScrollableContainer menu = game.toMenu();

		// Back toggles the popup: the first press opens it, the second closes it.
		game.back();
		assertEquals(GameMenu.STATE_EXIT_MENU, GameMenu.getGameState());
		game.back();
		assertEquals(GameMenu.STATE_MAIN_MENU, GameMenu.getGameState());
		game.tapControl(menu, 3);
		assertEquals(GameMenu.STATE_EXIT_MENU, GameMenu.getGameState());
		game.tap(487, 269); // No
		assertEquals(GameMenu.STATE_MAIN_MENU, GameMenu.getGameState());
		assertFalse(game.activity.isFinishing());

		// No closed the popup, so Back opens it again before Yes.
		game.back();
		game.tap(312, 269); // Yes
		assertTrue(GameCanvas.shutDown);
		// Yes must release the wake lock, finish the activity and mark this process killed.
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(game.activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}

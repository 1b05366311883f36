/*
 * Drives level 1's pause menu by taps on its container's controls: 4 switches the sound, 10 opens
 * the shop, 3 resumes, 5 restarts and 6 goes home, with in-game state 27 marking the pause. The
 * hero is first walked off his start, so the restart can be checked by his x going back to the
 * recorded start.
 */
package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The pause button and Back pause level 1; the pause menu switches the sound, opens the
 * shop and comes back, resumes, restarts the level from its start and goes home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PauseMenuJobTest {
	@Test
	public void pauseMenu() throws Exception {
		GameDriver game = new GameDriver();
		LevelPlay.startLevel1(game);
		int startX = LevelPlay.hero().getX();
		// Ten ticks holding the right half move the hero away from startX, which lets the later
		// equality prove the reset.
		game.touch(MotionEvent.ACTION_DOWN, LevelPlay.RIGHT_X, LevelPlay.WALK_Y);
		game.ticks(10);
		game.touch(MotionEvent.ACTION_UP, LevelPlay.RIGHT_X, LevelPlay.WALK_Y);

		pause(game);
		ScrollableContainer menu = LevelPlay.screen("ingame_menu", "ingameMenuContainer");
		game.tapControl(menu, 4);
		assertTrue(SoundManager.getInstance().isSoundOff());
		assertFalse(Constant.IS_SOUND_ON);
		game.tapControl(menu, 4);
		assertFalse(SoundManager.getInstance().isSoundOff());
		game.tapControl(menu, 10);
		assertTrue(game.untilState(15, 5));
		// Back from the shop returns to the level screen (9) still paused (27), so the same menu
		// answers the resume tap.
		game.back();
		assertEquals(9, LegendVsZombiesCanvas.getGameState());
		assertEquals(27, LegendVsZombiesEngin.getIngameState());
		game.tapControl(menu, 3);
		assertEquals(23, LegendVsZombiesEngin.getIngameState());

		// Back toggles the pause too: in, and out again.
		game.back();
		assertEquals(27, LegendVsZombiesEngin.getIngameState());
		game.back();
		assertEquals(23, LegendVsZombiesEngin.getIngameState());

		pause(game);
		game.tapControl(menu, 5);
		assertEquals(41, LegendVsZombiesEngin.getIngameState()); // the level starts over with its cut scene
		assertEquals(startX, LevelPlay.hero().getX());
		LevelPlay.untilIngame(game, 43, 200);
		// The restart replays the cut scene and both move helps, so they are passed the same way
		// as in LevelPlay.startLevel1.
		game.tap(LevelPlay.RIGHT_X, LevelPlay.WALK_Y);
		game.tap(LevelPlay.LEFT_X, LevelPlay.WALK_Y);
		LevelPlay.untilIngame(game, 23, 100);
		pause(game);
		game.tapControl(LevelPlay.screen("ingame_menu", "ingameMenuContainer"), 6);
		assertTrue(game.untilState(4, 60));
	}

	/** Taps the pause button, below the right end of the upper HUD. */
	private static void pause(GameDriver game) throws Exception {
		UpperHud hud = (UpperHud) GameDriver.field(LegendVsZombiesEngin.getInstance(), "upperHud");
		// The tap lands at the centre of a button flush with the right screen edge and just under
		// the upper HUD.
		game.tap(Constant.SCREEN_WIDTH - Constant.PAUSE_BUTTON.getWidth() / 2, hud.getUpperHudTotalHeight() + Constant.PAUSE_BUTTON.getHeight() / 2);
		assertEquals(27, LegendVsZombiesEngin.getIngameState());
	}
}

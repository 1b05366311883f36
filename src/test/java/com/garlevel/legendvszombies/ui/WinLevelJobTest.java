package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.ScoreStore;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Level 1 is won with the base unharmed: three stars and 10 gems, level 2 unlocked with
 * the first power, all saved; Replay plays level 1 again, whose win gives the gems again but
 * unlocks nothing more, and Next goes to level 2's inventory screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WinLevelJobTest {
	@Test
	public void winReplayAndNext() throws Exception {
		com.garlevel.util.Util.random.setSeed(1); // the same spawns and timings on every run
		GameDriver game = new GameDriver();
		LevelPlay.startLevel1(game);
		int gems = GameDriver.gems();
		ScrollableContainer buttons = win(game);
		assertEquals(3, ((ScoreStore) Constant.STARS_OF_LEVEL_VECT.elementAt(0)).getPerLevelStarsCollected());
		assertEquals(gems + 10, GameDriver.gems());
		assertEquals(1, SpecificationArrays.TOTAL_PLAYED_LEVEL);
		assertNotNull(Util.findControl(buttons, 60)); // the first power, shown as unlocked
		SpecificationArrays.TOTAL_PLAYED_LEVEL = 0;
		game.activity.loadRMSData();
		assertEquals(1, SpecificationArrays.TOTAL_PLAYED_LEVEL);
		assertEquals(gems + 10, GameDriver.gems());

		game.tapControl(buttons, 43);
		LevelPlay.untilIngame(game, 41, 5);
		assertEquals(0, Constant.CURRENT_LEVEL_COUNT);
		LevelPlay.untilIngame(game, 43, 200);
		game.tap(LevelPlay.RIGHT_X, LevelPlay.WALK_Y);
		game.tap(LevelPlay.LEFT_X, LevelPlay.WALK_Y);
		buttons = win(game);
		assertEquals(1, SpecificationArrays.TOTAL_PLAYED_LEVEL);
		assertEquals(gems + 20, GameDriver.gems());
		assertNull(Util.findControl(buttons, 60));

		game.tapControl(buttons, 45);
		assertTrue(game.untilState(13, 50));
		assertEquals(1, Constant.CURRENT_LEVEL_COUNT);
	}

	private static ScrollableContainer win(GameDriver game) throws Exception {
		LevelPlay.play(game, 25, false, 800);
		return LevelPlay.winScreen(game);
	}
}

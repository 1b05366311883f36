package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.miniframework.ScrollableContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The level select goes back to the menu by its button and by the Back key, ignores
 * locked levels, changes page by a swipe and by a dot, and starts an open level.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelSelectTest {
	@Test
	public void pagesSwipeDotsLocksAndBack() throws Exception {
		GameDriver game = new GameDriver();
		ScrollableContainer menu = game.toMenu();
		game.tapControl(menu, 6);
		assertEquals(11, LegendVsZombiesCanvas.getGameState());
		game.tap(60, 452); // Back button
		assertEquals(4, LegendVsZombiesCanvas.getGameState());
		game.tapControl(menu, 6);
		game.back();
		assertEquals(4, LegendVsZombiesCanvas.getGameState());
		game.tapControl(menu, 6);

		game.tap(400, 83); // level 2, locked
		assertEquals(11, LegendVsZombiesCanvas.getGameState());
		game.drag(600, 200, 200, 200); // to the second page
		game.ticks(5);
		game.tap(225, 83); // level 10, locked
		assertEquals(11, LegendVsZombiesCanvas.getGameState());
		game.tap(235, 389); // the first page's dot
		game.tap(225, 83); // level 1
		assertEquals(5, LegendVsZombiesCanvas.getGameState());
		assertEquals(0, Constant.CURRENT_LEVEL_COUNT);
	}
}

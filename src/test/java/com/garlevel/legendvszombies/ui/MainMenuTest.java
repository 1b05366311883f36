package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.miniframework.ScrollableContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The main menu's buttons open the store page, the shop, the level select, the language
 * screen and, with no level played yet, the first level (sound, exit and sign-in have their own
 * tests).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMenuTest {
	@Test
	public void eachButtonOpensItsScreen() throws Exception {
		GameDriver game = new GameDriver();
		ScrollableContainer menu = game.toMenu();

		game.tapControl(menu, 8); // gift box
		assertEquals("market://search?q=pub:Example+Studio",
				shadowOf(game.activity).getNextStartedActivity().getDataString());
		game.tapControl(menu, 12); // get gems
		assertEquals(15, LegendVsZombiesCanvas.getGameState());
		game.back();
		assertEquals(4, LegendVsZombiesCanvas.getGameState());
		game.tapControl(menu, 6); // challenges
		assertEquals(11, LegendVsZombiesCanvas.getGameState());
		game.back();
		game.tapControl(menu, 14); // language
		assertEquals(22, LegendVsZombiesCanvas.getGameState());
		game.back();
		assertEquals(4, LegendVsZombiesCanvas.getGameState());
		game.tapControl(menu, 5); // play
		assertEquals(5, LegendVsZombiesCanvas.getGameState());
		assertEquals(0, Constant.CURRENT_LEVEL_COUNT);
	}
}

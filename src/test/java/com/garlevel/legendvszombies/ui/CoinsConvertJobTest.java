/*
 * Drives the in-level gems-to-gold popup by taps. The coin bar at (60, 27) opens it as in-game
 * state 29, and its control 44 either trades gems for gold and returns to play (23) or, when gems
 * are short, switches the canvas to the shop (15).
 */
package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.miniframework.ScrollableContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * In level 6 with 70 gems, the coin bar opens the gems-to-gold popup, where 50 gems buy
 * 100 gold; with 20 gems left the same offer opens the shop, and Back returns to the popup.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoinsConvertJobTest {
	@Test
	public void convertGemsToGold() throws Exception {
		GameDriver.savedGame(5, 60);
		GameDriver game = new GameDriver();
		game.toMenu();
		game.toLevel();
		// The popup's container is read once by reflection and used for both offers.
		ScrollableContainer popup = (ScrollableContainer) GameDriver.field(GameDriver.field(LegendVsZombiesEngin.getInstance(), "coinsConvertPopup"), "containr");
		assertEquals(70, GameDriver.gems());
		assertEquals(100, GameDriver.gold());

		game.tap(60, 27);
		assertEquals(29, LegendVsZombiesEngin.getIngameState());
		game.tapControl(popup, 44);
		assertEquals(23, LegendVsZombiesEngin.getIngameState());
		assertEquals(20, GameDriver.gems());
		assertEquals(200, GameDriver.gold());

		// With 20 gems left, under the 50 the offer asks, the same tap leaves gems and gold as
		// they were.
		game.tap(60, 27);
		game.tapControl(popup, 44);
		assertEquals(15, LegendVsZombiesCanvas.getGameState());
		assertEquals(20, GameDriver.gems());
		assertEquals(200, GameDriver.gold());
		game.back();
		assertEquals(9, LegendVsZombiesCanvas.getGameState());
		assertEquals(29, LegendVsZombiesEngin.getIngameState());
	}
}

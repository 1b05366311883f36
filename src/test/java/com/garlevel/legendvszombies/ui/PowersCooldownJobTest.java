package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * In level 6 with power 0 in a slot, its button works once the 250-frame cooldown has
 * run, refuses a second use at once, and works again when the cooldown has run again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PowersCooldownJobTest {
	@Test
	public void powerWaitsForItsCooldown() throws Exception {
		GameDriver.savedGame(5, 0, new int[] {0, -1, -1}, new int[] {-1, -1, -1});
		GameDriver game = new GameDriver();
		game.toMenu();
		game.toLevel();

		game.ticks(250);
		game.tap(760, 446);
		assertEquals(1, Constant.NUMBER_OF_POWERS_USED);
		assertEquals(1, LegendVsZombiesEngin.getInstance().getPowerVect().size());
		game.tap(760, 446);
		assertEquals(1, Constant.NUMBER_OF_POWERS_USED);
		game.ticks(250);
		game.tap(760, 446);
		assertEquals(2, Constant.NUMBER_OF_POWERS_USED);
		assertEquals(23, LegendVsZombiesEngin.getIngameState());
	}
}

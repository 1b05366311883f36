package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.model.Characters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Level 6 starts with 100 gold and allies 1 (50 gold) and 2 (70 gold) in the slots. The
 * first ally button summons an ally for 50 gold; the second is refused for want of gold.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SummonAlliesJobTest {
	@Test
	public void summonAlliesForGold() throws Exception {
		GameDriver.savedGame(5, 0, new int[] {-1, -1, -1}, new int[] {1, 2, -1});
		GameDriver game = new GameDriver();
		game.toMenu();
		game.toLevel();
		assertEquals(100, GameDriver.gold());

		game.tap(34, 446);
		assertEquals(50, GameDriver.gold());
		assertEquals(1, allies(1));
		game.tap(104, 446);
		assertEquals(50, GameDriver.gold());
		assertEquals(0, allies(2));
		assertEquals(23, LegendVsZombiesEngin.getIngameState());
	}

	private static int allies(int type) {
		int count = 0;
		for (Object soldier : LegendVsZombiesEngin.getInstance().getPlayersCharactersVect()) {
			count += ((Characters) soldier).getCharType() == type ? 1 : 0;
		}
		return count;
	}
}

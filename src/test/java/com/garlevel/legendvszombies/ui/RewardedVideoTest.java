/*
 * Checks the shop's rewarded-video button: three watches in a row pay 10, 10 and then 5 gems, and
 * the reward count and the time of the last reward are saved in GlobalStorage. After a relaunch
 * the test moves the saved time back five hours and opens the shop again from the menu. The same
 * 10, 10, 5 sequence then shows that the payout follows both saved values.
 */
package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.GlobalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {

	@Test
	public void shopVideoPaysTenTenThenFiveAndStoresItsCounter() throws Exception {
		GameDriver game = new GameDriver();
		assertArrayEquals(new int[] {10, 10, 5}, watchThree(game, ShopTest.openShop(game, game.toMenu())));
		assertEquals("You got 5 Gems.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(3, GlobalStorage.getInstance().getValue("rewardVideoCounter"));
		assertTrue(GlobalStorage.getInstance().getValue("lastrewardtime") instanceof Long);

		// more than 4 hours later the first two videos pay 10 again
		game = game.relaunch();
		// Waits up to 200 ticks for game state 4, the menu state from which control 12 opens the
		// shop.
		assertTrue(game.untilState(4, 200));
		// 5 * 3600 * 1000L is 18,000,000 ms, which puts the last reward five hours in the past;
		// the Long cast matches the instanceof check above.
		GlobalStorage.getInstance().addValue("lastrewardtime", (Long) GlobalStorage.getInstance().getValue("lastrewardtime") - 5 * 3600 * 1000L);
		game.tapControl((ScrollableContainer) LegendVsZombiesCanvas.getInstance().getGameMenu().getContainr(), 12);
		game.ticks(1);
		assertArrayEquals(new int[] {10, 10, 5}, watchThree(game, (ScrollableContainer) GameDriver.field(LegendVsZombiesCanvas.getInstance().getShopScreen(), "containr")));
	}

	/**
	 * The 600-pixel leftward drag brings the video button into reach; each entry of the result is
	 * the gem change across one tap and one tick.
	 */
	private static int[] watchThree(GameDriver game, ScrollableContainer screen) throws Exception {
		game.drag(700, 300, 100, 300);
		int[] paid = new int[3];
		for (int i = 0; i < 3; i++) {
			int before = GameDriver.gems();
			game.tapControl(screen, 42); // GameActivity.showOfferWall
			game.ticks(1); // the next video loads
			paid[i] = GameDriver.gems() - before;
		}
		return paid;
	}
}

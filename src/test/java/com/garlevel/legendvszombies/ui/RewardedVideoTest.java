package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garlevel.legendvszombies.GameDriver;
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
		ScrollableContainer screen = ShopTest.openShop(game);
		game.drag(700, 300, 100, 300);
		int[] paid = new int[3];
		for (int i = 0; i < 3; i++) {
			int before = GameDriver.gems();
			game.tapControl(screen, 42); // GameActivity.showOfferWall
			game.ticks(1); // the next video loads
			paid[i] = GameDriver.gems() - before;
		}
		assertArrayEquals(new int[] {10, 10, 5}, paid);
		assertEquals("You got 5 Gems.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(3, GlobalStorage.getInstance().getValue("rewardVideoCounter"));
		assertTrue(GlobalStorage.getInstance().getValue("lastrewardtime") instanceof Long);
	}
}

/*
 * Drives the shop through the game's own screens under Robolectric; openShop taps the menu's
 * control 12 and returns the shop's container, which RewardedVideoTest also uses. The test buys a
 * gem pack, the ad-free version and the page like in turn. BillingClient.markPaid decides whether
 * the store answers a purchase tap as paid. Purchase taps are spaced seven ticks apart, and saved
 * values are checked both in GlobalStorage and by the lock image the buttons show when the shop is
 * opened again.
 */
package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.billingclient.api.BillingClient;
import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	/** From the main menu to the shop through its Get gems; returns the shop's screen. */
	static ScrollableContainer openShop(GameDriver game, ScrollableContainer menu) throws Exception {
		game.tapControl(menu, 12);
		game.ticks(1);
		// State 15 is the shop screen, so a wrong control id fails here and not at the cast below.
		assertEquals(15, LegendVsZombiesCanvas.getGameState());
		return (ScrollableContainer) GameDriver.field(LegendVsZombiesCanvas.getInstance().getShopScreen(), "containr");
	}

	@Test
	public void packsAdFreeAndLikeThroughTheStore() throws Exception {
		GameDriver game = new GameDriver();
		ScrollableContainer screen = openShop(game, game.toMenu());
		int gems = GameDriver.gems();
		game.tapControl(screen, 10); // the store answers unpaid
		assertEquals("Purchase failed.", ShadowToast.getTextOfLatestToast());
		assertEquals(gems, GameDriver.gems());
		// Marking SKU 1 as paid makes the next tap on control 10 succeed, worth 1000 gems, after
		// the unpaid tap left the gems unchanged.
		BillingClient.markPaid(game.activity.getSKUName(1));
		game.ticks(7); // the shop's cooldown after a purchase tap
		game.tapControl(screen, 10);
		assertEquals("Thanks for purchasing.", ShadowToast.getTextOfLatestToast());
		assertEquals(gems + 1000, GameDriver.gems());

		game.drag(700, 300, 100, 300);
		BillingClient.markPaid(game.activity.getSKUName(0));
		game.ticks(7);
		game.tapControl(screen, 46);
		assertTrue(GameActivity.premiumVesion);
		assertEquals("true", GlobalStorage.getInstance().getValue("premium"));
		int toasts = ShadowToast.shownToastCount();
		game.ticks(7);
		game.tapControl(screen, 46); // locked now
		assertEquals(toasts, ShadowToast.shownToastCount());

		game.drag(700, 300, 100, 300);
		gems = GameDriver.gems();
		game.tapControl(screen, 20);
		game.tapControl(screen, 20); // before the first reward lands: no second one
		assertTrue(shadowOf(game.activity).getNextStartedActivity().getDataString().contains("facebook"));
		// The like reward lands off the test thread, so this polls at most 50 times at 100 ms
		// until the gems change. The extra 500 ms leaves time for a second reward, which the
		// equality check then rules out.
		for (int i = 0; i < 50 && GameDriver.gems() == gems; i++) {
			Thread.sleep(100);
		}
		Thread.sleep(500);
		assertEquals(gems + 50, GameDriver.gems());
		assertEquals("true", GlobalStorage.getInstance().getValue("FBLike"));
		game.tapControl(screen, 30);
		assertEquals(4, LegendVsZombiesCanvas.getGameState());

		// Opened again, the liked and the bought buttons show the lock.
		screen = openShop(game, (ScrollableContainer) LegendVsZombiesCanvas.getInstance().getGameMenu().getContainr());
		// bgImage is private to Control, so it is read by reflection and compared with the lock
		// image by identity.
		Field bgImage = Control.class.getDeclaredField("bgImage");
		bgImage.setAccessible(true);
		for (int id : new int[] {20, 46}) {
			assertSame(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage(), bgImage.get(Util.findControl(screen, id)));
		}
	}
}

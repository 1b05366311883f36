package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.SelectedInventoryManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * On level 31, where a revive costs 20 gems: the hero walks into the enemy base and falls
 * with 10 gems, so Revive opens the shop; with a pack bought there, Revive brings him back for
 * 20 gems. Then the enemies break the base (no revive), and the lose screen's Upgrade opens the
 * upgrades; twice more the hero falls, is not revived, and Restart and Home do their part.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoseLevelJobTest {
	@Test
	public void reviveUpgradeRestartHome() throws Exception {
		Util.random.setSeed(1); // the same spawns and timings on every run
		GameDriver.savedGame(30, 0);
		GameDriver game = new GameDriver();
		game.tapControl(game.toMenu(), 5);
		game.tapControl((ScrollableContainer) GameDriver.field(GameDriver.field(InventoryAPUSelectionUI.getInstance(), "recomenderUpgrade"), "popupContainr"), 50);
		ScrollableContainer inventory = (ScrollableContainer) InventoryAPUSelectionUI.getInstance().getContainr();
		game.tapControl(inventory, 8);
		assertTrue(game.untilState(9, 60));
		int startX = LevelPlay.hero().getX();

		LevelPlay.play(game, 37, true, 800);
		ScrollableContainer revive = LevelPlay.screen("revivePopup", "containr");
		assertEquals(10, GameDriver.gems());
		game.tapControl(revive, 17);
		assertTrue(game.untilState(15, 5));
		assertEquals(10, GameDriver.gems());
		BillingClient.markPaid(game.activity.getSKUName(1));
		game.ticks(7);
		game.tapControl((ScrollableContainer) GameDriver.field(LegendVsZombiesCanvas.getInstance().getShopScreen(), "containr"), 10);
		game.back();
		assertEquals(37, LegendVsZombiesEngin.getIngameState());
		game.tapControl(revive, 17);
		assertEquals(990, GameDriver.gems());
		LevelPlay.untilIngame(game, 23, 100);
		assertTrue(LevelPlay.hero().getHelth() > 0);

		LevelPlay.play(game, 40, true, 1500); // the base is broken
		LevelPlay.untilIngame(game, 24, 100);
		game.tapControl(LevelPlay.screen("losePopup", "containr"), 31);
		assertTrue(game.untilState(14, 50));
		assertEquals(3, SelectedInventoryManager.getInstance().getSelectionState());
		game.tapControl((ScrollableContainer) GameDriver.field(UpgradesSelectionUi.getInstance(), "containr"), 35);
		assertEquals(13, LegendVsZombiesCanvas.getGameState());
		game.tapControl(inventory, 8);
		assertTrue(game.untilState(9, 60));

		fallForGood(game, 38);
		LevelPlay.untilIngame(game, 23, 5); // the level starts over
		assertEquals(startX, LevelPlay.hero().getX());
		fallForGood(game, 39);
		assertTrue(game.untilState(4, 60));
		assertEquals(990, GameDriver.gems());
	}

	/** The hero falls, No declines the revive, and the lose screen's button is tapped. */
	private static void fallForGood(GameDriver game, int button) throws Exception {
		LevelPlay.play(game, 37, true, 1500);
		game.tapControl(LevelPlay.screen("revivePopup", "containr"), 16);
		LevelPlay.untilIngame(game, 24, 100);
		game.tapControl(LevelPlay.screen("losePopup", "containr"), button);
	}
}

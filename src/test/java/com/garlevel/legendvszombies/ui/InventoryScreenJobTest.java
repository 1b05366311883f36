package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.UpgradeManager;
import com.garlevel.miniframework.ScrollableContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * After a played level, Play on the main menu opens the pre-level inventory screen, where
 * the recommended upgrade is offered; it is bought with gems, sends to the shop when they are too
 * few, and is cancelled; Play then loads the level.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryScreenJobTest {
	@Test
	public void recommendedUpgradeAndPlay() throws Exception {
		GameDriver.savedGame(15, 15);
		GameDriver game = new GameDriver();
		ScrollableContainer menu = game.toMenu();
		assertEquals(25, GameDriver.gems());
		game.tapControl(menu, 5);
		// level 16 recommends the arrow (20 gems)
		assertEquals(13, LegendVsZombiesCanvas.getGameState());
		assertEquals(InventoryAPUSelectionUI.RECOMENDED_POPUP_STATE, InventoryAPUSelectionUI.getState());
		game.tapControl(popup(), 45);
		assertEquals(5, GameDriver.gems());
		assertEquals(1, UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[0]);
		assertEquals(InventoryAPUSelectionUI.INVENTRY_MENU_STATE, InventoryAPUSelectionUI.getState());
		// the upgrade is saved with its spend
		UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[0] = 0;
		game.activity.loadRMSData();
		assertEquals(1, UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[0]);

		// Back to the menu and in again: the arrow's next level (250 gems) is too dear, so the shop opens
		game.back();
		assertEquals(4, LegendVsZombiesCanvas.getGameState());
		game.tapControl(menu, 5);
		game.tapControl(popup(), 45);
		assertEquals(15, LegendVsZombiesCanvas.getGameState());
		assertEquals(5, GameDriver.gems());
		game.back();
		assertEquals(13, LegendVsZombiesCanvas.getGameState());
		game.tapControl(popup(), 50);
		assertEquals(InventoryAPUSelectionUI.INVENTRY_MENU_STATE, InventoryAPUSelectionUI.getState());
		assertEquals(1, UpgradeManager.ARROW_SWORD_UPGRADE_RECOMMENDED_SHOWN[1][0]);

		game.tapControl((ScrollableContainer) InventoryAPUSelectionUI.getInstance().getContainr(), 8);
		assertEquals(5, LegendVsZombiesCanvas.getGameState());
		// what Play saved comes back
		UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[0] = 0;
		game.activity.loadRMSData();
		assertEquals(1, UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[0]);
		assertEquals(5, GameDriver.gems());
	}

	private static ScrollableContainer popup() throws Exception {
		return (ScrollableContainer) GameDriver.field(GameDriver.field(InventoryAPUSelectionUI.getInstance(), "recomenderUpgrade"), "popupContainr");
	}
}

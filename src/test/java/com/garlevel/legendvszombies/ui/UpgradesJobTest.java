package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.UpgradeManager;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TabPane;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On the upgrades screen the hero, two allies (one past the first three, reached by dragging
 * the list) and a power are upgraded for the gems of their table, which raises their saved level;
 * with too few gems OK opens the shop.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradesJobTest {
	@Test
	public void upgradeForGems() throws Exception {
		GameDriver.savedGame(10, 100);
		GameDriver game = new GameDriver();
		game.tapControl(game.toMenu(), 5);
		game.tapControl((ScrollableContainer) InventoryAPUSelectionUI.getInstance().getContainr(), 53);
		assertEquals(14, LegendVsZombiesCanvas.getGameState());
		assertEquals(110, GameDriver.gems());

		upgrade(game, 500, 325);
		assertEquals(100, GameDriver.gems());
		assertEquals(1, UpgradeManager.CURRENT_UPGRADE_FOR_HERO_HELTH_HP);
		upgrade(game, 3, 250);
		assertEquals(90, GameDriver.gems());
		assertEquals(1, UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[1]);
		game.drag(700, 300, 200, 300); // the fourth ally (open after 10 levels) lies past the right edge
		upgrade(game, 3, 256);
		assertEquals(20, GameDriver.gems());
		assertEquals(1, UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[3]);
		upgrade(game, 245, 632);
		assertEquals(0, GameDriver.gems());
		assertEquals(1, UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[0]);
		assertEquals(UpgradesSelectionUi.UPGRADE_MENU_STATE, UpgradesSelectionUi.upgradeState);

		// power 1 costs 70 gems
		upgrade(game, 245, 641);
		assertEquals(15, LegendVsZombiesCanvas.getGameState());
		assertEquals(0, UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[1]);
		game.back();
		assertEquals(14, LegendVsZombiesCanvas.getGameState());
		game.tapControl((ScrollableContainer) GameDriver.field(UpgradesSelectionUi.getInstance(), "containr"), 35);
		assertEquals(13, LegendVsZombiesCanvas.getGameState());

		UpgradeManager.CURRENT_UPGRADE_FOR_HERO_HELTH_HP = 0;
		UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[1] = 0;
		UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[0] = 0;
		game.activity.loadRMSData();
		assertEquals(1, UpgradeManager.CURRENT_UPGRADE_FOR_HERO_HELTH_HP);
		assertEquals(1, UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[1]);
		assertEquals(1, UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[0]);
	}

	/** Opens the tab, taps the item's button and OK in the popup. */
	private static void upgrade(GameDriver game, int tab, int button) throws Exception {
		UpgradesSelectionUi screen = UpgradesSelectionUi.getInstance();
		ScrollableContainer menu = (ScrollableContainer) GameDriver.field(screen, "containr");
		Control tabButton = ((TabPane) Util.findControl(menu, tab)).getTabButton();
		game.tap(Util.getActualX(tabButton) + tabButton.getWidth() / 2, Util.getActualY(tabButton) + tabButton.getHeight() / 2);
		game.tapControl(menu, button);
		assertEquals(UpgradesSelectionUi.VALUE_SHOWING_POPUP_STATE, UpgradesSelectionUi.upgradeState);
		game.tapControl((ScrollableContainer) GameDriver.field(GameDriver.field(screen, "upgradePopup"), "popupContainr"), 45);
	}
}

package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.SelectedInventoryManager;
import com.garlevel.legendvszombies.model.InventoryItem;
import com.garlevel.miniframework.ScrollableContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * On level 9 with the heal power and an ally taken: the level opens with the heal power's
 * picture help, shown once; later the heal help points at the heal power until it is
 * used, and then the ally help at the ally, which comes free of gold.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HealHelpJobTest {
	@Test
	public void healAndAllyHelps() throws Exception {
		GameDriver.savedGame(8, 25);
		GameDriver game = new GameDriver();
		game.tapControl(game.toMenu(), 5);
		game.tapControl((ScrollableContainer) GameDriver.field(GameDriver.field(InventoryAPUSelectionUI.getInstance(), "recomenderUpgrade"), "popupContainr"), 50);
		ScrollableContainer inventory = (ScrollableContainer) InventoryAPUSelectionUI.getInstance().getContainr();
		game.tapControl(inventory, 9);
		take(game, SelectedInventoryManager.getInstance().getPowerSelectionInventoryUI(), 2); // heal
		game.back();
		game.tapControl(inventory, 25);
		take(game, SelectedInventoryManager.getInstance().getAllisesSelectionInventoryUi(), 0);
		game.back();
		game.tapControl(inventory, 8);
		assertTrue(game.untilState(9, 60));

		assertEquals(28, LegendVsZombiesEngin.getIngameState());
		assertEquals(ImageHelp.HEAL_POWER_SHOW, ImageHelp.getState());
		game.tapControl(LevelPlay.screen("imgHelp", "containr"), 10);
		assertEquals(23, LegendVsZombiesEngin.getIngameState());
		assertTrue(Constant.IS_HEAL_HELP_SHOWN); // not shown again

		HelpBox help = LegendVsZombiesEngin.getInstance().getHelpBox();
		for (int i = 0; i < 260 && help.getCurrentHelpId() != 23; i++) {
			game.ticks(1);
		}
		assertTrue(help.isIsHelpShown());
		BottomHudLandscape hud = (BottomHudLandscape) GameDriver.field(LegendVsZombiesEngin.getInstance(), "bottomHud");
		int allyX = hud.firstAlliceX() - hud.getIconWidth() / 2, iconY = hud.firstAlliceY() + hud.getIconHeight() / 2;
		game.tap(allyX, iconY); // only the heal power answers now
		assertEquals(23, help.getCurrentHelpId());
		game.tap(hud.healPowerUpX() + hud.getIconWidth() / 2, iconY);
		assertEquals(1, Constant.NUMBER_OF_POWERS_USED);
		game.ticks(30);
		assertEquals(24, help.getCurrentHelpId());
		assertTrue(help.isIsHelpShown());

		int gold = Constant.TOTAL_COINS_COLLECTED_OF_LEVEL;
		int units = LegendVsZombiesEngin.getInstance().getPlayersCharactersVect().size();
		game.tap(allyX, iconY);
		assertEquals(units + 1, LegendVsZombiesEngin.getInstance().getPlayersCharactersVect().size());
		assertEquals(gold, Constant.TOTAL_COINS_COLLECTED_OF_LEVEL);
		assertFalse(help.isIsHelpShown());
	}

	/** Taps an item of the powers or allies screen, which puts it into the open slot. */
	private static void take(GameDriver game, SelectionInventoryUi screen, int index) {
		InventoryItem item = (InventoryItem) screen.upperBox.getInventryItemVect().elementAt(index);
		game.tap(item.getInventryItemX() + item.getInventryItemWidth() / 2, item.getInventryItemY() + item.getInventryItemHeight() / 2);
	}
}

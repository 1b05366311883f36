package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.SelectedInventoryManager;
import com.garlevel.legendvszombies.model.InventoryItem;
import com.garlevel.miniframework.ScrollableContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On the inventory screen the player puts a power into a slot, is sent to the shop when a
 * gem-locked power costs more gems than he has, buys a gem-locked ally with enough gems, and Play
 * keeps the choices.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoosePowersAlliesJobTest {
	@Test
	public void choosePowersAndBuyAllies() throws Exception {
		GameDriver.savedGame(28, 1200);
		GameDriver game = new GameDriver();
		game.tapControl(game.toMenu(), 5);
		ScrollableContainer apu = (ScrollableContainer) InventoryAPUSelectionUI.getInstance().getContainr();
		assertEquals(1210, GameDriver.gems());

		game.tapControl(apu, 9);
		assertEquals(14, LegendVsZombiesCanvas.getGameState());
		SelectionInventoryUi powers = SelectedInventoryManager.getInstance().getPowerSelectionInventoryUI();
		tapItem(game, powers, 0);
		assertEquals(0, Constant.POWERS_TYPES_TAKEN_IN_INVENTRY[0]);
		// power 7 costs 2000 gems: the shop opens, Back returns to the offer, which is cancelled
		tapItem(game, powers, 7);
		game.tapControl(offer(powers), 16);
		assertEquals(15, LegendVsZombiesCanvas.getGameState());
		game.back();
		game.tapControl(offer(powers), 17);
		assertEquals(1210, GameDriver.gems());
		assertEquals(0, Constant.IS_POWER_OPENED_DEPEND_ON_GEMS[7]);
		game.back();
		assertEquals(13, LegendVsZombiesCanvas.getGameState());

		// ally 6 costs 1000 gems: bought and put into the first slot
		game.tapControl(apu, 25);
		SelectionInventoryUi allies = SelectedInventoryManager.getInstance().getAllisesSelectionInventoryUi();
		tapItem(game, allies, 5);
		game.tapControl(offer(allies), 16);
		assertEquals(210, GameDriver.gems());
		assertEquals(1, Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[6]);
		assertEquals(6, Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[0]);
		game.back();
		game.tapControl(apu, 8);
		assertEquals(5, LegendVsZombiesCanvas.getGameState());
		Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[6] = 0;
		game.activity.loadRMSData();
		assertEquals(1, Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[6]);
		assertEquals(6, Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[0]);
		assertEquals(210, GameDriver.gems());
	}

	private static void tapItem(GameDriver game, SelectionInventoryUi screen, int index) {
		InventoryItem item = (InventoryItem) screen.upperBox.getInventryItemVect().elementAt(index);
		game.tap(item.getInventryItemX() + item.getInventryItemWidth() / 2, item.getInventryItemY() + item.getInventryItemHeight() / 2);
	}

	private static ScrollableContainer offer(SelectionInventoryUi screen) throws Exception {
		return (ScrollableContainer) GameDriver.field(GameDriver.field(screen.upperBox, "bossTakenByGemsUi"), "containr");
	}
}

package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.Util;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * On level 5, when the first hand comes near, the tower help stops the level until
 * the player builds the tower it points at, free of gold. The win asks for a rating (level 5 and
 * every second level after); Review opens the store page and is kept, and Home leads to the menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FifthLevelJobTest {
	@Test
	public void towerHelpAndRating() throws Exception {
		Util.random.setSeed(1); // the same spawns and timings on every run
		GameDriver.savedGame(4, 25);
		GameDriver game = new GameDriver();
		game.tapControl(game.toMenu(), 5);
		// before level 5 the upgrades tutorial asks for the arrow's upgrade (20 gems)
		ScrollableContainer inventory = (ScrollableContainer) InventoryAPUSelectionUI.getInstance().getContainr();
		game.tapControl(inventory, 53);
		ScrollableContainer upgrades = (ScrollableContainer) GameDriver.field(UpgradesSelectionUi.getInstance(), "containr");
		game.tapControl(upgrades, 333);
		game.tapControl((ScrollableContainer) GameDriver.field(GameDriver.field(UpgradesSelectionUi.getInstance(), "upgradePopup"), "popupContainr"), 45);
		game.tapControl(upgrades, 35);
		game.tapControl(inventory, 8);
		assertTrue(game.untilState(9, 60));

		HelpBox help = LegendVsZombiesEngin.getInstance().getHelpBox();
		LevelPlay.play(game, () -> help.getCurrentHelpId() == 22 && help.isIsHelpShown(), false, 1000);
		Vector<?> towers = (Vector<?>) GameDriver.field(LegendVsZombiesEngin.getInstance(), "playersBuildingsTowerVect");
		int gold = Constant.TOTAL_COINS_COLLECTED_OF_LEVEL;
		game.ticks(20);
		assertTrue(help.isIsHelpShown()); // the level waits
		BottomHudLandscape hud = (BottomHudLandscape) GameDriver.field(LegendVsZombiesEngin.getInstance(), "bottomHud");
		game.tap(hud.towerX() - hud.getIconWidth() / 2, hud.towerY() + hud.getIconHeight() / 2);
		assertEquals(26, LegendVsZombiesEngin.getIngameState());
		game.tap(Constant.SCREEN_WIDTH - 20, Constant.SCREEN_HEIGHT - 20);
		LevelPlay.untilIngame(game, 23, 50);
		assertEquals(2, towers.size());
		assertEquals(gold, Constant.TOTAL_COINS_COLLECTED_OF_LEVEL);
		assertFalse(help.isIsHelpShown());

		LevelPlay.play(game, 25, false, 1500);
		game.ticks(2);
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(rate.isShowing());
		rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		game.ticks(1);
		assertTrue(Constant.IS_RATED);
		assertTrue(shadowOf(game.activity).getNextStartedActivity().getDataString().contains("details?id="));
		Constant.IS_RATED = false;
		game.activity.loadRMSData();
		assertTrue(Constant.IS_RATED);

		game.tapControl(LevelPlay.winScreen(game), 44);
		assertTrue(game.untilState(4, 60));
	}
}

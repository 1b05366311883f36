/*
 * Opens the language screen from the main menu's control 14 (game state 22) and picks the entry
 * behind control 8, which returns to state 4. The choice must reach both
 * Constant.LANGUAGE_SELECTION (3) and LocalizationManager. Reopening the screen and leaving with
 * the back key keeps Spanish, which the text at index 82 confirms.
 */
package com.garlevel.localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the main menu, the language button opens the screen with a Back button; texts follow the language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageMenuTest {
	@Test
	public void theMenusLanguageButtonChangesTheLanguageAndBackKeepsIt() throws Exception {
		GameDriver game = new GameDriver();
		ScrollableContainer menu = game.toMenu();
		game.tapControl(menu, 14);
		assertEquals(22, LegendVsZombiesCanvas.getGameState());
		game.tapControl(LocalizationManager.instance.getLangMenuContainer(), 8);
		assertEquals(4, LegendVsZombiesCanvas.getGameState());
		assertEquals(3, Constant.LANGUAGE_SELECTION);
		assertEquals(LocalizationManager.LANGUAGE_SPAIN, LocalizationManager.instance.getLanguageSelected());

		game.tapControl(menu, 14);
		// Control 23 is the selectable image the layout marks for this screen; it must be visible
		// on the second opening before back returns to state 4.
		assertTrue(Util.findControl(LocalizationManager.instance.getLangMenuContainer(), 23).isVisible());
		game.back();
		assertEquals(4, LegendVsZombiesCanvas.getGameState());
		assertEquals(LocalizationManager.LANGUAGE_SPAIN, LocalizationManager.instance.getLanguageSelected());
		assertEquals("\u00bfQuieres salir?", LocalizationManager.getStringFromTextVector(82));
	}
}

package com.garlevel.legendvszombies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.PowerManager;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.ScoreStore;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * A new install shows the logo, the language screen and the
 * splash loading before the main menu; Exit saves and lets the screen sleep; the next launch
 * skips the language screen and keeps the language and the progress; a launch that the device
 * ends lets the screen sleep too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	public void aNewInstallChoosesItsLanguageAndTheNextLaunchKeepsItAndTheProgress() throws Exception {
		GameDriver game = new GameDriver();
		assertEquals(0, LegendVsZombiesCanvas.getGameState());
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(wakeLock.isHeld());
		assertTrue(game.untilState(22, 60));
		game.back(); // the back button shows only when the menu opened this screen
		assertEquals(22, LegendVsZombiesCanvas.getGameState());
		game.tapControl(LocalizationManager.instance.getLangMenuContainer(), 19);
		assertEquals(1, LegendVsZombiesCanvas.getGameState());
		assertTrue(game.untilState(4, 60));
		game.tap(400, 347); // the first day's reward
		assertEquals(25, GameDriver.gems());
		game.tapControl((ScrollableContainer) LegendVsZombiesCanvas.getInstance().getGameMenu().getContainr(), 7);
		SpecificationArrays.TOTAL_PLAYED_LEVEL = 2;
		((ScoreStore) Constant.STARS_OF_LEVEL_VECT.elementAt(1)).setPerLevelStarsCollected(3);
		game.back();
		game.tap(312, 269); // Yes, exit
		assertTrue(game.activity.isFinishing());
		assertFalse(wakeLock.isHeld());

		game = game.relaunch();
		assertTrue(game.untilState(1, 60));
		assertEquals(0, LegendVsZombiesCanvas.getPrevGameState());
		assertEquals(LocalizationManager.LANGUAGE_RUSSIAN, LocalizationManager.instance.getLanguageSelected());
		assertTrue(game.untilState(4, 60));
		assertEquals(25, GameDriver.gems());
		assertEquals(2, SpecificationArrays.TOTAL_PLAYED_LEVEL);
		assertEquals(3, ((ScoreStore) Constant.STARS_OF_LEVEL_VECT.elementAt(1)).getPerLevelStarsCollected());
		assertTrue(SoundManager.getInstance().isSoundOff());

		// ended by the device, not by Exit, it still lets the screen sleep
		wakeLock = ShadowPowerManager.getLatestWakeLock();
		game.relaunch();
		assertFalse(wakeLock.isHeld());
	}
}

package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The menu's sound button switches the sound off and on, and the choice is saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundSwitchTest {
	@Test
	public void soundButtonTogglesAndTheChoiceIsSaved() throws Exception {
		GameDriver game = new GameDriver();
		ScrollableContainer menu = game.toMenu();
		assertFalse(SoundManager.getInstance().isSoundOff());

		game.tapControl(menu, 7);
		assertTrue(SoundManager.getInstance().isSoundOff());
		assertFalse(Constant.IS_SOUND_ON);
		game.controller.pause(); // the game saves as it goes to the background
		Constant.IS_SOUND_ON = true;
		game.activity.loadRMSData();
		assertFalse(Constant.IS_SOUND_ON);
		game.controller.resume();

		game.tapControl(menu, 7);
		assertFalse(SoundManager.getInstance().isSoundOff());
		assertTrue(Constant.IS_SOUND_ON);
	}

	/** A sound played once and ended is no longer playing; a looped one goes on. */
	@Test
	public void aSoundPlayedOnceEndsAndALoopGoesOn() throws Exception {
		GameDriver game = new GameDriver();
		game.untilState(22, 100);
		SoundManager sounds = SoundManager.getInstance();
		sounds.soundPlay(SoundManager.SOUND_UPGRADE, false);
		game.ticks(50);
		assertFalse(sounds.isPlaying(SoundManager.SOUND_UPGRADE));
		sounds.soundPlay(SoundManager.SOUND_UPGRADE, true);
		assertTrue(sounds.isPlaying(SoundManager.SOUND_UPGRADE));
	}
}

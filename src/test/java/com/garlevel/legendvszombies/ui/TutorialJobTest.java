package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.ui.camera.CameraEnd;
import com.garlevel.legendvszombies.ui.camera.CameraStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Level 1 opens with its cut scene from the enemy base to the player's, then asks for a
 * move right (a move left is refused meanwhile), then left, then shows the attack hint; the first
 * fight brings the two pages of the picture help, each closed with Next.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialJobTest {
	@Test
	public void firstLevelHelps() throws Exception {
		GameDriver game = new GameDriver();
		game.tapControl(game.toMenu(), 5);
		LevelPlay.untilIngame(game, 41, 60);
		assertTrue(Constant.CAMERA.getLockObject() instanceof CameraEnd);
		for (int i = 0; i < 100 && !(Constant.CAMERA.getLockObject() instanceof CameraStart); i++) {
			game.ticks(1);
		}
		assertEquals(41, LegendVsZombiesEngin.getIngameState());
		LevelPlay.untilIngame(game, 43, 60);

		HelpBox help = LegendVsZombiesEngin.getInstance().getHelpBox();
		assertEquals(0, help.getCurrentHelpId());
		int x = LevelPlay.hero().getX();
		game.tap(LevelPlay.LEFT_X, LevelPlay.WALK_Y);
		game.ticks(3);
		assertEquals(x, LevelPlay.hero().getX());
		assertEquals(0, help.getCurrentHelpId());
		game.tap(LevelPlay.RIGHT_X, LevelPlay.WALK_Y);
		game.ticks(1);
		assertEquals(1, help.getCurrentHelpId());
		game.tap(LevelPlay.LEFT_X, LevelPlay.WALK_Y);
		game.ticks(1);
		assertEquals(2, help.getCurrentHelpId());
		assertTrue(help.isIsHelpShown());
		LevelPlay.untilIngame(game, 23, 100);

		LevelPlay.play(game, 28, false, 300);
		assertEquals(ImageHelp.SWORD_ATTACK_SHOW, ImageHelp.getState());
		game.tapControl(LevelPlay.screen("imgHelp", "containr"), 10);
		assertEquals(ImageHelp.ARROW_ATTACK_SHOW, ImageHelp.getState());
		assertEquals(28, LegendVsZombiesEngin.getIngameState());
		game.tapControl(LevelPlay.screen("imgHelp", "containr"), 10);
		assertEquals(-1, ImageHelp.getState());
		assertEquals(23, LegendVsZombiesEngin.getIngameState());
	}
}

package com.garlevel.legendvszombies.controller;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.ui.LevelPlay;
import com.garlevel.miniframework.ScrollableContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The first level of a new install, after its cut scene and move helps: the hero walks
 * right while the right half is held and left while the left half is held; then he walks to the
 * enemies of the waves, kills them and their coins raise the gold.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayLevelJobTest {
	@Test
	public void playFirstLevel() throws Exception {
		GameDriver game = new GameDriver();
		LevelPlay.startLevel1(game);
		Hero hero = (Hero) GameDriver.field(LegendVsZombiesEngin.getInstance(), "heroRef");
		int x = hero.getX();
		hold(game, 600, 5);
		assertTrue(hero.getX() > x);
		x = hero.getX();
		hold(game, 200, 3);
		assertTrue(hero.getX() < x);

		hold(game, 600, 150);
		ScrollableContainer help = (ScrollableContainer) GameDriver.field(GameDriver.field(LegendVsZombiesEngin.getInstance(), "imgHelp"), "containr");
		for (int i = 0; i < 300 && GameDriver.gold() == 50; i++) {
			game.ticks(1);
			if (LegendVsZombiesEngin.getIngameState() == 28) {
				game.tapControl(help, 10);
			}
		}
		assertTrue(Constant.TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_500 > 0);
		assertTrue(GameDriver.gold() > 50);
	}

	private static void hold(GameDriver game, int x, int ticks) {
		game.touch(MotionEvent.ACTION_DOWN, x, 240);
		game.ticks(ticks);
		game.touch(MotionEvent.ACTION_UP, x, 240);
		game.ticks(1);
	}
}

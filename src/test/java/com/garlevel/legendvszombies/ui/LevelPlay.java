package com.garlevel.legendvszombies.ui;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.model.Characters;
import com.garlevel.miniframework.ScrollableContainer;

import java.util.Vector;
import java.util.function.BooleanSupplier;

/** Plays a level by touch for the in-level tests: the hero walks while the right half is held. */
public class LevelPlay {
	static final int RIGHT_X = 700, LEFT_X = 100, WALK_Y = 300;

	/** From the menu's Play on a new install through level 1's cut scene and its two move helps. */
	public static void startLevel1(GameDriver game) {
		game.tapControl(game.toMenu(), 5);
		untilIngame(game, 43, 200);
		game.tap(RIGHT_X, WALK_Y);
		game.tap(LEFT_X, WALK_Y);
		untilIngame(game, 23, 100);
	}

	/** The screen of one of the level's popups, e.g. screen("losePopup", "containr"). */
	static ScrollableContainer screen(String popup, String container) throws Exception {
		return (ScrollableContainer) GameDriver.field(GameDriver.field(LegendVsZombiesEngin.getInstance(), popup), container);
	}

	/** Waits for the win screen's buttons, which show after its stars, and returns the screen. */
	static ScrollableContainer winScreen(GameDriver game) throws Exception {
		WinPopup popup = LegendVsZombiesEngin.getInstance().getWinPopup();
		ScrollableContainer buttons = (ScrollableContainer) GameDriver.field(popup, "buttonContainer");
		for (int i = 0; i < 100 && !buttons.isVisible(); i++) {
			game.ticks(1);
		}
		assertTrue(buttons.isVisible());
		return (ScrollableContainer) GameDriver.field(popup, "containr");
	}

	static Characters hero() {
		return (Characters) LegendVsZombiesEngin.getInstance().getPlayersCharactersVect().elementAt(0);
	}

	static void untilIngame(GameDriver game, int ingame, int max) {
		for (int i = 0; i < max && LegendVsZombiesEngin.getIngameState() != ingame; i++) {
			game.ticks(1);
		}
		assertTrue(game.state(), LegendVsZombiesEngin.getIngameState() == ingame);
	}

	/**
	 * Plays until the in-game state is the given one: the hero walks right to the nearest enemy
	 * and fights it standing, or with charge keeps walking to the enemy base, where he no longer
	 * fights back. The picture help is closed with its Next button.
	 */
	static void play(GameDriver game, int ingame, boolean charge, int max) throws Exception {
		play(game, () -> LegendVsZombiesEngin.getIngameState() == ingame, charge, max);
	}

	static void play(GameDriver game, BooleanSupplier done, boolean charge, int max) throws Exception {
		boolean held = false;
		for (int i = 0; i < max && !done.getAsBoolean(); i++) {
			int state = LegendVsZombiesEngin.getIngameState();
			boolean walk = state == 23 && (charge || enemyDistance() > 150);
			if (walk != held) {
				game.touch(walk ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, RIGHT_X, WALK_Y);
				held = walk;
			}
			if (state == 28) {
				game.tapControl(screen("imgHelp", "containr"), 10);
			}
			game.ticks(1);
		}
		if (held) {
			game.touch(MotionEvent.ACTION_UP, RIGHT_X, WALK_Y);
		}
		assertTrue(game.state(), done.getAsBoolean());
	}

	private static int enemyDistance() throws Exception {
		int heroX = hero().getX();
		int distance = heroX < Constant.WALKING_PATH_RIGHT_LIMIT - 100 ? Integer.MAX_VALUE : 0;
		for (Object enemy : (Vector<?>) GameDriver.field(LegendVsZombiesEngin.getInstance(), "opponentsCharactersVect")) {
			distance = Math.min(distance, ((Characters) enemy).getX() - heroX);
		}
		return distance;
	}
}

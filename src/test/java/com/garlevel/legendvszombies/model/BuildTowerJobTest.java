package com.garlevel.legendvszombies.model;

import static org.junit.Assert.assertEquals;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Level 36 starts with 400 gold. The tower button opens the block choice (26) and Yes
 * builds a tower on the first free block for 180 gold; a second tower on that block is refused
 * (back to 26, no gold taken) and No closes the choice.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuildTowerJobTest {
	@Test
	public void buildTower() throws Exception {
		GameDriver.savedGame(35, 0);
		GameDriver game = new GameDriver();
		game.toMenu();
		game.toLevel();
		Vector<?> towers = (Vector<?>) GameDriver.field(LegendVsZombiesEngin.getInstance(), "playersBuildingsTowerVect");
		assertEquals(1, towers.size());

		game.tap(34, 446);
		assertEquals(26, LegendVsZombiesEngin.getIngameState());
		game.tap(740, 450);
		game.ticks(10);
		assertEquals(23, LegendVsZombiesEngin.getIngameState());
		assertEquals(2, towers.size());
		assertEquals(220, GameDriver.gold());

		game.tap(34, 446);
		game.tap(Constant.PLAYER_TOWER_XY[0][0] - Constant.CAMERA.getCamX(), 200);
		game.ticks(10);
		assertEquals(26, LegendVsZombiesEngin.getIngameState());
		assertEquals(2, towers.size());
		assertEquals(220, GameDriver.gold());
		game.tap(60, 450);
		game.ticks(1);
		assertEquals(23, LegendVsZombiesEngin.getIngameState());
	}
}

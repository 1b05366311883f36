package com.garlevel.gtantra;

import static com.garlevel.legendvszombies.controller.SpecificationArrays.*;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpriteSheetsTest {

	@Test
	public void everySheetTheCodeNamesHasTheAnimationsItPlays() {
		for (int t = 0; t < ENEMY_CHARACTER_GT_NAMES_ARR.length; t++) {
			GTantra gt = load(ENEMY_CHARACTER_GT_NAMES_ARR[t]);
			gt.getFrameWidth(0); // LevelEnemiesUI
			plays(gt, ENEMY_WALKING_ANIM_ID_BY_TYPE[t], 0);
			plays(gt, ENEMY_STANDING_ANIM_ID_BY_TYPE[t], 0);
			plays(gt, ENEMY_DIE_ANIM_ID_BY_TYPE[t], 0);
			// Types 6 to 10 time their hits by effect frames instead.
			plays(gt, ENEMY_ATTACKING_ANIM_ID_BY_TYPE[t], t < 6 ? ENEMY_ATTACK_FRAME_ID_BY_TYPE[t] : 0);
		}
		for (int t = 0; t < PLAYER_CHARACTER_GT_NAMES_ARR.length; t++) {
			GTantra gt = load(PLAYER_CHARACTER_GT_NAMES_ARR[t]);
			boolean byAnim = t != 4 && t != 5 && t != 7;
			int hit = byAnim ? Math.max(PLAYERS_ATTACK_FRAME_ID_BY_TYPE[t], PLAYERS_ATTACK_SOUND_PLAY_FRAME_ID_BY_TYPE[t]) : 0;
			plays(gt, PLAYERS_WALKING_ANIM_ID_BY_TYPE[t], 0);
			plays(gt, PLAYERS_STANDING_ANIM_ID_BY_TYPE[t], 0);
			plays(gt, PLAYERS_DIE_ANIM_ID_BY_TYPE[t], 0);
			plays(gt, PLAYERS_ATTACKING_ANIM_ID_BY_TYPE[t], hit);
			if (t == 2) {
				plays(gt, 3, hit); // ARCHER_ATTACK_ANGLE_ANIM_ID, at flying enemies
			}
		}
		// Hero (Constant.HERO_*): walk, turn, walk left, stand, tired, revive; the spear leaves at
		// cycle 3; the win animations index the 6 entries of HERO_WIN_ANIM_SUBTRACT_Y.
		GTantra hero = load("/hero.GT");
		for (int anim : new int[] { 0, 1, 2, 3, 11, 15 }) {
			plays(hero, anim, 0);
		}
		plays(hero, 8, 3);
		for (int anim : new int[] { 10, 16, 17, 18 }) {
			assertTrue(plays(hero, anim, 0) <= 6);
		}
		// Coins: the animation id is the coin type, landing at these cycles; 5 when picked up.
		GTantra coins = load("/coin_ani.GT");
		int[] landing = { 0, 14, 7, 9, 11, 0 };
		for (int anim = 0; anim < landing.length; anim++) {
			plays(coins, anim, landing[anim]);
		}
		// TowerGeneration: each aiming animation shoots at cycle 1; stand frames 0 and 9.
		GTantra playerArcher = load("/new_archer.GT");
		GTantra enemyArcher = load("/zoombie_archer.GT");
		for (int anim = 1; anim <= 14; anim++) {
			plays(playerArcher, anim, 1);
			if (anim <= 10) {
				plays(enemyArcher, anim, 1);
			}
		}
		assertTrue(playerArcher.getFrameHeight(0) > 0 && enemyArcher.getFrameHeight(9) > 0);
	}

	private static GTantra load(String name) {
		GTantra gt = new GTantra();
		gt.Load(GTantra.getFileByteData(name, RuntimeEnvironment.getApplication()), true, true);
		return gt;
	}

	/** Plays the animation once without looping; it must reach cycle. Returns its cycle count. */
	private static int plays(GTantra gt, int anim, int cycle) {
		GAnim a = new GAnim(gt, anim);
		int cycles = 0;
		while (!a.isAnimationOver()) {
			assertTrue(gt.getFrameWidth(a.getCurrentFrame()) > 0 && gt.getFrameHeight(a.getCurrentFrame()) > 0);
			cycles = a.getAnimationCurrentCycle() + 1;
			a.updateFrame(false);
		}
		assertTrue(anim + " reaches cycle " + cycle, cycles > cycle);
		return cycles;
	}
}

/*
 * Loads each shipped .effect asset and checks it against the ids the game uses. Each FILES row
 * gives how many effects must build with at least one layer, pairs of effect id and minimum last
 * time frame, and shape ids that EffectUtil.findShape must find. The test walks the rows in that
 * order, then checks that effect 8 of the hero file has exactly six layers. read() resolves
 * src/main/assets against the working directory, so the tests must run from the module root.
 */
package com.garlevel.effectengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectFilesTest {

	/**
	 * File, effects the game creates (ids 0 up), {effect id, time frame the game waits for}
	 * pairs, and the shape ids it looks up.
	 */
	static final Object[][] FILES = {
		{ "hero", 17, new int[] { 0, 6, 1, 2, 2, 5, 3, 3, 16, 20 },
				new int[] { 3231, 3236, 3240, 3349, 3239, 3354, 3344, 3611, 3612, 3613, 3614, 3615, 3616, 3617, 3618 } },
		{ "winEffect", 12, new int[] {}, new int[] { 1768, 1478, 1479 } },
		{ "loading", 1, new int[] {}, new int[] { 44 } },
		{ "upperHud", 1, new int[] {}, new int[] { 1, 3, 4, 5 } },
		{ "allices_die", 1, new int[] {}, new int[] {} },
		{ "zombies_die", 2, new int[] { 1, 4 }, new int[] { 164 } },
		{ "hand", 1, new int[] {}, new int[] {} },
		{ "bee", 1, new int[] {}, new int[] { 35 } },
		{ "girlzombie", 1, new int[] { 0, 9 }, new int[] {} },
		{ "bomber_zoombie", 2, new int[] { 0, 3 }, new int[] { 188 } },
		{ "boss_zombie1", 1, new int[] { 0, 18 }, new int[] {} },
		{ "boss_zombie2", 2, new int[] { 0, 2 }, new int[] { 56 } },
		{ "boss_zombie3", 1, new int[] { 0, 13 }, new int[] {} },
		{ "girlchar6", 1, new int[] { 0, 13 }, new int[] {} },
		{ "girlchar5", 3, new int[] { 0, 13, 2, 13 }, new int[] { 994, 986, 979, 975, 1039 } },
		{ "char_4", 1, new int[] { 0, 10 }, new int[] {} },
		{ "powerup1", 1, new int[] { 0, 17 },
				new int[] { 3232, 3233, 3234, 3235, 3236, 3238, 3239, 3240, 3241, 3242, 3243, 3244 } },
		{ "powerup2", 1, new int[] { 0, 15 }, new int[] { 3232, 3233, 3234 } },
		{ "powerup3", 1, new int[] { 0, 3 }, new int[] {} },
		{ "powerup4", 3, new int[] { 0, 2 }, new int[] {} },
		{ "powerup5", 1, new int[] { 0, 4 }, new int[] { 3246 } },
		{ "powerup6", 2, new int[] { 0, 2 }, new int[] {} },
		{ "powerup7", 2, new int[] { 0, 2 }, new int[] { 3246 } },
		{ "powerup8", 1, new int[] { 0, 4 }, new int[] { 3232 } },
	};

	@Test
	public void eachEffectFileLoadsWithTheIdsTheGameUses() throws Exception {
		// Each row is cast back by position: [0] name, [1] effect count, [2] wait pairs, [3] shape
		// ids; a row of another shape fails with ClassCastException.
		for (Object[] file : FILES) {
			String name = (String) file[0];
			EffectGroup group = read(name);
			// Ids 0 to count minus one, e.g. winEffect checks ids 0 to 11.
			for (int id = 0; id < (Integer) file[1]; id++) {
				assertTrue(name + " " + id, group.createEffect(id).getEffectLayers().size() > 0);
			}
			int[] waits = (int[]) file[2];
			// Pairs are read two at a time, so each array must have even length; e.g. girlchar5's
			// {0, 13, 2, 13} checks that effects 0 and 2 each reach frame 13.
			for (int i = 0; i < waits.length; i += 2) {
				// The check uses >=, so an effect may run longer than the game waits, but not
				// shorter.
				assertTrue(name + " " + waits[i], group.createEffect(waits[i]).getMaximamTimeFrame() >= waits[i + 1]);
			}
			// Empty arrays skip this check, as for allices_die and hand.
			for (int id : (int[]) file[3]) {
				assertNotNull(name + " shape " + id, EffectUtil.findShape(group, id));
			}
		}
		// the hero's, archers' and towers' arrows are layers 0 to 5 of effect 8
		assertEquals(6, read("hero").createEffect(8).getEffectLayers().size());
	}

	static EffectGroup read(String name) throws Exception {
		// The file name is the row's name plus .effect, e.g. hero becomes
		// src/main/assets/hero.effect.
		return EffectUtil.loadEffect(Files.readAllBytes(Paths.get("src/main/assets", name + ".effect")));
	}
}

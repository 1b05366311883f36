/*
 * Loads each layout listed in LAYOUTS from the app's assets and checks, id by id, that each listed
 * control exists and matches its group. A row holds the asset name, the design width (240 for a
 * 240x320 design, otherwise 360x640) and the expected event id, then groups of the form key:ids. A
 * key from FRAMEWORK_TYPES names a framework class. The key sel asks for a selectable control with
 * that event id, and rel asks for a relative location. Any other key is a game class loaded by
 * name, and only rows with such keys need the game started, which is why there are two tests.
 */
package com.garlevel.miniframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.ProgressBar;
import com.garlevel.miniframework.controls.TabControl;
import com.garlevel.miniframework.controls.TabPane;
import com.garlevel.miniframework.controls.TextControl;

/**
 * Every layout that the screens open, with the ids they cast (by type), the controls that must
 * have a RelativeLayout (rel) and those their event handler answers (sel), with the event id
 * the screen waits for. A type that is not the framework's is one of the game's CustomControls.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

	/**
	 * Rows are split on single spaces, so ids within a group are joined by commas only, and each
	 * continued string starts with a space to keep groups apart.
	 */
	private static final String[] LAYOUTS = {
			"APUSelectionUi 240 4 DC:73 IC:7,8,18,22,23,24,39,40,41,72 SC:9,25,53 TC:20,37,58 sel:7,8,9,25,53,72",
			"dailyrewards1 360 4 Rewards:23,24,25,26,27,28 TC:2,4,22 sel:22",
			"earn_gems 240 4 SC:24,25,32,38 TC:29,36,42,45,49,52 sel:44,47,50,59",
			"exitPopup 360 4 SC:1,6 MTC:2 sel:4,5",
			"googlePlaySerivesMenu 240 4 IC:12 SC:1,5 TC:2,7,10,13 rel:1 sel:5,8,11,14",
			"helpBox 360 4 MTC:287 SC:1 rel:1",
			"img_help_box 360 4 C:1,6 IC:11 MTC:2 SC:12 sel:10",
			"inapppurchase 240 4 C:102 MTC:66,69,73,75 MultiCustom:19,47,50,51,68,72,103 SC:76"
					+ " TC:10,20,37,42,46,70,74,106 sel:10,20,30,42,46,70,74,106",
			"ingame_menu 360 0 IC:4 sel:3,4,5,6,10",
			"language_menu 360 4 IC:23 TC:4,7,10,13,14,21 sel:2,5,8,11,19,23",
			"lose 240 4 EffectAnimControl:28 IC:31 MTC:34 SC:1,14 TC:33 WinCoinsControl:30 sel:31,38,39,40",
			"mainmenu 360 4 DC:8,15 IC:3,7 sel:3,5,6,7,8,11,12,14",
			"menuLoading 360 4 PB:1 SC:0 TC:2",
			"not_enough_gems 360 4 MTC:2 TC:9 sel:3",
			"popup 360 4 IC:34 MTC:35 SC:1,5,6,32,45,64,65,66,73,81,88,96,99"
					+ " TC:7,8,47,50,68,69,71,92,94,95,100,102,103 rel:66,99 sel:45,50",
			"recomended 360 4 IC:34 MTC:35 SC:1,5,6,32,45,64,65,66,73,81,88,96,99"
					+ " TC:7,8,47,50,68,69,71,92,94,95,100,102,103,107 rel:66,99 sel:45,50",
			"reviev_popup 240 4 EffectAnimControl:3 SC:1,4 TC:2,7,9 sel:16,17,18",
			"take_boss_by_gems 360 4 MTC:11,14 sel:16,17",
			"upgrade_pop 360 4 IC:35,326,332,334,340,342,703,707,710,717,724,731,738,745,752,759,766,788,795,"
					+ "802,809,816,823,830,837,848,850,852,854,856,858,860,862,864,866,868,870,872,874,876,878"
					+ " MultiCustom:435,437,442,447,452,457,462,467,472,477,482,487,492,630,639,648,657,666,675,684,805"
					+ " SC:0,1,4,6,32,37,185,191,197,205,246,247,250,253,256,271,274,277,282,285,290,293,298,301,309,"
					+ "325,333,341,624,626,632,635,641,644,650,653,659,662,668,671,677,680,686,804,808,879,881,883,"
					+ "907,909,911,913,915,917,919,921,923,925,935,944,946,948,950,952,954,956"
					+ " TC:249,252,255,258,273,279,287,295,303,311,327,335,343,536,540,542,544,549,551,553,555,557,559,"
					+ "561,563,565,625,631,634,640,643,649,652,658,661,667,670,676,679,685,688,807,810"
					+ " TabP:3,245,500 TabC:2 sel:35,247,250,253,256,271,277,285,293,301,309,325,333,341,632,641,650,"
					+ "659,668,677,686,808",
			"win 240 4 DC:51 IC:3,38 SC:2,15,16,32,36,41,45 TC:34 UnlockedOnLevelControl:29,33,60"
					+ " VictoryControl:10 WinCoinsControl:23 sel:38,43,44,45,48" };

	/**
	 * This array and FRAMEWORK_CLASSES are parallel: the index of a short name picks its class, so
	 * both must keep the same order and length.
	 */
	private static final String[] FRAMEWORK_TYPES = { "SC", "C", "TC", "MTC", "IC", "DC", "PB", "TabP", "TabC" };
	private static final Class<?>[] FRAMEWORK_CLASSES = { ScrollableContainer.class, Container.class, TextControl.class,
			MultilineTextControl.class, ImageControl.class, DummyControl.class, ProgressBar.class, TabPane.class,
			TabControl.class };

	private static Class<?> type(String name) throws ClassNotFoundException {
		for (int i = 0; i < FRAMEWORK_TYPES.length; i++) {
			if (FRAMEWORK_TYPES[i].equals(name)) {
				return FRAMEWORK_CLASSES[i];
			}
		}
		// Rewards is looked up in com.garlevel.dailyrewards and every other game name in
		// com.garlevel.legendvszombies.ui; a name found in neither throws ClassNotFoundException.
		return Class.forName((name.equals("Rewards") ? "com.garlevel.dailyrewards." : "com.garlevel.legendvszombies.ui.") + name);
	}

	/**
	 * The first three words have no colon and are skipped. "exitPopup 360 4 SC:1,6 MTC:2 sel:4,5"
	 * returns false because every key is known, while the lose row returns true at
	 * EffectAnimControl.
	 */
	private static boolean namesGameControls(String row) {
		for (String group : row.split(" ")) {
			String name = group.split(":")[0];
			if (group.contains(":") && !name.equals("sel") && !name.equals("rel") && !java.util.Arrays.asList(FRAMEWORK_TYPES).contains(name)) {
				return true;
			}
		}
		return false;
	}

	private void check(String row) throws Exception {
		String[] words = row.split(" ");
		// Any width word other than "240" loads at 360x640; the screen is 800x480 either way.
		boolean small = words[1].equals("240");
		byte[] data = RuntimeEnvironment.getApplication().getAssets().open(words[0] + ".menuex").readAllBytes();
		ScrollableContainer root = Util.loadContainer(data, small ? 240 : 360, small ? 320 : 640, 800, 480, true);
		// Groups start at index 3. For "not_enough_gems 360 4 MTC:2 TC:9 sel:3", control 3 must be
		// selectable with eventId 4.
		for (int i = 3; i < words.length; i++) {
			String name = words[i].split(":")[0];
			for (String id : words[i].split(":")[1].split(",")) {
				Control c = Util.findControl(root, Integer.parseInt(id));
				// Each message names the layout, key and id, so a failure points at the exact
				// entry.
				String where = words[0] + " " + name + " " + id;
				assertNotNull(where, c);
				if (name.equals("sel")) {
					assertTrue(where, c.selectable);
					assertEquals(where, Integer.parseInt(words[2]), c.eventId);
				} else if (name.equals("rel")) {
					assertNotNull(where, c.relativeLocation);
				} else {
					assertTrue(where, type(name).isInstance(c));
				}
			}
		}
	}

	@Test
	public void layoutsHaveTheControlsTheirScreensUse() throws Exception {
		for (String row : LAYOUTS) {
			if (!namesGameControls(row)) {
				check(row);
			}
		}
	}

	@Test
	public void layoutsWithTheGamesControlsHaveTheControlsTheirScreensUse() throws Exception {
		// The game's controls read its images, font and texts: the game is started to its menu first.
		new com.garlevel.legendvszombies.GameDriver().toMenu();
		for (String row : LAYOUTS) {
			if (namesGameControls(row)) {
				check(row);
			}
		}
	}
}

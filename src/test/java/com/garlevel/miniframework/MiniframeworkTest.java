/*
 * Tests the miniframework directly on small text layouts, loaded with the 240x320 design and
 * 800x480 screen the game's screens use. load attaches an event manager that appends each Event to
 * events, so a test can see which taps reached the screen. tap climbs parent links to the root and
 * presses and releases at the control's centre.
 */
package com.garlevel.miniframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TabControl;

@RunWith(RobolectricTestRunner.class)
public class MiniframeworkTest {

	// Designed at 240x320 like the screens pass it: on an 800x480 screen it turns to 320x240,
	// so design x scales by 2.5 and design y by 2.
	private static final String LAYOUT = "SC -1 w=100% h=100%\n"
			+ "  SC 1 w=200 h=100 pad=10 ax=5 ay=5\n"
			+ "    DC 2 w=40 h=20\n"
			+ "    IC 3 w=60 h=30 sel=1\n"
			+ "    IC 4 w=60 h=20 sel=1 event=0\n";

	/**
	 * JUnit creates a fresh instance for each test, so this list always starts empty.
	 */
	private final Vector<Event> events = new Vector<Event>();

	private ScrollableContainer load(String layout) {
		ScrollableContainer root = Util.loadContainer(layout.getBytes(), 240, 320, 800, 480, true);
		root.setEventManager(events::add);
		return root;
	}

	private void tap(Control c) {
		Container root = c.parent;
		// Pointer calls go to the topmost container, found when parent is null, so hit testing
		// starts from the root as it does for real input.
		while (root.parent != null) {
			root = root.parent;
		}
		root.pointerPressed(Util.getActualX(c) + c.getWidth() / 2, Util.getActualY(c) + c.getHeight() / 2);
		root.pointerReleased(Util.getActualX(c) + c.getWidth() / 2, Util.getActualY(c) + c.getHeight() / 2);
	}

	@Test
	public void nestedControlIsPlacedAndScaledFromTheDesign() {
		ScrollableContainer root = load(LAYOUT);
		Control image = Util.findControl(root, 3);
		assertTrue(image instanceof ImageControl);
		// Box 500x200 centred on the screen at (150, 140); padding 25, 20; the image follows the
		// 100x40 dummy.
		assertEquals(175, Util.getActualX(image));
		// Vertical padding 10 scales to 20, so the dummy starts at 140 + 20 = 160, and its 20
		// design height becomes 40, putting the image at 200. Its x of 175 is the left padding, so
		// the children stack vertically.
		assertEquals(200, Util.getActualY(image));
		assertEquals(150, image.getWidth());
		assertEquals(60, image.getHeight());
	}

	@Test
	public void tapReachesTheScreenOnlyFromAVisibleSelectableControl() {
		ScrollableContainer root = load(LAYOUT);
		Control image = Util.findControl(root, 3);
		tap(image);
		assertEquals(1, events.size());
		// Control 3 has no event attribute and reports 4, while control 4 sets event=0; the
		// unselectable dummy and the hidden image add nothing, so the count stays at 2.
		assertEquals(4, events.get(0).getEventId());
		assertSame(image, events.get(0).getSource());

		tap(Util.findControl(root, 4));
		assertEquals(0, events.get(1).getEventId());

		tap(Util.findControl(root, 2));
		image.setVisible(false);
		tap(image);
		assertEquals(2, events.size());
	}

	@Test
	public void reallignReflowsAfterAVisibilityChange() {
		ScrollableContainer root = load(LAYOUT);
		Util.findControl(root, 2).setVisible(false);
		Util.reallignContainer(root);
		assertEquals(200, Util.getActualY(Util.findControl(root, 3))); // a hidden control keeps its place
		// The hidden dummy's 40 pixels stop counting, so the image moves up to the box top 140
		// plus padding 20, which is 160.
		Util.findControl(root, 2).setSkipParentWrapSizeCalc(true);
		Util.reallignContainer(root);
		assertEquals(160, Util.getActualY(Util.findControl(root, 3)));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void paintDrawsTheBackgroundWhereTheControlIs() {
		ScrollableContainer root = load("SC -1 w=100% h=100%\n  SC 1 w=100 h=50 bgc=ffff0000\n");
		Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		root.paintUI(new Canvas(screen), new Paint());
		// The 100x50 design box becomes 250x100 starting at x 275 and y 190, so pixel 276 is red
		// and pixel 274 is left at 0.
		assertEquals(0xffff0000, screen.getPixel(276, 191));
		assertEquals(0, screen.getPixel(274, 191));
	}

	@Test
	public void dragScrollsAListAndIsNoTap() {
		ScrollableContainer root = load("SC -1 w=100% h=100%\n"
				+ "  SC 1 w=100 h=100\n"
				+ "    IC 2 w=100 h=80 sel=1\n"
				+ "    IC 3 w=100 h=80 sel=1\n");
		Control first = Util.findControl(root, 2);
		root.pointerPressed(400, 220);
		root.pointerDragged(400, 180);
		root.pointerReleased(400, 180);
		// The 250x200 list starts at y 140; the 40-pixel drag moves the first image to 100, and a
		// pointer that moved is not taken as a tap.
		assertEquals(100, Util.getActualY(first));
		assertTrue(events.isEmpty());
	}

	@Test
	public void tabButtonSwitchesThePaneWithoutAnEvent() {
		ScrollableContainer root = load("SC -1 w=100% h=100%\n"
				+ "  TABC 2 w=200 h=100\n"
				+ "    TABP 3\n"
				+ "      TABB -1 w=50 h=20 sel=1\n"
				+ "      SC 4 w=100% h=100%\n"
				+ "    TABP 5\n"
				+ "      TABB -1 w=50 h=20 sel=1\n"
				+ "      SC 6 w=100% h=100%\n");
		TabControl tabs = (TabControl) Util.findControl(root, 2);
		// The tab buttons have id -1, so the button is reached through its pane's getTabButton and
		// not through findControl.
		tap(((com.garlevel.miniframework.controls.TabPane) Util.findControl(root, 5)).getTabButton());
		assertEquals(5, tabs.getSelectedTabPane().getId());
		assertTrue(Util.findControl(root, 6).isVisible() && !Util.findControl(root, 4).isVisible());
		assertTrue(events.isEmpty());
	}
}

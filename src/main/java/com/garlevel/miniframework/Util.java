package com.garlevel.miniframework;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Vector;

import com.garlevel.gtantra.GFont;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.ProgressBar;
import com.garlevel.miniframework.controls.TabButton;
import com.garlevel.miniframework.controls.TabControl;
import com.garlevel.miniframework.controls.TabPane;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.layout.RelativeLayout;

/**
 * Loading of .menuex layouts, lookups and layout passes over a loaded container, and the
 * little-endian byte helpers.
 * <p>
 * A .menuex file is UTF-8 text with one control a line; '#' starts a comment line. A line reads
 * {@code TYPE ID key=value ...}, and a line indented deeper than the one above it is a child of
 * that one. The first line is the root and must be an SC. TYPE is SC (ScrollableContainer), C
 * (Container), TC (TextControl), MTC (MultilineTextControl), IC (ImageControl), DC
 * (DummyControl), PB (ProgressBar), TABC, TABP, TABB (TabControl, TabPane, TabButton), or the
 * full class name of a CustomControl. Keys, with sizes in pixels of the design resolution:
 * <ul>
 * <li>w, h: a fixed size, or a percent of the parent's inner size as in {@code w=50%}; without
 * them the control wraps its content</li>
 * <li>pad: inner bounds, one value or left,top,right,bottom; gap: space between children;
 * orient=h: children flow across instead of down; ax, ay: alignment of the children (5 start,
 * 6 end, 7 centre)</li>
 * <li>rel: X,Y relations of a RelativeLayout (5, 6, 7), optionally followed by ,padX,padY</li>
 * <li>bg, sbg, icon, box, font: ResourceManager slots of the background image, the selection
 * background image, the icon, the corner box background and the font (the font, like event,
 * holds for the children too)</li>
 * <li>pal, spal: text palette and selection palette; bgc, bc: background and border colour as hex
 * AARRGGBB; round: corner radius</li>
 * <li>sel=1: selectable; vis=0: hidden; skip=1: not counted in the parent's wrapped size;
 * event: event id sent when the control is tapped (default 4)</li>
 * <li>text: the text, taking the rest of the line</li>
 * </ul>
 * A layout designed for a portrait resolution is turned to landscape on a landscape screen, and
 * the other way round.
 */
public class Util {

	private static final String KEYS = " w h pad gap orient ax ay rel bg sbg icon box font pal spal bgc bc round sel vis skip event ";

	public static ScrollableContainer loadContainer(byte[] data, int designWidth, int designHeight, int screenWidth,
			int screenHeight, boolean isTouch) {
		if ((designWidth > designHeight) != (screenWidth > screenHeight)) {
			int swap = designWidth;
			designWidth = designHeight;
			designHeight = swap;
		}
		float sx = (float) screenWidth / designWidth, sy = (float) screenHeight / designHeight;
		ResourceManager res = ResourceManager.getInstance();
		ScrollableContainer root = null;
		Vector<Control> stack = new Vector<Control>();
		Vector<Integer> indents = new Vector<Integer>();
		Vector<GFont> fonts = new Vector<GFont>();
		String[] lines = new String(data, StandardCharsets.UTF_8).split("\r?\n");
		for (int n = 0; n < lines.length; n++) {
			String line = lines[n].trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			int indent = lines[n].indexOf(line.charAt(0));
			String text = null;
			int at = line.indexOf(" text=");
			if (at >= 0) {
				text = line.substring(at + 6);
				line = line.substring(0, at);
			}
			String[] words = line.split("\\s+");
			Hashtable<String, String> props = new Hashtable<String, String>();
			for (int i = 2; i < words.length; i++) {
				int eq = words[i].indexOf('=');
				if (eq < 0 || KEYS.indexOf(" " + words[i].substring(0, eq) + " ") < 0) {
					throw new IllegalArgumentException("menuex line " + (n + 1) + ": " + words[i]);
				}
				props.put(words[i].substring(0, eq), words[i].substring(eq + 1));
			}
			while (!indents.isEmpty() && indents.lastElement() >= indent) {
				indents.removeElementAt(indents.size() - 1);
				stack.removeElementAt(stack.size() - 1);
				fonts.removeElementAt(fonts.size() - 1);
			}
			Control c = create(words[0]);
			c.id = Integer.parseInt(words[1]);
			Container parent = stack.isEmpty() ? null : (Container) stack.lastElement();
			if (parent != null) {
				parent.add(c);
				c.eventId = parent.eventId;
			} else if (root == null) {
				root = (ScrollableContainer) c;
			} else {
				throw new IllegalArgumentException("menuex line " + (n + 1) + ": second root");
			}
			stack.addElement(c);
			indents.addElement(indent);
			fonts.addElement(apply(c, props, text, sx, sy, res, fonts.isEmpty() ? null : fonts.lastElement()));
		}
		root.touch = isTouch;
		root.availWidth = screenWidth;
		root.availHeight = screenHeight;
		reallignContainer(root);
		if (!isTouch) {
			root.moveFocus(1);
		}
		return root;
	}

	private static Control create(String type) {
		if (type.equals("SC")) {
			return new ScrollableContainer();
		} else if (type.equals("C")) {
			return new Container();
		} else if (type.equals("TC")) {
			return new TextControl();
		} else if (type.equals("MTC")) {
			return new MultilineTextControl();
		} else if (type.equals("IC")) {
			return new ImageControl();
		} else if (type.equals("DC")) {
			return new DummyControl();
		} else if (type.equals("PB")) {
			return new ProgressBar();
		} else if (type.equals("TABC")) {
			return new TabControl();
		} else if (type.equals("TABP")) {
			return new TabPane();
		} else if (type.equals("TABB")) {
			return new TabButton();
		}
		try {
			return (Control) Class.forName(type).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException("menuex type " + type, e);
		}
	}

	/** Sets the keys of a line on its control; returns the font, which holds for the children too. */
	private static GFont apply(Control c, Hashtable<String, String> props, String text, float sx, float sy,
			ResourceManager res, GFont font) {
		String v;
		if ((v = props.get("w")) != null) {
			c.sizeModeX = v.endsWith("%") ? Control.SIZE_WEIGHT : Control.SIZE_FIXED;
			c.sizeValueX = v.endsWith("%") ? Integer.parseInt(v.substring(0, v.length() - 1)) : Math.round(Integer.parseInt(v) * sx);
		}
		if ((v = props.get("h")) != null) {
			c.sizeModeY = v.endsWith("%") ? Control.SIZE_WEIGHT : Control.SIZE_FIXED;
			c.sizeValueY = v.endsWith("%") ? Integer.parseInt(v.substring(0, v.length() - 1)) : Math.round(Integer.parseInt(v) * sy);
		}
		if (c instanceof Container) {
			Container box = (Container) c;
			box.horizontal = "h".equals(props.get("orient"));
			if ((v = props.get("pad")) != null) {
				int[] pad = ints(v.indexOf(',') < 0 ? v + "," + v + "," + v + "," + v : v);
				box.leftInBound = Math.round(pad[0] * sx);
				box.topInBound = Math.round(pad[1] * sy);
				box.rightInBound = Math.round(pad[2] * sx);
				box.bottomInBound = Math.round(pad[3] * sy);
			}
			if ((v = props.get("gap")) != null) {
				box.gap = Math.round(Integer.parseInt(v) * (box.horizontal ? sx : sy));
			}
			if ((v = props.get("ax")) != null) {
				box.alignX = Integer.parseInt(v);
			}
			if ((v = props.get("ay")) != null) {
				box.alignY = Integer.parseInt(v);
			}
		}
		if ((v = props.get("rel")) != null) {
			int[] rel = ints(v + ",0,0");
			c.relativeLocation = new RelativeLayout();
			c.relativeLocation.setRelativeRelationX(rel[0]);
			c.relativeLocation.setRelativeRelationY(rel[1]);
			c.relativeLocation.setAdditionalPaddingX(Math.round(rel[2] * sx));
			c.relativeLocation.setAdditionalPaddingY(Math.round(rel[3] * sy));
		}
		if ((v = props.get("bg")) != null) {
			c.bgImage = res.getImageResource(Integer.parseInt(v));
		}
		if ((v = props.get("sbg")) != null) {
			c.selectionBgImage = res.getImageResource(Integer.parseInt(v));
		}
		if ((v = props.get("icon")) != null) {
			((ImageControl) c).setIcon(res.getImageResource(Integer.parseInt(v)));
		}
		if ((v = props.get("box")) != null) {
			c.cornerBox = res.getPNGBoxResource(Integer.parseInt(v));
		}
		if ((v = props.get("bgc")) != null) {
			c.bgColor = (int) Long.parseLong(v, 16);
		}
		if ((v = props.get("bc")) != null) {
			c.borderColor = (int) Long.parseLong(v, 16);
		}
		if ((v = props.get("round")) != null) {
			c.roundRadius = Math.round(Integer.parseInt(v) * sx);
		}
		c.selectable = "1".equals(props.get("sel"));
		c.visible = !"0".equals(props.get("vis"));
		c.skipParentWrapSizeCalc = "1".equals(props.get("skip"));
		if ((v = props.get("event")) != null) {
			c.eventId = Integer.parseInt(v);
		}
		if ((v = props.get("font")) != null) {
			font = res.getFontResource(Integer.parseInt(v));
		}
		if (c instanceof TextControl) {
			TextControl t = (TextControl) c;
			t.setFont(font);
			if (text != null) {
				t.setText(text);
			}
			if ((v = props.get("pal")) != null) {
				t.setPallate(Integer.parseInt(v));
			}
			if ((v = props.get("spal")) != null) {
				t.setSelectionPallate(Integer.parseInt(v));
			}
		}
		return font;
	}

	private static int[] ints(String csv) {
		String[] parts = csv.split(",");
		int[] values = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			values[i] = Integer.parseInt(parts[i].trim());
		}
		return values;
	}

	/** The control with the id: the container itself or any control inside it. */
	public static Control findControl(Container container, int id) {
		if (container.id == id) {
			return container;
		}
		for (int i = 0; i < container.children.size(); i++) {
			Control c = container.children.elementAt(i);
			Control found = c instanceof Container ? findControl((Container) c, id) : c.id == id ? c : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Screen x of the control's left edge, after scrolling. */
	public static int getActualX(Control control) {
		int x = control.x;
		for (Container p = control.parent; p != null; p = p.parent) {
			x += p.x - p.scrollX;
		}
		return x;
	}

	public static int getActualY(Control control) {
		int y = control.y;
		for (Container p = control.parent; p != null; p = p.parent) {
			y += p.y - p.scrollY;
		}
		return y;
	}

	/**
	 * Lays the container out again, after texts, sizes or visibility changed. A root container
	 * is centred on the screen.
	 */
	public static void reallignContainer(ScrollableContainer container) {
		container.measure(container.availWidth, container.availHeight);
		if (container.parent == null) {
			container.x = (container.availWidth - container.width) / 2;
			container.y = (container.availHeight - container.height) / 2;
		}
	}

	/** Lays the container out again with every list scrolled back to its start. */
	public static void prepareDisplay(ScrollableContainer container) {
		resetScroll(container);
		reallignContainer(container);
	}

	private static void resetScroll(Container container) {
		container.scrollX = 0;
		container.scrollY = 0;
		for (int i = 0; i < container.children.size(); i++) {
			if (container.children.elementAt(i) instanceof Container) {
				resetScroll((Container) container.children.elementAt(i));
			}
		}
	}

	/** The value increased by percent percent; a negative percent decreases it. */
	public static int getScaleValue(int value, int percent) {
		return value + value * percent / 100;
	}

	/** Both edges count as inside. */
	public static boolean isInRect(int x, int y, int width, int height, int px, int py) {
		return px >= x && px <= x + width && py >= y && py <= y + height;
	}

	/** An unsigned little-endian number of byteCount bytes. */
	public static int readInt(ByteArrayInputStream in, int byteCount) {
		int value = 0;
		for (int i = 0; i < byteCount; i++) {
			value |= (in.read() & 0xff) << (i << 3);
		}
		return value;
	}

	public static void writeInt(ByteArrayOutputStream out, int value, int byteCount) {
		for (int i = 0; i < byteCount; i++) {
			out.write(value >> (i << 3));
		}
	}

	/** A two-byte length then the UTF-8 bytes; the length 0xffff stands for null. */
	public static String readString(ByteArrayInputStream in) {
		int length = readInt(in, 2);
		if (length == 0xffff) {
			return null;
		}
		byte[] bytes = new byte[length];
		in.read(bytes, 0, length);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public static void writeString(ByteArrayOutputStream out, String value) {
		if (value == null) {
			writeInt(out, 0xffff, 2);
			return;
		}
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		writeInt(out, bytes.length, 2);
		out.write(bytes, 0, bytes.length);
	}
}

package com.garlevel.effectengine;

import com.garlevel.util.Serilize;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Vector;

/**
 * Writes the game's *.effect files into the folder given as the argument: one version byte, then
 * the EffectGroup written with Serilize, as EffectUtil.loadEffect reads them. Effects sit in their
 * group at the index the game asks for. Placeholder look: each effect is one solid wedge of a
 * colour of its own that opens over the effect's time frames; the boxes that the game looks up
 * by id are rects of colour 0, so they are never drawn. GT is the frame 0 of the GTantra that the
 * game puts in ResourceManager slot 0 while loading the file (the character itself, for effects
 * drawn instead of it); img shows an image slot.
 */
public class EffectsGenerator {

	static final int[] YRECT_IDS = { 3232, 3233, 3234, 3235, 3236, 3238, 3239, 3240, 3241, 3242, 3243, 3244 };
	static final At GT = new At(-1, new EGTFrame(0, 0, 0, 0, 0, 0, 0));
	static int colors;

	static class At {
		final int frame;
		final EShape shape;

		At(int frame, EShape shape) {
			this.frame = frame;
			this.shape = shape;
		}
	}

	public static void main(String[] args) throws Exception {
		Vector<At> jump = new Vector<At>();
		Vector<At> revive = new Vector<At>();
		for (int i = 0; i < YRECT_IDS.length; i++) {
			jump.add(at(3 + i, YRECT_IDS[i], -20, -2 * i * (11 - i), 40, 10));
		}
		for (int i = 0; i < 8; i++) {
			revive.add(at(13 + i, 3611 + i, -40 - 20 * i, -40, 80 + 40 * i, 40));
		}
		jump.add(GT);
		String dir = args[0];
		write(dir, "hero", feet(9, 70, 50, GT), feet(5, 70, 50, GT), feet(8, 70, 50, GT),
				feet(8, 50, 60, GT), feet(6, 80, 80, at(0, 3231, -40, -80, 80, 80)), feet(8, 120, 120),
				mid(6, 40, 40), mid(5, 24, 24), arrows(3236, 3240, 3349, 3239, 3354, 3344), mid(1, 10, 10),
				feet(8, 50, 70), feet(8, 80, 40), mid(5, 30, 30), mid(5, 40, 40), mid(5, 40, 40),
				mid(5, 50, 50), feet(22, 60, 100, revive.toArray(new At[0])));
		write(dir, "winEffect", mid(6, 40, 20), mid(6, 30, 30), mid(6, 30, 30), mid(8, 40, 40),
				still(-100, -100, 200, 200, 0x80FFD700, 45, at(0, 1479, -100, -40, 200, 80)),
				still(-100, -40, 200, 80, 0xFF5A5A5A, 360, at(0, 1478, -100, -40, 200, 80)),
				still(-20, -6, 40, 12, 0x60000000, 360), mid(5, 24, 24), mid(8, 80, 80), mid(6, 60, 60),
				mid(6, 40, 40, img(1768, 2)), mid(6, 40, 40, img(0, 3)));
		write(dir, "loading", mid(8, 30, 30, at(0, 44, 0, 0, 200, 16)));
		write(dir, "upperHud", mid(1, 10, 10, at(0, 1, 22, 4, 75, 8), at(0, 3, -70, -10, 30, 30),
				at(0, 4, -15, -20, 30, 30), at(0, 5, 40, -10, 30, 30)));
		write(dir, "allices_die", feet(8, 50, 30));
		write(dir, "zombies_die", feet(8, 50, 30), feet(7, 100, 60, at(0, 164, -50, -20, 100, 20)));
		write(dir, "hand", feet(8, 40, 50));
		write(dir, "bee", mid(1, 16, 16, at(0, 35, -8, -8, 16, 16)));
		write(dir, "girlzombie", feet(12, 60, 60, GT));
		write(dir, "bomber_zoombie", feet(6, 60, 60, GT), mid(4, 16, 16, at(0, 188, -10, -50, 4, 4)));
		write(dir, "boss_zombie1", feet(21, 90, 90, GT));
		write(dir, "boss_zombie2", feet(5, 90, 90, GT), mid(4, 20, 20, at(0, 56, -20, -80, 4, 4)));
		write(dir, "boss_zombie3", feet(16, 90, 90, GT));
		write(dir, "girlchar6", feet(15, 60, 60, GT));
		write(dir, "girlchar5", feet(15, 60, 60, GT), feet(20, 50, 30, at(0, 1039, -30, -10, 60, 10)),
				feet(15, 40, 30, at(10, 994, 20, -30, 60, 30), at(11, 986, 60, -30, 60, 30),
						at(12, 979, 100, -30, 60, 30), at(13, 975, 140, -30, 60, 30)));
		write(dir, "char_4", feet(13, 60, 60, GT));
		write(dir, "powerup1", feet(20, 60, 60, jump.toArray(new At[0])));
		write(dir, "powerup2", feet(18, 60, 60, GT, at(11, 3232, -20, -20, 40, 10),
				at(12, 3233, -20, -30, 40, 10), at(13, 3234, -20, -20, 40, 10)));
		write(dir, "powerup3", feet(8, 80, 100));
		write(dir, "powerup4", feet(6, 120, 40), feet(6, 120, 20), feet(8, 40, 50));
		write(dir, "powerup5", feet(8, 80, 80, at(0, 3246, -40, -20, 80, 20)));
		write(dir, "powerup6", feet(8, 80, 80), feet(8, 40, 60));
		write(dir, "powerup7", feet(6, 60, 60, GT), feet(4, 60, 40, at(0, 3246, -30, -40, 60, 40)));
		write(dir, "powerup8", fx(10, 0, -40, 200, 40, at(0, 3232, 0, -40, 200, 40)));
	}

	static void write(String dir, String name, Effect... effects) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(1);
		Serilize.serialize(new EffectGroup(new Vector(Arrays.asList(effects))), out);
		FileOutputStream file = new FileOutputStream(dir + "/" + name + ".effect");
		file.write(out.toByteArray());
		file.close();
	}

	/** Stands on the point it is painted at, as characters do. */
	static Effect feet(int frames, int w, int h, At... marks) {
		return fx(frames, -w / 2, -h, w, h, marks);
	}

	/** Centred on the point it is painted at. */
	static Effect mid(int frames, int w, int h, At... marks) {
		return fx(frames, -w / 2, -h / 2, w, h, marks);
	}

	/** One layer of frames 0 to frames - 1; a mark at frame -1 is in every frame. */
	static Effect fx(int frames, int x, int y, int w, int h, At... marks) {
		int color = java.awt.Color.HSBtoRGB(colors++ * 0.618f, 0.8f, 0.95f);
		Vector timeFrames = new Vector();
		for (int i = 0; i < frames; i++) {
			Vector shapes = new Vector();
			shapes.add(new EArc(0, x, y, w, h, color, -90, 360 * (i + 1) / frames));
			for (At mark : marks) {
				if (mark.frame == i || mark.frame == -1) {
					shapes.add(mark.shape);
				}
			}
			timeFrames.add(new TimeFrame(i, shapes));
		}
		return new Effect(new Vector(Arrays.asList(new EffectLayer(timeFrames))));
	}

	/** A single frame with one wedge of the given colour and span. */
	static Effect still(int x, int y, int w, int h, int color, int span, At... marks) {
		Vector shapes = new Vector();
		shapes.add(new EArc(0, x, y, w, h, color, -90, span));
		for (At mark : marks) {
			shapes.add(mark.shape);
		}
		return new Effect(new Vector(Arrays.asList(new EffectLayer(new Vector(Arrays.asList(
				new TimeFrame(0, shapes)))))));
	}

	/** One layer per arrow, each a single rect that is also the arrow's collision box. */
	static Effect arrows(int... ids) {
		Vector layers = new Vector();
		for (int id : ids) {
			int color = java.awt.Color.HSBtoRGB(colors++ * 0.618f, 0.8f, 0.95f);
			layers.add(new EffectLayer(new Vector(Arrays.asList(new TimeFrame(0, new Vector(
					Arrays.asList(new ERect(id, -15, -3, 30, 6, color))))))));
		}
		return new Effect(layers);
	}

	static At at(int frame, int id, int x, int y, int w, int h) {
		return new At(frame, new ERect(id, x, y, w, h, 0));
	}

	static At img(int id, int slot) {
		return new At(-1, new EImage(id, -20, -20, 40, 40, slot));
	}
}

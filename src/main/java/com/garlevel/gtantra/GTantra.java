package com.garlevel.gtantra;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A sprite sheet read from a *.GT asset: frames, each drawn as one solid shape, and animations,
 * each a sequence of frame ids with the number of updates each is shown.
 *
 * A .GT file is plain text, one entry per line; empty lines and lines starting with # are skipped:
 * <pre>
 * frame &lt;id&gt; &lt;width&gt; &lt;height&gt; &lt;rect|oval|tri&gt; &lt;#rrggbb&gt;
 * anim &lt;id&gt; &lt;frameId&gt;:&lt;updates&gt; &lt;frameId&gt;:&lt;updates&gt; ...
 * </pre>
 * Ids need not be dense, but a frame or animation id that no line declares must not be asked for.
 */
public class GTantra {
	private static final int RECT = 0;
	private static final int OVAL = 1;
	private static final int TRIANGLE = 2;

	// Indexed by frame id: {width, height, shape, rgb}; null for an id the file leaves out.
	private int[][] frames;
	// Indexed by animation id: the frame ids and, beside them, how many updates each is shown.
	int[][] animFrames;
	int[][] animUpdates;

	private final Path path = new Path();

	/**
	 * Reads the whole asset. Names come with a leading '/' ("/hero.GT") or without ("alltextfile");
	 * both open the same file at the root of the assets. Returns null if it cannot be read.
	 */
	public static byte[] getFileByteData(String path, Context context) {
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		try (InputStream in = context.getAssets().open(path)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Parses a .GT file. The two flags are passed true by every caller; a plain-text sheet holds no
	 * image data, so there is nothing for them to keep or drop. Throws IllegalArgumentException on a
	 * line it cannot read.
	 */
	public void Load(byte[] data, boolean flag1, boolean flag2) {
		Vector<int[]> frameList = new Vector<int[]>();
		Vector<int[][]> animList = new Vector<int[][]>();
		int maxFrame = -1, maxAnim = -1;
		StringTokenizer lines = new StringTokenizer(new String(data), "\r\n");
		while (lines.hasMoreTokens()) {
			String line = lines.nextToken().trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			String[] t = line.split("\\s+");
			try {
				if (t[0].equals("frame") && t.length == 6) {
					int[] f = { Integer.parseInt(t[1]), Integer.parseInt(t[2]), Integer.parseInt(t[3]),
							shape(t[4]), Integer.parseInt(t[5].substring(1), 16) };
					frameList.addElement(f);
					maxFrame = Math.max(maxFrame, f[0]);
				} else if (t[0].equals("anim") && t.length > 2) {
					int[][] a = { { Integer.parseInt(t[1]) }, new int[t.length - 2], new int[t.length - 2] };
					for (int i = 2; i < t.length; i++) {
						String[] step = t[i].split(":");
						a[1][i - 2] = Integer.parseInt(step[0]);
						a[2][i - 2] = Integer.parseInt(step[1]);
					}
					animList.addElement(a);
					maxAnim = Math.max(maxAnim, a[0][0]);
				} else {
					throw new IllegalArgumentException();
				}
			} catch (RuntimeException e) {
				throw new IllegalArgumentException("bad .GT line: " + line);
			}
		}
		frames = new int[maxFrame + 1][];
		for (int[] f : frameList) {
			frames[f[0]] = new int[] { f[1], f[2], f[3], f[4] };
		}
		animFrames = new int[maxAnim + 1][];
		animUpdates = new int[maxAnim + 1][];
		for (int[][] a : animList) {
			animFrames[a[0][0]] = a[1];
			animUpdates[a[0][0]] = a[2];
		}
	}

	private static int shape(String name) {
		if (name.equals("rect")) {
			return RECT;
		} else if (name.equals("oval")) {
			return OVAL;
		} else if (name.equals("tri")) {
			return TRIANGLE;
		}
		throw new IllegalArgumentException(name);
	}

	/**
	 * Draws the frame with its bottom centre at (x, y), in the frame's colour at the paint's
	 * current alpha. The paint's colour and style are given back unchanged. flags is 0 at every
	 * caller and is not read.
	 */
	public void DrawFrame(Canvas canvas, int frameId, int x, int y, int flags, Paint paint) {
		int[] f = frames[frameId];
		int left = x - (f[0] >> 1);
		int top = y - f[1];
		int color = paint.getColor();
		Paint.Style style = paint.getStyle();
		paint.setColor((paint.getAlpha() << 24) | f[3]);
		paint.setStyle(Paint.Style.FILL);
		switch (f[2]) {
		case RECT:
			canvas.drawRect(left, top, left + f[0], y, paint);
			break;
		case OVAL:
			canvas.drawOval(left, top, left + f[0], y, paint);
			break;
		case TRIANGLE:
			path.reset();
			path.moveTo(x, top);
			path.lineTo(left + f[0], y);
			path.lineTo(left, y);
			path.close();
			canvas.drawPath(path, paint);
			break;
		}
		paint.setColor(color);
		paint.setStyle(style);
	}

	public int getFrameWidth(int frameId) {
		return frames[frameId][0];
	}

	public int getFrameHeight(int frameId) {
		return frames[frameId][1];
	}

	public boolean isLoaded() {
		return frames != null;
	}

	public void unload() {
		frames = null;
		animFrames = null;
		animUpdates = null;
	}
}

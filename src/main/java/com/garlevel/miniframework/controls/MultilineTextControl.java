/*
 * Splits the text at each '\n' and then wraps words greedily against the current width, caching
 * the lines keyed on that width and text; preferred height and painting both read this cache.
 * Preferred width is the widest '\n' part, capped at availWidth. Each font use first sets the
 * current palette on the font.
 */
package com.garlevel.miniframework.controls;

import java.util.Vector;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Text broken into lines at spaces to fit its width (and at each '\n'), every line centred.
 * Unless sized otherwise it is as wide as its longest line, but no wider than its parent.
 */
public class MultilineTextControl extends TextControl {

	private Vector<String> lines = new Vector<String>();
	/**
	 * No width matches -1, so the first lines() call builds the cache.
	 */
	private int linesWidth = -1;
	private String linesText;

	public int getPreferredWidth() {
		int most = 0;
		if (font != null) {
			font.setColor(currentPallate());
			String[] parts = text.split("\n");
			for (int i = 0; i < parts.length; i++) {
				most = Math.max(most, font.getStringWidth(parts[i]));
			}
		}
		return Math.min(most, availWidth);
	}

	public int getPreferredHeight() {
		return lines().size() * fontHeight();
	}

	private int fontHeight() {
		if (font == null) {
			return 0;
		}
		font.setColor(currentPallate());
		return font.getFontHeight();
	}

	private Vector<String> lines() {
		// With no font the stored lines are returned as they are, empty at first, so the preferred
		// height is 0.
		if (font == null || (linesWidth == getWidth() && text.equals(linesText))) {
			return lines;
		}
		lines.removeAllElements();
		font.setColor(currentPallate());
		String[] parts = text.split("\n");
		for (int i = 0; i < parts.length; i++) {
			String line = "";
			String[] words = parts[i].split(" ");
			for (int j = 0; j < words.length; j++) {
				String longer = line.length() == 0 ? words[j] : line + " " + words[j];
				// A word starts a new line only if the line already holds a word, so a single word
				// wider than the control stays alone on its line; at width 50, "ab cd" measuring
				// 55 becomes "ab" and "cd".
				if (line.length() > 0 && font.getStringWidth(longer) > getWidth()) {
					lines.addElement(line);
					line = words[j];
				} else {
					line = longer;
				}
			}
			lines.addElement(line);
		}
		linesWidth = getWidth();
		linesText = text;
		return lines;
	}

	public void paint(Canvas canvas, Paint paint) {
		if (font == null) {
			return;
		}
		Vector<String> all = lines();
		int lineHeight = fontHeight();
		// Centres the block of lines vertically; each line is then centred across.
		int y = (getHeight() - all.size() * lineHeight) / 2;
		font.setColor(currentPallate());
		for (int i = 0; i < all.size(); i++) {
			String line = all.elementAt(i);
			font.drawString(canvas, line, (getWidth() - font.getStringWidth(line)) / 2, y, 0, paint);
			y += lineHeight;
		}
	}
}

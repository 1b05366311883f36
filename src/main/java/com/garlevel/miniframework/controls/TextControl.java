package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.miniframework.Control;

/**
 * One line of text, centred, in the font style of its palette (a GFont style index). It is
 * as high as the font, or with setUseFontHeight(false) as high as the text itself.
 */
public class TextControl extends Control {

	protected GFont font;
	protected String text = "";
	protected int pallate;
	protected int selectionPallate = -1;
	private boolean useFontHeight = true;

	public void setFont(GFont font) {
		this.font = font;
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
	}

	public void setPallate(int pallate) {
		this.pallate = pallate;
	}

	public void setSelectionPallate(int pallate) {
		selectionPallate = pallate;
	}

	public void setUseFontHeight(boolean useFontHeight) {
		this.useFontHeight = useFontHeight;
	}

	/** The palette that the text is drawn in now. */
	protected int currentPallate() {
		return selected && selectionPallate >= 0 ? selectionPallate : pallate;
	}

	public int getPreferredWidth() {
		if (font == null) {
			return 0;
		}
		font.setColor(currentPallate());
		return font.getStringWidth(text);
	}

	public int getPreferredHeight() {
		return lineHeight(text);
	}

	protected int lineHeight(String line) {
		if (font == null) {
			return 0;
		}
		font.setColor(currentPallate());
		return useFontHeight ? font.getFontHeight() : font.getStringHeight(line);
	}

	public void paint(Canvas canvas, Paint paint) {
		if (font != null) {
			font.setColor(currentPallate());
			font.drawString(canvas, text, (getWidth() - font.getStringWidth(text)) / 2,
					(getHeight() - lineHeight(text)) / 2, 0, paint);
		}
	}
}

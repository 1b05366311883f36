package com.garlevel.gtantra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.garlevel.fontstyle.FontStyle;
import com.garlevel.fontstyle.FontStyleGenerator;

import java.util.Vector;

/**
 * Draws text with a TTF asset in one of the FontStyleGenerator styles, picked by setColor. The
 * characters '=', '*' and '#' (or those given to setSpecialCharactorsInfo) are drawn as the icons
 * given there, centred on the line. Strings are drawn with y as the top of the line; anchor 256
 * (HCENTER, also in 272) makes x the centre, any other value the left edge.
 */
public class GFont {
	private static final char[] DEFAULT_SPECIAL_CHARACTERS = { '=', '*', '#' };

	private final Typeface typeface;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private FontStyle style;
	private GFont palFont;
	private char[] specialCharacters = DEFAULT_SPECIAL_CHARACTERS;
	private Bitmap[] specialIcons = {};
	// Text is drawn from the TTF, so the sprite sheet that callers unload holds nothing.
	private final GTantra gTantra = new GTantra();

	/**
	 * type is 0 or 1 at every caller; both draw the same way. A missing font asset falls back to
	 * the default typeface. Starts in style 0, so build fonts after Constant.SCREEN_HEIGHT is set.
	 */
	public GFont(int type, String fontName, Context context) {
		Typeface loaded;
		try {
			loaded = Typeface.createFromAsset(context.getAssets(), fontName);
		} catch (RuntimeException e) {
			loaded = Typeface.DEFAULT;
		}
		typeface = loaded;
		setColor(0);
	}

	/** Selects style styleIndex (0 to 31) of FontStyleGenerator. */
	public void setColor(int styleIndex) {
		style = FontStyleGenerator.getInst().getFontStyle(styleIndex);
		paint.setTypeface(Typeface.create(typeface, style.getFontStyle()));
		paint.setTextSize(style.getFontSize());
	}

	/** An empty characters array keeps '=', '*' and '#' for icons 0, 1 and 2. */
	public void setSpecialCharactorsInfo(char[] characters, Bitmap[] icons) {
		specialCharacters = characters.length > 0 ? characters : DEFAULT_SPECIAL_CHARACTERS;
		specialIcons = icons;
	}

	private Bitmap iconFor(char c) {
		for (int i = 0; i < specialCharacters.length && i < specialIcons.length; i++) {
			if (specialCharacters[i] == c) {
				return specialIcons[i];
			}
		}
		return null;
	}

	public int getFontHeight() {
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		return fm.descent - fm.ascent;
	}

	public int getStringWidth(String s) {
		float width = 0;
		int start = 0;
		for (int i = 0; i < s.length(); i++) {
			Bitmap icon = iconFor(s.charAt(i));
			if (icon != null) {
				width += paint.measureText(s, start, i) + icon.getWidth();
				start = i + 1;
			}
		}
		return (int) Math.ceil(width + paint.measureText(s, start, s.length()));
	}

	/** The line height, or the tallest icon in s if that is taller. */
	public int getStringHeight(String s) {
		int height = getFontHeight();
		for (int i = 0; i < s.length(); i++) {
			Bitmap icon = iconFor(s.charAt(i));
			if (icon != null) {
				height = Math.max(height, icon.getHeight());
			}
		}
		return height;
	}

	/** p is not used: the text takes its colours from the current style. */
	public void drawString(Canvas canvas, String s, int x, int y, int anchor, Paint p) {
		float left = GraphicsUtil.anchorX(x, getStringWidth(s), anchor);
		int lineHeight = getFontHeight();
		int baseline = y - paint.getFontMetricsInt().ascent;
		int start = 0;
		for (int i = 0; i <= s.length(); i++) {
			Bitmap icon = i < s.length() ? iconFor(s.charAt(i)) : null;
			if (icon == null && i < s.length()) {
				continue;
			}
			String run = s.substring(start, i);
			drawRun(canvas, run, left, baseline, y, y + lineHeight);
			left += paint.measureText(run);
			if (icon != null) {
				canvas.drawBitmap(icon, left, y + ((lineHeight - icon.getHeight()) >> 1), null);
				left += icon.getWidth();
			}
			start = i + 1;
		}
	}

	// Border under the fill (or over it when the style reverses them), the shadow under both.
	private void drawRun(Canvas canvas, String run, float x, float baseline, int top, int bottom) {
		if (run.length() == 0) {
			return;
		}
		int passes = style.isEnableBorder() ? 2 : 1;
		for (int pass = 0; pass < passes; pass++) {
			boolean border = style.isEnableBorder() && (pass == 0) != style.isReverseBorderDrawSequence();
			if (pass == 0 && style.isUseShadow()) {
				paint.setShadowLayer(style.getShadowRadious(), style.getShadowDx(), style.getShadowDy(),
						style.getShadowColor());
			}
			paint.setStyle(border ? Paint.Style.STROKE : Paint.Style.FILL);
			paint.setStrokeWidth(style.getStrokeSize());
			paint.setStrokeJoin(style.isRoundJoint() ? Paint.Join.ROUND : Paint.Join.MITER);
			paint.setColor(border ? style.getBorderColor() : style.getFontColor());
			paint.setShader(!border && style.isUseGradient() ? new LinearGradient(0, top, 0, bottom,
					style.getFontColor(), style.getGradientEndColor(), Shader.TileMode.CLAMP) : null);
			canvas.drawText(run, x, baseline, paint);
			paint.clearShadowLayer();
		}
		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);
	}

	/**
	 * Wraps s at spaces (and breaks at '\n') to lines no wider than width, and draws them from the
	 * top of the box down, left-aligned or, with anchor 256 or 272, centred in the box. Lines that
	 * would run below the box are left out; the first line is always drawn.
	 */
	public void drawPage(Canvas canvas, String s, int x, int y, int width, int height, int anchor, Paint p) {
		int lineX = (anchor & GraphicsUtil.HCENTER) != 0 ? x + (width >> 1) : x;
		int lineHeight = getFontHeight();
		Vector<String> lines = wrap(s, width);
		for (int i = 0; i < lines.size() && (i == 0 || (i + 1) * lineHeight <= height); i++) {
			drawString(canvas, lines.elementAt(i), lineX, y + i * lineHeight, anchor, p);
		}
	}

	private Vector<String> wrap(String s, int width) {
		Vector<String> lines = new Vector<String>();
		for (String paragraph : s.split("\n")) {
			String line = "";
			for (String word : paragraph.split(" ")) {
				String longer = line.length() == 0 ? word : line + " " + word;
				if (line.length() > 0 && getStringWidth(longer) > width) {
					lines.addElement(line);
					line = word;
				} else {
					line = longer;
				}
			}
			lines.addElement(line);
		}
		return lines;
	}

	public void setPalFont(GFont palFont) {
		this.palFont = palFont;
	}

	public GFont getPalFont() {
		return palFont;
	}

	public GTantra getgTantra() {
		return gTantra;
	}
}

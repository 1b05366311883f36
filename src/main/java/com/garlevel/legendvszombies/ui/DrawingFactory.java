package com.garlevel.legendvszombies.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectLayer;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.controller.Constant;

/**
 * Draws the things of the battle field. Positions are world positions, and the camera offset is
 * taken off here. Characters, buildings and towers stand on (x, y): x is their centre and y their
 * bottom. Effects are painted at (x, y); the two flags are the effect's loop and whether painting
 * also moves it on one frame. Colours not given are the paint's own.
 */
public class DrawingFactory {

	private static int screenX(int x) {
		return x - Constant.CAMERA.getCamX();
	}

	private static int screenY(int y) {
		return y - Constant.CAMERA.getCamY();
	}

	/**
	 * Draws the current frame of anim; the caller moves the animation on.
	 */
	public static void drawCharacter(GAnim anim, GTantra gTantra, Canvas g, int x, int y,
			int width, int height, Paint paint) {
		drawCharacter(gTantra, anim.getCurrentFrame(), g, x, y, width, height, paint);
	}

	public static void drawCharacter(GTantra gTantra, int frameId, Canvas g, int x, int y,
			int width, int height, Paint paint) {
		gTantra.DrawFrame(g, frameId, screenX(x), screenY(y), 0, paint);
	}

	public static void drawCoins(GAnim anim, GTantra gTantra, Canvas g, int x, int y, int width,
			int height, Paint paint) {
		drawCharacter(anim, gTantra, g, x, y, width, height, paint);
	}

	/**
	 * A flying weapon's frame is centred on (x, y).
	 */
	public static void drawWeapon(GTantra gTantra, int frameId, Canvas g, int x, int y,
			int width, int height, Paint paint) {
		gTantra.DrawFrame(g, frameId, screenX(x), screenY(y + (height >> 1)), 0, paint);
	}

	/**
	 * Paints the effect's current frame of one layer, turned by rotation degrees about
	 * (xPStart, yPStart).
	 */
	public static void drawWeapon(Effect effect, EffectLayer effectLayer, Canvas g, int x, int y,
			int xPStart, int yPStart, int rotation, Paint paint) {
		effectLayer.paint(g, screenX(x), screenY(y), effect.getTimeFrameId(), true, rotation, 0,
				xPStart, yPStart, effect, paint);
	}

	public static void drawCharacterEffect(Effect effect, Canvas g, int x, int y, int width,
			int height, boolean loop, boolean update, Paint paint) {
		effect.paint(g, screenX(x), screenY(y), loop, update, paint);
	}

	public static void drawOtherEffect(Effect effect, Canvas g, int x, int y, boolean loop,
			boolean update, Paint paint) {
		effect.paint(g, screenX(x), screenY(y), loop, update, paint);
	}

	public static void drawBombEffect(Effect effect, Canvas g, int x, int y, boolean loop,
			boolean update, Paint paint) {
		effect.paint(g, screenX(x), screenY(y), loop, update, paint);
	}

	public static void drawCartEffect(Effect effect, Canvas g, int x, int y, int width,
			int height, boolean loop, boolean update, Paint paint) {
		effect.paint(g, screenX(x), screenY(y), loop, update, paint);
	}

	public static void drawSmallEffect(Effect effect, Canvas g, int x, int y, int width,
			int height, boolean loop, boolean update, Paint paint) {
		effect.paint(g, screenX(x), screenY(y), loop, update, paint);
	}

	/**
	 * range is the reach of the arrows, which the effect itself shows.
	 */
	public static void drawArrowEffect(Effect effect, Canvas g, int x, int y, int range,
			boolean loop, boolean update, Paint paint) {
		effect.paint(g, screenX(x), screenY(y), loop, update, paint);
	}

	/**
	 * The shadow is resized by zoomPercent about (x, y).
	 */
	public static void drawShadowEffect(Effect effect, Canvas g, int x, int y, int width,
			int height, boolean loop, boolean update, int zoomPercent, Paint paint) {
		effect.paint(g, screenX(x), screenY(y), loop, 0, zoomPercent, 0, 0, paint, update);
	}

	/**
	 * The splash is turned by theta degrees and resized by scalePercent.
	 */
	public static void drawSmallBloodEffect(Effect effect, Canvas g, int x, int y, int width,
			int height, boolean loop, boolean update, Paint paint, int theta, int scalePercent) {
		effect.paint(g, screenX(x), screenY(y), loop, theta, scalePercent, 0, 0, paint, update);
	}

	public static void drawKillDamageEffect(Effect effect, Canvas g, int x, int y, int width,
			int height, boolean loop, boolean update, Paint paint, int theta, int scalePercent) {
		drawSmallBloodEffect(effect, g, x, y, width, height, loop, update, paint, theta,
				scalePercent);
	}

	public static void drawBuildingOrTower(Canvas g, Bitmap image, int x, int y, int width,
			int height, Paint paint) {
		g.drawBitmap(image, screenX(x - (width >> 1)), screenY(y - height), paint);
	}

	/**
	 * The selection border stands on the tower's place as the tower does.
	 */
	public static void drawBuildingOrTowerBoarder(Canvas g, Bitmap image, int x, int y,
			int width, int height, Paint paint) {
		drawBuildingOrTower(g, image, x, y, width, height, paint);
	}

	/**
	 * The icon hangs from (iconX, iconY), the middle of the building's top edge, so it sinks with
	 * the building.
	 */
	public static void drawBuildingAliceIcon(Canvas g, Bitmap icon, int x, int y, int width,
			int height, int iconX, int iconY, int iconWidth, int iconHeight, Paint paint) {
		g.drawBitmap(icon, screenX(iconX - (iconWidth >> 1)), screenY(iconY), paint);
	}

	/**
	 * Ground strips scroll with the camera's x only.
	 */
	public static void drawBgPart(Canvas g, Bitmap image, int x, int y, int width, int height,
			Paint paint) {
		g.drawBitmap(image, screenX(x), y, paint);
	}

	public static void drawBuildingBlockLines(Canvas g, int x1, int y1, int x2, int y2,
			int lineWidth, Paint paint) {
		float prevWidth = paint.getStrokeWidth();
		paint.setStrokeWidth(lineWidth);
		g.drawLine(screenX(x1), screenY(y1), screenX(x2), screenY(y2), paint);
		paint.setStrokeWidth(prevWidth);
	}

	/**
	 * fillWidth of barWidth pixels filled, in fillColor with its upper half in lightColor, on
	 * bgColor; the bar's left top is (x, y) and its corners are rounded by radius.
	 */
	public static void drawBaseHelthBar(Canvas g, int x, int y, int width, int barWidth,
			int fillWidth, int barHeight, int fillColor, int lightColor, int bgColor, int radius,
			Paint paint) {
		int color = paint.getColor();
		fillBar(g, x, y, barWidth, barHeight, bgColor, radius, paint);
		fillBar(g, x, y, fillWidth, barHeight, fillColor, radius, paint);
		fillBar(g, x, y, fillWidth, barHeight >> 1, lightColor, radius, paint);
		paint.setColor(color);
	}

	/**
	 * fillWidth pixels of a barWidth bar centred on x, its top at y.
	 */
	public static void drawBuildingOrTowerHelthBar(Canvas g, int x, int y, int width,
			int barWidth, int fillWidth, int barHeight, int fillColor, int radius, Paint paint) {
		int color = paint.getColor();
		fillBar(g, x - (barWidth >> 1), y, fillWidth, barHeight, fillColor, radius, paint);
		paint.setColor(color);
	}

	private static void fillBar(Canvas g, int x, int y, int width, int height, int color,
			int radius, Paint paint) {
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		g.drawRoundRect(new RectF(screenX(x), screenY(y), screenX(x + width), screenY(y + height)),
				radius, radius, paint);
	}

	/**
	 * The bar image stretched over a barWidth bar centred on x, its top at y, and the fill image
	 * over its first fillWidth pixels.
	 */
	public static void drawCharacterHelthBar(Canvas g, int x, int y, int width, int barWidth,
			int fillWidth, int barHeight, Bitmap barImage, Bitmap fillImage, Paint paint) {
		RectF bar = new RectF(screenX(x - (barWidth >> 1)), screenY(y),
				screenX(x - (barWidth >> 1) + barWidth), screenY(y + barHeight));
		g.drawBitmap(barImage, null, bar, paint);
		g.save();
		g.clipRect(bar.left, bar.top, bar.left + fillWidth, bar.bottom);
		g.drawBitmap(fillImage, null, bar, paint);
		g.restore();
	}

	public static void drawTowerHelthBar(Canvas g, int x, int y, int width, int barWidth,
			int fillWidth, int barHeight, Bitmap barImage, Bitmap fillImage, Paint paint) {
		drawCharacterHelthBar(g, x, y, width, barWidth, fillWidth, barHeight, barImage,
				fillImage, paint);
	}

	/**
	 * Fills the arc of the ellipse in the box at (x, y) from startAngle over arcAngle degrees,
	 * counter-clockwise from three o'clock.
	 */
	public static void drawBuildingTimer(Canvas g, int x, int y, int width, int height,
			int startAngle, int arcAngle, Paint paint) {
		paint.setStyle(Paint.Style.FILL);
		g.drawArc(new RectF(screenX(x), screenY(y), screenX(x + width), screenY(y + height)),
				-startAngle, -arcAngle, true, paint);
	}
}

/*
 * Static helpers for an effect engine drawn on Android Canvas: stroked and filled shapes, loading
 * and percentage-scaling of EffectGroup data, lookups of shapes by id, and small geometry and
 * color maths. Loaded data is walked as effect, then time-frame id from 0 to the largest found,
 * then layer, then shape. Lookups return the first match in that order, and rescale visits each
 * shape it finds. Shared static state links the calls: the resize percentages must be set before
 * the load methods that read them, and every load overwrites LOADING_VERSION.
 */
package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.garlevel.miniframework.Util;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Array;
import java.util.Stack;
import java.util.Vector;

public class EffectUtil {

	/**
	 * Scratch vertex arrays that fillTriangle refills on each call, so filling a triangle
	 * allocates no coordinate arrays; overlapping calls would see each other's points.
	 */
	private static int[] xTrianglePoints = new int[3];
	private static int[] yTrianglePoints = new int[3];
	private static int[] xPoints = new int[4];
	private static int[] yPoints = new int[4];

	/**
	 * Written by every load method with the value read first from its buffer, so it reflects only
	 * the most recent load.
	 */
	public static int LOADING_VERSION;

	/**
	 * Percentages in getScaleValue's sense, read by the matching load methods; 0 means loaded
	 * shapes are left unscaled.
	 */
	private static int resizePercent;
	private static int resizePercentBgRelate;
	private static int resizePercentChallengesRelate;

	/**
	 * Closes the outline back to the first vertex. The loop runs over yPoints.length, so xPoints
	 * needs at least as many entries. Stroke width is restored afterwards, but the paint's style
	 * stays STROKE.
	 */
	public static void drawPolygon(Canvas g, int[] xPoints, int[] yPoints, int lineWidth,
			Paint paint) {
		float prevLineWidth = paint.getStrokeWidth();
		paint.setStrokeWidth(lineWidth);
		paint.setStyle(Paint.Style.STROKE);
		Path p = new Path();
		p.moveTo(xPoints[0], yPoints[0]);
		for (int i = 1; i < yPoints.length; i++) {
			p.lineTo(xPoints[i], yPoints[i]);
		}
		p.lineTo(xPoints[0], yPoints[0]);
		g.drawPath(p, paint);
		paint.setStrokeWidth(prevLineWidth);
	}

	/**
	 * Same closed path as drawPolygon but filled; the paint is left in FILL style, and stroke
	 * width is not touched.
	 */
	public static void fillPolygon(Canvas g, int[] xPoints, int[] yPoints,
			Paint paint) {
		paint.setStyle(Paint.Style.FILL);
		Path p = new Path();
		p.moveTo(xPoints[0], yPoints[0]);
		for (int i = 1; i < yPoints.length; i++) {
			p.lineTo(xPoints[i], yPoints[i]);
		}
		p.lineTo(xPoints[0], yPoints[0]);
		g.drawPath(p, paint);

	}

	/**
	 * Packs the three corners into the shared static arrays and fills them as a polygon.
	 */
	public static void fillTriangle(Canvas g, int x0, int y0, int x1, int y1,
			int x2, int y2, Paint paint) {
		xTrianglePoints[0] = x0;
		yTrianglePoints[0] = y0;
		xTrianglePoints[1] = x1;
		yTrianglePoints[1] = y1;
		xTrianglePoints[2] = x2;
		yTrianglePoints[2] = y2;

		fillPolygon(g, xTrianglePoints, yTrianglePoints, paint);

	}

	/**
	 * Ear-clipping pass: it takes the leftmost vertex (indexOfLeast) with its two neighbours as a
	 * candidate ear. If no other vertex lies inside that triangle, the triangle is filled, the
	 * vertex is trimmed, and the loop repeats until two or fewer vertices remain. Otherwise the
	 * polygon is split along a diagonal and both halves are pushed onto the stack; this method
	 * does not pop them itself.
	 */
	private static void fillPolygon(Canvas g, int[] inX, int[] inY, Stack stack,
			Paint paint) {
		for (int[] x = inX, y = inY; x.length > 2;) {

			// make triangles out of the polygon using ear clipping

			int ix = indexOfLeast(x); // index of next triangle
			int nextIx = (ix + 1) % x.length; // the point next-door to ix
			// Wraps to the last vertex when ix is 0, since (ix - 1) would be -1.
			int prevIx = (ix <= 0) ? x.length - 1 : ix - 1; // ix's prev

			boolean isEar = true;

			// only check the other points if there are more than three
			int sarIx = -1;

			// With exactly three vertices nothing else can lie inside, so the remaining triangle
			// is always treated as an ear.
			if (x.length > 3) {
				for (int i = 0; i < x.length; i++) {

					// check against all points
					// but don't check the ear's own points
					if (i != ix && i != nextIx && i != prevIx) {

						// see if the point[i] is inside our ear
						if (withinBounds(x[i], y[i], x[ix], y[ix], x[nextIx],
								y[nextIx], x[prevIx], y[prevIx])) {
							// Among vertices inside the candidate triangle, sarIx keeps the one
							// with the smallest x. On a tie, the earlier index stays, because the
							// comparison is strict.
							if (!isEar) {
								if (x[i] < x[sarIx]) {
									sarIx = i;
								}

							} else {
								sarIx = i;
							}
							isEar = false;
						}
					}
				}
			}
			// making triangle from three points
			if (isEar) {
				fillTriangle(g, x[ix], y[ix], x[nextIx], y[nextIx], x[prevIx],
						y[prevIx], paint);

				// removing the triangle that was just made
				int[][] revisedShape = trimEar(x, y, ix);
				x = revisedShape[0];
				y = revisedShape[1];
			} else {
				// if point is inside triangle

				int[][][] splitShapes = split(x, y, ix, sarIx);

				int[][] shape2 = splitShapes[1];

				// Push order is second's y, second's x, first's y, first's x. A consumer that pops
				// gets the first shape's x array, then its y array, and only after that the second
				// shape's arrays.
				stack.push(shape2[1]);
				stack.push(shape2[0]);

				int[][] shape1 = splitShapes[0];
				stack.push(shape1[1]);
				stack.push(shape1[0]);

				// The split halves replace the current polygon, so this call stops here and leaves
				// them on the stack.
				break;
			}
		} // while x.length > 2
	}

	/**
	 * Cheap bounding-box rejection first, then three sameSide tests. Each test checks that the
	 * point lies on the same side of one edge as the opposite corner. Points exactly on an edge
	 * count as inside, because sameSide accepts a zero cross product.
	 */
	static boolean withinBounds(int ix, int iy, int tx1, int ty1, int tx2,
			int ty2, int tx3, int ty3) {
		int minX = min(tx1, tx2, tx3);
		int minY = min(ty1, ty2, ty3);
		int maxX = max(tx1, tx2, tx3);
		int maxY = max(ty1, ty2, ty3);
		boolean status = false;
		if (ix >= minX && ix <= maxX && iy >= minY && iy <= maxY) {
			boolean ab = sameSide(ix, iy, tx1, ty1, tx2, ty2, tx3, ty3);
			boolean bc = sameSide(ix, iy, tx2, ty2, tx1, ty1, tx3, ty3);
			boolean ca = sameSide(ix, iy, tx3, ty3, tx1, ty1, tx2, ty2);

			if (ab && bc && ca) {
				status = true;
			}
		}
		return status;
	}

	/**
	 * Tells whether p1 and p2 fall on the same side of the line through l1 and l2 by comparing the
	 * signs of two 2D cross products against the direction l1 to l2. A product of zero, meaning a
	 * point on the line, is treated as the same side.
	 */
	private static boolean sameSide(int p1x, int p1y, int p2x, int p2y,
			int l1x, int l1y, int l2x, int l2y) {
		int x1 = p1x - l1x;
		int y1 = p1y - l1y;
		int x2 = l2x - l1x;
		int y2 = l2y - l1y;
		int x3 = p2x - l1x;
		int y3 = p2y - l1y;

		long cp1 = x1 * y2 - x2 * y1;
		long cp2 = x3 * y2 - x2 * y3;

		// Same sign gives a non-negative product. For example, cp1 = 5 and cp2 = 3 give 15, which
		// means same side; cp1 = 5 and cp2 = -3 give -15, which means opposite sides.
		return cp1 * cp2 >= 0;
	}

	// slices an existing polygon into two pieces by connecting two of its
	// vertices
	// x, y: the x and y values of the polygon
	// index1: index of the first vertex to connect
	// index2: index of the second vertex to connect
	static int[][][] split(int[] x, int[] y, int index1, int index2) {
		// calculate the length of the two new polygon arrays.
		int len1 = (index2 < index1) ? (x.length - index1) + index2
				: index2 - index1;
		// Counts both endpoints of the diagonal. With 6 vertices, index1 = 1 and index2 = 4: len1
		// = 3 + 1 = 4, holding vertices 1, 2, 3 and 4, and len2 = 6 - 4 + 2 = 4, holding vertices
		// 4, 5, 0 and 1.
		len1++;

		// that accounts for the first array, now make the second already
		int len2 = (x.length - len1) + 2;

		int[][] first = new int[2][len1];
		int[][] second = new int[2][len2];

		for (int i = 0; i < first[0].length; i++) {
			// The modulo lets the walk wrap past the last vertex. With index1 = 4, index2 = 1 and
			// length 6, first gets vertices 4, 5, 0 and 1.
			int n = (index1 + i) % x.length;
			first[0][i] = x[n];
			first[1][i] = y[n];
		}

		for (int i = 0; i < second[0].length; i++) {
			// as much as this looks very much like the first case, it's just
			// different enough (by the order of the operands in the addition)
			// that it stands alone
			int n = (index2 + i) % x.length;
			second[0][i] = x[n];
			second[1][i] = y[n];
		}

		return new int[][][] { first, second };
	}

	// trims the triangular ("ear") from the polygon, reconstructing the
	// polygon without the ear in the middle.
	// x, y: the x and y values of the polygon
	// peak: index of the ear (which is a peak if viewed from this end)
	static int[][] trimEar(int[] x, int[] y, int peak) {
		// The output is always exactly one vertex shorter, so peak must be a valid index;
		// otherwise the final write overruns the array.
		int[] xOut = new int[x.length - 1];
		int[] yOut = new int[y.length - 1];
		int toggle = 0;

		for (int i = 0; i < x.length; i++) {
			if (i != peak) {
				xOut[toggle] = x[i];
				yOut[toggle] = y[i];
				toggle++;
			}
		}

		return new int[][] { xOut, yOut };
	}

	/**
	 * Returns the index of the smallest value, with the earliest index winning ties. For polygon x
	 * arrays this is the leftmost vertex, which cannot be a reflex corner.
	 */
	static int indexOfLeast(int[] x) {
		int index = 0;
		int currentLowest = x[0];

		for (int i = 1; i < x.length; i++) {
			if (x[i] < currentLowest) {
				index = i;
				currentLowest = x[i];
			}
		}

		return index;
	}

	private static int min(int a, int b, int c) {
		return Math.min(Math.min(a, b), c);
	}

	private static int max(int a, int b, int c) {
		return Math.max(Math.max(a, b), c);
	}

	/**
	 * Searches effects in group order, then time-frame ids 0 to getMaxTimeFrame, then layers. It
	 * returns the first shape whose id matches, or null if none does.
	 */
	public static EShape findShape(EffectGroup effectGroup, int shapeId) {
		Effect effect = null;
		TimeFrame timeFrame = null;
		EffectLayer effectLayer = null;
		EShape shape = null;
		Vector effectLayers = null;
		Vector shapes = null;
		int timeFrameIndex;

		for (int i = 0; i < effectGroup.getSize(); i++) {
			effect = effectGroup.getEffect(i);
			effectLayers = effect.getEffectLayers();

			timeFrameIndex = getMaxTimeFrame(effectGroup, i);
			for (int j = 0; j <= timeFrameIndex; j++) {

				for (int k = 0; k < effectLayers.size(); k++) {
					effectLayer = (EffectLayer) effectLayers.elementAt(k);
					timeFrame = effectLayer.getTimeFrame(j);

					// Not every layer has a frame for every id, so gaps are skipped.
					if (timeFrame == null) {
						continue;
					}

					shapes = timeFrame.getShapes();

					for (int l = 0; l < shapes.size(); l++) {

						shape = (EShape) shapes.elementAt(l);
						if (shape.getId() == shapeId) {
							return shape;
						}

					}

				}// end for layer

			}// end for timeframe

		}// end for effect

		return null;
	}

	/**
	 * Largest getTimeFrameId over all layers of effect i. It starts at 0, so an effect with no
	 * frames or only negative ids gives 0.
	 */
	public static int getMaxTimeFrame(EffectGroup effectGroup, int i) {
		int timeFrameId = 0;
		Effect effect = null;
		EffectLayer effectLayer = null;
		TimeFrame timeFrame = null;
		Vector effectLayers = null;
		Vector timeFrames = null;

		effect = effectGroup.getEffect(i);
		effectLayers = effect.getEffectLayers();

		for (int j = 0; j < effectLayers.size(); j++) {
			effectLayer = (EffectLayer) effectLayers.elementAt(j);

			timeFrames = effectLayer.getTimeFrames();

			for (int k = 0; k < timeFrames.size(); k++) {
				timeFrame = (TimeFrame) timeFrames.elementAt(k);

				if (timeFrame.getTimeFrameId() > timeFrameId) {
					timeFrameId = timeFrame.getTimeFrameId();
				}

			}
		}
		return timeFrameId;
	}

	/**
	 * Each setter takes effect only for effects loaded after the call; groups already loaded keep
	 * their coordinates.
	 */
	public static void setResizePercent(int resizePercent) {
		EffectUtil.resizePercent = resizePercent;
	}

	public static void setResizePercentBgRelate(int resizePercentBgRelate) {
		EffectUtil.resizePercentBgRelate = resizePercentBgRelate;
	}

	public static void setResizePercentChallengesRelate(int resizePercentChallengesRelate) {
		EffectUtil.resizePercentChallengesRelate = resizePercentChallengesRelate;
	}

	/**
	 * Reads a version value from the head of the buffer, deserializes the rest, and then scales by
	 * the stored resizePercent unless it is 0. The other load variants differ only in which
	 * percentage they apply and whether isResizable gates it.
	 */
	public static EffectGroup loadEffect(byte[] buffer) throws Exception {
		EffectGroup effectGroup = null;
		ByteArrayInputStream is = new ByteArrayInputStream(buffer);
		LOADING_VERSION = Util.readInt(is, 1);
		effectGroup = (EffectGroup) EffectsSerilize.deserialize(is, EffectsSerilize.getInstance());
		
		if(resizePercent!=0)
			rescale(effectGroup, resizePercent);

		return effectGroup;
	}

	public static EffectGroup loadEffectForBg(byte[] buffer) throws Exception {
		EffectGroup effectGroup = null;
		ByteArrayInputStream is = new ByteArrayInputStream(buffer);
		LOADING_VERSION = Util.readInt(is, 1);
		effectGroup = (EffectGroup) EffectsSerilize.deserialize(is, EffectsSerilize.getInstance());
		
		if(resizePercentBgRelate!=0)
			rescale(effectGroup, resizePercentBgRelate);

		return effectGroup;
	}


	public static EffectGroup loadEffectForChallenges(byte[] buffer) throws Exception {
		EffectGroup effectGroup = null;
		ByteArrayInputStream is = new ByteArrayInputStream(buffer);
		LOADING_VERSION = Util.readInt(is, 1);
		effectGroup = (EffectGroup) EffectsSerilize.deserialize(is, EffectsSerilize.getInstance());
		
		if(resizePercentChallengesRelate!=0)
			rescale(effectGroup, resizePercentChallengesRelate);

		return effectGroup;
	}

	public static EffectGroup loadEffect(byte[] buffer,boolean isResizable) throws Exception {
		EffectGroup effectGroup = null;
		ByteArrayInputStream is = new ByteArrayInputStream(buffer);
		LOADING_VERSION = Util.readInt(is, 1);
		effectGroup = (EffectGroup) EffectsSerilize.deserialize(is, EffectsSerilize.getInstance());

		if (resizePercent!=0&&isResizable)
			rescale(effectGroup, resizePercent);

		return effectGroup;
	}
	
	/**
	 * The parameter shadows the static field, so this overload scales by the caller's percentage
	 * and ignores setResizePercent.
	 */
	public static EffectGroup loadEffect(byte[] buffer,int resizePercent) throws Exception {
		EffectGroup effectGroup = null;
		ByteArrayInputStream is = new ByteArrayInputStream(buffer);
		LOADING_VERSION = Util.readInt(is, 1);
		effectGroup = (EffectGroup) EffectsSerilize.deserialize(is, EffectsSerilize.getInstance());

		if (resizePercent!=0)
			rescale(effectGroup, resizePercent);

		return effectGroup;
	}
	
	public static EffectGroup loadEffect(byte[] buffer,boolean isResizable,int resizePercent) throws Exception {
		EffectGroup effectGroup = null;
		ByteArrayInputStream is = new ByteArrayInputStream(buffer);
		LOADING_VERSION = Util.readInt(is, 1);
		effectGroup = (EffectGroup) EffectsSerilize.deserialize(is, EffectsSerilize.getInstance());

		if (resizePercent!=0&&isResizable)
			rescale(effectGroup, resizePercent);

		return effectGroup;
	}
	
	/**
	 * Scales shapes in place through portShape, so rescaling an already scaled group compounds.
	 * For example, 20 then 20 turns 100 into 120 and then 144.
	 */
	public static void rescale(EffectGroup effectGroup, int resize) {
		Effect effect = null;
		TimeFrame timeFrame = null;
		EffectLayer effectLayer = null;
		Vector effectLayers = null;
		Vector shapes = null;
		EShape shape = null;
		int timeFrameIndex;

		for (int i = 0; i < effectGroup.getSize(); i++) {
			effect = effectGroup.getEffect(i);
			effectLayers = effect.getEffectLayers();

			timeFrameIndex = getMaxTimeFrame(effectGroup, i);
			for (int j = 0; j <= timeFrameIndex; j++) {

				for (int k = 0; k < effectLayers.size(); k++) {
					effectLayer = (EffectLayer) effectLayers.elementAt(k);
					timeFrame = effectLayer.getTimeFrame(j);

					if (timeFrame == null) {
						continue;
					}

					shapes = timeFrame.getShapes();

					for (int l = 0; l < shapes.size(); l++) {

						shape = (EShape) shapes.elementAt(l);
						portShape(resize, shape);// modifying shape on the basis
													// of resize factor

					}

				}// end for layer

			}// end for timeframe

		}// end for effect

	}

	/**
	 * Chooses the fields to scale by concrete type. Lines scale both endpoints. Polygons and
	 * triangles write scaled values back into the arrays their getters return. Rectangles and arcs
	 * also scale width and height. Any other shape gets only its x and y scaled, so its size is
	 * left as loaded.
	 */
	public static void portShape(int resize, EShape shape) {
		if (shape == null) {
			return;
		}

		if (shape instanceof ELine) {
			ELine shapeLine = (ELine) shape;
			shapeLine.setX(EffectUtil.getScaleValue(shapeLine.getX(), resize));
			shapeLine.setY(EffectUtil.getScaleValue(shapeLine.getY(), resize));
			shapeLine
					.setX2(EffectUtil.getScaleValue(shapeLine.getX2(), resize));
			shapeLine
					.setY2(EffectUtil.getScaleValue(shapeLine.getY2(), resize));

		} else if (shape instanceof EPolygon) {
			EPolygon shapePolygon = (EPolygon) shape;

			int[] xPoints = shapePolygon.getXPoints();
			int[] yPoints = shapePolygon.getYPoints();

			for (int i = 0; i < xPoints.length; i++) {
				xPoints[i] = EffectUtil.getScaleValue(xPoints[i], resize);
				yPoints[i] = EffectUtil.getScaleValue(yPoints[i], resize);
			}

		} else if (shape instanceof ETraingle) {
			ETraingle shapeTriangle = (ETraingle) shape;

			int[] xPoints = shapeTriangle.getXPoints();
			int[] yPoints = shapeTriangle.getYPoints();

			for (int i = 0; i < xPoints.length; i++) {
				xPoints[i] = EffectUtil.getScaleValue(xPoints[i], resize);
				yPoints[i] = EffectUtil.getScaleValue(yPoints[i], resize);
			}

		} else if (shape instanceof ERect) {
			ERect rect = (ERect) shape;
			rect.setX(getScaleValue(rect.getX(), resize));
			rect.setY(getScaleValue(rect.getY(), resize));

			rect.setWidth(getScaleValue(rect.getWidth(), resize));
			rect.setHeight(getScaleValue(rect.getHeight(), resize));

		} else if (shape instanceof EArc) {
			EArc arc = (EArc) shape;
			arc.setX(getScaleValue(arc.getX(), resize));
			arc.setY(getScaleValue(arc.getY(), resize));
			arc.setWidth(getScaleValue(arc.getWidth(), resize));
			arc.setHeight(getScaleValue(arc.getHeight(), resize));
		} else {
			shape.setX(getScaleValue(shape.getX(), resize));
			shape.setY(getScaleValue(shape.getY(), resize));

		}

	}

	/* Drawing utilites */

	public static void drawThickLine(Canvas g, int x1, int y1, int x2, int y2,
			int weight, Paint paint) {
		// Stroke width is restored, but the paint is left in STROKE style, as in the other draw
		// helpers.
		float prevWeight = paint.getStrokeWidth();
		paint.setStrokeWidth(weight);
		paint.setStyle(Paint.Style.STROKE);
		g.drawLine(x1, y1, x2, y2, paint);
		paint.setStrokeWidth(prevWeight);
	}

	public static void drawArc(Canvas g, int x, int y, int width, int height,
			int startAngle, int span, int lWidth, Paint paint) {
		float PrevWidth = paint.getStrokeWidth();
		paint.setStrokeWidth(lWidth);
		paint.setStyle(Paint.Style.STROKE);
		// Angles are in degrees, with 0 at three o'clock and positive spans running clockwise. The
		// true argument draws the arc as a wedge closed through the oval's centre.
		g.drawArc(new RectF(x, y, x + width, y + height), startAngle, span,
				true, paint);
		paint.setStrokeWidth(PrevWidth);
	}

	public static void drawRectangle(Canvas g, int x, int y, int width,
			int height, int lineWidth, Paint paint) {
		float prevWeight = paint.getStrokeWidth();
		paint.setStrokeWidth(lineWidth);
		paint.setStyle(Paint.Style.STROKE);
		g.drawRect(new RectF(x, y, x + width, y + height), paint);
		paint.setStrokeWidth(prevWeight);
	}

	public static Point pointToRotate = new Point();

	/**
	 * Mutates and returns the same Point. The point is scaled first when resize is non-zero. If
	 * rotation is 0 it returns straight after scaling; otherwise shape must be non-null for its
	 * size.
	 */
	public static Point rotatePoint(Point pointToTransform, int xPStart,
			int yPStart, int rotation, int resize, EShape shape) {

		// ***resize point According value resize factor*******//
		if (resize != 0) {
			pointToTransform.x = EffectUtil.getScaleValue(pointToTransform.x, resize);
			pointToTransform.y = EffectUtil.getScaleValue(pointToTransform.y, resize);
		}
		if (rotation == 0)
			return pointToTransform;

		// The point is moved to the shape's centre, using half the width and height, before
		// rotating, and moved back afterwards, so the rotation acts on the shape's centre rather
		// than its corner.
		int wOffset = shape.getWidth() >> 1;
		int hOffset = shape.getHeight() >> 1;
		pointToTransform.x += wOffset;
		pointToTransform.y += hOffset;
		int pX = pointToTransform.x;
		int pY = pointToTransform.y;

		int _newX = 0;
		int _newY = 0;

		int xRel = (pX - xPStart);
		int yRel = (pY - yPStart);

		_newX = xRel * ProjectileMotion.cos(rotation) - yRel
				* ProjectileMotion.sin(rotation);
		_newY = xRel * ProjectileMotion.sin(rotation) + yRel
				* ProjectileMotion.cos(rotation);

		// Shifting right by 14 divides the products by 16384, so the sin and cos values are
		// treated as fixed-point with 14 fractional bits. The arithmetic shift rounds toward
		// negative infinity.
		_newX = (_newX >> 14);
		_newY = (_newY >> 14);

		_newX += xPStart;
		_newY += yPStart;

		pointToTransform.x = _newX;
		pointToTransform.y = _newY;

		pointToTransform.x -= wOffset;
		pointToTransform.y -= hOffset;
		return pointToTransform;
	}

	/**
	 * Adds factor percent of the value, with integer division truncating toward zero. For example,
	 * 200 with 25 gives 200 + 50 = 250, 7 with 10 gives 7 + 0 = 7, and 200 with -50 gives 100.
	 */
	public static int getScaleValue(int currentValue, int scaleFactor) {

		if (scaleFactor == 0)
			return currentValue;

		currentValue = currentValue + (scaleFactor * currentValue) / 100;

		return currentValue;
	}

	/**
	 * Same search as the group overload, but on an Effect that is already in hand.
	 */
	public static int getMaxTimeFrame(Effect effect) {
		int timeFrameId = 0;
		EffectLayer effectLayer = null;
		TimeFrame timeFrame = null;
		Vector effectLayers = null;
		Vector timeFrames = null;

		effectLayers = effect.getEffectLayers();

		for (int j = 0; j < effectLayers.size(); j++) {
			effectLayer = (EffectLayer) effectLayers.elementAt(j);

			timeFrames = effectLayer.getTimeFrames();

			for (int k = 0; k < timeFrames.size(); k++) {
				timeFrame = (TimeFrame) timeFrames.elementAt(k);

				if (timeFrame.getTimeFrameId() > timeFrameId) {
					timeFrameId = timeFrame.getTimeFrameId();
				}

			}
		}
		return timeFrameId;
	}
	
	/**
	 * Returns the layer's position in the effect's layer vector for the first matching shape,
	 * scanning by time-frame id first, or -1 when no shape matches.
	 */
	public static int findLayerIndex(Effect effect,int shapeId){
		EffectLayer effectLayer = null;
		TimeFrame timeFrame = null;
		EShape shape = null;
		Vector effectLayers = null;
		Vector shapes = null;
		int timeFrameIndex;

		effectLayers = effect.getEffectLayers();
		
		timeFrameIndex = getMaxTimeFrame(effect);
		for (int j = 0; j <= timeFrameIndex; j++) {

			for (int k = 0; k < effectLayers.size(); k++) {
				effectLayer = (EffectLayer) effectLayers.elementAt(k);
				timeFrame = effectLayer.getTimeFrame(j);

				if (timeFrame == null) {
					continue;
				}

				shapes = timeFrame.getShapes();

				for (int l = 0; l < shapes.size(); l++) {

					shape = (EShape) shapes.elementAt(l);
					if (shape.getId() == shapeId) {
						return k;
					}

				}

			}// end for layer

		}// end for
		
		return -1;
	}

	/**
	 * Builds the closed path with offsets applied. The code then writes x = 0 into the last two
	 * vertices, so the polygon needs at least two points.
	 */
	public static Path getPath(EPolygon triangle, int xOFFset, int yOFFset) {
		Path p = new Path();
		int[] xPoints = triangle.getXPoints();
		int[] yPoints = triangle.getYPoints();
		float[] x = new float[ xPoints.length];
		float[] y = new float[ yPoints.length];

		for (int i = 0; i < xPoints.length; i++) {
			x[i] = (xPoints[i] + xOFFset);
			y[i] = yPoints[i] + yOFFset;
		}
		// the last two points are pinned to the left edge
		x[xPoints.length - 1] = 0;
		x[xPoints.length - 2] = 0;

		p.moveTo(x[0], y[0]);

		for (int i = 1; i < x.length; i++) {
			p.lineTo(x[i], y[i]);
		}

		p.lineTo(x[0], y[0]);

		return p;
	}
	
	
	/**
	 * Plain closed path through every offset vertex, with no vertices overridden.
	 */
	public static Path getPathNormal(EPolygon triangle, int xOFFset, int yOFFset) {
		Path p = new Path();
		int[] xPoints = triangle.getXPoints();
		int[] yPoints = triangle.getYPoints();
		float[] x = new float[ xPoints.length];
		float[] y = new float[ yPoints.length];

		for (int i = 0; i < xPoints.length; i++) {
			x[i] = (xPoints[i] + xOFFset);
			y[i] = yPoints[i] + yOFFset;
		}


		p.moveTo(x[0], y[0]);

		for (int i = 1; i < x.length; i++) {
			p.lineTo(x[i], y[i]);
		}

		p.lineTo(x[0], y[0]);

		return p;
	}
	
	
	
	/**
	 * Like getPath, but the first two vertices get x = widthToFill, and the offsets are not
	 * applied to those two x values.
	 */
	public static Path getPathRightSide(EPolygon triangle, int xOFFset, int yOFFset,int widthToFill) {
		Path p = new Path();
		int[] xPoints = triangle.getXPoints();
		int[] yPoints = triangle.getYPoints();
		float[] x = new float[ xPoints.length];
		float[] y = new float[ yPoints.length];

		for (int i = 0; i < xPoints.length; i++) {
			x[i] = (xPoints[i] + xOFFset);
			y[i] = yPoints[i] + yOFFset;
		}
		x[0] = widthToFill;  
		x[1] = widthToFill;  

		p.moveTo(x[0], y[0]);

		for (int i = 1; i < x.length; i++) {
			p.lineTo(x[i], y[i]);
		}

		p.lineTo(x[0], y[0]);

		return p;
	}
	

	/**
	 * Returns the time-frame id j under which the shape was first found, as passed to
	 * getTimeFrame, or -1 when no shape matches.
	 */
	public static int findTimeFrameIndex(Effect effect,int shapeId){
		EffectLayer effectLayer = null;
		TimeFrame timeFrame = null;
		EShape shape = null;
		Vector effectLayers = null;
		Vector shapes = null;
		int timeFrameIndex;

		effectLayers = effect.getEffectLayers();
		
		timeFrameIndex = getMaxTimeFrame(effect);
		for (int j = 0; j <= timeFrameIndex; j++) {

			for (int k = 0; k < effectLayers.size(); k++) {
				effectLayer = (EffectLayer) effectLayers.elementAt(k);
				timeFrame = effectLayer.getTimeFrame(j);

				if (timeFrame == null) {
					continue;
				}

				shapes = timeFrame.getShapes();

				for (int l = 0; l < shapes.size(); l++) {

					shape = (EShape) shapes.elementAt(l);
					if (shape.getId() == shapeId) {
						return j;
					}

				}

			}// end for layer

		}// end for
		return -1;
	}

	public static int approx_distance(int dx, int dy) {

		if (dx < 0)
			dx = -dx;
		if (dy < 0)
			dy = -dy;

		// After the swap dx is the larger axis, which is what the weighted sum below assumes.
		if (dx < dy) {
			int t = dx;
			dx = dy;
			dy = t;
		}

		// The shifts add up to (246*dx + 102*dy) / 256, about 0.96*dx + 0.40*dy. For example, dx =
		// 3 and dy = 4 become dx = 4 and dy = 3, giving (984 + 306) >> 8 = 1290 / 256 = 5.
		return ((dx << 8) + (dx << 3) - (dx << 4) - (dx << 1) + (dy << 7)
				- (dy << 5) + (dy << 3) - (dy << 1)) >> 8;
	}

	public static int getColor(int currColor) {
		// Alpha is held in a long so that shifting 255 left by 24 stays positive until the final
		// cast, which keeps the same 32 bits.
		long colorAlpha = (currColor >> 24) & 0xff;

		// A zero alpha byte is read as fully opaque, so 0x00FF0000 comes back as 0xFFFF0000, and a
		// fully transparent color cannot pass through unchanged.
		colorAlpha = colorAlpha == 0 ? 255 : colorAlpha;
		int colorRed = (currColor >> 16) & 0xff;
		int colorGreen = (currColor >> 8) & 0xff;
		int colorBlue = currColor & 0xff;

		currColor = (int) ((colorAlpha << 24) + (colorRed << 16)
				+ (colorGreen << 8) + (colorBlue));

		return currColor;
	}
}

/*
 * Draws a paged grid of level boxes, three columns by three rows per page, and turns touch input
 * into page swipes and level choices. The constructor sizes paddings and swipe speed from the
 * screen width and scale factors, and loadRequiredImages must run before painting or touch
 * handling, since the layout math and every hit test read the bitmaps it fetches. The touch
 * handlers set diffX and the pointerReleased and hasSwitchedScreen flags, and paint() then steps
 * diffX each frame to settle back or to finish sliding to the neighbouring page. A tap on a played
 * level writes it into Constant.CURRENT_LEVEL_COUNT and changes the game state, and the page dots
 * under the grid show and set the current page.
 */
package com.garlevel.legendvszombies.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.ScoreStore;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

public class GallaryScreen {

	private static int TOP_START_Y;
	private static int LEFT_START_X;
	public static int MAX_CHALLANGES;
	/**
	 * Pixels that diffX moves per paint call once the finger is lifted; for a 480 px wide screen
	 * this is 120.
	 */
	private static int ANIMATION_MOVEMENT_SPEED;
	/**
	 * A release must have dragged more than 15% of the screen width to change page; 72 px on a 480
	 * px screen.
	 */
	private static int MOVEMENT_THREASHHOLD;
	public static final int MAX_COLUMNS = 3;
	public static final int MAX_ROWS = 3;

	private final boolean VERTICAL_PADDING_FIXED = true;
	private final boolean HORIZONTAL_PADDING_FIXED = true;
	private final boolean DRAW_DOTS = true;
	private static int PADDING_OF_DOTS = 20;

	private int VERTICAL_PADDING;
	private int HORIZONTAL_PADDING;
	private static int DOT_Y_SHOW_PADDING;
	private int BOX_HEIGHT;
	private int screenWidth;
	private int screenHeight;

	/**
	 * Zero-based page index; page p shows levels 9p to 9p+8.
	 */
	private int currentScreen = 0;
	/**
	 * Set on release and cleared on press; paint() only moves diffX while this is true.
	 */
	private boolean pointerReleased = false;
	/**
	 * Chosen on release: true makes paint() carry the slide on to the neighbouring page, false
	 * makes it spring back to zero.
	 */
	private boolean hasSwitchedScreen = false;
	/**
	 * Set by paint() while a slide runs; press, drag and release handlers return early while it is
	 * true, so a swipe cannot start mid-slide.
	 */
	private boolean isAnimating = false;
	public StringBuffer strMedalsType = new StringBuffer("0");
	/**
	 * When true, the box under the finger is drawn with alpha 120 instead of 100 in
	 * paintChallengesByStars.
	 */
	private boolean isFromPointerDragg = false;
	private int star_Y;
	private int star_X;
	public static int selectedIndex;
	public static int selectedForDraggIndex;
	public static int MAX_UNLOCAKED_CHALLANGES;

	private int counter;
	/**
	 * Horizontal offset of the current page in pixels; positive means dragged right, which
	 * uncovers the previous page on the left.
	 */
	private int diffX;
	private int draggedX;
	private int lastX;
	/**
	 * Set by pointerPressed and cleared by reset, so drags and releases are ignored until the
	 * first press after a reset.
	 */
	private boolean isFromPointerPress;
	private static Bitmap boxImage;
	private static Bitmap selectedDotImage;
	private static Bitmap unselectedDotImage;

	private int DOTS_Y_POSITION;
	int max_screens;
	int totalBoxes;

	public GallaryScreen(Context context, int screenWidth, int screenHeight) {
		MAX_CHALLANGES = Constant.TOTAL_LEVELS_COUNT;
		this.screenHeight = screenHeight;
		this.screenWidth = screenWidth;

		portCalculations();
	}

	/**
	 * Must run before reset and paint: calculateParameters reads boxImage, and reset divides by
	 * totalBoxes, which calculateParameters sets.
	 */
	public void loadRequiredImages() {
		boxImage = Constant.CHALLENGES_BOX.getImage();
		selectedDotImage = Constant.CHALLENGES_DOT_SELECT.getImage();
		unselectedDotImage = Constant.CHALLENGES_DOT.getImage();
		calculateParameters();
		reset();
	}

	/**
	 * Reads only the screen size and scale factors, so it can run in the constructor before any
	 * bitmap is loaded.
	 */
	private void portCalculations() {
		int screenWidth = this.screenWidth;

		PADDING_OF_DOTS = Util.getScaleValue(20, Constant.xScale);

		ANIMATION_MOVEMENT_SPEED = screenWidth / 4;

		MOVEMENT_THREASHHOLD = (screenWidth * 15) / 100;

		VERTICAL_PADDING = Util.getScaleValue(8, Constant.yScale);
		HORIZONTAL_PADDING = Util.getScaleValue(30, Constant.xScale);

		DOT_Y_SHOW_PADDING = Util.getScaleValue(8, Constant.yScale);

	}

	/**
	 * TOP_START_Y centres the grid vertically in the height left after text string 2, the button
	 * image and the soft-key padding; LEFT_START_X centres it horizontally, e.g. width 480, box
	 * 100, padding 30 gives (480 - 360) / 2 = 60.
	 */
	private void calculateParameters() {
		BOX_HEIGHT = 3 * boxImage.getHeight() + 2 * VERTICAL_PADDING;
		Constant.MENU_GFONT1.setColor(0x0E);
		TOP_START_Y = (this.screenHeight - Constant.MENU_GFONT1
				.getStringHeight(LocalizationManager
						.getStringFromTextVector(2))
				- Constant.BUTTON2_IMG.getHeight()
				- Constant.LSK_RSK_BOX_PADDING - (3 * boxImage.getHeight() + 2 * VERTICAL_PADDING)) >> 1;
		LEFT_START_X = (screenWidth - (3 * boxImage.getWidth() + 2 * HORIZONTAL_PADDING)) >> 1;
		totalBoxes = MAX_COLUMNS * MAX_ROWS;
		// max_screens is the index of the last screen, not a count; screens run 0..max_screens
		// inclusive. For example, 30 levels give (30 - 1)/9 = 3, so screens 0 to 3, and the last one
		// holds levels 27 to 29.
		max_screens = (MAX_CHALLANGES - 1) / (totalBoxes);

		// The dots sit just below the grid's third row.
		DOTS_Y_POSITION = TOP_START_Y + 3 * boxImage.getHeight() + 2
				* VERTICAL_PADDING + DOT_Y_SHOW_PADDING;

	}

	public void reset() {
		// Opens on the page holding the current level; level 10 with 9 boxes per page gives page
		// 1.
		currentScreen = Constant.CURRENT_LEVEL_COUNT / totalBoxes;
		selectedIndex = SpecificationArrays.TOTAL_PLAYED_LEVEL;
		diffX = 0;
		hasSwitchedScreen = false;
		isAnimating = false;
		isFromPointerPress = false;

	}

	public void paint(Canvas canvas, Paint paint) {
		// Dims the whole screen with translucent black before drawing the grid.
		paint.setColor(0x66000000);
		GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH,
				Constant.SCREEN_HEIGHT, canvas, paint);

		if (currentScreen < 0) {
			reset();
		}

		// While a page is offset, the neighbour on the uncovered side is drawn one screen width
		// away so the two pages move together.
		if (Math.abs(diffX) > 0) {
			if (diffX > 0) {
				paintGallaryBox(canvas, diffX, 0, currentScreen, paint);
				if (currentScreen > 0) {
					paintGallaryBox(canvas, diffX - screenWidth, 0,
							currentScreen - 1, paint);

				}
			} else {
				paintGallaryBox(canvas, diffX, 0, currentScreen, paint);
				if (currentScreen < max_screens) {
					paintGallaryBox(canvas, diffX + screenWidth, 0,
							currentScreen + 1, paint);
				}
			}
			// During a drag diffX follows the finger; only after release does paint() change it
			// frame by frame.
			if (pointerReleased) {
				isAnimating = true;
				if (!hasSwitchedScreen) {
					// slide back towards the current screen until the direction flips
					int startDirection = diffX / Math.abs(diffX);
					// Example: diffX 100 with speed 120 becomes -20, the sign has flipped, so the
					// offset is snapped to 0 and the slide ends.
					if (diffX > 0) {
						diffX = diffX - ANIMATION_MOVEMENT_SPEED;
					} else if (diffX < 0) {
						diffX = diffX + ANIMATION_MOVEMENT_SPEED;
					}

					if (diffX == 0 || startDirection != (diffX / Math.abs(diffX))) {
						isAnimating = false;
						diffX = 0;
					}

				} else {
					int startDirection = diffX / Math.abs(diffX);

					// slide on to the neighbouring screen
					if (diffX < 0) {
						diffX = diffX - ANIMATION_MOVEMENT_SPEED;
					} else {
						diffX = diffX + ANIMATION_MOVEMENT_SPEED;
					}

					if (Math.abs(diffX) >= screenWidth) {
						if (diffX < 0) {
							currentScreen++;
						} else {
							currentScreen--;
						}
						diffX = 0;
						isAnimating = false;
					}

				}
			}

		} else {
			paintGallaryBox(canvas, 0, 0, currentScreen, paint);
		}
		if (DRAW_DOTS) {
			drawDots(canvas);
		}

	}

	/**
	 * Exactly one of the max_screens + 1 dots uses the selected image, so the row width is
	 * max_screens unselected dots and paddings plus one selected dot; e.g. 4 pages, dots 10 px,
	 * selected 14 px, padding 20 give 104 px, starting at (480 - 104) / 2 = 188.
	 */
	private void drawDots(Canvas canvas) {
		int totalWidth = max_screens * unselectedDotImage.getWidth()
				+ max_screens * PADDING_OF_DOTS + selectedDotImage.getWidth();
		int startDotImageX = ((screenWidth - totalWidth) >> 1);

		for (int i = 0; i <= max_screens; i++) {
			if (i == currentScreen) {
				canvas.drawBitmap(selectedDotImage, startDotImageX,
						DOTS_Y_POSITION, null);
				startDotImageX += selectedDotImage.getWidth() + PADDING_OF_DOTS;
			} else {
				canvas.drawBitmap(unselectedDotImage, startDotImageX,
						DOTS_Y_POSITION, null);
				startDotImageX += unselectedDotImage.getWidth()
						+ PADDING_OF_DOTS;
			}

		}

	}

	/**
	 * cranLevel is the page index; the loop stops at MAX_CHALLANGES, so the last page may hold
	 * fewer than nine boxes. Box k on the page goes to column k % 3 and row k / 3, e.g. index 13
	 * on page 1 is k = 4, column 1, row 1.
	 */
	private void paintGallaryBox(Canvas canvas, int xCor, int y, int cranLevel,
			Paint paint) {
		int startX = LEFT_START_X + xCor;
		int startY = TOP_START_Y + y;
		counter = 0;

		int startIndex = totalBoxes * (cranLevel);
		int maxIndex = (totalBoxes * (cranLevel)) + totalBoxes;

		for (int index = startIndex; index < maxIndex
				&& index < MAX_CHALLANGES; index += 1) {
			int adjustedIndex = index - startIndex;
			int i = adjustedIndex / MAX_COLUMNS;
			int x1 = startX + ((adjustedIndex) % MAX_COLUMNS)
					* (boxImage.getWidth() + HORIZONTAL_PADDING);
			int y1 = startY + i * (boxImage.getHeight() + VERTICAL_PADDING);
			counter++;
			if (index >= 0) {
				drawBox(canvas, x1, y1, index, index > MAX_UNLOCAKED_CHALLANGES,
						paint);
			}

		}

	}

	/**
	 * Levels up to SpecificationArrays.TOTAL_PLAYED_LEVEL get their star box and number; later
	 * ones get the lock image centred in the box; the isLock argument does not enter this choice.
	 * The number shown is boxIndex + 1, so level 0 appears as 1.
	 */
	private void drawBox(Canvas canvas, int x1, int y1, int boxIndex,
			boolean isLock, Paint paint) {
		Constant.MENU_GFONT1.setColor(0x0E);

		ScoreStore sb = (ScoreStore) Constant.STARS_OF_LEVEL_VECT
				.elementAt(boxIndex);

		Constant.CHALLENGES_LOCK.getHeight();

		Constant.MENU_GFONT1.getFontHeight();

		if (boxIndex <= SpecificationArrays.TOTAL_PLAYED_LEVEL) {
			paintChallengesByStars(canvas, paint,
					sb.getPerLevelStarsCollected(), x1, y1, boxIndex);

			Constant.MENU_GFONT1.setColor(0x0E);
			Constant.MENU_GFONT1.drawString(canvas, "" + (boxIndex + 1),
					(x1 + (Math.abs(Constant.CHALLENGES_BOX.getWidth()
							- Constant.MENU_GFONT1.getStringWidth(" "
									+ (boxIndex + 1)) >> 1))),
					(y1
							+ Math.abs((Constant.CHALLENGES_BOX.getWidth() - Constant.MENU_GFONT1
									.getStringHeight("" + (boxIndex + 1))) >> 1) - (Constant.MENU_GFONT1
							.getStringHeight("" + (boxIndex + 1)) >> 1)),
					0, paint);

		} else {
			GraphicsUtil.drawBitmap(canvas, Constant.CHALLENGES_LOCK.getImage(),
					((Constant.CHALLENGES_BOX.getWidth() - Constant.CHALLENGES_LOCK
							.getWidth()) >> 1)
							+ x1,
					((y1 + ((Constant.CHALLENGES_BOX.getHeight() - Constant.CHALLENGES_LOCK
							.getHeight()) >> 1))) + 0, 0);
			Constant.MENU_GFONT1.setColor(0x0E);
			Constant.MENU_GFONT1.drawString(canvas, "" + (boxIndex + 1),
					(x1 + (Math.abs(Constant.CHALLENGES_BOX.getWidth()
							- Constant.MENU_GFONT1.getStringWidth(" "
									+ (boxIndex + 1)) >> 1))),
					(y1
							+ Math.abs((Constant.CHALLENGES_BOX.getWidth() - Constant.MENU_GFONT1
									.getStringHeight("" + (boxIndex + 1))) >> 1) - (Constant.MENU_GFONT1
							.getStringHeight("" + (boxIndex + 1)) >> 1)),
					5, paint);
		}

	}

	/**
	 * Uses the same grid math as paintGallaryBox with no offset. The first played box under the
	 * point is marked as the drag highlight and made the current level, which moves the selection
	 * frame, but the game state is left unchanged.
	 */
	private void checkSelectedBoxAtDragg(int px, int py) {
		int startX = LEFT_START_X;
		int startY = TOP_START_Y;

		int startIndex = totalBoxes * (currentScreen);
		int maxIndex = (totalBoxes * (currentScreen)) + totalBoxes;

		for (int index = startIndex; index < maxIndex
				&& index < MAX_CHALLANGES; index += 1) {
			int adjustedIndex = index - startIndex;
			int i = adjustedIndex / MAX_COLUMNS;
			int x1 = startX + ((adjustedIndex) % MAX_COLUMNS)
					* (boxImage.getWidth() + HORIZONTAL_PADDING);
			int y1 = startY + i * (boxImage.getHeight() + VERTICAL_PADDING);

			if (index <= SpecificationArrays.TOTAL_PLAYED_LEVEL
					&& isInRect(x1, y1, boxImage.getWidth(),
							boxImage.getHeight(), px, py)) {
				isFromPointerDragg = true;
				selectedForDraggIndex = index;
				Constant.CURRENT_LEVEL_COUNT = index;
				Constant.CURRENT_LEVEL_COUNT = index;
				break;
			}

		}

	}

	/**
	 * Stars 0 to 3 pick the box image; any other value draws no box. The selection frame is drawn
	 * over the level equal to CURRENT_LEVEL_COUNT, shifted up and left by half the size difference
	 * so it is centred on the box.
	 */
	public void paintChallengesByStars(Canvas canvas, Paint paint, int stars,
			int x, int y, int levelCount) {
		int alpha = 100;
		if (selectedForDraggIndex == levelCount) {
			if (isFromPointerDragg) {
				alpha = 120;
			} else {
				alpha = 100;
			}
		}
		paint.setAlpha(255);
		switch (stars) {
		case 0:
			GraphicsUtil.drawBitmap(canvas, Constant.CHALLENGES_BOX.getImage(),
					x,
					y, 5, true,
					alpha, paint);
			break;

		case 1:
			GraphicsUtil.drawBitmap(canvas,
					Constant.CHALLENGES_BOX_1.getImage(),
					x,
					y,
					5, true, alpha, paint);
			break;
		case 2:
			GraphicsUtil.drawBitmap(canvas,
					Constant.CHALLENGES_BOX_2.getImage(),
					x,
					y, 5, true,
					alpha, paint);
			break;
		case 3:
			GraphicsUtil.drawBitmap(canvas,
					Constant.CHALLENGES_BOX_3.getImage(),
					x,
					y, 5, true,
					alpha, paint);
			break;
		}

		if (levelCount == Constant.CURRENT_LEVEL_COUNT) {
			GraphicsUtil.drawBitmap(
					canvas,
					Constant.CHALLENGES_SELECT.getImage(),
					x
							- (((Constant.CHALLENGES_SELECT.getWidth() - Constant.CHALLENGES_BOX
									.getWidth()) >> 1)),
					(y - ((Constant.CHALLENGES_SELECT.getHeight() - Constant.CHALLENGES_BOX
							.getHeight()) >> 1)), 5, true, alpha, paint);
		}

		paint.setAlpha(255);
	}

	/**
	 * Divisor is 20 for level 0 or below, 200 for levels 1 to 9 and 300 from 10 up, with integer
	 * division; e.g. level 12, ratting 300 gives 30000 / 300 = 100.
	 */
	public int getRatting(int level, int ratting) {

		int stars = (ratting * 100)
				/ ((level != 0 && level < 10) ? 200 : ((level >= 10) ? 300
						: 20));
		return stars;

	}

	public void paintStars(Canvas canvas, Paint paint, int x, int y, int stars) {

	}

	/**
	 * Handles a tap on release: a played box under the point becomes the selected and current
	 * level and plays the button sound. Level 0 goes straight to state 5; any other level sets
	 * IS_FROM_CHALLENGS, loads the menu, printing and swallowing any exception, and then goes to
	 * state 13 either way.
	 */
	private void checkSelectedBox(int px, int py) {
		int startX = LEFT_START_X;
		int startY = TOP_START_Y;

		int startIndex = totalBoxes * (currentScreen);
		int maxIndex = (totalBoxes * (currentScreen)) + totalBoxes;

		for (int index = startIndex; index < maxIndex
				&& index < MAX_CHALLANGES; index += 1) {
			int adjustedIndex = index - startIndex;
			int i = adjustedIndex / MAX_COLUMNS;
			int x1 = startX + ((adjustedIndex) % MAX_COLUMNS)
					* (boxImage.getWidth() + HORIZONTAL_PADDING);
			int y1 = startY + i * (boxImage.getHeight() + VERTICAL_PADDING);

			if (index <= SpecificationArrays.TOTAL_PLAYED_LEVEL
					&& isInRect(x1, y1, boxImage.getWidth(),
							boxImage.getHeight(), px, py)) {
				selectedIndex = index;
				Constant.CURRENT_LEVEL_COUNT = index;
				Constant.CURRENT_LEVEL_COUNT = index;
				System.out.println("check total played====="
						+ SpecificationArrays.TOTAL_PLAYED_LEVEL
						+ "check user curr level======== "
						+ Constant.CURRENT_LEVEL_COUNT);

				SoundController.playButttonSelectionSound();
				if (Constant.CURRENT_LEVEL_COUNT == 0) {
					LegendVsZombiesCanvas.setGameState(5);

				} else {

					try {
						
						Constant.IS_FROM_CHALLENGS = true;						
						LegendVsZombiesCanvas.getInstance().loadApuMenu();

					} catch (Exception e) {
						e.printStackTrace();
					}
					LegendVsZombiesCanvas.setGameState(13);
				}

				break;
			}

		}

	}

	public void pointerPressed(int x, int y) {
		// The drag highlight is cleared even when a slide is running and the press is otherwise
		// ignored.
		selectedForDraggIndex = -1;
		isFromPointerDragg = false;
		isFromPointerPress = true;
		if (isAnimating) {
			return;
		}
		pointerReleased = false;
		lastX = x;
		draggedX = x;
		// With diffX just zeroed, movement is 0, so the box under the finger is always checked on
		// press.
		diffX = 0;
		int movement = 0;
		movement = Math.abs(diffX);

		if (movement < 10) {
			checkSelectedBoxAtDragg(x, y);
		}
	}

	public void pointerDragged(int x, int y) {
		isFromPointerDragg = true;
		if (!isFromPointerPress) {
			return;
		}
		if (isAnimating) {
			return;
		}
		draggedX = x;
		// Offset is measured from the press position, not from the previous drag event.
		diffX = draggedX - lastX;

		// limit over-dragging past the first and last screens to half a screen
		if (diffX > 0 && currentScreen == 0
				&& Math.abs(diffX) > (screenWidth >> 1)) {
			diffX = (screenWidth >> 1);

		}
		if (diffX < 0 && currentScreen >= max_screens
				&& Math.abs(diffX) > (screenWidth >> 1)) {
			diffX = -(screenWidth >> 1);

		}
		// Moves under 10 px keep the highlight following the box under the finger.
		if (Math.abs(diffX) < 10) {
			checkSelectedBoxAtDragg(x, y);
		}
	}

	/**
	 * Order matters: a dot tap may change currentScreen first, then a release within 10 px is
	 * treated as a box tap, then the drag length decides the page switch. On a 480 px screen,
	 * diffX -100 passes the 72 px threshold and switches on page 0 of 3, but on the last page
	 * there is no next page, so it springs back.
	 */
	public void pointerReleased(int x, int y) {
		selectedForDraggIndex = -1;
		isFromPointerDragg = false;
		if (!isFromPointerPress) {
			return;
		}
		if (isAnimating) {
			return;
		}
		pointerReleased = true;
		lastX = 0;

		draggedX = 0;
		int movement = 0;

		pointerReleasedForDots(x, y);

		if (pointerReleased) {
			movement = Math.abs(diffX);
		} else {
			movement = Math.abs(diffX);
		}

		if (Math.abs(diffX) < 10) {
			checkSelectedBox(x, y);
		}

		if (movement > MOVEMENT_THREASHHOLD) {
			if (currentScreen > 0 && diffX > 0) {
				hasSwitchedScreen = true;
			} else if (currentScreen < max_screens && diffX < 0) {
				hasSwitchedScreen = true;
			} else {
				hasSwitchedScreen = false;
			}
		} else {
			hasSwitchedScreen = false;
		}

	}

	private void pointerPressedForDots(int x1, int y1) {
		int totalWidth = max_screens * unselectedDotImage.getWidth()
				+ max_screens * PADDING_OF_DOTS + selectedDotImage.getWidth();
		int startDotImageX = ((screenWidth - totalWidth) >> 1);

		for (int i = 0; i <= max_screens; i++) {
			if (i == currentScreen) {

				if (Util.isInRect(startDotImageX, DOTS_Y_POSITION,
						selectedDotImage.getWidth(),
						selectedDotImage.getHeight(), x1, y1)) {

				}
				startDotImageX += selectedDotImage.getWidth() + PADDING_OF_DOTS;
			} else {
				if (Util.isInRect(startDotImageX, DOTS_Y_POSITION,
						selectedDotImage.getWidth(),
						selectedDotImage.getHeight(), x1, y1)) {

				}
				startDotImageX += unselectedDotImage.getWidth()
						+ PADDING_OF_DOTS;
			}

		}

	}

	/**
	 * Walks the dots with the same x layout as drawDots; a tapped dot becomes the current page at
	 * once, with no slide. Every dot is hit-tested with the selected dot's size.
	 */
	private void pointerReleasedForDots(int x1, int y1) {
		int totalWidth = max_screens * unselectedDotImage.getWidth()
				+ max_screens * PADDING_OF_DOTS + selectedDotImage.getWidth();
		int startDotImageX = ((screenWidth - totalWidth) >> 1);

		for (int i = 0; i <= max_screens; i++) {
			if (i == currentScreen) {

				if (Util.isInRect(startDotImageX, DOTS_Y_POSITION,
						selectedDotImage.getWidth(),
						selectedDotImage.getHeight(), x1, y1)) {
					currentScreen = i;
				}
				startDotImageX += selectedDotImage.getWidth() + PADDING_OF_DOTS;
			} else {
				if (Util.isInRect(startDotImageX, DOTS_Y_POSITION,
						selectedDotImage.getWidth(),
						selectedDotImage.getHeight(), x1, y1)) {
					currentScreen = i;
				}
				startDotImageX += unselectedDotImage.getWidth()
						+ PADDING_OF_DOTS;
			}

		}

	}

	/**
	 * Both edges are inclusive, so a rect at x 10 with width 100 accepts x from 10 to 110.
	 */
	public static boolean isInRect(int rectX, int rectY, int rectWidth,
			int rectHeight, int px, int py) {

		boolean inRect = false;
		if (px >= rectX && px <= rectX + rectWidth) {
			if (py >= rectY && py <= rectY + rectHeight) {
				inRect = true;
			}
		}
		return inRect;
	}

	public void unload() {

	}

}

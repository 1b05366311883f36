/*
 * Holds the state of one menu tile and paints it; initInventoryItem must run first, since the tile
 * size comes from the lock image and the caption font. Whether the tile is unlocked rests only on
 * the stored open flag, in both the level and the gem mode, and the mode then picks the caption:
 * the level number or the gem price. paintInventoryItem draws the help dimming, then the icon or
 * lock, caption and selection frame, and the used mark last. Key and pointer input mark the tile
 * used only when unlocked, and checkUnlockedNotUsed reports whether it opens on the next level.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.ui.listeners.HelpListener;
import com.garlevel.util.ImageLoadInfo;

/**
 * Menu box for an inventory item that is unlocked either by level or by gems,
 * can be selected and marked as used.
 */

public class InventoryItem {

	/**
	 * Values for dependOnGemsOrLevel; any other value makes isUnlocked false and shows no caption.
	 */
	public static final int DEPEND_ON_LEVELS = 0;
	public static final int DEPEND_ON_GEMS = 1;

	/**
	 * Lock image given to init, or the default lock icon; its size sets the tile width and height.
	 */
	private ImageLoadInfo bgIcon;

	private int inventryItemX, inventryItemY;
	private int inventryItemWidth, inventryItemHeight;
	/**
	 * openOnLevel is the level shown as "Lvl n" and matched by checkUnlockedNotUsed; openOnGems is
	 * the count shown as "=n" on unlocked gem items.
	 */
	private int openOnLevel, dependOnGemsOrLevel, openOnGems;
	private boolean isOpenByGems;

	private boolean isCurrSelected;
	private boolean isUsed;
	private int type = -1;

	/**
	 * Selects the help rule in atHelpBox: 2 checks type-1 items on level 2, and 1 checks type-0
	 * items on level 1.
	 */
	private int powerOrAllies;

	private HelpListener helpListen;

	// item image (icon)
	private ImageLoadInfo image;
	// title
	private String discribtionStr;

	/**
	 * The only input isUnlocked reads; it is set from an int where 1 means open.
	 */
	private boolean isOpenedCheckedByValueFromRMS;

	/**
	 * The int flags isOpenedByGems and isOpenCheckedByValueFromRMS become true only for 1; 0 or
	 * any other value means false. The gem count for the caption is taken from noOfGems.
	 */
	public void initInventoryItem(int x, int y, int openOnLevel, int openOnGems, ImageLoadInfo image, ImageLoadInfo lock, int type, String discribtionStr, int dependOnGemsOrLevel,
			int noOfGems, int isOpenedByGems, int isOpenCheckedByValueFromRMS, int powerOrAllies, HelpListener helpListen) {
		if (lock != null) {
			this.bgIcon = lock;
		} else {
			this.bgIcon = Constant.LOCK_ICON_IMG;
		}

		this.powerOrAllies = powerOrAllies;
		this.helpListen = helpListen;
		this.inventryItemX = x;
		this.inventryItemY = y;
		this.inventryItemWidth = bgIcon.getWidth();

		// MENU_GFONT1 is a shared static font, so the black colour set here stays for later text
		// drawn with it.
		Constant.MENU_GFONT1.setColor(0x000000);
		// The height adds one caption line below the icon; for example, a 64-pixel icon and a
		// 16-pixel font height give 80.
		this.inventryItemHeight = bgIcon.getHeight() + Constant.MENU_GFONT1.getStringHeight("Lev");
		this.openOnLevel = openOnLevel;
		this.image = image;
		this.type = type;

		this.discribtionStr = discribtionStr;
		this.openOnGems = noOfGems;

		if (isOpenedByGems == 1) {
			this.isOpenByGems = true;
		} else {
			this.isOpenByGems = false;
		}
		this.dependOnGemsOrLevel = dependOnGemsOrLevel;

		if (isOpenCheckedByValueFromRMS == 1) {
			this.isOpenedCheckedByValueFromRMS = true;
		} else {
			this.isOpenedCheckedByValueFromRMS = false;
		}
	}

	/**
	 * Icon height only, without the caption line counted in inventryItemHeight.
	 */
	public int getInventryItemHeightForHelp() {
		return bgIcon.getHeight();
	}

	// darkens the item while its help step is shown
	private void atHelpBox(Canvas c, Paint p) {
		// Both branches need help to be shown and a specific help step: 10 or 12 on level 2 for
		// type 1, or 9 or 11 on level 1 for type 0.
		if (powerOrAllies == 2) {
			if (type == 1 && (helpListen.getCurrentHelpId() == 10 || helpListen.getCurrentHelpId() == 12)
					&& Constant.CURRENT_LEVEL_COUNT == 2 && helpListen.isIsHelpShown()) {
				p.setAlpha(255);
				p.setAlpha(240);
				p.setColor(0x99000000);
				GraphicsUtil.fillRectForAlpha(inventryItemX, inventryItemY, bgIcon.getWidth(), bgIcon.getHeight(), c, p);
				// Restores full alpha so later drawing with the shared Paint is not translucent.
				p.setAlpha(255);
			}
		} else if (powerOrAllies == 1) {
			if (type == 0 && (helpListen.getCurrentHelpId() == 9 || helpListen.getCurrentHelpId() == 11) && Constant.CURRENT_LEVEL_COUNT == 1
					&& helpListen.isIsHelpShown()) {
				p.setAlpha(255);
				p.setAlpha(240);
				p.setColor(0x99000000);
				GraphicsUtil.fillRectForAlpha(inventryItemX, inventryItemY, bgIcon.getWidth(), bgIcon.getHeight(), c, p);
				p.setAlpha(255);
			}
		}
	}

	public void paintInventoryItem(Canvas c, Paint p) {

		// The dimming is drawn before the icon, selection and used mark.
		atHelpBox(c, p);
		paintIcon(c, p);
	}

	// ICON ITEM
	private void paintIcon(Canvas c, Paint p) {

		// Locked items show the lock image over the background and always show their caption.
		if (isUnlocked()) {
			paintUnlockedItem(c, p);

		} else {
			GraphicsUtil.drawBitmap(c, bgIcon.getImage(), inventryItemX, inventryItemY, 0);
			GraphicsUtil.drawBitmap(c, Constant.SHOP_LOCK_IMG.getImage(), inventryItemX, inventryItemY, 0);
			paintDiscrib(c, p);
			paintSelection(c, p);
		}

		// The used mark is drawn last, over both locked and unlocked tiles.
		if (isUsed) {
			GraphicsUtil.drawBitmap(c, Constant.OCCUPIED_ICON_IMG.getImage(), inventryItemX, inventryItemY, 0);
		}
	}

	public void paintSelection(Canvas c, Paint p) {
		if (isCurrSelected) {
			GraphicsUtil.drawBitmap(c, Constant.SELECT_ICON_IMG.getImage(), inventryItemX, inventryItemY, 0);

		}
	}

	public void paintUnlockedItem(Canvas c, Paint p) {
		// Level items show no caption once unlocked; gem items keep the price caption until
		// isOpenByGems is set.
		if (dependOnGemsOrLevel == InventoryItem.DEPEND_ON_LEVELS) {
			GraphicsUtil.drawBitmap(c, image.getImage(), inventryItemX, inventryItemY, 0);
			paintSelection(c, p);
		} else if (dependOnGemsOrLevel == InventoryItem.DEPEND_ON_GEMS) {
			GraphicsUtil.drawBitmap(c, image.getImage(), inventryItemX, inventryItemY, 0);

			paintSelection(c, p);
			if (!isOpenByGems) {
				paintDiscrib(c, p);

			}
		}

	}

	/**
	 * Centres the caption under the icon at x + ((icon width - text width) >> 1), so a 64-wide
	 * icon and 30-wide text start 17 pixels in; the text is placed at the icon's bottom edge.
	 */
	private void paintDiscrib(Canvas c, Paint p) {
		if (dependOnGemsOrLevel == InventoryItem.DEPEND_ON_LEVELS) {
			Constant.MENU_GFONT1.setColor(0x000000);
			Constant.MENU_GFONT1.drawString(c, "Lvl " + openOnLevel, inventryItemX + ((bgIcon.getWidth() - Constant.MENU_GFONT1.getStringWidth("Lvl " + openOnLevel)) >> 1), inventryItemY
					+ bgIcon.getHeight(), 0, p);

		} else if (dependOnGemsOrLevel == InventoryItem.DEPEND_ON_GEMS) {
			// A locked gem item shows its level; an unlocked one shows its gem price.
			if (!isUnlocked()) {
				Constant.MENU_GFONT1.setColor(0x000000);
				Constant.MENU_GFONT1.drawString(c, "Lvl " + openOnLevel, inventryItemX + ((bgIcon.getWidth() - Constant.MENU_GFONT1.getStringWidth("Lvl " + openOnLevel)) >> 1), inventryItemY
						+ bgIcon.getHeight(), 0, p);
			} else {
				Constant.MENU_GFONT1.setColor(0x000000);
				Constant.MENU_GFONT1.drawString(c, "=" + openOnGems, inventryItemX + ((bgIcon.getWidth() - Constant.MENU_GFONT1.getStringWidth("=" + openOnGems)) >> 1), inventryItemY
						+ bgIcon.getHeight(), 0, p);
			}
		}
	}

	/**
	 * Sets isUsed only for unlocked items and never clears it; pointerInventoryItem does the same.
	 */
	public void keyInventoryItem() {
		if (isUnlocked()) {
			isUsed = true;
		}
	}

	/**
	 * Both modes return the same stored flag; any other mode counts as locked.
	 */
	public boolean isUnlocked() {
		if (dependOnGemsOrLevel == InventoryItem.DEPEND_ON_LEVELS) {
			if (isOpenedCheckedByValueFromRMS) {
				return true;
			} else {
				return false;
			}
		} else if (dependOnGemsOrLevel == InventoryItem.DEPEND_ON_GEMS) {
			if (isOpenedCheckedByValueFromRMS) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * True when the item opens on the next level; for example, TOTAL_PLAYED_LEVEL 4 and
	 * openOnLevel 5 match. Level items must also be unused, and gem items not yet opened by gems.
	 */
	public boolean checkUnlockedNotUsed() {

		if (dependOnGemsOrLevel == InventoryItem.DEPEND_ON_LEVELS) {
			if (!isUsed && (SpecificationArrays.TOTAL_PLAYED_LEVEL + 1) == openOnLevel) {
				return true;
			} else {
				return false;
			}
		} else if (dependOnGemsOrLevel == InventoryItem.DEPEND_ON_GEMS) {
			Constant.CURRENCY_HELPER.getOriginal((SpecificationArrays.GEMS_COLLECTED));
			if (!isOpenByGems && (SpecificationArrays.TOTAL_PLAYED_LEVEL + 1) == openOnLevel) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public void pointerInventoryItem() {
		if (isUnlocked()) {
			isUsed = true;
		}
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getInventryItemX() {
		return inventryItemX;
	}

	public void setInventryItemX(int itemX) {
		this.inventryItemX = itemX;
	}

	public int getInventryItemY() {
		return inventryItemY;
	}

	public void setInventryItemY(int itemY) {
		this.inventryItemY = itemY;
	}

	public int getInventryItemWidth() {
		return inventryItemWidth;
	}

	public void setInventryItemWidth(int itemWidth) {
		this.inventryItemWidth = itemWidth;
	}

	public int getInventryItemHeight() {
		return inventryItemHeight;
	}

	public void setInventryItemHeight(int itemHeight) {
		this.inventryItemHeight = itemHeight;
	}

	public boolean isIsCurrSelected() {
		return isCurrSelected;
	}

	public void setIsCurrSelected(boolean isCurrSelected) {
		this.isCurrSelected = isCurrSelected;
	}

	public boolean isIsUsed() {
		return isUsed;
	}

	public void setIsUsed(boolean isUsed) {
		this.isUsed = isUsed;
	}

	public ImageLoadInfo getImage() {
		return image;
	}

	public void setImage(ImageLoadInfo image) {
		this.image = image;
	}

	/**
	 * Returns null while locked, so callers must handle null before drawing the text.
	 */
	public String getDiscribtionStr() {
		if (isUnlocked()) {
			return discribtionStr;
		} else {
			return null;
		}
	}

	/**
	 * Only 1 unlocks; this is the int form of setOpenedCheckedByValueFromRMS.
	 */
	public void setIsOpenedCheckedByValueFromRMS(int isOpenedCheckedByValueFromRMS) {
		if (isOpenedCheckedByValueFromRMS == 1) {
			this.isOpenedCheckedByValueFromRMS = true;
		} else {
			this.isOpenedCheckedByValueFromRMS = false;
		}
	}

	public void setDiscribtionStr(String discribtionStr) {
		this.discribtionStr = discribtionStr;
	}

	public int getDependOnGemsOrLevel() {
		return dependOnGemsOrLevel;
	}

	public void setDependOnGemsOrLevel(int dependOnGemsOrLevel) {
		this.dependOnGemsOrLevel = dependOnGemsOrLevel;
	}

	public int getOpenOnGems() {
		return openOnGems;
	}

	public void setOpenOnGems(int openOnGems) {
		this.openOnGems = openOnGems;
	}

	public boolean isOpenByGems() {
		return isOpenByGems;
	}

	public void setOpenByGems(boolean isOpenByGems) {
		this.isOpenByGems = isOpenByGems;
	}

	public boolean isOpenedCheckedByValueFromRMS() {
		return isOpenedCheckedByValueFromRMS;
	}

	public void setOpenedCheckedByValueFromRMS(boolean isOpenedCheckedByValueFromRMS) {
		this.isOpenedCheckedByValueFromRMS = isOpenedCheckedByValueFromRMS;
	}

}

/*
 * Draws and drives the two-row bottom HUD: a row of power icons above a row of building icons,
 * plus a tower button after the buildings once the level allows it. All three groups share one
 * selectedIndex space: powers start at 0, buildings start at maxCol (4), and the tower sits at
 * maxCol * 2 - maxOtherButtonsCount. Painting, key navigation, touch hit-testing and itemClicked
 * all rely on that layout to agree on which slot is which. Keys move the selection only while
 * isActive is set, and a touch press selects and activates a slot that the matching release then
 * fires. Firing a power restarts its CoolDownHandler and queues a Power on the power listener,
 * while firing a building or tower checks free slots and coins, hands over to the camera and
 * switches the engine state. The listener setters, the help listener in particular, must be called
 * before the help checks and clicks run.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.model.CoolDownHandler;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.model.Power;
import com.garlevel.legendvszombies.model.PowerWithGreatDamageOnce;
import com.garlevel.legendvszombies.model.PowerWithGreatRangeArrows;
import com.garlevel.legendvszombies.model.PowerWithGreatRangeDamageFireBomb;
import com.garlevel.legendvszombies.model.PowerWithGreatRangeHealAll;
import com.garlevel.legendvszombies.model.PowerWithGreatRangeKillAllCurrent;
import com.garlevel.legendvszombies.model.PowerWithGreatRangeKillAllRunningFire;
import com.garlevel.legendvszombies.model.PowerWithRunningMotorCart;
import com.garlevel.legendvszombies.model.listeners.BuildingBlockListener;
import com.garlevel.legendvszombies.model.listeners.BuildingTowerListener;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.ui.camera.CutScanCameraLeft;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;
import com.garlevel.legendvszombies.ui.listeners.HelpListener;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import com.garlevel.legendvszombies.ui.listeners.UpperHudListener;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.Util;

import java.util.Vector;

/**
 * Implements BottomHudListener for a HUD with powers and buildings; the ally cooldown, engine and
 * building-tower hooks of that interface are left empty or return null here.
 */
public class BottomHud implements BottomHudListener {

  /**
   * Hero whose x position seeds the cut-scene camera in setCamera; it has no other use in this
   * class.
   */
  private Hero hRef = null;

  /**
   * Number of building icons carried this level; their selection indices run from maxCol to maxCol
   * + buildingColCount - 1.
   */
  private int buildingColCount;
  /**
   * Number of power icons carried; their indices run from 0 to powerColCount - 1, and it is also
   * the number of cooldown handlers created.
   */
  private int powerColCount;

  /**
   * Level maxima; maxBuildingColCount fixes where the tower region starts in keyPressedBottomHud,
   * powerDown and setSelectedIndexByAvailable, even when fewer buildings are carried.
   */
  private int maxBuildingColCount;
  private int maxPowerColCount;

  /**
   * Index offset between the rows: buildings begin at maxCol and maxCol * 2 is one past the last
   * tower index, so with 4 the tower sits at 7. The case labels in itemClicked are written for
   * these values.
   */
  private int maxCol = 4;

  /**
   * X at which the tower icon is drawn, refreshed on each paint; it stays 0 until the first paint
   * and is not updated when no buildings are carried.
   */
  private int towerX;

  /**
   * Slot under the keyboard or touch selection, in the shared index space.
   */
  private int selectedIndex;
  /**
   * True while the HUD holds focus; key handling and itemClicked do nothing without it.
   */
  private boolean isActive = false;
  /**
   * When set, paint draws a green frame around the whole HUD.
   */
  private boolean isKeyUsed = false;

  private int bottomPadding;
  private int bottomHudStartingX;
  private int hudPadding;
  /**
   * Screen y of the bottom edge of the building row.
   */
  private int bottomHudLowerY;
  /**
   * Top edge of the HUD area, used by the green frame, isInBottomHud and getBottomHudStartingY.
   */
  private int bottomHudUpperY;

  /**
   * One CoolDownHandler per power slot, in slot order, so elementAt(j) belongs to power icon j.
   */
  private Vector powerCoolDownVect;

  /**
   * Left inset of the green frame, half the bottom padding; the frame is inset by the same amount
   * on the right.
   */
  private int borderStartX;

  private BuildingBlockListener bBlockListener;
  private PowerListener powerAddListen;
  /**
   * Single camera object reused for every placement; setCamera reinitializes it before each lock.
   */
  private CutScanCameraLeft cutScanLeft = new CutScanCameraLeft();

  private UpperHudListener upperHudListen;

  private HelpListener helpListenr;

  /**
   * 0 or 1, set by otherButtonCount from the current level; 1 adds the tower button.
   */
  private int maxOtherButtonsCount;

  /**
   * Latch that lets powerHelpShown report true only once.
   */
  private boolean isNewCoolDownSet = false;

  public BottomHud(Hero hr) {
    this.hRef = hr;
    // The counts are copied once as ints, so later changes to these Constant values are not seen
    // by this instance.
    buildingColCount = Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL;
    powerColCount = Constant.TOTAL_POWER_CARRIED_PER_LEVEL;
    maxBuildingColCount = Constant.MAX_BUILDINGS_PER_LEVEL;
    maxPowerColCount = Constant.MAX_POWERS_PER_LEVEL;

    maxCol = 4;

    otherButtonCount();

    bottomPadding = Constant.HUD_BOTTOM_PADDING;
    bottomHudStartingX = bottomPadding;
    hudPadding = Constant.HUD_PADDING;

    bottomHudLowerY = Constant.SCREEN_HEIGHT - bottomPadding;
    // Two icon rows, one full padding between them and half a padding above: with a 480 px screen,
    // 10 bottom padding, 40 px icons and 8 padding this gives 480 - (10 + 80 + 8 + 4) = 378, which
    // is 4 px above the power row drawn at 382.
    bottomHudUpperY = Constant.SCREEN_HEIGHT - (bottomPadding + (Constant.ICON_BG_IMG.getHeight() << 1)
        + hudPadding + (hudPadding >> 1));

    powerCoolDownVect = new Vector(powerColCount);
    for (int i = 0; i < powerColCount; i++) {
      // Cooldown length comes from the per-type table indexed by the power type carried in slot i,
      // not by i itself.
      int coolDown = Constant.BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR[Constant.POWERS_TYPES_PER_LEVEL[i]];
      CoolDownHandler cd = new CoolDownHandler(coolDown);
      powerCoolDownVect.addElement(cd);
    }

    borderStartX = Constant.HUD_BOTTOM_PADDING >> 1;

  }

  @Override
  public int CountOfTotalButtons() {
    // The tower counts only when present, e.g. 3 powers + 3 buildings + 1 tower = 7.
    return powerColCount + buildingColCount + maxOtherButtonsCount;
  }

  public void otherButtonCount() {
    // The tower button appears once the level count reaches TOWER_OPENED_ON_LEVEL - 1; earlier
    // levels have none.
    if (Constant.CURRENT_LEVEL_COUNT < SpecificationArrays.TOWER_OPENED_ON_LEVEL - 1) {
      maxOtherButtonsCount = 0;
    } else {
      maxOtherButtonsCount = 1;
    }
  }

  @Override
  public void setEnginListenr(EnginListener enginListenr) {

  }

  @Override
  public void healCooldownHpsMadeLessForHelp() {

  }

  @Override
  public void towersetEffectShowFalse() {

  }

  @Override
  public void allAlliesCoolDownMadeLess() {

  }

  @Override
  public void updateBottomHud() {
    // Advances every power cooldown once per call; the paint overlay and isCoolDownCompleted read
    // the result.
    for (int i = 0; i < powerCoolDownVect.size(); i++) {
      CoolDownHandler cd = (CoolDownHandler) powerCoolDownVect.elementAt(i);
      cd.updateCoolDown();
    }
  }

  @Override
  public void alliceKeyHelpUpdated() {
    // Acts only while the first building slot is selected.
    if (selectedIndex == maxCol) {
      alliceHelpUpdateByKeyDown();
    }
  }

  @Override
  public void removeFromPowerCoolDownVect() {
    // Empties the cooldown list; painting a power icon, firing a power slot and checkOnePowerOpen
    // index into it by slot, so those paths need an entry for each power slot.
    powerCoolDownVect.removeAllElements();
  }

  public void updateCoolDownAfterHelpShown() {

    // Restores the first power's cooldown length to its table value, at most once, when
    // powerHelpShown reports the help case below.
    if (powerHelpShown()) {
      CoolDownHandler cd = (CoolDownHandler) powerCoolDownVect.elementAt(0);
      cd.setFPS(Constant.BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR[Constant.POWERS_TYPES_PER_LEVEL[0]]);
    }
  }

  public boolean powerHelpShown() {
    boolean result = true;
    // True only on level 1 with at least one power, while help 3 or 5 is current but not yet
    // shown, and only the first time: the call sets isNewCoolDownSet, so this check changes state
    // and later calls return false.
    if (!isNewCoolDownSet && this.powerColCount >= 1 && Constant.CURRENT_LEVEL_COUNT == 1
        && (helpListenr.getCurrentHelpId() == 3 || helpListenr.getCurrentHelpId() == 5)
        && !helpListenr.isIsHelpShown()) {
      isNewCoolDownSet = true;
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public void painBottomHud(Canvas g, Paint paintObject) {
    // Buildings on the bottom row come first, so _x ends just right of the last building, where
    // the tower is drawn.
    int _y = bottomHudLowerY - Constant.ICON_BG_IMG.getHeight();
    int _x = bottomHudStartingX;

    for (int i = maxCol; i < maxCol + buildingColCount; i++) {
      int index = i - maxCol;
      _x = paintIconLockUnlockBuilding(g, Constant.PLAYER_TYPES_ICONS_IMG_PER_LEVEL[index],
          Constant.PLAYERS_LOCK_TYPES_ICONS_IMG_PER_LEVEL[index], _x, _y, i, index, paintObject);
      // Remembers where the next icon, the tower, will go, for towerX().
      towerX = _x;
    }

    if (maxOtherButtonsCount != 0) {
      // Tower index is maxCol * 2 - maxOtherButtonsCount, 7 with the defaults.
      paintIconLockUnlockTowerDelete(g, Constant.TOWER_ICON_IMG, Constant.TOWER_LOCK_ICON_IMG, _x, _y, maxCol * 2
          - maxOtherButtonsCount, paintObject);
    }

    // Moves up one icon height plus a padding for the power row and restarts at the left edge.
    _y -= hudPadding + Constant.ICON_BG_IMG.getHeight();
    _x = bottomHudStartingX;
    for (int j = 0; j < powerColCount; j++) {
      _x = paintIconLockUnlockPower(g, Constant.POWER_TYPES_ICONS_IMG_PER_LEVEL[j],
          Constant.POWER_LOCK_TYPES_ICONS_IMG_PER_LEVEL[j], _x, _y, j, j, paintObject);
    }

    if (isKeyUsed) {
      _y = bottomHudUpperY;
      paintObject.setColor(0xff00ff00);
      // Frame runs from bottomHudUpperY down to half a padding above the screen bottom, since its
      // height is SCREEN_HEIGHT minus that margin and the top y.
      GraphicsUtil.drawRoundRect(borderStartX, _y, Constant.SCREEN_WIDTH - (borderStartX << 1),
          ((Constant.SCREEN_HEIGHT - (_y + ((hudPadding) >> 1)))), g, paintObject);
    }
  }

  /**
   * Draws one building icon, a lock overlay when coins collected fall short of its cost, the cost
   * label and the selection highlight, and returns the x for the next icon. A null icon draws the
   * plain background instead and advances by the background width.
   */
  public int paintIconLockUnlockBuilding(Canvas g, ImageLoadInfo img, ImageLoadInfo imgLk, int _x, int _y, int selectingIndx,
      int buildingIndex, Paint paintObject) {
    if (img != null) {
      // Cost is looked up by the building type carried in this slot.
      int coinsReqd = Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[buildingIndex]];
      GraphicsUtil.drawBitmap(g, img.getImage(), _x, _y, 0);
      if (coinsReqd > Constant.TOTAL_COINS_COLLECTED_OF_LEVEL) {
        GraphicsUtil.drawBitmap(g, imgLk.getImage(), _x, _y, 0);
      }
      if (coinsReqd != 0) {
        // Label is centred horizontally and sits BOTTOM_HUD_COINS_PADDING above the icon's bottom
        // edge; a building with cost 0 shows no label.
        Constant.NUMBER_GFONT.drawString(g, "*" + coinsReqd, _x
            + ((img.getWidth() - Constant.NUMBER_GFONT.getStringWidth("*" + coinsReqd)) >> 1), _y
            + (img.getHeight() - Constant.NUMBER_GFONT.getStringHeight("*" + coinsReqd))
            - Constant.BOTTOM_HUD_COINS_PADDING, 0, paintObject);
      }

      if (selectingIndx == selectedIndex && isActive) {
        // Highlight is centred on the background icon: a 48 px highlight over a 40 px icon is
        // drawn 4 px left and 4 px up.
        GraphicsUtil.drawBitmap(g, Constant.SELECT_ICON_IMG.getImage(), _x
            - ((Constant.SELECT_ICON_IMG.getWidth() - Constant.ICON_BG_IMG.getWidth()) >> 1), _y
            - ((Constant.SELECT_ICON_IMG.getHeight() - Constant.ICON_BG_IMG.getHeight()) >> 1), 0);

      }

      return _x + (img.getWidth() + hudPadding);
    } else {
      GraphicsUtil.drawBitmap(g, Constant.ICON_BG_IMG.getImage(), _x, _y, 0);

      if (selectingIndx == selectedIndex && isActive) {
        GraphicsUtil.drawBitmap(g, Constant.SELECT_ICON_IMG.getImage(), _x
            - ((Constant.SELECT_ICON_IMG.getWidth() - Constant.ICON_BG_IMG.getWidth()) >> 1), _y
            - ((Constant.SELECT_ICON_IMG.getHeight() - Constant.ICON_BG_IMG.getHeight()) >> 1), 0);

      }

      return _x + (Constant.ICON_BG_IMG.getWidth() + hudPadding);
    }
  }

  /**
   * Draws one power icon with its cooldown shown as a lock image clipped to the part still
   * cooling, then the highlight, and returns the next x.
   */
  public int paintIconLockUnlockPower(Canvas g, ImageLoadInfo img, ImageLoadInfo imgLk, int _x, int _y, int selectingIndx,
      int powerIndex, Paint paintObject) {
    if (img != null) {
      GraphicsUtil.drawBitmap(g, img.getImage(), _x, _y, 0);

      int heightSetCliped = 0;
      CoolDownHandler cd = (CoolDownHandler) powerCoolDownVect.elementAt(powerIndex);
      // With fps 0 the clip height stays 0, so no lock is drawn and the division below is skipped.
      if (cd.getFps() != 0) {
        // Covered height shrinks as the counter nears fps: a 40 px icon with counter 30 and fps
        // 120 gives 40 - 10 = 30 px of lock on top and 10 px of plain icon below.
        heightSetCliped = img.getHeight() - (int) ((img.getHeight() * cd.getCounter()) / (cd.getFps()));
      }
      // save and restore confine the clip to this lock image so later drawing is not clipped.
      g.save();
      g.clipRect(_x, _y, _x + img.getWidth(), _y + heightSetCliped);
      GraphicsUtil.drawBitmap(g, imgLk.getImage(), _x, _y, 0);
      g.restore();

      if (selectingIndx == selectedIndex && isActive) {
        GraphicsUtil.drawBitmap(g, Constant.SELECT_ICON_IMG.getImage(), _x
            - ((Constant.SELECT_ICON_IMG.getWidth() - Constant.ICON_BG_IMG.getWidth()) >> 1), _y
            - ((Constant.SELECT_ICON_IMG.getHeight() - Constant.ICON_BG_IMG.getHeight()) >> 1), 0);

      }

      return _x + (img.getWidth() + hudPadding);
    } else {
      GraphicsUtil.drawBitmap(g, Constant.ICON_BG_IMG.getImage(), _x, _y, 0);

      if (selectingIndx == selectedIndex && isActive) {
        GraphicsUtil.drawBitmap(g, Constant.SELECT_ICON_IMG.getImage(), _x
            - ((Constant.SELECT_ICON_IMG.getWidth() - Constant.ICON_BG_IMG.getWidth()) >> 1), _y
            - ((Constant.SELECT_ICON_IMG.getHeight() - Constant.ICON_BG_IMG.getHeight()) >> 1), 0);

      }

      return _x + (Constant.ICON_BG_IMG.getWidth() + hudPadding);
    }
  }

  /**
   * Same drawing as the building painter but priced by the fixed tower cost; it returns nothing
   * since no icon follows the tower.
   */
  public void paintIconLockUnlockTowerDelete(Canvas g, ImageLoadInfo img, ImageLoadInfo imgLk, int _x, int _y,
      int selectingIndx, Paint paintObject) {
    if (img != null) {
      int coinsReqd = Constant.BASIC_COINS_USED_PER_TOWER;
      GraphicsUtil.drawBitmap(g, img.getImage(), _x, _y, 0);
      if (coinsReqd > Constant.TOTAL_COINS_COLLECTED_OF_LEVEL) {
        GraphicsUtil.drawBitmap(g, imgLk.getImage(), _x, _y, 0);
      }

      if (coinsReqd != 0) {
        Constant.NUMBER_GFONT.drawString(g, "*" + coinsReqd, _x
            + ((img.getWidth() - Constant.NUMBER_GFONT.getStringWidth("*" + coinsReqd)) >> 1), _y
            + (img.getHeight() - Constant.NUMBER_GFONT.getStringHeight("*" + coinsReqd))
            - Constant.BOTTOM_HUD_COINS_PADDING, 0, paintObject);
      }
      if (selectingIndx == selectedIndex && isActive) {
        GraphicsUtil.drawBitmap(g, Constant.SELECT_ICON_IMG.getImage(), _x
            - ((Constant.SELECT_ICON_IMG.getWidth() - Constant.ICON_BG_IMG.getWidth()) >> 1), _y
            - ((Constant.SELECT_ICON_IMG.getHeight() - Constant.ICON_BG_IMG.getHeight()) >> 1), 0);

      }
    } else {
      GraphicsUtil.drawBitmap(g, Constant.ICON_BG_IMG.getImage(), _x, _y, 0);
      if (selectingIndx == selectedIndex && isActive) {
        GraphicsUtil.drawBitmap(g, Constant.SELECT_ICON_IMG.getImage(), _x
            - ((Constant.SELECT_ICON_IMG.getWidth() - Constant.ICON_BG_IMG.getWidth()) >> 1), _y
            - ((Constant.SELECT_ICON_IMG.getHeight() - Constant.ICON_BG_IMG.getHeight()) >> 1), 0);

      }
    }
  }

  /**
   * Finishes help 16 if it is on screen; each path in this class that leaves the HUD or fires an
   * item calls this.
   */
  public void unSetUpHelp() {
    if (helpListenr.isIsHelpShown()) {
      if (helpListenr.getCurrentHelpId() == 16) {
        helpListenr.setHelpShowingFinish();
      }
    }
  }

  @Override
  public void keyPressedBottomHud(int gameKey) {
    if (isActive) {

      // Fire acts on the current slot; other keys are routed by the index range the selection is
      // in, and a selection outside every range ignores them.
      if (Util.isFirePressed(gameKey)) {
        itemClicked(selectedIndex);
      } else {
        if (selectedIndex < powerColCount) {
          changeSelectedIndexForPower(gameKey);
        } else if (selectedIndex >= maxCol && selectedIndex < maxCol + buildingColCount) {
          changeSelectedIndexForBuilding(gameKey);
        } else if (selectedIndex >= maxCol + maxBuildingColCount && selectedIndex < maxCol * 2
            && maxOtherButtonsCount != 0) {
          changeSelectedIndexOthers(gameKey);
        }
      }
    }
  }

  /**
   * On level 2, moves help 7 on to help 8 while 7 is shown.
   */
  public void alliceHelpUpdateByKeyDown() {
    if (Constant.CURRENT_LEVEL_COUNT == 2) {
      if (helpListenr.getCurrentHelpId() == 7 && helpListenr.isIsHelpShown()) {
        helpListenr.setHelp(8);
      }
    }
  }

  /**
   * On level 4, finishes help 22 while it is shown.
   */
  public void towerHelpFinish() {
    if (Constant.CURRENT_LEVEL_COUNT == 4) {
      if (helpListenr.getCurrentHelpId() == 22 && helpListenr.isIsHelpShown()) {
        helpListenr.setHelpShowingFinish();
      }
    }
  }

  public void changeSelectedIndexForPower(int gameKey) {

    if (Util.isDownPressed(gameKey)) {
      powerDown();
    } else if (Util.isUpPressed(gameKey)) {
      // Up from the power row leaves the HUD: focus and the key frame are both dropped.
      unSetUpHelp();
      isKeyUsed = false;
      isActive = false;
      return;
    } else if (Util.isLeftPressed(gameKey)) {
      if (selectedIndex - 1 >= 0) {
        selectedIndex--;
      }
    } else if (Util.isRightPressed(gameKey)) {
      if (selectedIndex + 1 < powerColCount) {
        selectedIndex++;
      }
    }
  }

  /**
   * Drops straight down when a building exists in the same column, e.g. power 1 to building 5;
   * otherwise jumps to maxBuildingColCount + maxCol when a tower exists, else stays put.
   */
  public void powerDown() {
    if (selectedIndex + maxCol < buildingColCount + maxCol) {
      selectedIndex += maxCol;
    } else if (maxOtherButtonsCount != 0) {
      selectedIndex = maxBuildingColCount + maxCol;
    }
  }

  public void changeSelectedIndexForBuilding(int gameKey) {

    // Down is ignored on the bottom row.
    if (Util.isDownPressed(gameKey)) {
      return;
    } else if (Util.isUpPressed(gameKey)) {
      buildingUp();
    } else if (Util.isLeftPressed(gameKey)) {
      if (selectedIndex - 1 >= maxCol) {
        selectedIndex--;
      }
    } else if (Util.isRightPressed(gameKey)) {
      if (selectedIndex + 1 < maxCol + buildingColCount) {
        selectedIndex++;
      } else if (selectedIndex + 1 == maxCol + buildingColCount && maxOtherButtonsCount != 0) {
        selectedIndex = maxCol * 2 - maxOtherButtonsCount;
      }
    }
  }

  /**
   * Moves up by the row offset, or to the last power when the column above has none, e.g. building
   * 6 with two powers lands on power 1; with no powers, up leaves the HUD.
   */
  public void buildingUp() {
    if (powerColCount != 0) {
      if (selectedIndex - maxCol < powerColCount) {
        selectedIndex -= maxCol;
      } else {
        selectedIndex = powerColCount - 1;
      }
    } else {
      unSetUpHelp();

      isKeyUsed = false;
      isActive = false;
      return;
    }

  }

  public void changeSelectedIndexOthers(int gameKey) {

    if (Util.isDownPressed(gameKey)) {
      return;
    } else if (Util.isUpPressed(gameKey)) {
      otherUp();
    } else if (Util.isLeftPressed(gameKey)) {
      if (selectedIndex - 1 >= maxCol * 2 - maxOtherButtonsCount) {
        selectedIndex--;
      } else if (selectedIndex - 1 == maxCol * 2 - maxOtherButtonsCount - 1) {
        selectedIndex = buildingColCount - 1 + maxCol;
      }
    } else if (Util.isRightPressed(gameKey)) {
      if (selectedIndex + 1 < maxCol * 2) {
        selectedIndex++;
      }
    }
  }

  public void otherUp() {
    if (powerColCount != 0) {
      // With every building slot carried only the row offset is subtracted; otherwise the
      // uncarried slots are subtracted too, e.g. index 7 with 3 max and 2 carried gives 7 - 1 - 4
      // = 2, clamped to the last power.
      if (buildingColCount == maxBuildingColCount) {
        if (selectedIndex - maxCol < powerColCount) {
          selectedIndex -= maxCol;
        } else {
          selectedIndex = powerColCount - 1;
        }
      } else {
        int targetIndex = selectedIndex - (maxBuildingColCount - buildingColCount) - maxCol;
        if (targetIndex < powerColCount) {
          selectedIndex = targetIndex;
        } else {
          selectedIndex = powerColCount - 1;
        }
      }
    } else {
      unSetUpHelp();
      isKeyUsed = false;
      isActive = false;
      return;
    }
  }

  // Not part of BottomHudListener.
  public void keyRepeatedBottomHud(int gameKey) {

  }

  /** This HUD has no unlock effects to play during the help. */
  @Override
  public void updateOnlyEffectAtHelpPowerAllies() {
  }

  @Override
  public int getIconWidth() {
    // Background icon size is the cell size used for hit-testing and help positions.
    return Constant.ICON_BG_IMG.getWidth();
  }

  @Override
  public int getIconHeight() {
    return Constant.ICON_BG_IMG.getHeight();
  }

  @Override
  public void keyReleasedBottomHud(int gameKey) {

  }

  @Override
  public boolean handlePointerPressedBHud(int x, int y) {
    // Tests buildings, then the tower, then powers on the same layout as painting; the first hit
    // selects and activates that slot and returns true.
    int _y = bottomHudLowerY - Constant.ICON_BG_IMG.getHeight();
    int _x = bottomHudStartingX;

    for (int i = maxCol; i < maxCol + buildingColCount; i++) {
      int index = i - maxCol;
      // Tap area starts half a padding left of and above the icon and spans icon plus padding, so
      // it reaches half a padding past each edge.
      if (checkClickedSetSelectIndex(Constant.PLAYER_TYPES_ICONS_IMG_PER_LEVEL[index], _x - (hudPadding >> 1), _y
          - (hudPadding >> 1), x, y, i)) {
        return true;
      } else {
        // Steps by the background width, while painting steps by the icon's own width when it has
        // one.
        _x += Constant.ICON_BG_IMG.getWidth() + hudPadding;
      }

    }

    // The tower test runs only when a tower button exists; a tower hit returns true without
    // testing powers.
    if (maxOtherButtonsCount == 0
        || !checkClickedSetSelectIndex(Constant.TOWER_ICON_IMG, _x - (hudPadding >> 1), _y - (hudPadding >> 1), x,
            y, maxCol * 2 - maxOtherButtonsCount)) {

      _y -= hudPadding + Constant.ICON_BG_IMG.getHeight();
      _x = bottomHudStartingX;

      for (int j = 0; j < powerColCount; j++) {
        if (checkClickedSetSelectIndex(Constant.POWER_TYPES_ICONS_IMG_PER_LEVEL[j], _x - (hudPadding >> 1), _y
            - (hudPadding >> 1), x, y, j)) {
          return true;

        } else {
          _x += Constant.ICON_BG_IMG.getWidth() + hudPadding;
        }
      }
      return false;
    } else {
      return true;
    }

  }

  /**
   * Uses the icon's size when present, else the background size; a hit both activates the HUD and
   * moves the selection, which the release handler relies on.
   */
  public boolean checkClickedSetSelectIndex(ImageLoadInfo img, int startX, int startY, int x, int y, int selectedIndx) {
    if (img != null) {
      if (Util.isInRect(startX, startY, img.getWidth() + hudPadding, img.getHeight() + hudPadding, x, y)) {
        isActive = true;
        selectedIndex = selectedIndx;
        return true;
      }
    } else {
      if (Util.isInRect(startX, startY, Constant.ICON_BG_IMG.getWidth() + hudPadding, Constant.ICON_BG_IMG.getHeight()
          + hudPadding, x, y)) {
        isActive = true;
        selectedIndex = selectedIndx;
        return true;
      }
    }
    return false;
  }

  @Override
  public void handlePointerReleasedBHud(int x, int y) {
    // Walks the same layout as the press handler and fires a slot only when the release lands on
    // the slot the press selected.
    int _y = bottomHudLowerY - Constant.ICON_BG_IMG.getHeight();
    int _x = bottomHudStartingX;

    for (int i = maxCol; i < maxCol + buildingColCount; i++) {
      int index = i - maxCol;
      callItemClicked(Constant.PLAYER_TYPES_ICONS_IMG_PER_LEVEL[index], _x - (hudPadding >> 1), _y
          - (hudPadding >> 1), x, y, i);
      _x += Constant.ICON_BG_IMG.getWidth() + hudPadding;

    }

    if (maxOtherButtonsCount != 0) {
      callItemClicked(Constant.TOWER_ICON_IMG, _x - (hudPadding >> 1), _y - (hudPadding >> 1), x, y, maxCol * 2
          - maxOtherButtonsCount);
    }

    _y -= hudPadding + Constant.ICON_BG_IMG.getHeight();
    _x = bottomHudStartingX;

    for (int j = 0; j < powerColCount; j++) {
      callItemClicked(Constant.POWER_TYPES_ICONS_IMG_PER_LEVEL[j], _x - (hudPadding >> 1), _y - (hudPadding >> 1), x,
          y, j);
      _x += Constant.ICON_BG_IMG.getWidth() + hudPadding;
    }

  }

  public void callItemClicked(ImageLoadInfo img, int startX, int startY, int x, int y, int seleIndx) {

    // Requires the press to have selected this slot and the icon to be non-null, so releasing over
    // a different icon fires nothing.
    if (selectedIndex == seleIndx && img != null
        && Util.isInRect(startX, startY, img.getWidth() + hudPadding, img.getHeight() + hudPadding, x, y)) {
      itemClicked(selectedIndex);
      // itemClicked already drops focus on success; this also drops it when the click was refused,
      // e.g. for lack of coins.
      isActive = false;
    }

  }

  @Override
  public void handlePointerDraggedBHud(int x, int y) {

  }

  @Override
  public boolean isIsActive() {
    return isActive;
  }

  @Override
  public void setIsActive(boolean isActive) {

    if (isActive) {
      // Picks a default slot before focus is set.
      setSelectedIndexByAvailable();
    }
    this.isActive = isActive;
  }

  /**
   * Prefers the first power, then the first building, then the first tower-region index.
   */
  public void setSelectedIndexByAvailable() {
    if (powerColCount > 0) {
      selectedIndex = 0;
    } else if (powerColCount == 0 && buildingColCount > 0) {
      selectedIndex = maxCol;
    } else if (powerColCount == 0 && buildingColCount == 0) {
      selectedIndex = maxCol + maxBuildingColCount;
    }

  }

  public boolean isInBottomHud(int x, int y) {

    // Full-width band from bottomHudUpperY to the screen bottom.
    return com.garlevel.miniframework.Util.isInRect(0, bottomHudUpperY, Constant.SCREEN_WIDTH,
        Constant.SCREEN_HEIGHT - bottomHudUpperY, x, y);
  }

  @Override
  public int getBottomHudStartingY() {
    return bottomHudUpperY;
  }

  public int getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public int getBuildingIndex() {
    // Meaningful only while a building is selected; a power selection gives a negative value.
    return selectedIndex - maxCol;
  }

  public boolean powerHelpCheckCondi() {
    return this.powerColCount >= 1;
  }

  @Override
  public boolean alliceHelpCheckCondi() {
    return this.buildingColCount >= 1;
  }

  @Override
  public int healPowerUpX() {
    // No heal target here; -1 matches the value the other position getters use when their slot is
    // absent.
    return -1;
  }

  @Override
  public int healPowerUpY() {
    return -1;
  }

  public void checkFirstPowerUsed() {
    // Finishes help 3 or 5 while shown, provided at least one power is carried.
    if (powerHelpCheckCondi()
        && (helpListenr.getCurrentHelpId() == 3 || helpListenr.getCurrentHelpId() == 5)
        && helpListenr.isIsHelpShown()) {
      helpListenr.setHelpShowingFinish();
      return;
    }
  }

  public void checkUpKeyUsedForPowerHelp() {
    if (powerHelpCheckCondi()) {
      if (helpListenr.getCurrentHelpId() == 5 && helpListenr.isIsHelpShown()) {
        helpListenr.setHelpShowingFinish();
        return;
      }
    }
  }

  public void checkUpKeyUsedForAlliceHelp() {
    if (alliceHelpCheckCondi()) {
      if (helpListenr.getCurrentHelpId() == 8 && helpListenr.isIsHelpShown()) {
        helpListenr.setHelpShowingFinish();
        return;
      }
    }
  }

  public void checkFirstAlliceUsed() {
    // Finishes help 6 or 8 while shown and opens the next help: 15 on touch devices, 13 otherwise.
    if (alliceHelpCheckCondi()
        && (helpListenr.getCurrentHelpId() == 6 || helpListenr.getCurrentHelpId() == 8)
        && helpListenr.isIsHelpShown()) {
      helpListenr.setHelpShowingFinish();

      if (LegendVsZombiesCanvas.isTouchDevice) {
        helpListenr.setHelp(15);
      } else {
        helpListenr.setHelp(13);
      }
      return;
    }
  }

  public void itemClicked(int index) {
    if (isActive) {
      switch (index) {
      // Power slots fire only once their cooldown is complete; setting the counter to 0 restarts
      // the cooldown and the full lock overlay, then a Power of the slot's type is queued. These
      // cases fall through to case 3's break, and a power still cooling does nothing.
      case 0:
      case 1:
      case 2:
        CoolDownHandler cd = (CoolDownHandler) powerCoolDownVect.elementAt(index);
        if (cd.isCoolDownCompleted()) {
          checkFirstPowerUsed();
          unSetUpHelp();
          isKeyUsed = false;
          isActive = false;

          cd.setCounter(0);
          addPowerToVect(Constant.POWERS_TYPES_PER_LEVEL[index], index);
        }
      case 3:
        break;
      case 4:
      case 5:
      case 6:
        // Cost comes from the building type carried in slot index - maxCol.
        int coinsReqd = Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[index - maxCol]];
        // Placement needs a free building slot and enough coins; otherwise only the upper HUD
        // blink counter is reset.
        if (!this.bBlockListener.isAllSlotsUsed() && coinsReqd <= Constant.TOTAL_COINS_COLLECTED_OF_LEVEL) {
          checkFirstAlliceUsed();
          unSetUpHelp();
          this.bBlockListener.resetNextEmptyIndex();
          isActive = false;
          isKeyUsed = false;
          // Camera lock, border image and engine state 24 follow in this order; the border choice
          // reads selectedIndex, which both callers pass as index.
          setCamera();
          bBlockListener.setBoarderImage(checkBuildingOrTowerBoarder());
          LegendVsZombiesEngin.setIngameState(24);
        } else {
          upperHudListen.resetBlinkCounter();
        }
        break;
      case 7:
        // tower button
        int coinsReqdT = Constant.BASIC_COINS_USED_PER_TOWER;
        if (!this.bBlockListener.isAllSlotsUsed() && coinsReqdT <= Constant.TOTAL_COINS_COLLECTED_OF_LEVEL) {
          unSetUpHelp();
          this.bBlockListener.resetNextEmptyIndex();
          isActive = false;
          isKeyUsed = false;
          setCamera();
          bBlockListener.setBoarderImage(checkBuildingOrTowerBoarder());
          LegendVsZombiesEngin.setIngameState(24);
        } else {
          upperHudListen.resetBlinkCounter();
        }
        break;
      }
    }

  }

  @Override
  public void setBBlockListener(BuildingBlockListener blistenr) {
    bBlockListener = blistenr;
  }

  @Override
  public void setPowerAddListener(PowerListener pListn) {
    this.powerAddListen = pListn;
  }

  @Override
  public boolean checkBuildingOrTowerSelected() {
    // True only for carried building slots; the tower and powers give false.
    return (selectedIndex >= maxCol && selectedIndex < maxCol + buildingColCount);
  }

  public int checkBuildingOrTowerBoarder() {
    // 1 for a building slot, 2 for the tower
    return (selectedIndex >= maxCol && selectedIndex < maxCol + buildingColCount) ? 1 : 2;
  }

  public void setCamera() {
    // Restarts the shared camera object from the hero's x and makes the global camera follow it.
    cutScanLeft.initCutScanLeft(hRef.getX());
    Constant.CAMERA.lockObject(this.cutScanLeft);
  }

  public void addPowerToVect(int type, int indx) {

    Power p = initPower(type, indx);

    // A type initPower does not handle yields null and adds nothing.
    if (p != null) {
      powerAddListen.getPowerVect().addElement(p);
    }

  }

  public Power initPower(int type, int indx) {

    Power p = null;
    // Maps power type to its class and initializes it with the effect group of slot indx; types 0
    // and 1 share one class but keep their own type id, and types outside 0 to 7 return null.
    switch (type) {
    case 0:

      p = new PowerWithGreatDamageOnce();
      p.initPower(type, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indx]);

      break;
    case 1:

      p = new PowerWithGreatDamageOnce();
      p.initPower(type, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indx]);

      break;
    case 2:

      p = new PowerWithGreatRangeHealAll();
      p.initPower(type, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indx]);

      break;
    case 3:

      p = new PowerWithGreatRangeKillAllRunningFire();
      p.initPower(type, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indx]);

      break;
    case 4:

      p = new PowerWithGreatRangeArrows();
      p.initPower(type, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indx]);

      break;
    case 5:

      p = new PowerWithRunningMotorCart();
      p.initPower(type, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indx]);

      break;
    case 6:

      p = new PowerWithGreatRangeKillAllCurrent();
      p.initPower(type, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indx]);

      break;

    case 7:

      p = new PowerWithGreatRangeDamageFireBomb();
      p.initPower(type, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indx]);

      break;

    }
    return p;
  }

  @Override
  public boolean checkOneAlliceOpen() {
    boolean result = false;

    if (alliceHelpCheckCondi()) {
      // Checks only the first building slot's cost against the coins collected.
      int coinsReqdAli = Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[0]];
      if (coinsReqdAli <= Constant.TOTAL_COINS_COLLECTED_OF_LEVEL) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public boolean checkOnePowerOpen() {
    boolean result = false;

    if (powerHelpCheckCondi()) {
      // Looks only at the first power's cooldown.
      CoolDownHandler cd = (CoolDownHandler) powerCoolDownVect.elementAt(0);
      if (cd.isCoolDownCompleted()) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public boolean checkTowerOpen() {
    return Constant.BASIC_COINS_USED_PER_TOWER <= Constant.TOTAL_COINS_COLLECTED_OF_LEVEL;
  }

  @Override
  public int firstPowerUpX() {
    // Right edge of the first power icon, or -1 when no power is carried.
    return (powerHelpCheckCondi()) ? bottomHudStartingX + (Constant.ICON_BG_IMG.getWidth()) : -1;
  }

  @Override
  public int firstPowerUpY() {
    // Top of the power row: lowerY minus two icon heights and one padding, matching the paint
    // offsets.
    return (powerHelpCheckCondi()) ? bottomHudLowerY - ((Constant.ICON_BG_IMG.getHeight()) << 1) - (hudPadding)
        : -1;
  }

  @Override
  public int firstAlliceX() {
    return (alliceHelpCheckCondi()) ? bottomHudStartingX + (Constant.ICON_BG_IMG.getWidth()) : -1;
  }

  @Override
  public int firstAlliceY() {
    // Top of the building row, or -1 when no building is carried.
    return (alliceHelpCheckCondi()) ? bottomHudLowerY - (Constant.ICON_BG_IMG.getHeight()) : -1;
  }

  @Override
  public int towerX() {
    // Right edge of the tower icon, based on the x stored by the last paint.
    return towerX + (Constant.ICON_BG_IMG.getWidth());
  }

  @Override
  public int towerY() {
    return bottomHudLowerY - (Constant.ICON_BG_IMG.getHeight());
  }

  public int getBorderStartX() {
    return borderStartX;
  }

  public boolean isIsKeyUsed() {
    return isKeyUsed;
  }

  @Override
  public void setIsKeyUsed(boolean isKeyUsed) {
    this.isKeyUsed = isKeyUsed;
  }

  public UpperHudListener getUpperHudListen() {
    return upperHudListen;
  }

  @Override
  public void setUpperHudListen(UpperHudListener upperHudListen) {
    this.upperHudListen = upperHudListen;
  }

  public HelpListener getHelpListenr() {
    return helpListenr;
  }

  @Override
  public void setHelpListenr(HelpListener helpListenr) {
    this.helpListenr = helpListenr;
  }

  @Override
  public Vector getAlliesCoolDownVect() {
    // No ally cooldown list exists in this HUD, so callers get null.
    return null;
  }

  @Override
  public void removeFromAlliesCoolDownVect() {

  }

  @Override
  public Vector getPowerCoolDownVect() {
    return powerCoolDownVect;
  }

  @Override
  public void setBuildingTowerListenr(BuildingTowerListener buildingTowerListenr) {

  }

}

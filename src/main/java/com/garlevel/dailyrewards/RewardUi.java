/*
 * Builds and runs the daily-rewards screen. loadRewardUiContainers must run first. It loads the
 * reward box image and fills shared resource slots. It then builds the container from the
 * dailyrewards1.menuex file, localizes its text, highlights today's box from
 * Constant.CURRENT_DAY_COUNT and realigns it. Painting and the key and pointer handlers then all
 * go to that container. The container reports events to event(), where the collect button frees
 * the images and container, restores banner ads, adds the day's gems and sets the game state to 0.
 */
package com.garlevel.dailyrewards;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.ui.GameMenu;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundController;

public class RewardUi implements EventManager {

    /**
     * Null until loadRewardUiContainers runs; every paint and input method dereferences it.
     */
    private ScrollableContainer containr;
    // Control ids of the reward boxes for days 1 to 6
    public int[] customControlId = {23, 24, 25, 26, 27, 28};

    public void loadRewardUiContainers() throws Exception {
        loadReqdImages();
        // The slots are filled before the container is built from the menu file and cleared once
        // it is built, so they serve only this load.
        ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);
        ResourceManager.getInstance().setImageResource(0, Constant.UPGRADE_BUTTON_IMG.getImage());
        ResourceManager.getInstance().setImageResource(1, Constant.UPGRADE_SELECTION_BUTTON_IMG.getImage());
        ResourceManager.getInstance().setImageResource(2, Constant.BIG_CORNER_1_IMG.getImage());
        ResourceManager.getInstance().setImageResource(3, Constant.BIG_CORNER_2_IMG.getImage());
        ResourceManager.getInstance().setImageResource(4, Constant.BIG_CORNER_3_IMG.getImage());
        ResourceManager.getInstance().setImageResource(5, Constant.BIG_CORNER_4_IMG.getImage());
        CornersPNGBox cornersPNGBox = new CornersPNGBox(
                ResourceManager.getInstance().getImageResource(2),
                ResourceManager.getInstance().getImageResource(3),
                ResourceManager.getInstance().getImageResource(4),
                0,
                ResourceManager.getInstance().getImageResource(5));

        ResourceManager.getInstance().setPNGBoxResource(0, cornersPNGBox);

        String containerName = "/dailyrewards1.menuex";
        containr = Util.loadContainer(GTantra.getFileByteData(containerName, LegendVsZombiesMidlet.getInstance()),
                360,
                640, Constant.SCREEN_WIDTH,
                Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);
        containr.setEventManager(this);

        ResourceManager.getInstance().clear();
        localizeRewardUi();
        // A count of -1 leaves every box plain. Counts above 5 all highlight the sixth box, and
        // the others highlight the matching box; for example, day 3 picks customControlId[2],
        // control 25.
        if (Constant.CURRENT_DAY_COUNT != -1) {
            if (Constant.CURRENT_DAY_COUNT > 5) {
                Rewards rewards6 = (Rewards) Util.findControl(containr, customControlId[5]);
                rewards6.setShowEffect(true);
            } else {
                Rewards r = (Rewards) Util.findControl(containr, customControlId[Constant.CURRENT_DAY_COUNT - 1]);
                r.setShowEffect(true);
            }
        }
        Util.reallignContainer(containr);
    }

    /**
     * Each row of DAILY_REWARDS_MENU_TEXT_ID_ARR holds a control id, a text id and a kind: 1 means
     * a single-line TextControl, anything else a MultilineTextControl. Row 0 gets palette 13 and
     * every other row palette 3. Only a single-line row 0 also turns off setUseFontHeight.
     */
    public void localizeRewardUi() {
        for (int i = 0; i < Constant.DAILY_REWARDS_MENU_TEXT_ID_ARR.length; i++) {
            if (Constant.DAILY_REWARDS_MENU_TEXT_ID_ARR[i][2] == 1) {
                TextControl control = (TextControl) Util.findControl(containr, Constant.DAILY_REWARDS_MENU_TEXT_ID_ARR[i][0]);
                control.setText(LocalizationManager.getStringFromTextVector(Constant.DAILY_REWARDS_MENU_TEXT_ID_ARR[i][1]));
                if (i != 0)
                    control.setPallate(3);
                else {
                    control.setPallate(13);
                    control.setUseFontHeight(false);
                }
            } else {
                MultilineTextControl control = (MultilineTextControl) Util.findControl(containr, Constant.DAILY_REWARDS_MENU_TEXT_ID_ARR[i][0]);
                control.setText(LocalizationManager.getStringFromTextVector(Constant.DAILY_REWARDS_MENU_TEXT_ID_ARR[i][1]));
                if (i != 0)
                    control.setPallate(3);
                else {
                    control.setPallate(13);
                }
            }
        }
    }


    /**
     * Does nothing before the container is loaded.
     */
    public void cleanUp() {
        if (containr != null)
            containr.cleanup();
    }

    /**
     * Alpha is set to 255 before drawing so the container draws fully opaque, and again afterwards
     * so the shared Paint is left opaque for the next caller.
     */
    public void paintRewardUi(Canvas canvas, Paint paint) {
        paint.setAlpha(1 * 255);
        containr.paintUI(canvas, paint);
        paint.setAlpha(1 * 255);
    }

    /**
     * Called at the start of loadRewardUiContainers and paired with unloadReqdImages when the
     * reward is collected.
     */
    public void loadReqdImages() {
        Constant.REWARD_BOX_IMG.loadImage();
    }

    public void unloadReqdImages() {
        Constant.REWARD_BOX_IMG.clear();
    }

    @Override
    public void event(Event evt) {
        // 4: button released
        if (evt.getEventId() == 4) {
            System.out.println("main menu::::::::::::::::::::::::::::::::::::event.getSource().getId(): " + evt.getSource().getId());
            Util.prepareDisplay(containr);
            switch (evt.getSource().getId()) {
                // collect button
                case 22:
                    // The images and container are released before the gems are added, and the
                    // game state is set to 0 only after addGems has saved the reward.
                    unloadReqdImages();
                    cleanUp();
                    SoundController.playButttonSelectionSound();
                    GameActivity.getInstance().setAdMobCenterBottom();
                    GameActivity.getInstance();
                    GameActivity.enableAdvertise();
                    addGems();
                    GameMenu.setGameState(0);
                    break;
            }
        }
    }

    /**
     * Days 1 to 5 add REWARDS_PER_DAY[day - 1], and every day past 5 adds REWARDS_PER_DAY[5]; -1
     * or 0 adds nothing. For example, day 2 adds REWARDS_PER_DAY[1] and day 9 adds
     * REWARDS_PER_DAY[5]. The two branches never both run.
     */
    public void addGems() {

        if (Constant.CURRENT_DAY_COUNT == 1 || Constant.CURRENT_DAY_COUNT == 2 || Constant.CURRENT_DAY_COUNT == 3 || Constant.CURRENT_DAY_COUNT == 4 || Constant.CURRENT_DAY_COUNT == 5) {
            // getGemsActualByAdd builds the new stored total and getOriginal converts it back for
            // analytics. saveAll persists the total before the analytics call.
            SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualByAdd(SpecificationArrays.GEMS_COLLECTED, SpecificationArrays.REWARDS_PER_DAY[Constant.CURRENT_DAY_COUNT - 1]);
            LegendVsZombiesMidlet.getInstance().saveAll();
            // Analytics receives the level as CURRENT_LEVEL_COUNT + 1, the amount added and the
            // new total.
            Analytics.source_Gems("Source Gems", Constant.CURRENT_LEVEL_COUNT + 1, SpecificationArrays.REWARDS_PER_DAY[Constant.CURRENT_DAY_COUNT - 1],
                    Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "DAILY_REWARD");
        }

        if (Constant.CURRENT_DAY_COUNT > 5) {
            SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualByAdd(SpecificationArrays.GEMS_COLLECTED, SpecificationArrays.REWARDS_PER_DAY[5]);
            LegendVsZombiesMidlet.getInstance().saveAll();
            Analytics.source_Gems("Source Gems", Constant.CURRENT_LEVEL_COUNT + 1, SpecificationArrays.REWARDS_PER_DAY[5], Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "DAILY_REWARD");
        }

    }

    /**
     * The key and pointer handlers pass input straight to the container, whose controls report
     * back to event() through setEventManager.
     */
    public void keyPressRewardUi(int keyCode, int type) {
        containr.keyPressed(keyCode, type);
    }

    public void keyReleaseRewardUi(int keyCode, int type) {
        containr.keyReleased(keyCode, type);
    }

    public void keyRepeatedRewardUi(int keyCode, int type) {
        containr.keyRepeated(keyCode, type);
    }

    public void pointerPressRewardUi(int x, int y) {

        containr.pointerPressed(x, y);
    }

    public void pointerReleaseRewardUi(int x, int y) {

        containr.pointerReleased(x, y);
    }

    public void pointerDraggedRewardUi(int x, int y) {
        containr.pointerDragged(x, y);
    }
}

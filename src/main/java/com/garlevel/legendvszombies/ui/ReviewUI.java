/*
 * Runs the revive popup: it loads a menu layout from a resource file, localizes and fills its
 * controls, draws it over a filled screen with a coin box, and forwards input to both. Taps come
 * back through event, which declines the revive, spends gems to revive (or opens the shop when
 * gems fall short), or opens the offer wall. loadRevievContainers must run before the other
 * methods, since they read containr. initReviev sets the gem price before the popup is shown.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundController;

public class ReviewUI implements EventManager {

    /**
     * Root of the loaded layout. It is null until loadRevievContainers runs; paintBg and
     * cleanupContainer check for this, but the other methods do not.
     */
    private ScrollableContainer containr;
    private ScrollableContainer bgContainer;
    private CornersPNGBox       box;
    /**
     * Extra width added to the background box, split evenly between both sides in paintBg.
     */
    private int                 bgAdditionalPadding;
    /**
     * Gem cost of the current revive. initReviev sets it; it is shown in the popup and subtracted
     * when the player confirms.
     */
    private int                 gems;
    private boolean             isVideoOpened = false;

    private CoinBoxWithoutMark  cBox;

    public ReviewUI() {
        cBox = new CoinBoxWithoutMark();
    }

    public void loadRevievContainers() throws Exception {

        // The layout file refers to the font, images and PNG box by these slot numbers. They must
        // be registered before Util.loadContainer and are cleared once loading is done.
        ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);
        ResourceManager.getInstance().setImageResource(0, Constant.BUTTON2_IMG.getImage());
        ResourceManager.getInstance().setImageResource(1, Constant.BUTTON2_SELECTION_IMG.getImage());
        ResourceManager.getInstance().setImageResource(2, Constant.NO_ICON_IMG.getImage());
        ResourceManager.getInstance().setImageResource(3, Constant.YES_ICON_IMG.getImage());
        ResourceManager.getInstance().setImageResource(4, Constant.GEMS_IMG.getImage());
        ResourceManager.getInstance().setImageResource(5, Constant.BIG_CORNER_1_IMG.getImage());
        ResourceManager.getInstance().setImageResource(6, Constant.BIG_CORNER_2_IMG.getImage());
        ResourceManager.getInstance().setImageResource(7, Constant.BIG_CORNER_3_IMG.getImage());
        ResourceManager.getInstance().setImageResource(8, Constant.BIG_CORNER_4_IMG.getImage());
        ResourceManager.getInstance().setImageResource(9, Constant.VIDEO_BUTTON.getImage());

        box = new CornersPNGBox(ResourceManager.getInstance().getImageResource(5),
                ResourceManager.getInstance().getImageResource(6), ResourceManager.getInstance().getImageResource(7), 0x0,
                ResourceManager.getInstance().getImageResource(8));
        ResourceManager.getInstance().setPNGBoxResource(0, box);

        containr = Util.loadContainer(GTantra.getFileByteData("/reviev_popup.menuex", LegendVsZombiesMidlet.getInstance()), 240, 320, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT,
                LegendVsZombiesCanvas.isTouchDevice);
        containr.setEventManager(this);
        ResourceManager.getInstance().clear();

        // Control 1 is the container whose bounds the corner box is drawn around.
        bgContainer = (ScrollableContainer) Util.findControl(containr, 1);

        localizeOther();
        cBox.initCoinBox(0, 0, true);

    }

    public void paintBg(Canvas canvas, Paint paint) {
        if (containr != null) {
            // The box is widened by the padding and shifted left by half of it, so it stays
            // centered: a padding of 20 starts it 10 pixels further left and makes it 20 wider.
            box.paint(canvas, Util.getActualX(bgContainer) - (bgAdditionalPadding >> 1), Util.getActualY(bgContainer), bgContainer.getWidth() + bgAdditionalPadding, bgContainer.getHeight(),
                    paint);
        }
    }

    public void localizeOther() {

        TextControl textControl = (TextControl) Util.findControl(containr, 2);
        textControl.setText(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(129));
        textControl.setPallate(12);

        TextControl textControl1 = (TextControl) Util.findControl(containr, 7);
        if ((Resources.getResDirectory() == "lres") && LocalizationManager.getInstance().getLanguageSelected() == 3) {
            textControl1.setText(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(155) + "\n" + Constant.LOCALIZATION_MANAGER.getStringFromTextVector(156));
        } else {
            textControl1.setText(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(130) + "   ");
        }
        textControl1.setPallate(0);

        ScrollableContainer textContainer = (ScrollableContainer) Util.findControl(containr, 4);
        textContainer.setTopInBound(Constant.TITLE_PADDING_REVIVE_TOP);
        textContainer.setBottomInBound(Constant.TITLE_PADDING_REVIVE_BOTTOM);
        // Realigning after the text and inset changes makes the layout recompute positions for the
        // new sizes.
        Util.reallignContainer(containr);

    }

    public void initReviev(int gems) {
        this.gems = gems;
        // Restarts the tired hero animation each time the popup is set up, so it plays from the
        // start.
        EffectAnimControl effectAnimControl = (EffectAnimControl) Util.findControl(containr, 3);
        effectAnimControl.init(true, Constant.HERO_TIRED_ANIM_ID, 1, Constant.HERO_GT);
        effectAnimControl.reset();

        TextControl textControl1 = (TextControl) Util.findControl(containr, 9);
        // Shows the price as "=" followed by the count, for example "=5" for 5 gems.
        textControl1.setText("=" + this.gems);

        textControl1.setUseFontHeight(false);
        Util.reallignContainer(containr);
    }

    public void paintRevievMenu(Canvas canvas, Paint paint) {
        paint.setColor(-1442840576);
        // Fills the whole screen with a fixed color before the popup is drawn on top. Alpha is
        // then reset to 255 so the popup does not inherit the fill's alpha.
        GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, canvas, paint);

        paint.setAlpha(255);
        paintBg(canvas, paint);
        containr.paintUI(canvas, paint);
        paint.setAlpha(255);
        cBox.paintCoin(canvas, paint);
    }

    @Override
    public void event(Event event) {
        // Only event id 4 is handled, and the source control's id picks the action.
        if (event.getEventId() == 4) {

            System.out.println("main menu::::::::::::::::::::::::::::::::::::event.getSource().getId(): " + event.getSource().getId());
            Util.prepareDisplay(containr);
            switch (event.getSource().getId()) {
                case 16:
                    // Control 16 declines the revive.
                    LegendVsZombiesEngin.getInstance().notRevive();

                    break;
                case 17:
                    // Control 17 logs the retry first, then checks whether the player has enough
                    // gems for the revive.
                    Analytics.retry(Constant.CURRENT_LEVEL_COUNT + 1);
                    if (LegendVsZombiesEngin.getInstance().checkGemsForRevive()) {
                        // Gems are deducted through the currency helper and saved at once. The
                        // spend is then logged with the balance from getOriginal, and only after
                        // that is the revive condition checked.
                        SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualBySub(SpecificationArrays.GEMS_COLLECTED, gems);
                        LegendVsZombiesMidlet.getInstance().saveAll();
                        Analytics.sink_Gems("Sink Gems", Constant.CURRENT_LEVEL_COUNT + 1, gems, Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "REVIVE");
                        LegendVsZombiesEngin.getInstance().checkReviewCondi();
                    } else {
                        // Without enough gems, the shop opens instead. An exception there is
                        // printed, and the popup stays as it was.
                        try {
                            LegendVsZombiesCanvas.getInstance().setShopOnNoGems();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;

                case 18: {
                    // Control 18 plays the button sound and opens the offer wall. The flag is
                    // cleared again before the handler returns.
                    if (!isVideoOpened) {

                        isVideoOpened = true;
                        SoundController.playButttonSelectionSound();
                        GameActivity.showOfferWall();
                        isVideoOpened = false;
                    }
                }
                    break;
                default:
                    break;
            }
        }

    }

    public void keyPressRevievMenu(int keyCode, int type) {
        containr.keyPressed(keyCode, type);

    }

    public void keyReleaseRevievMenu(int keyCode, int type) {
        containr.keyReleased(keyCode, type);

    }

    public void keyRepeatedRevievMenu(int keyCode, int type) {
        containr.keyRepeated(keyCode, type);

    }

    public void pointerPressRevievMenu(int x, int y) {
        // Pointer events go to both the layout and the coin box, so taps on either one are
        // handled.
        containr.pointerPressed(x, y);
        cBox.pointerPressCoinBox(x, y);
    }

    public void pointerReleaseRevievMenu(int x, int y) {
        containr.pointerReleased(x, y);
        cBox.pointerReleasedCoinBox(x, y);
    }

    public void pointerDraggedRevievMenu(int x, int y) {
        containr.pointerDragged(x, y);
        cBox.pointerDraggedCoinBox(x, y);
    }

    public void cleanupContainer() {
        // The null check lets cleanup run even if loadRevievContainers never did.
        if (containr != null) {
            containr.cleanup();
        }
    }

}

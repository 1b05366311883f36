/*
 * Draws one daily-reward tile: the reward box image, an optional rotating wedge effect behind the
 * text, and two centred text lines picked by the control's id. paint draws the box first and the
 * effect next, so both lie under the text. The effect's angle lives in the instance and moves 10
 * degrees on each paint call while showEffect is set, so its speed follows the repaint rate.
 * PADDING is static and is reset by every constructor call, so all tiles share the last value
 * computed.
 */
package com.garlevel.dailyrewards;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.ProjectileMotion;
import com.garlevel.util.Util;

public class Rewards extends CustomControl {

    /**
     * Scaled from 12 by Constant.yScale. paint uses it to space the text lines and to offset the
     * effect centre.
     */
    public static int PADDING;
    boolean showEffect = false;
    /**
     * Degrees, advanced by 10 on each effect paint and reset to 0 once it reaches 360.
     */
    int rotatingAngle = 10;
    int tringlesCount = 6;
    /**
     * RADIUS1 scales the cosine (x) and RADIUS2 the sine (y). Both are half the box width, so the
     * wedges sweep a circle rather than an ellipse.
     */
    int RADIUS1 = Constant.REWARD_BOX_IMG.getWidth() >> 1;
    int RADIUS2 = Constant.REWARD_BOX_IMG.getWidth() >> 1;

    /**
     * Angular span of each wedge, in degrees.
     */
    int tringleWidth = 30;

    public Rewards() {
        PADDING = Util.getScaleValue(12, Constant.yScale);

    }

    public boolean isShowEffect() {
        return showEffect;
    }

    public void setShowEffect(boolean showEffect) {
        this.showEffect = showEffect;
    }

    @Override
    public int getClassCode() {
        return -1;
    }

    /**
     * The size comes only from the reward box image, so the text must fit inside it.
     */
    @Override
    public int getPreferredWidth() {

        Constant.MENU_GFONT1.setColor(1);
        int width = Constant.MENU_GFONT1.getStringWidth(LocalizationManager.getStringFromTextVector(140) + " 5+");
        return Constant.REWARD_BOX_IMG.getWidth();
    }

    @Override
    public int getPreferredHeight() {
        Constant.MENU_GFONT1.setColor(1);
        int height = 0;
        height += Constant.MENU_GFONT1.getFontHeight();
        height += Constant.MENU_GFONT1.getFontHeight();
        return Constant.REWARD_BOX_IMG.getHeight();
    }

    /**
     * Ids 23 to 28 map to REWARDS_PER_DAY indexes 0 to 5. Id 28's label ends in "5+" and not "6".
     * Any other id draws only the box, plus the effect if it is on.
     */
    @Override
    public void paint(Canvas canvas, Paint paint) {

        GraphicsUtil.drawBitmap(canvas, Constant.REWARD_BOX_IMG.getImage(), 0L, 0, 0);

        if (showEffect) {
            // The centre is half the box width across, and half the box height minus PADDING/2
            // plus one font height down. This pushes the effect below the box's middle.
            paintTringLeEffect(canvas, paint, Constant.REWARD_BOX_IMG.getWidth() >> 1, (( Constant.REWARD_BOX_IMG.getHeight()  >> 1)- ( (PADDING >> 1))) + Constant.MENU_GFONT1.getFontHeight());
        }
        
        Constant.MENU_GFONT1.setColor(20);
        // First line sits at PADDING/2 plus one font height. The second line, set in each case,
        // sits at PADDING plus two font heights. For example, with PADDING 12 and font height 20
        // the lines land at 26 and 52.
        int  y = (PADDING >> 1) + Constant.MENU_GFONT1.getFontHeight();
        switch (getId()) {
            case 23:
                Constant.MENU_GFONT1.setColor(20);
                Constant.MENU_GFONT1.drawString(canvas, "=" + SpecificationArrays.REWARDS_PER_DAY[0], getWidth() >> 1, y, 272, paint);

                y = PADDING +  (Constant.MENU_GFONT1.getFontHeight() << 1);

                Constant.MENU_GFONT1.setColor(19);
                Constant.MENU_GFONT1.drawString(canvas, LocalizationManager.getStringFromTextVector(140) + " 1", getWidth() >> 1, y, 272, paint);

                break;

            case 24:
                Constant.MENU_GFONT1.setColor(20);
                Constant.MENU_GFONT1.drawString(canvas, "=" + SpecificationArrays.REWARDS_PER_DAY[1], getWidth() >> 1, y, 272, paint);

                y = PADDING +  (Constant.MENU_GFONT1.getFontHeight() << 1);

                Constant.MENU_GFONT1.setColor(19);
                Constant.MENU_GFONT1.drawString(canvas, LocalizationManager.getStringFromTextVector(140) + " 2", getWidth() >> 1, y, 272, paint);
                break;

            case 25:
                Constant.MENU_GFONT1.setColor(20);
                Constant.MENU_GFONT1.drawString(canvas, "=" + SpecificationArrays.REWARDS_PER_DAY[2], getWidth() >> 1, y, 272, paint);

                y = PADDING +  (Constant.MENU_GFONT1.getFontHeight() << 1);

                Constant.MENU_GFONT1.setColor(19);
                Constant.MENU_GFONT1.drawString(canvas, LocalizationManager.getStringFromTextVector(140) + " 3", getWidth() >> 1, y, 272, paint);
                break;

            case 26:
                Constant.MENU_GFONT1.setColor(20);
                Constant.MENU_GFONT1.drawString(canvas, "=" + SpecificationArrays.REWARDS_PER_DAY[3], getWidth() >> 1, y, 272, paint);

                y = PADDING +  (Constant.MENU_GFONT1.getFontHeight() << 1);

                Constant.MENU_GFONT1.setColor(19);
                Constant.MENU_GFONT1.drawString(canvas, LocalizationManager.getStringFromTextVector(140) + " 4", getWidth() >> 1, y, 272, paint);
                break;
            case 27:
                 Constant.MENU_GFONT1.setColor(20);
                Constant.MENU_GFONT1.drawString(canvas, "=" + SpecificationArrays.REWARDS_PER_DAY[4], getWidth() >> 1, y, 272, paint);

                y = PADDING +  (Constant.MENU_GFONT1.getFontHeight() << 1);

                Constant.MENU_GFONT1.setColor(19);
                Constant.MENU_GFONT1.drawString(canvas, LocalizationManager.getStringFromTextVector(140) + " 5", getWidth() >> 1, y, 272, paint);
                break;
            case 28:
                 Constant.MENU_GFONT1.setColor(20);
                Constant.MENU_GFONT1.drawString(canvas, "=" + SpecificationArrays.REWARDS_PER_DAY[5], getWidth() >> 1, y, 272, paint);

                y = PADDING +  (Constant.MENU_GFONT1.getFontHeight() << 1);

                Constant.MENU_GFONT1.setColor(19);
                Constant.MENU_GFONT1.drawString(canvas, LocalizationManager.getStringFromTextVector(140) + " 5+", getWidth() >> 1, y, 272, paint);
                break;

        }

    }

    /**
     * Fills tringlesCount triangles fanning out from the centre, spaced 360/tringlesCount degrees
     * apart. Each triangle joins the centre to two rim points tringleWidth degrees apart.
     */
    public void paintTringLeEffect(Canvas g, Paint p, int centerX, int centerY) {
        {
            rotatingAngle += 10;
            if (rotatingAngle >= 360) {
                rotatingAngle = 0;
            }
            int angle = rotatingAngle;

            for (int i = 0; i < tringlesCount; i++) {

                // With 6 triangles the step is 60. If rotatingAngle has just become 20, the wedges
                // start at 80, 140, and so on, each spanning 30 degrees.
                angle += (360 / tringlesCount);

                // The radius times the trig value is shifted right by 14, which divides by 16384,
                // to scale it back to pixels.
                int x1 = (centerX + ((RADIUS1 * ProjectileMotion.cos(angle)) >> 14));
                int y1 = (centerY + ((RADIUS2 * ProjectileMotion.sin(angle)) >> 14));
                int x2 = (centerX + ((RADIUS1 * ProjectileMotion.cos(angle + tringleWidth)) >> 14));
                int y2 = (centerY + ((RADIUS2 * ProjectileMotion.sin(angle + tringleWidth)) >> 14));
                p.setColor(0xAAEEDA77);
                GraphicsUtil.fillTriangle(g, p, centerX, centerY, x1, y1, x2, y2);

            }
        }
    }

}

/*
 * Draws a fixed-size title bar: a filled rectangle whose color shows the locked or unlocked state,
 * with the title text over it in the shared menu font. init must run before painting or layout,
 * because it sets the text and the size that getPreferredWidth and getPreferredHeight report.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.miniframework.controls.CustomControl;

public class MultiCustom extends CustomControl {

    private String          strTitle;
    private int             cwidth, cHeight;
    private boolean         isUnlock;

    public MultiCustom() {

    }

    public void init(String title) {

        this.strTitle = title;
        Constant.MENU_GFONT1.setColor(25);
        // Width is 90% of the shop box image width, using integer math: a 200-pixel image gives
        // 180.
        cwidth = (Constant.SHOP_BOX_IMG.getWidth() * 90 / 100);
        cHeight = Constant.MENU_GFONT1.getFontHeight() + Constant.TITLE_HEIGHT_PADDING;
        isUnlock = true;
    }

    public void setIsUnlock(boolean isUnlock) {
        this.isUnlock = isUnlock;
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {

        paint.setAlpha(255);
        if (isUnlock) {
            paint.setColor(0xff4e0000);
        } else {
            paint.setColor(0xff333131);
        }
        GraphicsUtil.fillRect(0, 0, cwidth, cHeight, canvas, paint);

        // The text starts a quarter of the title padding down, since >> 2 divides by four. A
        // padding of 12 puts it at y 3.
        Constant.MENU_GFONT1.drawPage(canvas, strTitle, 0, Constant.TITLE_HEIGHT_PADDING >> 2, cwidth, cHeight, 272, paint);

        paint.setAlpha(255);
    }

    @Override
    public int getPreferredHeight() {
        return cHeight;
    }

    @Override
    public int getPreferredWidth() {
        return cwidth;
    }

    @Override
    public int getClassCode() {
        return 0;
    }
}

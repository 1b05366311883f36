/*
 * Abstract base for menu screens: subclasses supply paint and keyPressed, and this class draws the
 * two soft-key labels over them and sends soft-key input to a MenuEventListener. paintScreen draws
 * the subclass content first and the soft-key bar last, so the labels stay on top. paintSoftKeyBar
 * writes Constant.RSK_X and handlePointerReleased reads it, so touch tests for the right label use
 * the layout from the latest paint.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.ui.listeners.MenuEventListener;
import com.garlevel.util.Util;

public abstract class CustomCanvas {
	protected abstract void paint(Canvas g, Paint paintObject);

	protected abstract void keyPressed(int gameKey);

	public String lsk;
	public String rsk;
	public String title;
	public MenuEventListener listener;
	
	public CustomCanvas(String lsk, String rsk, String title) {
		this.lsk = lsk;
		this.rsk = rsk;
		this.title = title;
	}

	public void paintScreen(Canvas g, Paint paintObject) {
		paint(g, paintObject);
		paintSoftKeyBar(g, paintObject);
	}
	public void paintSoftKeyBar(Canvas g, Paint paintObject) {
		// The right label is right-aligned and ends 3 pixels inside the screen edge. For example,
		// width 240 and a label 40 wide give RSK_X 197.
		Constant.RSK_X = Constant.SCREEN_WIDTH - (Constant.MENU_GFONT1.getStringWidth(rsk) + 3);
			Constant.MENU_GFONT1.setColor(0);
			// Both labels are raised from LSK_Y by half the height of localized text 4, so they
			// share one baseline whatever their own text is.
			Constant.MENU_GFONT1.drawString(g, lsk, Constant.LSK_X, Constant.LSK_Y - (Constant.MENU_GFONT1.getStringHeight(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(4)) >> 1), 5, paintObject);
			Constant.MENU_GFONT1.drawString(g, rsk, Constant.RSK_X, Constant.LSK_Y - (Constant.MENU_GFONT1.getStringHeight(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(4)) >> 1), 5, paintObject);
		
	}

	/**
	 * Soft keys reach the listener as 0 for left and 1 for right, and only when a listener is set.
	 * keyPressed then runs for every key, soft keys included.
	 */
	public void callKeyPress(int keyCode, int gameKey) {
        if (listener != null) {
            if (Util.isLeftSoftkeyPressed(keyCode, gameKey)) {
            	listener.listenSoftKeys(0);
            }
            if (Util.isRightSoftkeyPressed(keyCode, gameKey)) {
            	listener.listenSoftKeys(1);
            }
        }
		keyPressed(gameKey);
	}
	
	 public boolean handlePointerReleased(int x,int y){
			boolean flag=false;
	    	// Left is tested first, so a point inside both boxes counts as left. The left box
	    	// starts at LSK_X and is widened only to the right, while the right box is padded on
	    	// both sides. The method returns true when a soft key took the touch.
	    	if(Util.isInRect(Constant.LSK_X, Constant.LSK_Y-Constant.SOFT_KEY_PADDING, Constant.MENU_GFONT1.getStringWidth(lsk)+Constant.SOFT_KEY_PADDING, Constant.MENU_GFONT1.getStringHeight(lsk)+Constant.SOFT_KEY_PADDING*2, x,y)){
	    		flag=true;
	    		listener.listenSoftKeys(0);
	    	}else if(Util.isInRect(Constant.RSK_X-Constant.SOFT_KEY_PADDING, Constant.LSK_Y-Constant.SOFT_KEY_PADDING, Constant.MENU_GFONT1.getStringWidth(rsk)+Constant.SOFT_KEY_PADDING*2, Constant.MENU_GFONT1.getStringHeight(rsk)+Constant.SOFT_KEY_PADDING*2, x, y)){
	    		flag=true;
	    		listener.listenSoftKeys(1);
	    	}	
			return flag;
	    }
	
	public void handlePointerDragged(int x,int y){
		
	}
	public void setListener(MenuEventListener listener) {
        this.listener = listener;
    }
}

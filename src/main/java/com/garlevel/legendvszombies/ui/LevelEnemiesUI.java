/*
 * Shows the walking animations of a level's enemy types in a row centered on the screen, drawing
 * at most the last three types. init sizes an empty slot array, update fills each slot once its
 * sprite sheet is loaded, and paint lays the slots out from right to left.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.ui.listeners.LowerBoxListener;

public class LevelEnemiesUI implements LowerBoxListener {
	
	private GAnim[] animationArray;
	
	private int uiPadding = Constant.LEVEL_ENEMY_SHOWING_PADDING;
	
	private int baseYPadding = Constant.LEVEL_ENEMY_SHOWING_BASE_PADDING;
	
	private int loopStartCount;
	
	private int characterPaintingCount = 3;
	
	
	public void loadContainers() throws Exception {
		
	}

	
	@Override
	public void listen(int id) {
		
	}
	
	
	public void initLevelEnemyUI() {
		
		loopStartCount = 0;
		animationArray = new GAnim[Constant.ENEMY_TYPE_COUNT_PER_LEVEL];
		for (int i = 0; i < animationArray.length; i++) {
			animationArray[i] = null;
		}
		// With 5 enemy types the loop starts at 2 and paints slots 2, 3 and 4; with fewer than 3
		// types it starts at 0.
		if(animationArray.length >= characterPaintingCount) {
			loopStartCount = animationArray.length - characterPaintingCount;
		} else {
			loopStartCount = 0; 
		}
	}
	
	public void paintAllEnemiesShowing(Canvas canvas, Paint paint, int paintY) {
		
		int enemyWidthSum = 0;
		
		for (int i = loopStartCount; i < animationArray.length; i++) {
			if(animationArray[i] != null) {
				enemyWidthSum += Constant.ENEMY_UNITS_GT_PER_LEVEL[i].getFrameWidth(0) +uiPadding;
			}
			
		}
		
		// Starts at the right edge of the centered row. For example, a 480-wide screen with two
		// 40-wide enemies and padding 10 gives a sum of 100 and a start of 290, so the enemies are
		// drawn centered at 270 and 220.
		int paintX = (Constant.SCREEN_WIDTH >> 1) + (enemyWidthSum >> 1);
		
		for (int i = loopStartCount; i < animationArray.length; i++) {
			// Nothing is drawn in this pass until the last slot holds an animation.
			if(animationArray[animationArray.length-1]!=null) {
				paintX -= (Constant.ENEMY_UNITS_GT_PER_LEVEL[i].getFrameWidth(0)>>1);
					animationArray[i].render(canvas, paintX, paintY, 0, true, paint);
				paintX -= (Constant.ENEMY_UNITS_GT_PER_LEVEL[i].getFrameWidth(0)>>1);
				paintX -= uiPadding;
				
			}
		}
	}
	
	public void keyPressLevelEnemyUI(int keyCode, int gameAction) {
		
	}
	
	public void keyReleaseLevelEnemyUI(int keyCode, int gameAction) {
		
	}
	
	public void pointerPressLevelEnemyUI(int x, int y) {
		
	}
	
	public void pointerDraggedLevelEnemyUI(int x, int y) {
		
	}
	
	public void pointerReleaseLevelEnemyUI(int x, int y) {
		
	}
	
	public void updateAllEnemiesShowing() {
		
		for (int i = 0; i < animationArray.length; i++) {
			if(animationArray[i] == null) {
				// A slot stays null until its sprite sheet reports loaded, so creation is retried
				// on each call. The walking animation id is looked up by the slot's enemy type.
				if(Constant.ENEMY_UNITS_GT_PER_LEVEL[i] != null && Constant.ENEMY_UNITS_GT_PER_LEVEL[i].isLoaded()) {
					animationArray[i] = new GAnim(Constant.ENEMY_UNITS_GT_PER_LEVEL[i], 
									SpecificationArrays.ENEMY_WALKING_ANIM_ID_BY_TYPE[Constant.ALL_ENEMY_TYPES_PER_LEVEL[i]]);
					
					animationArray[i].reset();
				}
			}
		}
		
	}
	
}

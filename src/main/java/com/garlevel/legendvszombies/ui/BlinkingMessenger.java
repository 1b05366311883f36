/*
 * Slides a one-line banner in from the right edge, holds it at the screen centre for a fixed
 * number of frames, then slides it out to the left. initBlinker sets the text and layout. update
 * advances a frame counter that paint and the two position checks read. paint draws nothing once
 * that counter reaches four times the centre frame. Wave banners also get a translucent black
 * strip behind the text that grows each frame, and getInstance hands out one shared instance that
 * init drops.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.localization.LocalizationManager;

public class BlinkingMessenger {
	private static BlinkingMessenger instance;
	
	/**
	 * Frames the banner holds at the centre; when the hold counter reaches this, update bumps the
	 * frame counter once so the banner leaves the centre and resumes sliding.
	 */
	private final int BLINKER_SHW_TIME = 30;
	
	public final int BLIKER_BLD_TCK_CNT = 0;
	public final int BLIKER_BLD_LCK_ROOM = 1;
	public final int BLIKER_BLD_BALL_FACT = 2;
	public final int BLIKER_FINAL_WAVE = 3;
	public final int BLIKER_WAVE = 4;
	
	/**
	 * Pixels moved per frame; initBlinker resets it to one eighth of the screen width, so the
	 * slide takes the same number of frames on any screen.
	 */
	private int MOVEMENT_SPEED = 15;
		
	private boolean isNextStateSatted = false;

	private GFont font ;
	private int x, y, width, height, blinkerID = -1;
	private int yBox, heightBox;
	private int heightBoxFinal, yBoxFinal, heightBoxPadd;
	private int slideHoldFps = 0;

	private int centerFpsPos = 0, currentFpsCnt = 0;
	private String showString = "";

	/**
	 * Text-vector ids for the banner labels: the first is used for a numbered wave, the second for
	 * the final wave.
	 */
	private int[] stringWaveTxt = new int[] { 161, 162 };
	private boolean isSoundPlayed = false;
	
	private int totalWaves=2,currWave=1;
	public BlinkingMessenger() {
		 font =  Constant.MENU_GFONT1;
	}
	
	
	private boolean isUpdate= false;

	public static BlinkingMessenger getInstance() {
		if (instance == null) {
			instance = new BlinkingMessenger();
		}
		return instance;
	}

	public static void init() {
		instance = null;
	}
	
	/**
	 * Only the wave and final-wave ids rebuild text and layout; any other id just changes
	 * blinkerID and keeps the previous text, position and counters.
	 */
	public void initBlinker(int blinkerID, int curWave, int totalWave ) {
		currWave = curWave;
		totalWaves = totalWave;
		this.blinkerID = blinkerID;
		// only the wave banners are laid out here
		if (this.blinkerID != BLIKER_FINAL_WAVE && this.blinkerID != BLIKER_WAVE) {
			return;
		}
		switch (this.blinkerID) {
		case BLIKER_WAVE:
			// E.g. wave 2 of 5 gives the localized label followed by " : 2/5".
			showString = LocalizationManager.getStringFromTextVector(stringWaveTxt[0])+" : "+currWave+"/"+totalWaves;
			width = font.getStringWidth(showString);
			isSoundPlayed = false;
			break;
		case BLIKER_FINAL_WAVE:
			showString = LocalizationManager.getStringFromTextVector(stringWaveTxt[1]);
			
			width = font.getStringWidth(showString);
			break;
		}
		
		height = font.getFontHeight() * 2;
		heightBoxFinal = font.getFontHeight() * 2;
		// A quarter of the final strip height; e.g. a font height of 20 gives height 40,
		// heightBoxFinal 40, padding 10, and the strip starts 10 tall.
		heightBoxPadd = heightBoxFinal/4;
		heightBox = heightBoxPadd;
		isUpdate = true;
		x = Constant.SCREEN_WIDTH;

		y = Constant.SCREEN_HEIGHT/2 - height * 2;
		
		// heightBoxFinal equals height, so the middle term is zero and this is y minus one padding
		// step.
		yBoxFinal = y - (heightBoxFinal-height)/2-heightBoxPadd;
		yBox =yBoxFinal+ heightBoxPadd*2+heightBoxPadd/2;
		MOVEMENT_SPEED = Constant.SCREEN_WIDTH / 8;
		// Frame count at which the banner reaches the middle; e.g. width 800 gives speed 100, 8
		// steps across, centre at 4 steps, x = 800 - 4*100 = 400.
		centerFpsPos = (Constant.SCREEN_WIDTH / MOVEMENT_SPEED) / 2;
		currentFpsCnt = 0;
		slideHoldFps = 0;
		isNextStateSatted = false;
		
		
	}
	
	private void paintBox(Canvas c, Paint p){
		// The strip is drawn only while x is on screen; during the exit slide x goes negative and
		// the strip disappears.
		if(x < 0 || x > Constant.SCREEN_WIDTH){	return;}
		// Paint.setColor also replaces the alpha with the colour's own, so the alpha of 150 has to
		// be set after it to get a translucent black strip.
		p.setAlpha(255);
		p.setColor(0xff000000);
		p.setAlpha(150);
		GraphicsUtil.fillRectForAlpha(0, yBox, Constant.SCREEN_WIDTH, heightBox, c, p);
	}

	public void paint(Canvas canvas, Paint p) {
		if (isBlinkerRechToRight()) {
			return;
		}
		switch (blinkerID) {
		case BLIKER_BLD_TCK_CNT:
			font.setColor(26);
			if (isBlinkerAtCenter()) {
				// While held at the centre the text blinks: it is drawn in the first six frames of
				// every twelve-frame cycle of slideHoldFps.
				if ((slideHoldFps % 12) == 0 || (slideHoldFps % 12) == 1 || (slideHoldFps % 12) == 2 || (slideHoldFps % 12) == 3 || (slideHoldFps % 12) == 4 || (slideHoldFps % 12) == 5) {
					font.drawString(canvas, showString, x + (width >> 1) - (font.getStringWidth(showString) >> 1), y
							+ (height >> 1) - (font.getFontHeight() / 2), 0, p);

				}
			} else {
				font.drawString(canvas, showString, x + (width >> 1) - (font.getStringWidth(showString) >> 1), y
						+ (height >> 1) - (font.getFontHeight() / 2), 0, p);
			}
			break;
		
		case BLIKER_BLD_BALL_FACT:
			font.setColor(26);
			if (isBlinkerAtCenter()) {
				if ((slideHoldFps % 12) == 0 || (slideHoldFps % 12) == 1 || (slideHoldFps % 12) == 2 || (slideHoldFps % 12) == 3 || (slideHoldFps % 12) == 4 || (slideHoldFps % 12) == 5) {
					font.drawString(canvas, showString, x + (width >> 1) - (font.getStringWidth(showString) >> 1), y
							+ (height >> 1) - (font.getFontHeight() / 2), 0, p);

				}
			} else {
				font.drawString(canvas, showString, x + (width >> 1) - (font.getStringWidth(showString) >> 1), y
						+ (height >> 1) - (font.getFontHeight() / 2), 0, p);
			}
			break;

		case BLIKER_FINAL_WAVE:
		case BLIKER_WAVE:

			if (isBlinkerAtCenter()) {
				paintBox(canvas,p);
				font.setColor(26);
				// Wave text is centred on x itself, so at the centre frame it sits in the middle
				// of the screen.
				font.drawString(canvas, showString, x - (font.getStringWidth(showString)) / 2, y
						+ (height / 2) - (font.getStringHeight(showString) / 2), 0, p);
			} else {
				paintBox(canvas,p);
				font.setColor(26);
				font.drawString(canvas, showString, x - (font.getStringWidth( showString)) / 2, y
						+ (height / 2) - (font.getStringHeight(showString) / 2), 0, p);

			}
			break;
		default:
				font.setColor(26);
				if (isBlinkerAtCenter()) {
					if ((slideHoldFps % 12) == 0 || (slideHoldFps % 12) == 1 || (slideHoldFps % 12) == 2 || (slideHoldFps % 12) == 3 || (slideHoldFps % 12) == 4 || (slideHoldFps % 12) == 5) {
						font.drawString(canvas, showString, x + (width >> 1) - (font.getStringWidth(showString) >> 1), y
								+ (height >> 1) - (font.getFontHeight() / 2), 0, p);
					}
				} else {
					font.drawString(canvas, showString, x + (width >> 1) - (font.getStringWidth(showString) >> 1), y
							+ (height >> 1) - (font.getFontHeight() / 2), 0, p);
				}
				break;
		}
		// Restores full alpha for later painting, since paintBox leaves it at 150.
		p.setAlpha(255);

	}

	private void updateBox(){
		if(isUpdate)
		if(heightBox<=heightBoxFinal){
			yBox-=heightBoxPadd/2;
			heightBox+=heightBoxPadd;
		}
	}
	public void update() {
		updateBox();
		// Before and after the hold each frame moves the banner and counts a step; at the centre
		// neither happens, so it stays still until the hold ends.
		if (!isBlinkerAtCenter()) {
			currentFpsCnt++;
			x -= MOVEMENT_SPEED;
			if (isBlinkerAtCenter()) {
				if (blinkerID == BLIKER_WAVE) {
					if(isSoundPlayed == false){
						isSoundPlayed =true;
					}
				}
			}
		}

		if (isBlinkerAtCenter()) {
			// Also runs on the frame of arrival, so the hold counts from that frame; once it hits
			// 30 and sliding resumes, slideHoldFps stays at 30 until the next initBlinker.
			slideHoldFps++;
			if (slideHoldFps == BLINKER_SHW_TIME) {
				currentFpsCnt++;
			}
		}
	}

	public boolean isBlinkerAtCenter() {
		if (currentFpsCnt == centerFpsPos) {
			return true;
		}
		return false;
	}

	public boolean isBlinkerRechToRight() {
		// With centre 4 the banner is finished at counter 16: 4 steps in, the hold bump to 5, then
		// 11 more steps, leaving x = 800 - 15*100 = -700.
		if (currentFpsCnt >= (centerFpsPos * 4)) {
			return true;
		}
		return false;
	}
}

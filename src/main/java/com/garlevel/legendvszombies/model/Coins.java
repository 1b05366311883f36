/*
 * A dropped coin that plays its drop animation, waits until the hero collects it or a frame
 * countdown runs out, and adds its value to the level total only once. initCoin has to run before
 * updateCoins or paintCoins, because it creates the animation that both of them read. Each
 * updateCoins call moves the animation forward, lets addcoinsCondi decide whether to credit the
 * coin, plays the landing sound once, and then advances the frame counter. The owner calls
 * checkIsOver or isCoinRemovedFromVect to know when to stop drawing the coin and drop it. The
 * static HUD listener must be set before any coin is credited.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.model.listeners.CollisionCheckListener;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.legendvszombies.ui.listeners.UpperHudListener;
import com.garlevel.legendvszombies.ui.listeners.YPositionar;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

import java.util.Vector;

public class Coins implements YPositionar, CollisionCheckListener{
	/*
	 coin Animation Id.
	 */
	private static final int COINS_SINGLE = 1;
	public static final int COINS_DOUBLE = 2;
	public static final int COINS_TRIPLE = 3;

	private static UpperHudListener upperHudListen;
	private int coinsCount;
	private int coinsType;

	private int coinX;

	private int coiny;

	private int width;
	private int height;
	private GAnim coinsAnim;
	private int coinsAnimId;
	private boolean isCollectedByHero;
	private boolean isCoinAdded;

	private int fpsCounter;
	private int fps;
	private boolean isCoinOnGround;
	private int coinThrowingCharType;
	private int coinHeight;
	private int coinWidth;
	/**
	 * Rows are indexed by coinsType, and column 1 is the animation cycle at which a coin of that
	 * type counts as landed; for example, type 2 lands at cycle 7.
	 */
	private int [][]coinOnGroundFrameIdArr = {{0,0},{COINS_SINGLE, 14},{COINS_DOUBLE, 7},{COINS_TRIPLE, 9},{1, 11}};

	public void initCoin(int x, int y, int width, int height, int coinsType, int coinsCount, int coinThrowingCharType){
		this.isCoinOnGround = false;
		this.coinsCount = coinsCount;
		this.coinX = x;
		this.coinThrowingCharType = coinThrowingCharType;
		this.coinsType = coinsType;
		// The animation id is the coin type, so types 1 to 3 each pick their own drop animation
		// from COINS_GT.
		coinsAnimId = coinsType;
		coinsAnim = new GAnim(Constant.COINS_GT, coinsAnimId);
		// coins thrown by a flying character land at a random spot on the walking path
		if(coinThrowingCharType == 5) {
			// The coin lands at a random y inside the walking band, minus half the current frame's
			// height; a 40-pixel frame, for example, is moved up by 20.
			coiny = Util.getRandomNumber(Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA, Constant.WALKING_PATH_Y + Constant.WALKING_PATH_HEIGHT) - (Constant.COINS_GT.getFrameHeight(coinsAnim.getCurrentFrame())>>1);
		} else {
			coiny = y;
		}
		
		this.width = width;
		this.height = height;
		// The coin's lifetime in update frames, used when the hero does not collect it.
		this.fps = Constant.COINS_KEEP_FPS;
		fpsCounter = 0;
		isCollectedByHero = false;
		isCoinAdded = false;
	}

	public void paintCoins(Canvas canvas, Paint paint) {
		// Nothing is drawn in in-game states 25 or 32, or once checkIsOver reports the coin as
		// finished.
		if (LegendVsZombiesEngin.getIngameState() == 25	|| LegendVsZombiesEngin.getIngameState() == 32 || checkIsOver()) {
			return;
		}
		paint.setAlpha(255);
		DrawingFactory.drawCoins(coinsAnim, Constant.COINS_GT,canvas, coinX, coiny, width, height,
				paint);
	}
	
	
	
	public boolean isCoinOnGround(){
		// Returns true on only one call: the first one where the animation reaches its type's
		// landing cycle. The latch then makes every later call return false, so any caller,
		// including isCoinSoundNotPlayed, uses up that single true result.
		if(!isCoinOnGround && coinsAnim.getAnimationCurrentCycle() == coinOnGroundFrameIdArr[coinsType][1]){
			isCoinOnGround = true;
			return true;
		}
		return false;
	}

	public void updateCoins(Vector listenerVect) {
		if (!coinsAnim.isAnimationOver()) {
			coinsAnim.updateFrame(false);
		}
		// Crediting is checked before fpsCounter is incremented. With fps 100, the update that
		// starts with the counter at 99 credits the coin, and only after that update does
		// checkIsOver see 100.
		addcoinsCondi();
		playCoinSoundByItsType(coinsType, isCoinOnGround());
		fpsCounter++;
	}

	private void addcoinsCondi() {
		if(LegendVsZombiesEngin.getIngameState() == 25
				|| LegendVsZombiesEngin.getIngameState() == 32) {
			// In states 25 and 32 the coin is credited at once, whether or not it was collected.
			addCoinsValue(coinsCount, coinsType);
			return;
		}
		// The animation-id check means the switch to the collected animation happens only once,
		// because after the switch the id is COINS_COLLECTED_BY_HERO_ANIM_ID.
		if (coinsAnim.getAnimId() == coinsAnimId && isCollectedByHero) {
			addCoinsValue(coinsCount, coinsType);
			coinsAnim = new GAnim(Constant.COINS_GT, Constant.COINS_COLLECTED_BY_HERO_ANIM_ID);
		}
		// An uncollected coin is credited one frame before its lifetime ends.
		if (!isCollectedByHero && fpsCounter >= fps-1) {
			addCoinsValue(coinsCount, coinsType);

		}
		
	}
	
	/**
	 * Stops at the first coin that reports landing; each coin it checks uses up that coin's
	 * one-shot landing result.
	 */
	public boolean isCoinSoundNotPlayed(Vector coinsVect){
		for (int i = 0; i < coinsVect.size(); i++) {
			Coins coinsObj = (Coins) coinsVect.elementAt(i);
			if(coinsObj.isCoinOnGround()){
				return true;
			}
		}
		return false;
	}

	public void addCoinsValue(int coinsCount, int coinType) {
		// isCoinAdded makes crediting happen at most once, even though addcoinsCondi can reach
		// this point on many frames and along several paths.
		if (!isCoinAdded) {
			isCoinAdded = true;
			// The level total is recomputed through CURRENCY_HELPER, while the score is raised by
			// the plain count.
			Constant.TOTAL_COINS_COLLECTED_OF_LEVEL = Constant.CURRENCY_HELPER.getGoldCoinsActualByAdd(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL, coinsCount);
			Constant.GOOGLE_PLUS_SCORE += coinsCount;
			SoundController.playCoinsTakeSound();
			upperHudListen.resetEffect();
		}
    }
	
	public void playCoinSoundByItsType(int coinsType, boolean isCollected){
		// updateCoins passes the one-shot landing result here, so the small sound plays once, when
		// the coin lands.
		if (isCollected) {
			SoundController.playCoinsCollectedSmallSound();
		}
	}

	public boolean checkIsOver() {
		// An uncollected coin ends when its counter reaches fps. A collected coin ends only when
		// the collected animation has finished.
		if (!isCollectedByHero) {
			if (fpsCounter >= fps ) {
				return true;
			}
		} else {
			if(coinsAnim.isAnimationOver() && coinsAnim.getAnimId() == Constant.COINS_COLLECTED_BY_HERO_ANIM_ID){
				return true;
			}
		}

		return false;
	}

	/**
	 * Uses the same end conditions as checkIsOver.
	 */
	public boolean isCoinRemovedFromVect() {
		if (!isCollectedByHero) {
			if (fpsCounter >= fps ) {
				return true;
			}
		} else {
			if(coinsAnim.isAnimationOver() && coinsAnim.getAnimId() == Constant.COINS_COLLECTED_BY_HERO_ANIM_ID){
				return true;
			}
		}

		return false;
	}
	
	public boolean isCoinCollectedAndAddCoinCondiChecked(){
		// True only after a collected coin's collected animation has played to the end.
		if (isCollectedByHero && coinsAnim.isAnimationOver() && coinsAnim.getAnimId() == Constant.COINS_COLLECTED_BY_HERO_ANIM_ID) {
			return true;
		}
		return false;
	}

	public int getCoinX() {
		return coinX;
	}

	public int getCoiny() {
		return coiny;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getCoinsCount() {
		return coinsCount;
	}

	public void setCoinsCount(int coinsCount) {
		this.coinsCount = coinsCount;
	}

	public GAnim getCoinsAnim() {
		return coinsAnim;
	}

	public void setCoinsAnim(GAnim coinsAnim) {
		this.coinsAnim = coinsAnim;
	}

	@Override
	public int getObjectPositionY() {
		return coiny;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		paintCoins(canvas, paint);
	}

	public int getCoinsType() {
		return coinsType;
	}

	public void setCoinsType(int coinsType) {
		this.coinsType = coinsType;
	}

	public boolean isCollectedByHero() {
		return isCollectedByHero;
	}

	public void setCollectedByHero(boolean isCollectedByHero) {
		this.isCollectedByHero = isCollectedByHero;
	}

	@Override
	public int getObjX() {
		return coinX;
	}

	@Override
	public int getObjY() {
		return coiny;
	}

	@Override
	public int getObjWidth() {
		return coinWidth;
	}

	@Override
	public int getObjHeight() {
		return coinHeight;
	}

	public static UpperHudListener getUpperHudListen() {
		return upperHudListen;
	}

	/**
	 * Static, so every coin reports to the same HUD listener.
	 */
	public static void setUpperHudListen(UpperHudListener upperHudListen) {
		Coins.upperHudListen = upperHudListen;
	}

	@Override
	public int getObjCollideCheckWidth() {
		return 0;
	}
}

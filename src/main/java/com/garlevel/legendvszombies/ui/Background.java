/*
 * Lays out and animates the level background. The number of path parts depends on the level, a
 * cloud travels across the sky along a LineWalker, a looping tree strip scrolls with the hero, and
 * an alpha value pulses during the ending. initBg must run before update or paintBg, because it
 * creates cloudPath and sets the part counts. paintBg draws the sky, cloud, ground strip, path
 * strip and trees in that order, and paintNotification draws the blood overlay at the current
 * alpha.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.util.LineWalker;

public class Background {

	private int enemyPathWidth;
	private int totalPathWidth;
	private int dangerShowCount;
	private int dangerShowMaxCount;
	private int dangerShowFps;


	private int walkPathBgX;
	private int walkPathBgY;
	private int walkPathBgHeight;
	private int walkPathBgWidth;
	private int cloudMovingSpeed;
	private int treeBgMovingSpeed;
	private int treeBgX;
	private int bgLastY;
	private int bgY;
	private LineWalker cloudPath;
	private int cloudX;
	private int cloudY;
	private int treeBgNextX;
	private int treeBgPrevX;
	private int playersBaseWidth;
	private int noManBaseWidth;
	private int opponentBaseWidth;

	/**
	 * State for the ending pulse: alph moves by alphIncrease between alphMin and alphMax, and
	 * isIncrease gives the direction.
	 */
	private boolean isIncrease;
	private int alph;
	private int alphIncrease;
	private int alphMin;
	private int alphMax;
	
	private int playerBasePartCount;
	private int noManBasePartCount;
	private int opponentBasePartCount;
	
	public void initBg(int bgWidth) {

		setPathWidth();
		// For example, a level below 5 has 3+3+2 = 8 parts; with bgWidth 200 the total is 1600 and
		// the opponent's share is 600.
		totalPathWidth = (playerBasePartCount + opponentBasePartCount + noManBasePartCount) * bgWidth;
		enemyPathWidth = opponentBasePartCount * bgWidth;
		walkPathBgX = 0; 
		walkPathBgHeight = Constant.PATH1_BG_IMG.getHeight();
		walkPathBgWidth = totalPathWidth;
		// The walk path sits directly above the bottom-aligned ground strip.
		walkPathBgY = Constant.SCREEN_HEIGHT - Constant.BASE1_BG_IMG.getHeight() - Constant.PATH1_BG_IMG.getHeight() ;
		treeBgMovingSpeed = Constant.TREE_BG_MOVING_SPEED;
		cloudMovingSpeed = Constant.CLOUD_MOVING_SPEED;
		bgY = 0;
		treeBgX = 0;
		// Three tree copies are tracked: the main one at treeBgX, one a full width to its right
		// and one a full width to its left.
		treeBgNextX = Constant.TREES_BG_IMG.getWidth();
		treeBgPrevX = -Constant.TREES_BG_IMG.getWidth();
		cloudPath = new LineWalker();
		// The cloud runs at a fixed Y from just past the right edge of the screen to just past the
		// left edge.
		cloudPath.init(Constant.SCREEN_WIDTH + Constant.CLOUD_IMG.getWidth(), Constant.CLOUD_Y, 0 - Constant.CLOUD_IMG.getWidth(), Constant.CLOUD_Y);
		cloudX = cloudPath.getX();
		cloudY = cloudPath.getY();
		dangerShowMaxCount = 3;
		dangerShowFps = 2;
		dangerShowCount = 0;

		isIncrease = true;
		alph = 0x96;
		alphIncrease = 25;
		alphMin = 100;
		alphMax = 230;

	}

	public void update(boolean heroMoving, int heroMovingDir, boolean isAttackingBase) {
		if(heroMoving)
			treeBgUpdate(heroMovingDir);
		skyUpdate();
		updateAlpha(isAttackingBase);
	}

	public void updateAlpha(boolean isAttckingBasw){
		if(Constant.IS_ENDING) {

			// Ping-pong starting from 100: 125, 150, ... 225, then 250 is clamped to 230 and the
			// direction flips; 205, ... 105, then 80 is clamped to 100 and it rises again.
			if (isIncrease) {
				alph += alphIncrease;
			} else {
				alph -= alphIncrease;
			}

			if (alph >= alphMax && isIncrease) {
				isIncrease = false;
				alph = alphMax;
			} else if (alph <= alphMin && !isIncrease) {
				isIncrease = true;
				alph = alphMin;
			}

		}else {
			// Outside the ending the pulse is reset, so the next ending starts rising from
			// alphMin.
			isIncrease = true;
			alph = alphMin;
		}
	}



	public void setPathWidth() {
		// Levels below 5 use 3/3/2 parts, levels below 35 use 4/4/3, and later levels use 5/5/4
		// (player/opponent/no-man's land).
		if (Constant.CURRENT_LEVEL_COUNT < 5) {
			playerBasePartCount = 3;
			opponentBasePartCount = 3;
			noManBasePartCount = 2;
		} else if (Constant.CURRENT_LEVEL_COUNT < 35) {
			playerBasePartCount = 4;
			opponentBasePartCount = 4;
			noManBasePartCount = 3;
		} else {
			playerBasePartCount = 5;
			opponentBasePartCount = 5;
			noManBasePartCount = 4;
		}
	}

	public void skyUpdate() {
		cloudPath.update(cloudMovingSpeed);
		cloudX = cloudPath.getX();
		cloudY = cloudPath.getY();
		// When the cloud reaches the left end, the walk restarts from the right edge, so the cloud
		// loops forever.
		if (cloudPath.isOver()) {
			cloudPath.init(Constant.SCREEN_WIDTH + Constant.CLOUD_IMG.getWidth(),  Constant.CLOUD_Y, 0 - Constant.CLOUD_IMG.getWidth(), Constant.CLOUD_Y);
		}
	}

	public void treeBgUpdate(int heroMovingDir) {
		if (heroMovingDir == Constant.HERO_MOVING_DIR_RIGHT) {

			// Moving right, a copy that has scrolled a full width off the left is moved to just
			// right of the other copy.
			if (treeBgX <= -Constant.TREES_BG_IMG.getWidth())
				treeBgX = treeBgNextX + Constant.TREES_BG_IMG.getWidth();
			if (treeBgNextX <= -Constant.TREES_BG_IMG.getWidth())
				treeBgNextX = treeBgX + Constant.TREES_BG_IMG.getWidth();
			treeBgX -= treeBgMovingSpeed;

			// The next copy only starts moving once treeBgX passes width minus screen width, the
			// same threshold paintBg uses to start drawing it.
			if (treeBgX <= Constant.TREES_BG_IMG.getWidth()
					- Constant.SCREEN_WIDTH)
				treeBgNextX -= treeBgMovingSpeed;
			// The left copy slides back only while it is still right of 0.
			if (treeBgPrevX > 0)
				treeBgPrevX -= treeBgMovingSpeed;
		} else if (heroMovingDir == Constant.HERO_MOVING_DIR_LEFT) {

			// Moving left mirrors this. A copy that has moved a full width right is placed to the
			// left of the other copy.
			if (treeBgX >= Constant.TREES_BG_IMG.getWidth()) {
				treeBgX = treeBgPrevX - Constant.TREES_BG_IMG.getWidth();
			}
			if (treeBgPrevX >= Constant.TREES_BG_IMG.getWidth()) {
				treeBgPrevX = treeBgX - Constant.TREES_BG_IMG.getWidth();
			}
			treeBgX = treeBgX + treeBgMovingSpeed;
			// The left copy follows only while the main copy's left edge is at or past 0, which
			// matches when paintBg draws it.
			if (treeBgX >= 0) {
				treeBgPrevX = treeBgPrevX + treeBgMovingSpeed;
			}
			if (treeBgNextX < Constant.TREES_BG_IMG.getWidth()) {
				treeBgNextX = treeBgNextX + treeBgMovingSpeed;
			}
		}
	}

	public void paintBg(Canvas canvas, Paint paint) {
		GraphicsUtil.drawBitmap(canvas, Constant.UPPER_BG_IMG.getImage(), 0, 0,
				0);

		GraphicsUtil.drawBitmap(canvas, Constant.CLOUD_IMG.getImage(), cloudX,
				cloudY, 0);

		// Ground parts are laid left to right, each starting where the previous one ended, in
		// player, no-man's land, opponent order.
		int baseY = Constant.SCREEN_HEIGHT - Constant.BASE1_BG_IMG.getHeight();
		int currentX = 0;
		for (int i = 0; i < playerBasePartCount; i++) {
			DrawingFactory.drawBgPart(canvas, Constant.BASE1_BG_IMG.getImage(),
					currentX, baseY,
					Constant.BASE1_BG_IMG.getWidth(),
					Constant.BASE1_BG_IMG.getHeight(), paint);
			currentX += Constant.BASE1_BG_IMG.getWidth();
		}
		for (int i = 0; i < noManBasePartCount; i++) {
			DrawingFactory.drawBgPart(canvas, Constant.BASE2_BG_IMG.getImage(),
					currentX, baseY,
					Constant.BASE2_BG_IMG.getWidth(),
					Constant.BASE2_BG_IMG.getHeight(), paint);
			currentX += Constant.BASE2_BG_IMG.getWidth();
		}
		for (int i = 0; i < opponentBasePartCount; i++) {
			DrawingFactory.drawBgPart(canvas, Constant.BASE3_BG_IMG.getImage(),
					currentX, baseY,
					Constant.BASE3_BG_IMG.getWidth(),
					Constant.BASE3_BG_IMG.getHeight(), paint);
			currentX += Constant.BASE3_BG_IMG.getWidth();
		}

		// The path row goes directly above the ground row, in the same order and with the same
		// part counts.
		baseY -= Constant.PATH1_BG_IMG.getHeight();
		currentX = 0;
		for (int i = 0; i < playerBasePartCount; i++) {
			DrawingFactory.drawBgPart(canvas, Constant.PATH1_BG_IMG.getImage(),
					currentX, baseY, Constant.PATH1_BG_IMG.getWidth(),
					Constant.PATH1_BG_IMG.getHeight(), paint);
			currentX += Constant.PATH1_BG_IMG.getWidth();
		}
		for (int i = 0; i < noManBasePartCount; i++) {
			DrawingFactory.drawBgPart(canvas, Constant.PATH2_BG_IMG.getImage(),
					currentX, baseY, Constant.PATH2_BG_IMG.getWidth(),
					Constant.PATH2_BG_IMG.getHeight(), paint);
			currentX += Constant.PATH2_BG_IMG.getWidth();
		}
		for (int i = 0; i < opponentBasePartCount; i++) {
			DrawingFactory.drawBgPart(canvas, Constant.PATH3_BG_IMG.getImage(),
					currentX, baseY, Constant.PATH3_BG_IMG.getWidth(),
					Constant.PATH3_BG_IMG.getHeight(), paint);
			currentX += Constant.PATH3_BG_IMG.getWidth();
		}

		baseY -= Constant.TREES_BG_IMG.getHeight();

		 // The clip sits between save and restore so it does not affect anything drawn after the
		 // background.
		 canvas.save();
		 canvas.clipRect(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT);
		GraphicsUtil.drawBitmap(canvas, Constant.TREES_BG_IMG.getImage(),
				treeBgX, baseY - Constant.CAMERA.getCamY(), 0);

		// The next copy is drawn only when the main copy has passed the threshold and its left
		// edge is off-screen.
		if (treeBgX < Constant.TREES_BG_IMG.getWidth() - Constant.SCREEN_WIDTH) {
			if (treeBgX < 0) {

				GraphicsUtil.drawBitmap(canvas,
						Constant.TREES_BG_IMG.getImage(), treeBgNextX, baseY
								- Constant.CAMERA.getCamY(), 0);
			}
		}
		if (treeBgX >= 0) {

			GraphicsUtil.drawBitmap(canvas, Constant.TREES_BG_IMG.getImage(),
					treeBgPrevX, baseY - Constant.CAMERA.getCamY(), 0);
		}
		 canvas.restore();

	}
	
	public void paintNotification(Canvas canvas, Paint paint) {

		if(Constant.IS_ENDING) {
			// While the base is being attacked only the left overlay is drawn; otherwise both
			// sides are drawn.
			if (Constant.IS_ATTACKING_BASE) {
				Constant.BLOOD_BG_CONNECTOR.paintBGPatchConnectorOnlyLeft(canvas, paint, alph);
			} else {
				Constant.BLOOD_BG_CONNECTOR.paintBGPatchConnectorAll(canvas, paint, alph);
			}
		}
	}

	public int geWalkPathBgY() {
		return walkPathBgY;
	}

	public int geWalkPathBgEndY() {
		// Bottom edge of the walk path, found by adding the path image height to its top.
		return (walkPathBgY + Constant.PATH1_BG_IMG.getHeight());
	}

	public int getWalkPathBgWidth() {
		return walkPathBgWidth;
	}

	public int getWalkPathBgHeight() {
		return walkPathBgHeight;
	}

	public int getWalkPathBgX() {
		return walkPathBgX;
	}

	public int getEnemyPathWidth() {
		return enemyPathWidth;
	}

	public void setEnemyPathWidth(int enemyPathWidth) {
		this.enemyPathWidth = enemyPathWidth;
	}
}

/*
 * Draws loading progress bars in several layouts: an empty track image, a filled image clipped to
 * the current progress, a marker at the fill edge in most variants, and optional centered text.
 * update stores the counts the bars read, so it must run before painting. The field initializers
 * read the loading images, so those images must already be loaded when an instance is created.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.localization.LocalizationManager;

public class LoadingEffect {

	private int maxLoading ;
	private int currLoading ;
	private int strY;
	private int enemyY;
	private int scalePercent = 70;
	/**
	 * 70 percent of the track height, so a 40-pixel track gives 28.
	 */
	private int imgScaled     = Constant.IMG_LOADING_0.getHeight() * scalePercent/ 100;
	
	private int imgScaledWidth     = Constant.IMG_LOADING_0.getWidth() * scalePercent/ 100;
	
	private int imgScaledWidth2 = Constant.IMG_LOADING_2.getWidth()* scalePercent/ 100;
	public void init(int maxLoading, int currLoading, int margin, int widthPercent) {

	}
	
	public void update(int margin, int maxLoading, int currLoading) {
		this.maxLoading = maxLoading;
		this.currLoading = currLoading;
	}

	public void paint(Canvas canvas, Paint paint) {
	}

	public void paintLoadBar(Canvas canvas, Paint paint, String str) {

		int imgY = (Constant.SCREEN_HEIGHT >> 1) + (Constant.SCREEN_HEIGHT >> 2) - (Constant.IMG_LOADING_0.getHeight() >> 1);
		// The bar is centered at three quarters of the screen height: 240 + 120 - 20 = 340 for a
		// 480-high screen and a 40-high track. The text sits two text heights above the bar, and
		// enemyY keeps that position for getEnemyPaintY.
		strY = imgY -(Constant.MENU_GFONT1.getStringHeight(str)<<1);
		enemyY = strY; 
		Constant.MENU_GFONT1.setColor(0);
		Constant.MENU_GFONT1.drawString(canvas, str, (Constant.SCREEN_WIDTH >> 1) - (Constant.MENU_GFONT1.getStringWidth(str) >> 1),strY , 0, paint);
		int imgWidth = Constant.IMG_LOADING_0.getWidth();
		int imgX = (Constant.SCREEN_WIDTH >> 1) - (imgWidth >> 1);
		Bitmap image = Constant.IMG_LOADING_0.getImage();
		canvas.drawBitmap(image, imgX, imgY, paint);
		// Fill width is currLoading / (maxLoading + 2) of the track. With a 200-wide track and
		// maxLoading 10, a count of 5 fills 83 pixels and a count of 10 fills 166.
		imgWidth = currLoading * imgWidth / (maxLoading + 2);
		canvas.save();
		canvas.clipRect(imgX, imgY, imgX + imgWidth, imgY + Constant.IMG_LOADING_0.getHeight());

		canvas.drawBitmap(Constant.IMG_LOADING_1.getImage(), imgX, imgY, paint);
		canvas.restore();
		// The marker is drawn at the fill edge, shifted left by a quarter of its own width.
		canvas.drawBitmap(Constant.IMG_LOADING_2.getImage(), imgX + imgWidth - (Constant.IMG_LOADING_2.getWidth()>>2), imgY, paint);
	}
	public void paintLoadBarLoadingDown(Canvas canvas, Paint paint, String str) {

		int imgY = (Constant.SCREEN_HEIGHT >> 1) + (Constant.SCREEN_HEIGHT >> 2) - (Constant.IMG_LOADING_0.getHeight() >> 1);
		// Same bar as paintLoadBar, but the text goes below the marker image and enemyY sits half
		// a text height above the bar.
		strY = imgY + Constant.IMG_LOADING_2.getHeight()+Constant.MENU_GFONT1.getStringHeight(str);
		enemyY = imgY -(Constant.MENU_GFONT1.getStringHeight(str)>>1); 
		Constant.MENU_GFONT1.setColor(0);
		Constant.MENU_GFONT1.drawString(canvas, str, (Constant.SCREEN_WIDTH >> 1) - (Constant.MENU_GFONT1.getStringWidth(str) >> 1),strY , 0, paint);
		int imgWidth = Constant.IMG_LOADING_0.getWidth();
		int imgX = (Constant.SCREEN_WIDTH >> 1) - (imgWidth >> 1);
		Bitmap image = Constant.IMG_LOADING_0.getImage();
		canvas.drawBitmap(image, imgX, imgY, paint);
		imgWidth = currLoading * imgWidth / (maxLoading + 2);
		canvas.save();
		canvas.clipRect(imgX, imgY, imgX + imgWidth, imgY + Constant.IMG_LOADING_0.getHeight());
		canvas.drawBitmap(Constant.IMG_LOADING_1.getImage(), imgX, imgY, paint);
		canvas.restore();
		canvas.drawBitmap(Constant.IMG_LOADING_2.getImage(), imgX + imgWidth - (Constant.IMG_LOADING_2.getWidth()>>2), imgY, paint);
	}
	public int getEnemyPaintY(){
		return enemyY;
	}

	public void paintLoadBarForSplash(Canvas canvas, Paint paint) {

	// The scaled bar sits one and a half scaled heights above the bottom edge, which is 42 pixels
	// up for a scaled height of 28. The clip uses the scaled width for the fill fraction.
	int  imgY = Constant.SCREEN_HEIGHT - imgScaled - (imgScaled >> 1);
	int  imgX = (Constant.SCREEN_WIDTH >> 1) - (imgScaledWidth >> 1);
		int imgSplashX = (Constant.SCREEN_WIDTH >> 1) - (Constant.IMG_LOADING_0.getWidth() >> 1);
		GraphicsUtil.drawBitmap(canvas, Constant.IMG_LOADING_0.getImage(),imgSplashX,imgY,0,true,scalePercent,paint);
		int imgWidth = currLoading * imgScaledWidth / (maxLoading + 2);
		canvas.save();
		canvas.clipRect(imgX, imgY, imgWidth+imgX, imgY + imgScaled);
		
		GraphicsUtil.drawBitmap(canvas, Constant.IMG_LOADING_1.getImage(),imgSplashX,imgY,0,true,scalePercent,paint);
		canvas.restore();
	}
	public void paintLoadBarwithoutStr(Canvas canvas, Paint paint) {
		
		// Dims the whole screen with this fixed color, then draws the bar flush with the bottom
		// edge with no text.
		paint.setColor(-1442840576);
		GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH , Constant.SCREEN_HEIGHT,canvas, paint);
		LocalizationManager.getStringFromTextVector(37);
		int imgWidth = Constant.IMG_LOADING_0.getWidth();
		int imgX = (Constant.SCREEN_WIDTH >> 1) - (imgWidth >> 1);
		int imgY = Constant.SCREEN_HEIGHT-Constant.IMG_LOADING_0.getHeight();
		Bitmap image = Constant.IMG_LOADING_0.getImage();
		canvas.drawBitmap(image, imgX, imgY, paint);
		imgWidth = currLoading * imgWidth / (maxLoading + 2);
		canvas.save();
		canvas.clipRect(imgX, imgY, imgX + imgWidth, imgY + Constant.IMG_LOADING_0.getHeight());
		canvas.drawBitmap(Constant.IMG_LOADING_1.getImage(), imgX, imgY, paint);
		canvas.restore();
		canvas.drawBitmap(Constant.IMG_LOADING_2.getImage(), imgX + imgWidth - (Constant.IMG_LOADING_2.getWidth()>>2), imgY, paint);
	}
}

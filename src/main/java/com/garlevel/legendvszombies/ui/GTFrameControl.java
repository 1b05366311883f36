/*
 * Draws one frame of a GTantra sprite sheet as a UI control, centred horizontally with y at the
 * control's full height. setFrameIdAndGt picks the sheet and frame; until it is called the control
 * paints nothing and reports a 10 by 10 preferred size.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.controls.CustomControl;

public class GTFrameControl extends CustomControl{

	private int frameId;
	public GTantra tantra;

	public GTFrameControl(int id) {
		super(id);
	}

	@Override
	public int getClassCode() {
		return -1;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if(tantra != null)
		tantra.DrawFrame(canvas, frameId, getWidth()>>1, getHeight(), 0, paint);
	}
	
	public void setFrameIdAndGt(GTantra tantra, int frameId){
		this.tantra = tantra;
		this.frameId = frameId;
	}

	@Override
	public int getPreferredHeight() {
		return tantra == null ? 10 : tantra.getFrameHeight(frameId);
	}

	@Override
	public int getPreferredWidth() {
		return tantra == null ? 10 : tantra.getFrameWidth(frameId);
	}

}

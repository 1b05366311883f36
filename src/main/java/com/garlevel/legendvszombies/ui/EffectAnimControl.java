/*
 * Wraps one of three drawable sources in a custom UI control: a particle effect from the hero
 * effects group, a GTantra animation or a fixed image. init picks the source from the type
 * constant and fills the fields that reset, paint and the preferred-size methods then read. reset
 * restarts the chosen source and paint draws it. The size methods report its dimensions so the
 * layout can size the control, and they fall back to 10 when the selected effect or animation is
 * null.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.ImageLoadInfo;

public class EffectAnimControl extends CustomControl{

	public static final int EFFECT_TYPE = 0;
	public static final int ANIMATION_TYPE = 1;
	public static final int IMG_TYPE = 2;
	protected Effect effect;
	protected boolean isContinueShown;
	protected int  effectWidth;
	protected int effectHeight;
	protected GAnim anim;
	protected GTantra tantra;
	private int frameForHt;
	private ImageLoadInfo img;
	private int width = 0;
	private int height = 0;
	
	//0 is for effect 1 is for animation 2 is for image
	protected int isOfType; 

	public void init(boolean isContinueShown, int effectIdOrAminID,  int isOfType, GTantra gtantra) {
		this.isOfType = isOfType;
		this.isContinueShown = isContinueShown;
		switch(this.isOfType){
		case EFFECT_TYPE:
			// If createEffect throws, the exception is swallowed and effect keeps its previous
			// value (null on a first init), so paint skips it and the size methods return 10.
			try {
				effect = Constant.HERO_EFFECTS_GROUP.createEffect(effectIdOrAminID);
				effect.reset();
			} catch (Exception e) {
			}
			// shape used to size the effect control
			EShape eShape = EffectUtil.findShape(Constant.HERO_EFFECTS_GROUP,
					3231);
			// The size comes from one fixed shape of the group, not from the chosen effect id, so
			// every effect-type control reports the same preferred size.
			effectWidth = eShape.getWidth();
			effectHeight = eShape.getHeight();
			break;
		case ANIMATION_TYPE:
			tantra = gtantra;
			anim = new GAnim(tantra, effectIdOrAminID);
			// The frame current at creation is kept for the height, while getPreferredWidth always
			// measures frame 0.
			frameForHt = anim.getCurrentFrame();
			break;
		case IMG_TYPE:
			img = Constant.LOST_IMG;
			break;
		}
	}
	
	public void reset(){
		switch(this.isOfType){
		case EFFECT_TYPE:
			if(effect != null)
			effect.reset();
			break;
		case ANIMATION_TYPE:
			anim.reset();
			break;
		case IMG_TYPE:
			img = Constant.LOST_IMG;
			break;
		}
	}

	@Override
	public int getClassCode() {
		return -1;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		switch(this.isOfType){
		case EFFECT_TYPE:
			if(effect != null)
			effect.paint(canvas, (getWidth()>>1) - Constant.EFFECT_CONTROL_PADDING, getHeight(), isContinueShown, true, paint);
			break;
		case ANIMATION_TYPE:
			if(anim != null){
				// Unlike the effect branch, this anchor comes from the preferred size rather than
				// the laid-out size.
				anim.render(canvas, getPreferredWidth() >> 1,  getPreferredHeight(),  0, isContinueShown, paint);
			}
			break;
		case IMG_TYPE:
			GraphicsUtil.drawBitmap(canvas, img.getImage(), 0, 0, 0, paint);
			break;
		}
	}

	@Override
	public int getPreferredHeight() {
		if(isOfType == EFFECT_TYPE && effect != null){
			return effectHeight;
		}else 
		if(isOfType == ANIMATION_TYPE && anim != null){
			return tantra.getFrameHeight(frameForHt);
		}
		else if (isOfType == IMG_TYPE) {
			// The image size is stored in height here, and in width in getPreferredWidth, on every
			// query.
			height = img.getHeight();
			return height;
		}
		
		return 10;
	}

	@Override
	public int getPreferredWidth() {
		if(isOfType == EFFECT_TYPE && effect != null){
			return effectWidth;
		}else 
		if(isOfType == ANIMATION_TYPE && anim != null){
			return tantra.getFrameWidth(0);
		}
		else if (isOfType == IMG_TYPE) {
			width = img.getWidth();
			return width;
		}
		
		return 10;
	}

	public int getIsOfType() {
		return isOfType;
	}

	public void setIsOfType(int isOfType) {
		this.isOfType = isOfType;
	}
	

}

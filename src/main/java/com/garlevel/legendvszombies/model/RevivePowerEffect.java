/*
 * Plays a revive effect at a fixed point and kills enemies caught in its collision shape. Each
 * frame the effect is advanced, then setCurrentTFAndRect records the timeline frame and picks that
 * frame's collision shape. After that, udateAndCheckIsInAttackRange locks living enemies inside
 * the shape and calls giveDamage to set their health to zero. The range test reads currentCRect,
 * so setCurrentTFAndRect has to run first. Locked enemies stay in attackOnRefVect until they are
 * seen dead, which keeps each one from being added twice.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;

import java.util.Vector;

public class RevivePowerEffect {

    private Effect powerEffect;
    private EffectGroup eGroup;
	
    private Vector attackOnRefVect;
    
    private int currentTimeFrame;
    private EShape currentCRect;
    private int powerX;
    private int powerY;
	private int effectId;
	public RevivePowerEffect(EffectGroup eGroup,  int effectId, int x, int y){
		this.eGroup = eGroup;
		this.effectId = effectId;
		this.powerX = x;
		this.powerY = y;
		
		try {
			powerEffect = eGroup.createEffect(effectId); 
			powerEffect.reset();
		} catch (Exception e) {
			e.printStackTrace();
		}
		attackOnRefVect = new Vector();
	}
	
	
	
	public void paintPowerEffect(Canvas canvas, Paint paint){
		// Drawn at the stored point with a fixed 10 by 10 box rather than a character's size.
		DrawingFactory.drawCharacterEffect(powerEffect, canvas, powerX, powerY , 10, 10, false, false, paint);
	}
	
	
	
	public boolean isHeroVisibleFrameOfEffect(){
		if(powerEffect.getTimeFrameId() == Constant.REVIVE_HERO_STAND_TIME_FRAME_ID){
			return true;
		}
		return false;
	}
	
	public void updatePowerEffect(Vector enemyOnDifferentPath, Vector selfPlayerCharOnCurrPath){
		powerEffect.updateEffect(false);
	}
	
	public void setCurrentTFAndRect(){

		currentTimeFrame = powerEffect.getTimeFrameId(); 
		
		// Each row of REVIVE_POWER_CRECT_IDS_ARR pairs a frame id with a shape id, and the row is
		// chosen by its offset from the first frame, so the frames must be consecutive: if row 0
		// is frame 4, frame 6 reads row 2. Outside the table's span the previous shape is kept.
		if(currentTimeFrame >=  Constant.REVIVE_POWER_CRECT_IDS_ARR[0][0] && currentTimeFrame <=  Constant.REVIVE_POWER_CRECT_IDS_ARR[Constant.REVIVE_POWER_CRECT_IDS_ARR.length-1][0]){
    		currentCRect = EffectUtil.findShape(eGroup, Constant.REVIVE_POWER_CRECT_IDS_ARR[powerEffect.getTimeFrameId() - Constant.REVIVE_POWER_CRECT_IDS_ARR[0][0]][1]);
    	}
		
		
	}
	
	public boolean checkCondiForEffectFinished(){
		boolean finished = true;
		finished = powerEffect.getTimeFrameId() >= powerEffect.getMaximamTimeFrame();
		return finished;
		
	}


	public boolean checkRangeInOneDirection(int objX, int objWidth){
		boolean isInRange=false;
		// Only the left x is tested, inclusively, against the shape's horizontal span shifted by
		// powerX. objWidth is not used.
		if(objX >= powerX + currentCRect.getX() && objX <= powerX + currentCRect.getX() + currentCRect.getWidth()){
			isInRange=true;
		}
		return isInRange;
	}
	public boolean udateAndCheckIsInAttackRange(Vector enemyOnDifferentPath, Vector selfPlayerCharOnCurrPath){
		

    	if(!enemyOnDifferentPath.isEmpty()){	
    		for(int i=0; i< enemyOnDifferentPath.size(); i++){
    			Characters charTeam = (Characters) enemyOnDifferentPath.elementAt(i);
    			if(charTeam.getHelth() > 0 && !attackOnRefVect.contains(charTeam)){
    				// Enemies are skipped until the effect reaches the first frame that has a
    				// collision shape.
    				if(currentTimeFrame >= Constant.REVIVE_POWER_CRECT_IDS_ARR[0][0]){
	    				if(checkRangeInOneDirection(charTeam.getX(), charTeam.getWidth())){
	        				attackOnRefVect.addElement(charTeam);
	    				}
    				}
    			}
    		}
    	}
    	giveDamage();
    	return false;
    	
	}

	public void giveDamage(){
		// Damage is applied only while the effect's frame still equals the one stored by
		// setCurrentTFAndRect.
		if(!attackOnRefVect.isEmpty() && powerEffect.getTimeFrameId() == currentTimeFrame){
			
			for(int i=0; i< attackOnRefVect.size(); i++){
				RangeLockable characters = (RangeLockable) attackOnRefVect.elementAt(i);
				Characters soldiers = (Characters) characters;
				if(characters.getHelth() > 0){
					// A living target is killed outright. On a later pass it is seen dead and
					// removed, and i steps back so the element that shifted into its slot is not
					// skipped.
					characters.setHelth(0);
				}else if(characters.getHelth() <= 0){
					attackOnRefVect.removeElement(characters);
					i--;
				}
			}
			
		}
	}
	
}

/*
 * An area freeze effect that is created from an effect group and uses a collision shape to define
 * a horizontal band on the ground. On each update it first adds any living, non-flying character
 * whose range overlaps the band to attackObjRefVect, at most once per character. It then sets the
 * freeze flag on every collected character while the effect's timeline is still running, and
 * clears the flag once the timeline reaches its maximum. Characters stay in the vector after being
 * added, so they are unfrozen even if they have since left the band.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;

import java.util.Vector;

public class FreezEffect extends OnEarthEffect{


	private Vector attackObjRefVect;
	private EShape cRect;
	private boolean isremoving = false;



	public FreezEffect() {
	}

	@Override
	public void initEffect(EffectGroup effectGroup, int x, int y,long weaponDamage,  RangeLockable attackObjRef, int stoneHappyCondi) {
		super.effectGroup = effectGroup;
		try {
			effect = effectGroup.createEffect(Constant.FREEZ_EFFECT_ID);
			effect.reset();
		} catch (Exception e) {

		}

		effectX = x;
		effectY = y;
		attackObjRefVect = new Vector();
		// The shape is looked up only after effectGroup has been assigned, because the lookup
		// reads that field.
		cRect = EffectUtil.findShape(this.effectGroup, Constant.FREEZ_EFFECT_CRECT_ID);
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		DrawingFactory.drawBombEffect(effect, canvas, effectX, effectY, false, false, paint);

	}
	@Override
	public void updateEffect(Vector listenerVect, Vector tempCharVect, boolean isInRangeCondi) {
		if (!isEffectOver()) {
			effect.updateEffect(false);
		}

		checkIsInAttackRangeMass(listenerVect, tempCharVect, isInRangeCondi);
		damageObjAndCheckRemovingCondition();
	}

	/**
	 * Compares the object's span, from objectX minus offsetX up to objectX, with the band. The
	 * four clauses together catch any overlap, including one span lying inside the other. For
	 * example, an object at 300 with offset 50 spans 250 to 300; a band at effectX 200 with shape
	 * x -20 and width 100 spans 180 to 280, so the two overlap.
	 */
	public boolean checkRangeInOneDirection(int objectX, int objectWidth, int offsetX) {

		int range1StartX = objectX  - offsetX;
		int range1EndX = objectX;

		int range2StartX = effectX + cRect.getX();
		int range2EndX = effectX + cRect.getX() + cRect.getWidth();

		if (range1StartX >= range2StartX && range1StartX <= range2EndX
				|| range1EndX >= range2StartX && range1EndX <= range2EndX
				|| range2StartX >= range1StartX && range2StartX <= range1EndX
				|| range2EndX >= range1StartX && range2EndX <= range1EndX
				) {
			return true;
		}

		return false;
	}

	public boolean checkNotFly(RangeLockable attackObjRef) {
		if (attackObjRef instanceof Characters) {

			Characters targetObj = (Characters) attackObjRef;
			// flying characters cannot be frozen
			if (targetObj.getCharType() == 5) {
				return false;
			}
		}
		return true;

	}

	public boolean checkCondiBeforeCheckAttackRange(boolean isInRangeCondi, RangeLockable attackObjRef) {
		// Returns true for every target, so this check filters nothing out.
		return true;

	}


	public boolean checkIsInAttackRangeMass(Vector listenerVect, Vector tempCharVect, boolean isInRangeCondi) {
		if (!listenerVect.isEmpty()) {
			for (int i = 0; i < listenerVect.size(); i++) {
				// Every element of listenerVect must be a Characters, because each one is cast
				// directly.
				Characters spearChar = (Characters) listenerVect.elementAt(i);
				if (!checkNotFly(spearChar)) {continue;}

				if (!checkCondiBeforeCheckAttackRange(isInRangeCondi, spearChar)) {
					continue;
				}

				// The contains check keeps each character in the vector only once. A character is
				// added only while it is alive, but it is never removed later.
				if (spearChar.getHelth() > 0 && !attackObjRefVect.contains(spearChar)) {

					if (checkRangeInOneDirection(spearChar.getX(), spearChar.getWidth(), spearChar.getCollideCheckWidth())) {
						attackObjRefVect.addElement(spearChar);
					}
				}
			}
		}

		return false;
	}


	public boolean damageObjAndCheckRemovingCondition() {
		if (attackObjRefVect == null) {
			// attackObjRefVect is null only before initEffect has run.
			if (effect.getTimeFrameId() >= effect.getMaximamTimeFrame()) {
				isremoving = true;
			}
			return true;
		}
		if(!attackObjRefVect.isEmpty()) {
		for (int i = 0; i < attackObjRefVect.size(); i++) {
			RangeLockable attackObjRef = (RangeLockable) attackObjRefVect.elementAt(i);

			if (attackObjRef instanceof Characters) {

				Characters targetCharObj = (Characters)attackObjRef;
				// The freeze flag is reapplied on every update, so on each frame after the
				// timeline ends every collected character is set to unfrozen again.
				if (effect.getTimeFrameId() < effect.getMaximamTimeFrame()) {
					targetCharObj.setIsFreezedByFreezer(true);
				}else{
					targetCharObj.setIsFreezedByFreezer(false);
				}


			}


			isremoving = true;
		}
		}
		return false;
	}
}

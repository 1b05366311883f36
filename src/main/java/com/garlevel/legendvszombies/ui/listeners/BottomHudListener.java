/*
 * Contract for the bottom HUD. Setters wire in the upper HUD, help, building-block, power, engine
 * and building-tower listeners. Key and pointer handlers, an update step and a paint step onto an
 * Android Canvas act on it. Queries report icon positions and sizes, button count, whether slots
 * or a tower are open, and cooldown lists.
 */
package com.garlevel.legendvszombies.ui.listeners;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.legendvszombies.model.listeners.BuildingBlockListener;
import com.garlevel.legendvszombies.model.listeners.BuildingTowerListener;
import com.garlevel.legendvszombies.model.listeners.EnginListener;

import java.util.Vector;

public interface BottomHudListener {

	public void setUpperHudListen(UpperHudListener uhd);

	public void setIsKeyUsed(boolean b);

	public int getBottomHudStartingY();

	public void setIsActive(boolean b);

	public boolean isIsActive();

	public void setHelpListenr(HelpListener helpListener);

	public void setBBlockListener(BuildingBlockListener bBlockListen);

	public void setPowerAddListener(PowerListener powerAddListener);

	public void setEnginListenr(EnginListener enginListenr);

	public void setBuildingTowerListenr(BuildingTowerListener buildingTowerListenr);

	public int CountOfTotalButtons();

	public int towerX();

	public int towerY();

	public int firstAlliceX();

	public int firstAlliceY();

	public int healPowerUpX();

	public int healPowerUpY();

	public int firstPowerUpX();

	public int firstPowerUpY();

	public int getIconWidth();

	public int getIconHeight();

	public void painBottomHud(Canvas c, Paint p);

	public void keyPressedBottomHud(int keyCode);

	public void keyReleasedBottomHud(int keyCode);

	public void updateBottomHud();

	/**
	 * Only the press handler returns a boolean; the drag and release handlers return nothing.
	 */
	public boolean handlePointerPressedBHud(int x, int y);

	public void handlePointerDraggedBHud(int x, int y);

	public void handlePointerReleasedBHud(int x, int y);

	public boolean alliceHelpCheckCondi();

	public void updateOnlyEffectAtHelpPowerAllies();
	public boolean checkOneAlliceOpen();
	public boolean checkTowerOpen();
	public boolean checkOnePowerOpen();

	public void towersetEffectShowFalse();

	public void alliceKeyHelpUpdated();

	public void healCooldownHpsMadeLessForHelp();

	public boolean checkBuildingOrTowerSelected();

	/**
	 * Both cooldown getters return raw Vectors, so element types are unchecked and callers must
	 * cast what they read.
	 */
	public Vector getPowerCoolDownVect();
	public Vector getAlliesCoolDownVect();

	public void removeFromAlliesCoolDownVect();
	public void removeFromPowerCoolDownVect();
	public void allAlliesCoolDownMadeLess();
	public int getBuildingIndex();


}

/*
 * Builds enemy waves by turning per-unit arrays into initialised characters or towers and
 * appending them to a caller-owned Vector. Character waves play a sound, then create and
 * initialise each unit, and then reorder the Vector in two passes. The first pass gathers type 3
 * units and every unit after the last melee unit at the back. The second pass moves type 0 units
 * behind all of them. For example, types [3,1,5,0,3] become [1,5,0,3,3] and then [1,5,3,3,0].
 */
package com.garlevel.legendvszombies.controller;

import android.graphics.Color;

import com.garlevel.legendvszombies.model.Characters;
import com.garlevel.legendvszombies.model.OpponentsSoldiers;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

import java.util.Vector;

public class EnemyWaveGeneration {

	/**
	 * Index i of units, rightLimit, startPointX and startPointY describes one unit, so each array
	 * needs at least numberOfUnits entries. The final wave plays a different sound from earlier
	 * waves.
	 */
	public void generateCharacterWave(Vector enemyCharacters, int numberOfUnits, int[] units, int[] rightLimit, int[] startPointX, int[] startPointY, boolean lastWave) {

		if (!lastWave){
			SoundController.playWaveIncomingSound();
		}else{
			SoundController.playLastWaveSound();
		}

		for (int i = 0; i < numberOfUnits; i++) {

			Characters opponent = new OpponentsSoldiers(units[i], rightLimit[i] , startPointX[i],  startPointY[i]);
			characterInitByEnemyType(opponent, units[i]);
			opponent.setColorforPainting (Color.RED);
			enemyCharacters.addElement(opponent);

		}

		// The order of these calls matters: running handSortedLast second keeps type 0 units at
		// the very end, behind the type 3 units.
		archerSkeletonSequenceOpposite(enemyCharacters);
		handSortedLast(enemyCharacters);
	}

	// moves characters of type 0 to the end of the list
	public void handSortedLast(Vector alliesCharacters) {
		Vector v = new Vector();
		for (int i = 0; i < alliesCharacters.size(); i++) {
			Characters enemy = (Characters) alliesCharacters.elementAt(i);
			if ( enemy.getCharType() == 0) {
				// Removing an element shifts the later ones left, so i is stepped back to examine
				// the element that moved into slot i. The relative order of the moved units is
				// kept.
				alliesCharacters.removeElement(enemy);
				v.addElement(enemy);
				i--;
			}
		}

		for(int i=0;i<v.size();i++) {

			alliesCharacters.addElement((Characters) v.elementAt(i));
		}
		v.removeAllElements();
	}

	/**
	 * Types 0, 1, 2 and 4 count as melee; every other type returns false.
	 */
	public boolean isOfMiliRange(Characters enemy) {

		if ( enemy.getCharType() == 0  || enemy.getCharType() == 1
				|| enemy.getCharType() == 2  || enemy.getCharType() == 4) {
			return true;
		}
		return false;
	}

	// moves characters of type 3 and everything after the last melee unit to the end of the list
	public void archerSkeletonSequenceOpposite(Vector alliesCharacters) {
		Vector v = new Vector();
		for (int i = 0; i < alliesCharacters.size(); i++) {
			Characters enemy = (Characters) alliesCharacters.elementAt(i);
			if ( enemy.getCharType() == 3) {
				alliesCharacters.removeElement(enemy);
				v.addElement(enemy);
				i--;
			}
		}

		// The loop leaves index at the last melee position. If the list has no melee unit, index
		// stays 0 and becomes 1, so the first unit keeps its place and all later ones move.
		int index = 0;
		for (int i = 0; i < alliesCharacters.size(); i++) {
			Characters ally = (Characters) alliesCharacters.elementAt(i);
			if (isOfMiliRange(ally)) {
				index = i;
			}
		}
		index++;

		// There is no increment because each removal pulls the next element into slot i; the loop
		// stops once the list is cut down to index elements.
		for (int i = index; i < alliesCharacters.size();) {
			Characters enemy = (Characters) alliesCharacters.elementAt(i);
			alliesCharacters.removeElement(enemy);
			v.addElement(enemy);
		}


		// The units are appended as all type 3 units first, then the trailing units, each group in
		// its original order.
		for(int i=0;i<v.size();i++) {

			alliesCharacters.addElement((Characters) v.elementAt(i));
		}
		v.removeAllElements();
	}

	/**
	 * Each tower is placed at Constant.ENEMY_TOWERS_XY[iDs[i]], and every tower gets the same
	 * health.
	 */
	public void generateTowersWave(Vector enemyCharacters, int numberOfTowers, int[] iDs,int towerHelth) {

		for (int i = 0; i < numberOfTowers; i++) {
			BuildingTowerGenerationFactory enemyTower = new TowerGeneration(Constant.TOWER_WEAPON_ATTACK_RANGE,
					Constant.TOWER_WEAPON_ID, Constant.TOWER_CURRENT_ARROW_LAYER_ID, Constant.ENEMY_TOWER_IMG ,1   );

			TowerInitByEnemyType(enemyTower, 0, iDs[i],towerHelth );

			enemyCharacters.addElement(enemyTower);

		}
	}

	/**
	 * Only unitType 0 calls initUnitsAutoGenerationFactory, so any other type leaves the tower
	 * uninitialised. Health and damage are shifted left by 14 bits, so a health of 100 is passed
	 * as 1638400.
	 */
	private void TowerInitByEnemyType(BuildingTowerGenerationFactory bt, int unitType, int id, int towerHelth) {

		int[] towerXY = Constant.ENEMY_TOWERS_XY[id];

		if (unitType == 0) {
			bt.initUnitsAutoGenerationFactory(null, null, towerXY[0], towerXY[1], -1, -1,unitType,towerHelth<<14,SpecificationArrays.ENEMY_TOWERS_DAMAGE<<14  );
		}
	}

	/**
	 * The unit type's position in ALL_ENEMY_TYPES_PER_LEVEL selects its graphics and effect
	 * entries. A type missing from that array yields -1, which causes an
	 * ArrayIndexOutOfBoundsException in cases 0 to 10. Types outside 0 to 10 are left
	 * uninitialised.
	 */
	private void characterInitByEnemyType( Characters character,  int unitType) {

		int indexOfGTInArray = findIndexFromGtArr(unitType);

		switch (unitType) {

			case 0:
				// Type 0 is the only type given a random x, between ENEMY_AREA and the right limit
				// minus the enemy base width. Every other type starts at WALKING_PATH_RIGHT_LIMIT.
				character.init(Constant.ENEMY_UNITS_GT_PER_LEVEL[indexOfGTInArray], Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[indexOfGTInArray],
						Util.getRandomNumber(Constant.ENEMY_AREA, Constant.WALKING_PATH_RIGHT_LIMIT - Constant.ENEMY_BASE_IMG.getWidth()), Util.getRandomNumber( Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA,
								Constant.WALKING_PATH_Y + Constant.WALKING_PATH_HEIGHT)	, SpecificationArrays.ENEMY_MOVING_SPEED_ARR[unitType]);
				break;

			case 1:
				// Ground units get a random y between WALKING_PATH_Y + WALKING_PATH_LEAVE_AREA and
				// WALKING_PATH_Y + WALKING_PATH_HEIGHT.
				character.init(Constant.ENEMY_UNITS_GT_PER_LEVEL[indexOfGTInArray], Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[indexOfGTInArray],
						Constant.WALKING_PATH_RIGHT_LIMIT, Util.getRandomNumber( Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA,
								Constant.WALKING_PATH_Y + Constant.WALKING_PATH_HEIGHT)	, SpecificationArrays.ENEMY_MOVING_SPEED_ARR[unitType]);
				break;

			case 2:
				character.init(Constant.ENEMY_UNITS_GT_PER_LEVEL[indexOfGTInArray], Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[indexOfGTInArray],
						Constant.WALKING_PATH_RIGHT_LIMIT, Util.getRandomNumber( Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA,
								Constant.WALKING_PATH_Y + Constant.WALKING_PATH_HEIGHT)	, SpecificationArrays.ENEMY_MOVING_SPEED_ARR[unitType]);
				break;

			case 3:
				character.init(Constant.ENEMY_UNITS_GT_PER_LEVEL[indexOfGTInArray], Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[indexOfGTInArray],
						Constant.WALKING_PATH_RIGHT_LIMIT, Util.getRandomNumber( Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA,
								Constant.WALKING_PATH_Y + Constant.WALKING_PATH_HEIGHT)	, SpecificationArrays.ENEMY_MOVING_SPEED_ARR[unitType]);
				break;

			case 4:
				character.init(Constant.ENEMY_UNITS_GT_PER_LEVEL[indexOfGTInArray], Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[indexOfGTInArray],
						Constant.WALKING_PATH_RIGHT_LIMIT, Util.getRandomNumber( Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA,
								Constant.WALKING_PATH_Y + Constant.WALKING_PATH_HEIGHT)	, SpecificationArrays.ENEMY_MOVING_SPEED_ARR[unitType]);
				break;

			case 5:
				// starts in the flying area above the walking path
				character.init(Constant.ENEMY_UNITS_GT_PER_LEVEL[indexOfGTInArray], Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[indexOfGTInArray],
						Constant.WALKING_PATH_RIGHT_LIMIT, Util.getRandomNumber( Constant.WALKING_PATH_Y -Constant.BEE_FLYING_START_PADDING - Constant.BEE_FLYING_AREA,
								Constant.WALKING_PATH_Y - Constant.BEE_FLYING_START_PADDING)	, SpecificationArrays.ENEMY_MOVING_SPEED_ARR[unitType]);
				break;

			case 6:
				character.init(Constant.ENEMY_UNITS_GT_PER_LEVEL[indexOfGTInArray], Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[indexOfGTInArray],
						Constant.WALKING_PATH_RIGHT_LIMIT, Util.getRandomNumber( Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA,
								Constant.WALKING_PATH_Y + Constant.WALKING_PATH_HEIGHT)	, SpecificationArrays.ENEMY_MOVING_SPEED_ARR[unitType]);
				break;

			case 7:
				character.init(Constant.ENEMY_UNITS_GT_PER_LEVEL[indexOfGTInArray], Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[indexOfGTInArray],
						Constant.WALKING_PATH_RIGHT_LIMIT, Util.getRandomNumber( Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA,
								Constant.WALKING_PATH_Y + Constant.WALKING_PATH_HEIGHT)	, SpecificationArrays.ENEMY_MOVING_SPEED_ARR[unitType]);
				break;

			case 8:
				character.init(Constant.ENEMY_UNITS_GT_PER_LEVEL[indexOfGTInArray], Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[indexOfGTInArray],
						Constant.WALKING_PATH_RIGHT_LIMIT, Util.getRandomNumber( Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA,
								Constant.WALKING_PATH_Y + Constant.WALKING_PATH_HEIGHT)	, SpecificationArrays.ENEMY_MOVING_SPEED_ARR[unitType]);
				break;

			case 9:
				character.init(Constant.ENEMY_UNITS_GT_PER_LEVEL[indexOfGTInArray], Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[indexOfGTInArray],
						Constant.WALKING_PATH_RIGHT_LIMIT, Util.getRandomNumber( Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA,
								Constant.WALKING_PATH_Y + Constant.WALKING_PATH_HEIGHT)	, SpecificationArrays.ENEMY_MOVING_SPEED_ARR[unitType]);
				break;

			case 10:
				character.init(Constant.ENEMY_UNITS_GT_PER_LEVEL[indexOfGTInArray], Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[indexOfGTInArray],
						Constant.WALKING_PATH_RIGHT_LIMIT, Util.getRandomNumber( Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA,
								Constant.WALKING_PATH_Y + Constant.WALKING_PATH_HEIGHT)	, SpecificationArrays.ENEMY_MOVING_SPEED_ARR[unitType]);
				break;

			default:
				break;
		}
	}

	/**
	 * Returns the first matching position, or -1 when the type is absent.
	 */
	private int findIndexFromGtArr(int unitType) {
		for(int i=0;i<Constant.ALL_ENEMY_TYPES_PER_LEVEL.length;i++) {
			if(Constant.ALL_ENEMY_TYPES_PER_LEVEL[i] == unitType) {
				return i;
			}
		}
		return -1;
	}
}

package com.garlevel.legendvszombies.controller;

import com.garlevel.legendvszombies.model.Characters;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.model.ManageBuildingBlocksSelection;
import com.garlevel.legendvszombies.model.listeners.CartPowerListener;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.model.listeners.HeroLockedListener;
import com.garlevel.legendvszombies.model.listeners.OnEarthEffectListener;
import com.garlevel.legendvszombies.model.listeners.PlayersHealListener;
import com.garlevel.legendvszombies.ui.BlinkingMessenger;
import com.garlevel.legendvszombies.ui.CoinsConvertPopup;
import com.garlevel.legendvszombies.ui.HelpBox;
import com.garlevel.legendvszombies.ui.IngameMenu;
import com.garlevel.legendvszombies.ui.LosePopup;
import com.garlevel.legendvszombies.ui.ReviewUI;
import com.garlevel.legendvszombies.ui.UpperHud;
import com.garlevel.legendvszombies.ui.WinPopup;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.BinaryInsertionSort;
import com.garlevel.util.SoundController;

import java.util.Vector;

/**
 * Game engine for one level. It owns the character, tower, coin, weapon and power vectors, spawns
 * enemy waves and routes key input by the static ingame state.
 */
public class LegendVsZombiesEngin implements PowerListener, PlayersHealListener,
		CartPowerListener, OnEarthEffectListener, HeroLockedListener,
		EnginListener {

	private static LegendVsZombiesEngin instance;
	private static int ingameState;
	private int startGanerationFps, startGanerationFpsCounter;
	private int enemyGenerationFps, enemyGenerationFpsCounter;

	private Hero heroRef;
	private LevelGeneretor levelGnrator;
	private EnemyWaveGeneration wavegenerate;
	private BuildingTowerGenerationFactory currentGeneratedRef;
	private UpperHud upperHud;
	private BottomHudListener bottomHud;
	private ManageBuildingBlocksSelection buildingBlocks;

	private Vector playersCharactersVect;
	private Vector opponentsCharactersVect;
	private Vector enemyCharactersGenerationVect;
	private Vector playersBuildingsTowerVect;
	private Vector opponentsTowersVect;
	private Vector coinsVector;
	private Vector weaponVect;
	private Vector onEarthEffectVect;
	private Vector powersVector;
	private Vector cartPowerVect;
	private BuildingTowerGenerationFactory playerBaseGeneranFactory;
	private BuildingTowerGenerationFactory enemyBaseGeneranFactory;

	public boolean checkStartGenraCondi() {
		// The first wave waits until startGanerationFpsCounter reaches startGanerationFps. Every
		// later wave may start at once.
		if ((levelGnrator.getCurrentWaveCountPerLevel() == 0 && startGanerationFpsCounter >= startGanerationFps)
				|| levelGnrator.getCurrentWaveCountPerLevel() > 0) {
			return true;
		}
		return false;
	}

	private boolean isLastWave() {
		if (levelGnrator.getCurrentWaveCountPerLevel() == (levelGnrator
				.getTotalWaveCountPerLevel() - 1)) {
			return true;
		}
		return false;
	}

	public void addOpponentSoldiersByWave() {

		// A new wave is built only after the previous one has fully spawned and every opponent on
		// the field is gone.
		if (enemyCharactersGenerationVect.isEmpty()) {
			if (opponentsCharactersVect.isEmpty()
					&& !levelGnrator.isAllCharacterWavesFinished()) {
				if (checkStartGenraCondi()) {
					wavegenerate.generateCharacterWave(
							enemyCharactersGenerationVect,
							levelGnrator.getEnemyCountForWave(), levelGnrator
									.getEnemyTypeArrForWave(),
							levelGnrator.getEnemyHelthIncreaseArrForWave(),
							levelGnrator.getEnemyDamageIncreaseArrForWave(),
							levelGnrator.getEnemyGeneranFpsForWave(),
							isLastWave());
					addOpponentTowersByWave();
					// The wave count is advanced after generation, so isLastWave() above refers to
					// the wave just built. After the increment, count == total means the final
					// wave has started, which selects blinker message 3 rather than 4.
					levelGnrator.increaseWaveAfterWaveComplete();
					enemyGenerationFps = com.garlevel.util.Util.getRandomNumber(24, 36);
					enemyGenerationFpsCounter = 0;

					if (levelGnrator.getCurrentWaveCountPerLevel() == levelGnrator
							.getTotalWaveCountPerLevel()) {
						BlinkingMessenger.getInstance().initBlinker(
								3,
								levelGnrator.getCurrentWaveCountPerLevel(),
								levelGnrator.getTotalWaveCountPerLevel());
					} else {
						BlinkingMessenger.getInstance().initBlinker(
								4,
								levelGnrator.getCurrentWaveCountPerLevel(),
								levelGnrator.getTotalWaveCountPerLevel());
					}
				}
			}
		} else {
			enemyGenerationFpsCounter++;

			Characters char_tmp = ((Characters) enemyCharactersGenerationVect
					.elementAt(0));
			// Each queued character carries its own spawn delay. One character moves from the
			// queue to the field per elapsed delay, and the counter then restarts at zero.
			enemyGenerationFps = char_tmp.getGenerationFps();
			if (enemyGenerationFpsCounter >= enemyGenerationFps) {

				opponentsCharactersVect.addElement(char_tmp);
				enemyCharactersGenerationVect.removeElement(char_tmp);
				enemyGenerationFpsCounter = 0;
			}
		}
		// This counter stops at startGanerationFps and gates only the first wave.
		if (startGanerationFpsCounter < startGanerationFps) {
			startGanerationFpsCounter++;
		}
	}

	private IngameMenu ingame_menu;
	private WinPopup winPopup;
	private LosePopup losePopup;
	private ReviewUI revivePopup;
	private HelpBox helpBox;
	private CoinsConvertPopup coinsConvertPopup;

	public void checkLevelWin() {
		try {
			// In states 40, 35 and 36 the win is not processed.
			if (ingameState == 40
					|| ingameState == 35
					|| ingameState == 36)
				return;

			if (opponentsCharactersVect.isEmpty()
					&& enemyCharactersGenerationVect.isEmpty()
					&& levelGnrator.isAllCharacterWavesFinished()) {
				// The 100L makes the product a long. Health is scaled by 16384, so an int product
				// could overflow. For example, 24576 of 49152 gives 50. Any exception here,
				// including a zero original health, leaves the win unprocessed.
				int healthPercent = (int) ((playerBaseGeneranFactory.getHelth() * 100L) / playerBaseGeneranFactory
						.getOriginalHelth());
				heroRef.setWinAnim();
				goldCoinsAddedAtWin(healthPercent);

				increaseTotalPlayedLevels();
				int tmp_findStars = findStarsCount();

				ScoreStore st = (ScoreStore) Constant.STARS_OF_LEVEL_VECT
						.elementAt((Constant.CURRENT_LEVEL_COUNT));

				// The stored star count for a level only ever increases, so the best result is
				// kept.
				if (tmp_findStars > st.getPerLevelStarsCollected()) {
					st.setPerLevelStarsCollected(tmp_findStars);
				}
				// Progress is saved before the win popup is built and the state changes to 32.
				saveRMSData();
				winPopup.loadWinContainers();
				winPopup.loadTagetAdsWinPop();
				winPopup.resetWinPopup(tmp_findStars,
						currCoinsCollectedOnLose, healthPercent);
				winCoinsContainer = winPopup.getCoinsShowingContainer();
				winSoundSet();
				heroForceFullOnEarth();
				setIngameState(32);
			}
		} catch (Exception e) {
		}
	}

	private int currCoinsCollectedOnLose;
	private ScrollableContainer winCoinsContainer;

	public void addOpponentTowersByWave() {
		if (opponentsTowersVect.isEmpty()
				&& !levelGnrator.isAllTowerWavesFinished()) {
			wavegenerate.generateTowersWave(opponentsTowersVect,
					levelGnrator.towersCountOfCurrLevel(),
					levelGnrator.towerPosinOfWave(),
					levelGnrator.getTowerHelthForCurrentLevel());
			levelGnrator.increaseTowerWaveAfterComplet();

		}
	}

	public void removeAllBeforeLevelInit() {
		if (!playersCharactersVect.isEmpty())
			playersCharactersVect.removeAllElements();
		if (!playersBuildingsTowerVect.isEmpty())
			playersBuildingsTowerVect.removeAllElements();

		if (!opponentsCharactersVect.isEmpty())
			opponentsCharactersVect.removeAllElements();
		if (!opponentsTowersVect.isEmpty())
			opponentsTowersVect.removeAllElements();
		enemyBaseGeneranFactory = null;

		if (!coinsVector.isEmpty())
			coinsVector.removeAllElements();
		// The shared sorted vector is cleared too, so objects from the previous level are not kept
		// there.
		if (!BinaryInsertionSort.getvSortedEmoticons()
				.isEmpty()) // First clear sorted object vector
			BinaryInsertionSort.getvSortedEmoticons()
					.removeAllElements();
		if (!weaponVect.isEmpty())
			weaponVect.removeAllElements();

		if (!onEarthEffectVect.isEmpty())
			onEarthEffectVect.removeAllElements();

		if (bottomHud != null) {
			if (!bottomHud.getPowerCoolDownVect().isEmpty())
				bottomHud.removeFromPowerCoolDownVect();
			if (!bottomHud.getAlliesCoolDownVect().isEmpty())
				bottomHud.removeFromAlliesCoolDownVect();
		}

		if (!powersVector.isEmpty())
			powersVector.removeAllElements();

		if (!cartPowerVect.isEmpty())
			cartPowerVect.removeAllElements();

		if (!enemyCharactersGenerationVect.isEmpty())
			enemyCharactersGenerationVect.removeAllElements();
	}

	/**
	 * Coins are charged on every level except 2. On level 2 they are charged only while help is
	 * not shown and the current help id is 14 or 15.
	 */
	public boolean checkCoinsNotSubtractAtAlliceHelpShowing() {
		if (Constant.CURRENT_LEVEL_COUNT == 2 && !helpBox.isIsHelpShown()
				&& (helpBox.getCurrentHelpId() == 15
						|| helpBox.getCurrentHelpId() == 14)) {
			return true;
		}
		if (Constant.CURRENT_LEVEL_COUNT != 2)
			return true;
		return false;
	}

	/**
	 * Help id 15 finishes the pointer help, 14 the key help and 13 the extra help.
	 */
	public void unsetAlliceLastHelp() {
		buildingBlocks.afterHelpSetValueOfCoins();
		if (helpBox.isIsHelpShown() && helpBox.getCurrentHelpId() == 15) {
			buildingBlocks.setPointerHelpFinished();
		} else if (helpBox.isIsHelpShown() && helpBox.getCurrentHelpId() == 14) {
			buildingBlocks.setKeyHelpFinished();
		} else if (helpBox.isIsHelpShown() && helpBox.getCurrentHelpId() == 13) {
			buildingBlocks.setExtraHelpFinished();

		}
	}

	/**
	 * Restores the normal tower price after a help step.
	 */
	public void afterHelpSetValueTower() {
		Constant.BASIC_COINS_USED_PER_TOWER = SpecificationArrays.PLAYER_TOWERS_COINS_USED;
	}

	public boolean generateReplaceBuildingTowerByHud(
			boolean isPlayerBuildingTower, int index) {
		boolean isFound = false;
		boolean isReplaced = false;
		int typeId = -1;
		BuildingTowerGenerationFactory building_tmp = null;
		if (isPlayerBuildingTower) {// Building in tower
			typeId = bottomHud.getBuildingIndex();
			building_tmp = new UnitsGenerationForPlayerBuilding(
					Constant.SELECT_ICON_IMG, Constant.PLAYER_TYPES_PER_LEVEL[typeId]);
			building_tmp.initUnitsAutoGenerationFactory(
					Constant.PLAYER_UNITS_GT_PER_LEVEL[typeId],
					Constant.PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL[typeId],
					Constant.PLAYER_TOWER_XY[index][0],
					Constant.PLAYER_TOWER_XY[index][1],
					Constant.BUILDING_UNITS_GENERATION_FPS_REDUCE_ALL[Constant.PLAYER_TYPES_PER_LEVEL[typeId]], Constant.PLAYER_TYPES_PER_LEVEL[typeId],
							-1,
							(Constant.BUILDINGS_HELTH_STEP_UP_ARR[Constant.PLAYER_TYPES_PER_LEVEL[typeId]] << 14), -1);
			// From here on, typeId holds the coin cost of the chosen building type rather than its
			// index.
			typeId = Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[typeId]];
		} else {// tower
			building_tmp = new TowerGeneration(
					Constant.TOWER_WEAPON_ATTACK_RANGE,
					Constant.TOWER_WEAPON_ID,
					Constant.TOWER_CURRENT_ARROW_LAYER_ID,
					Constant.PLAYER_TOWER_IMG, 2);
			building_tmp.initUnitsAutoGenerationFactory(null,
					null,
					Constant.PLAYER_TOWER_XY[index][0],
					Constant.PLAYER_TOWER_XY[index][1],
					-1,
					-1,
					0,
					(Constant.PLAYER_TOWERS_HELTH_STEP_UP << 14),
					(Constant.PLAYER_TOWERS_DAMAGE_STEP_UP << 14));
			// typeId now holds the tower coin cost.
			typeId = Constant.BASIC_COINS_USED_PER_TOWER;
			bottomHud.towersetEffectShowFalse();
		}

		for (int i = 0; i < playersBuildingsTowerVect.size(); i++) {
			BuildingTowerGenerationFactory tower_tmp = (BuildingTowerGenerationFactory) playersBuildingsTowerVect
					.elementAt(i);
			// Player blocks are keyed as index + 255. setTressingId and setGenerationBlockIndex
			// must use the same offset, or lookups and deletion will not match.
			if (tower_tmp.getGenerationBlockIndex() == (index + 255)) {
				isFound = true;
				if (tower_tmp.getUnitsGeneranType() != building_tmp
						.getUnitsGeneranType()) {
					building_tmp
							.setGenerationBlockIndex(index + 255);
					playersBuildingsTowerVect.setElementAt(building_tmp, i);
					upperHud.resetEffect();
					// When no coins are charged, the achievement check, the plant sound and the
					// price reset are skipped as well.
					if (checkCoinsNotSubtractAtAlliceHelpShowing()) {
						Constant.TOTAL_COINS_COLLECTED_OF_LEVEL = Constant.CURRENCY_HELPER
								.getGoldCoinsActualBySub(
										Constant.TOTAL_COINS_COLLECTED_OF_LEVEL,
										typeId);
						checkCondiforAchievementTower();
						SoundController.playBuildingPlantSound();
						afterHelpSetValueTower();
					}
					isReplaced = true;
				}
			}
		}
		if (!isFound) {
			buildingBlocks
					.setTressingId(index + 255);
			building_tmp
					.setGenerationBlockIndex(index + 255);
			playersBuildingsTowerVect.addElement(building_tmp);
			upperHud.resetEffect();
			if (checkCoinsNotSubtractAtAlliceHelpShowing()) {
				Constant.TOTAL_COINS_COLLECTED_OF_LEVEL = Constant.CURRENCY_HELPER
						.getGoldCoinsActualBySub(
								Constant.TOTAL_COINS_COLLECTED_OF_LEVEL,
								typeId);
				checkCondiforAchievementTower();
				SoundController.playBuildingPlantSound();
				afterHelpSetValueTower();
			}
		}
		// a new block counts as placed; an occupied block only when its type was replaced
		boolean isPlaced = !isFound || isReplaced;
		// Nothing changed because the same type already stands on the block. The selection may
		// then move to another block.
		if (!isPlaced && buildingBlocks.resetNextEmptyIndex() == 0) {
			getNextIndexWithDiffBOrTType(building_tmp);
		}
		currentGeneratedRef = building_tmp;
		return isPlaced;
	}

	public boolean getNextIndexWithDiffBOrTType(
			BuildingTowerGenerationFactory btf) {
		// Element 0 is skipped; isLoseByAny treats that element as the player base. The first
		// block of a different type selects index i - 1. The method always returns true.
		for (int i = 1; i < playersBuildingsTowerVect.size(); i++) {
			BuildingTowerGenerationFactory tf = (BuildingTowerGenerationFactory) playersBuildingsTowerVect
					.elementAt(i);
			if (!(tf.getUnitsGeneranType() == btf.getUnitsGeneranType())) {
				buildingBlocks.setSelectedIndex(i - 1);
				return true;
			}
		}
		buildingBlocks.setSelectedIndex(buildingBlocks
				.getGenerationIndex());
		return true;
	}

	public void deleteBuildingTowerByHud() {
		// Removes every player block whose generation index equals the current tressing id, which
		// carries the + 255 offset.
		int trisingId = buildingBlocks.getTressingId();
		for (int i = 0; i < playersBuildingsTowerVect.size(); i++) {
			BuildingTowerGenerationFactory tower_tmp = (BuildingTowerGenerationFactory) playersBuildingsTowerVect
					.elementAt(i);
			if (tower_tmp.getGenerationBlockIndex() == trisingId) {
				playersBuildingsTowerVect.removeElement(tower_tmp);
			}
		}
	}

	public void helpUpdatePowerHelpByKeyDown() {
		// On level 1, a shown help 4 advances to help 5.
		if (Constant.CURRENT_LEVEL_COUNT == 1
				&& helpBox.getCurrentHelpId() == 4 && helpBox.isIsHelpShown()) {
			helpBox.setHelp(5);
		}
	}

	public void setKeyUpHelp() {
		// On level 1, help 5 or 3 that is not shown switches to help 16.
		if (Constant.CURRENT_LEVEL_COUNT == 1
				&& (helpBox.getCurrentHelpId() == 5 || helpBox
						.getCurrentHelpId() == 3) && !helpBox.isIsHelpShown()) {
			helpBox.setHelp(16);
		}
	}

	public boolean isLoseByAny() {
		// The level is lost when the hero is dead and his die effect has finished. It is also lost
		// when element 0 is the player base and its health is at or below zero.
		if (heroRef.getHelth() <= 0
				&& heroRef.checkCondiForDieEffect()) {
			return true;
		}
		if (playersBuildingsTowerVect != null
				&& playersBuildingsTowerVect.size() > 0) {
			BuildingTowerGenerationFactory tf = (BuildingTowerGenerationFactory) playersBuildingsTowerVect
					.elementAt(0);
			if (tf.getHelth() <= 0
					&& tf instanceof UnitsGenerationForPlayerBase) {
				return true;
			}
		}
		return false;
	}

	public boolean isLevelFinished() {
		if (opponentsCharactersVect.isEmpty()
				&& enemyCharactersGenerationVect.isEmpty()
				&& levelGnrator.isAllCharacterWavesFinished()) {
			return true;
		}
		return false;
	}

	public void keyPressedEngin(int code, int keyState)
	{
		// The right softkey opens the in-game menu (27) from every state not listed here. The
		// return stops the key from reaching the state handlers.
		if (com.garlevel.util.Util.isRightSoftkeyPressed(code, code)
				&& getIngameState() != 27
				&& getIngameState() != 28
				&& getIngameState() != 29
				&& getIngameState() != 24
				&& getIngameState() != 37
				&& getIngameState() != 25
				&& getIngameState() != 26
				&& getIngameState() != 30
				&& getIngameState() != 31
				&& getIngameState() != 32
				&& getIngameState() != 35
				&& getIngameState() != 36
				&& getIngameState() != 33
				&& getIngameState() != 34
				&& getIngameState() != 40
				&& getIngameState() != 41
				&& getIngameState() != 43)
		{
			setIngameState(27);
			return;
		}
		switch (ingameState) {
		case 23: {

			// Gameplay input is ignored once the level is lost or finished.
			if (isLoseByAny() || isLevelFinished())
				return;

			if (ingameState == 40
					|| ingameState == 35
					|| ingameState == 32)
				return;

			// Down activates the bottom HUD only when the hero is standing still and the HUD has
			// buttons. The help steps are advanced before the HUD takes focus.
			if (com.garlevel.util.Util.isDownPressed(keyState) && !bottomHud.isIsActive()
					&& !heroRef.isHeroMoving()
					&& bottomHud.CountOfTotalButtons() != 0) {
				helpUpdatePowerHelpByKeyDown();
				setKeyUpHelp();
				bottomHud.setIsActive(true);
				bottomHud.setIsKeyUsed(true);
				return;
			}

			if (!bottomHud.isIsActive()) {
				// Hero movement is blocked while the power or allies help is shown.
				if (!isPowerAlliceHelpShown())
					heroRef.keyPressedHero(keyState);
			} else {
				bottomHud.keyPressedBottomHud(keyState);
			}
			break;
		}
		case 25:
			winPopup.keyPressWinMenu(code, keyState);
			break;
		case 24:
			losePopup.keyPressLoseMenu(code, keyState);
			break;

		case 27:
			ingame_menu.keyPressIngameMenu(code, keyState);
			break;
		case 43:
			heroRef.keyPressedHero(keyState);
			break;

		case 26:
			buildingBlocks.buildingBlocksKeyPressed(code, keyState);
			break;

		case 37:
			revivePopup.keyPressRevievMenu(code, keyState);
			break;
		case 33:
			buildingBlocks.buildingBlocksKeyPressed(code, keyState);
			break;
		case 29:
			coinsConvertPopup.keyPressCoinsConvertPopup(code, keyState);
			break;
		}
	}

}

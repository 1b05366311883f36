package com.garlevel.legendvszombies.controller;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.model.listeners.CartPowerListener;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.model.listeners.HeroLockedListener;
import com.garlevel.legendvszombies.model.listeners.OnEarthEffectListener;
import com.garlevel.legendvszombies.model.listeners.PlayersHealListener;
import com.garlevel.legendvszombies.ui.CoinsConvertPopup;
import com.garlevel.legendvszombies.ui.HelpBox;
import com.garlevel.legendvszombies.ui.IngameMenu;
import com.garlevel.legendvszombies.ui.LosePopup;
import com.garlevel.legendvszombies.ui.ReviewUI;
import com.garlevel.legendvszombies.ui.WinPopup;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.util.ImageLoadInfo;

public class LegendVsZombiesEngin implements PowerListener, PlayersHealListener, CartPowerListener, OnEarthEffectListener,
		HeroLockedListener, EnginListener {

	private IngameMenu ingame_menu;
	private WinPopup winPopup;
	private LosePopup losePopup;
	private ReviewUI revivePopup;
	private HelpBox helpBox;
	private CoinsConvertPopup coinsConvertPopup;

	/**
	 * Releases one group of level resources per call, so unloading can be spread over several
	 * steps from 0 to 10. Any other value does nothing.
	 */
	public void unloadPlayerGtAndImages(int startWith) {
		switch (startWith) {
		case 0:
			Constant.BLOOD_BG1_IMG.clear();
			Constant.BLOOD_BG3_IMG.clear();
			break;
		case 1:
			Constant.PAUSE_BUTTON.clear();
			Constant.REPLAY_BUTTON.clear();
			Constant.SHOP_BUTTON.clear();
			Constant.STAR_V_BUTTON.clear();
			Constant.STAR_G_BUTTON.clear();
			Constant.CROSS_BUTTON.clear();
			break;
		case 2:
			Constant.UPPER_BG_IMG.clear();
			Constant.TREES_BG_IMG.clear();
			Constant.DANGER_IMG.clear();
			Constant.VICTORY_IMG.clear();
			Constant.LOST_IMG.clear();
			break;
		case 3:
			Constant.CLOUD_IMG.clear();
			Constant.PATH1_BG_IMG.clear();
			Constant.PATH2_BG_IMG.clear();
			Constant.PATH3_BG_IMG.clear();			
			Constant.BASE1_BG_IMG.clear();
			Constant.BASE2_BG_IMG.clear();
			Constant.BASE3_BG_IMG.clear();
			break;
		case 4:
			Constant.TOWER_BORDER_IMG.clear();
			Constant.PLAYER_TOWER_IMG.clear();
			Constant.ENEMY_TOWER_IMG.clear();
			Constant.PLAYER_BASE_IMG.clear();
			Constant.ENEMY_BASE_IMG.clear();
			Constant.COOLDOWN_ICON_IMG.clear();
			break;
		case 5:
			// The base-unit effect group is only dropped; its GT is unloaded on the lines above.
			Constant.HERO_GT.unload();
			Constant.PLAYERS_BASE_UNITS_GT.unload();
			Constant.COINS_GT.unload();
			Constant.PLAYERS_BASE_UNITS_EFFECTGROUP = null;

			break;
		case 6:
			// Each slot is nulled after unloading, so a repeated call skips slots already
			// released.
			if (Constant.PLAYER_UNITS_GT_PER_LEVEL != null) {
				for (int index = 0; index < Constant.PLAYER_UNITS_GT_PER_LEVEL.length; index++) {
					if (Constant.PLAYER_UNITS_GT_PER_LEVEL[index] != null) {
						Constant.PLAYER_UNITS_GT_PER_LEVEL[index].unload();
						Constant.PLAYER_UNITS_GT_PER_LEVEL[index] = null;
					}
					if (Constant.PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL[index] != null) {
						Constant.PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL[index] = null;
					}
				}
			}
			break;
		case 7:
			if (Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL != null) {
				for (int index = 0; index < Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL.length; index++) {
					if (Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[index] != null) {

						Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[index] = null;
					}
				}
			}
			break;
		case 8:
			Constant.HERO_EFFECTS_GROUP = null;
			Constant.ALLICES_DIE_EFFECTGP = null;
			Constant.ENEMY_DIE_EFFECTGP = null;

			break;
		// Steps 9 and 10 clean the popup containers held in the fields of this class.
		case 9:
			ingame_menu.cleanUpContainer();
			coinsConvertPopup.cleanUp();
			winPopup.cleanupContainer();
			break;
		case 10:
			losePopup.cleanupContainer();
			revivePopup.cleanupContainer();
			helpBox.cleanUp();
			
			Constant.TOWER_LOCK_ICON_IMG.clear();
			Constant.PLAYER_HELTH_BAR_IMG.clear();
			Constant.ENEMY_HELTH_BAR_IMG.clear();
			Constant.ENEMY_PLAYER_BASE_HELTH_BAR_IMG.clear();
			Constant.PLAYER_TOWER_HELTH_BAR_IMG.clear();
			Constant.ENEMY_TOWER_HELTH_BAR_IMG.clear();
			Constant.ENEMY_PLAYER_TOWER_BASE_HELTH_BAR_IMG.clear();

			break;
		}
	}

	/**
	 * Reads the bar size from the loaded player health bar image, so it must run before step 10
	 * clears that image.
	 */
	private void calculateHelthBarShow() {
		Constant.HELTH_BAR_CHARACTER_HEIGHT = Constant.PLAYER_HELTH_BAR_IMG.getHeight();
		Constant.CHARACTER_HELTH_BAR_WIDTH = Constant.PLAYER_HELTH_BAR_IMG.getWidth();

	}

	private void checkCondiforAchievementTower() {
		LegendVsZombiesCanvas.getInstance().checkCondiforAchievementTower50();
	}

	private void checkCondiforAchievementEnemy() {
		LegendVsZombiesCanvas.getInstance().checkCondiforAchievementEnemy500();
	}

	/**
	 * Builds the effect group for enemy type prog, with loadEnemyResourceGT in resource slot 0
	 * while the effect file is parsed. prog must be a valid index into
	 * ENEMY_CHARACTER_EFFECT_NAMES_ARR. A null name returns null without touching the resource
	 * manager.
	 */
	public EffectGroup loadingEnemyEffectGroup(int prog, GTantra loadEnemyResourceGT) {
		EffectGroup enemyEffectGroup = null;
		if (SpecificationArrays.ENEMY_CHARACTER_EFFECT_NAMES_ARR[prog] != null) {
			// Every case puts the same GT in slot 0. Only prog 0 to 10 set it; any other prog
			// loads with whatever slot 0 already holds.
			switch (prog) {
			case 0:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;

			case 1:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 2:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 3:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 4:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 5:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 6:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 7:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 8:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 9:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 10:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;

			default:
				break;
			}
			try {
				enemyEffectGroup = EffectUtil.loadEffect(
						GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_EFFECT_NAMES_ARR[prog],LegendVsZombiesMidlet.getInstance()));
				// Clearing runs only after a successful load. If loading throws, the slots stay
				// filled and null is returned.
				ResourceManager.getInstance().clear();

			} catch (Exception e) {

				e.printStackTrace();
			}
		}
		return enemyEffectGroup;
	}

	/**
	 * Same flow as the enemy loader, for player units. Only prog 0 to 8 set slot 0.
	 */
	public EffectGroup loadingAllicesEffectGroup(int prog, GTantra loadAllicesResourceGT) {
		EffectGroup playerEffectGroup = null;
		if (SpecificationArrays.PLAYER_CHARACTER_EFFECT_NAMES_ARR[prog] != null) {
			switch (prog) {
			case 0:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 1:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 2:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 3:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 4:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 5:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 6:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 7:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 8:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;

			default:
				break;
			}
			try {
				playerEffectGroup = EffectUtil.loadEffect(GTantra
						.getFileByteData(SpecificationArrays.PLAYER_CHARACTER_EFFECT_NAMES_ARR[prog],LegendVsZombiesMidlet.getInstance()));
				ResourceManager.getInstance().clear();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return playerEffectGroup;

	}

	/**
	 * Same flow as the enemy loader, for power-ups. Slot 0 is always filled from Constant.HERO_GT,
	 * and only prog 0 to 7 set it.
	 */
	public EffectGroup loadingPowerEffectGroup(int prog, GTantra HERO_GT) {
		EffectGroup powerEffectGroup = null;

		if (SpecificationArrays.POWERUP_EFFECT_NAMES[prog] != null) {

			switch (prog) {
			case 0:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;

			case 1:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;

			case 2:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;
			case 3:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;
			case 4:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;
			case 5:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;
			case 6:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;
			case 7:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;

			default:
				break;
			}
			try {
				powerEffectGroup = EffectUtil
						.loadEffect(GTantra.getFileByteData(SpecificationArrays.POWERUP_EFFECT_NAMES[prog],LegendVsZombiesMidlet.getInstance()));
				ResourceManager.getInstance().clear();

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		return powerEffectGroup;
	}

	/**
	 * Packs the non -1 inventory entries to the front of the per-level arrays and counts them. For
	 * example, inventory {2, -1, 5} gives per-level {2, 5, ...} with a count of 2. Entries past
	 * the count keep their earlier values.
	 */
	public void countUnitTypesPowersCarriedPerLevel() {
		Constant.TOTAL_POWER_CARRIED_PER_LEVEL = 0;
		for (int i = 0; i < Constant.POWERS_TYPES_TAKEN_IN_INVENTRY.length; i++) {
			if (Constant.POWERS_TYPES_TAKEN_IN_INVENTRY[i] != -1) {
				Constant.POWERS_TYPES_PER_LEVEL[Constant.TOTAL_POWER_CARRIED_PER_LEVEL] = Constant.POWERS_TYPES_TAKEN_IN_INVENTRY[i];
				Constant.TOTAL_POWER_CARRIED_PER_LEVEL++;
			}
		}

		Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL = 0;
		for (int i = 0; i < Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY.length; i++) {
			if (Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[i] != -1) {
				Constant.PLAYER_TYPES_PER_LEVEL[Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL] = Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[i];
				Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL++;
			}
		}
		
		
		
	}

	/**
	 * Must call the counting step first, because every array below is sized by the counts it sets.
	 * The icon arrays map each packed type to its image.
	 */
	public void imgArrfillRuntime() {
		countUnitTypesPowersCarriedPerLevel();

		Constant.PLAYER_TYPES_ICONS_IMG_PER_LEVEL = new ImageLoadInfo[Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL];
		for (int i = 0; i < (Constant.PLAYER_TYPES_ICONS_IMG_PER_LEVEL.length); i++) {
			Constant.PLAYER_TYPES_ICONS_IMG_PER_LEVEL[i] = Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[Constant.PLAYER_TYPES_PER_LEVEL[i]];

		}

		Constant.PLAYERS_LOCK_TYPES_ICONS_IMG_PER_LEVEL = new ImageLoadInfo[Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL];
		for (int i = 0; i < (Constant.PLAYERS_LOCK_TYPES_ICONS_IMG_PER_LEVEL.length); i++) {
			Constant.PLAYERS_LOCK_TYPES_ICONS_IMG_PER_LEVEL[i] = Constant.BUILDINGS_LOCK_TYPES_ICONS_IMG[Constant.PLAYER_TYPES_PER_LEVEL[i]];

		}

		Constant.POWER_TYPES_ICONS_IMG_PER_LEVEL = new ImageLoadInfo[Constant.TOTAL_POWER_CARRIED_PER_LEVEL];
		for (int i = 0; i < (Constant.POWER_TYPES_ICONS_IMG_PER_LEVEL.length); i++) {
			Constant.POWER_TYPES_ICONS_IMG_PER_LEVEL[i] = Constant.POWER_TYPES_ICONS_IMG[Constant.POWERS_TYPES_PER_LEVEL[i]];

		}

		Constant.POWER_LOCK_TYPES_ICONS_IMG_PER_LEVEL = new ImageLoadInfo[Constant.TOTAL_POWER_CARRIED_PER_LEVEL];
		for (int i = 0; i < (Constant.POWER_LOCK_TYPES_ICONS_IMG_PER_LEVEL.length); i++) {
			Constant.POWER_LOCK_TYPES_ICONS_IMG_PER_LEVEL[i] = Constant.POWER_LOCK_TYPES_ICONS_IMG[Constant.POWERS_TYPES_PER_LEVEL[i]];

		}

		Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL = new EffectGroup[Constant.TOTAL_POWER_CARRIED_PER_LEVEL];
		for (int index = 0; index < Constant.POWERS_TYPES_PER_LEVEL.length; index++) {
			if (Constant.POWERS_TYPES_PER_LEVEL[index] != -1) {
				Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[index] = new EffectGroup();
			}
		}

	}

	public void playerUnitGtEffectGroupArrfillRuntime() {
		Constant.PLAYER_UNITS_GT_PER_LEVEL = new GTantra[Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL];
		Constant.PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL = new EffectGroup[Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL];
		for (int index = 0; index < Constant.PLAYER_TYPES_PER_LEVEL.length; index++) {
			if (Constant.PLAYER_TYPES_PER_LEVEL[index] != -1) {
				Constant.PLAYER_UNITS_GT_PER_LEVEL[index] = new GTantra();
				Constant.PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL[index] = new EffectGroup();
			}
		}

	}

	public void EnemyUnitGtEffectGroupArrfillRuntime() {
		Constant.ENEMY_TYPE_COUNT_PER_LEVEL = findEnemyTypeCountPerLevel();
		Constant.ENEMY_UNITS_GT_PER_LEVEL = new GTantra[Constant.ENEMY_TYPE_COUNT_PER_LEVEL];
		Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL = new EffectGroup[Constant.ENEMY_TYPE_COUNT_PER_LEVEL];
		for (int index = 0; index < Constant.ALL_ENEMY_TYPES_PER_LEVEL.length; index++) {
			if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[index] != -1) {
				Constant.ENEMY_UNITS_GT_PER_LEVEL[index] = new GTantra();
				Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[index] = new EffectGroup();
			}
		}

	}

	/**
	 * Counts the entries that are not -1. An all -1 array gives 0, and the arrays built from this
	 * count are then empty.
	 */
	public int findEnemyTypeCountPerLevel() {
		int tmpCount=0;
		for (int index = 0; index < Constant.ALL_ENEMY_TYPES_PER_LEVEL.length; index++) {
			if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[index] != -1) {

				tmpCount++;
			}
		}
		return tmpCount;

	}

	/**
	 * For example, levels 0 to 4 give round 1 and type 1, levels 5 to 9 give round 2 and type 0,
	 * and levels 10 to 14 give type 1 again.
	 */
	public int getBgType() {

		// background alternates every 5 levels
		int round = (Constant.CURRENT_LEVEL_COUNT / 5) + 1;
		if ((round % 2) == 0) {
			return 0;
		} else {
			return 1;
		}

	}

	/**
	 * Copies references, not images, so the clears in unload steps 2 and 3 act on the same objects
	 * held in the _ARR tables. getBgType returns only 0 or 1, so each table needs at least two
	 * entries.
	 */
	public void bgTakeInRefForUse() {
		int bgType =getBgType();
		Constant.PATH1_BG_IMG = Constant.PATH1_BG_IMG_ARR[bgType];
		Constant.PATH2_BG_IMG = Constant.PATH2_BG_IMG_ARR[bgType];
		
		Constant.PATH3_BG_IMG = Constant.PATH3_BG_IMG_ARR[bgType];
		
		Constant.BASE1_BG_IMG = Constant.BASE1_BG_IMG_ARR[bgType];
		Constant.BASE2_BG_IMG = Constant.BASE2_BG_IMG_ARR[bgType];
				
		Constant.BASE3_BG_IMG = Constant.BASE3_BG_IMG_ARR[bgType];

		Constant.UPPER_BG_IMG = Constant.UPPER_BG_IMG_ARR[bgType];
		Constant.TREES_BG_IMG = Constant.TREES_BG_IMG_ARR[bgType];
		Constant.CLOUD_IMG = Constant.CLOUD_IMG_ARR[bgType];
		
	}

}

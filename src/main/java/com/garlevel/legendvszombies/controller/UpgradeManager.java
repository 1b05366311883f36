/*
 * Keeps the upgrade tiers for allies, hero health, arrow and sword, buildings, the tower and
 * powers, charges gems for each purchase, and writes the resulting boosted stats into Constant.
 * Fixed tables built in the constructor hold, per tier, a cost followed by one or two stat
 * bonuses, while static counters hold how many tiers each item has bought. init and then
 * initPerLevel turn those counters into a current row (next purchase) and a previous row (last
 * purchase) for every item. Each checkAndDo method compares the current cost with the gem balance,
 * applies the bonus over the base value from SpecificationArrays, deducts gems, saves, advances
 * the counter and shifts current to previous. A second set of tables pairs each tier with a level
 * number, which the get*Recommended and check*RecomendedIcon methods compare with level counters
 * to decide when to suggest an upgrade, with static shown arrays recording what has been flagged.
 */
package com.garlevel.legendvszombies.controller;

import com.garlevel.adssdk.Analytics;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;

/**
 * One manager is tracked at a time: the constructor stores itself in a static field read by
 * getInstance, while the upgrade counters and shown flags are static and so outlive any single
 * instance.
 */
public class UpgradeManager {

	/**
	 * Alliece ** *
	 * 
	 */
	private int totalUpgradesForAllice;
	/**
	 * Indexed [tier][ally][field]: 3 tiers by 9 allies by cost, health bonus and damage bonus,
	 * with the field positions given by the *_ID_FOR_ALLICE_UPGRADE constants below.
	 */
	private int[][][] coinsLevelHelthDamagePerUpgradeOfAllices;
	/**
	 * Row for each ally's next purchase; initPerLevel and the purchase method store references to
	 * rows of the tier table here, not copies, so writing into these rows would change the table
	 * itself.
	 */
	private int[][] coinsLevelHelthDamageCurrentUpgradeForEachAllices;
	/**
	 * Row for each ally's last bought tier; while the ally has no upgrade it stays the all-zero
	 * row allocated by init, so init and the preview methods add no bonus to the base stats.
	 */
	private int[][] coinsLevelHelthDamagePrevUpgradeForEachAllices;

	/**
	 * Tiers bought per ally, from 0 up to totalUpgradesForAllice; it is static, so every instance
	 * shares it, and setCurrentUpgradeForEachAllices can swap the whole array.
	 */
	public static int[] CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE = new int[9];
	/**
	 * Positions inside one ally tier row: cost first, then the health and damage bonuses.
	 */
	private final static int COINS_ID_FOR_ALLICE_UPGRADE = 0;
	private final static int HELTH_STEP_UP_ID_FOR_ALLICE_UPGRADE = 1;
	private final static int DAMAGE_STEP_UP_ID_FOR_ALLICE_UPGRADE = 2;

	/**
	 * Hero ***
	 */
	private int totalUpgradesForHero;
	/**
	 * Five hero tiers, each holding the cost, the bonus added to HERO_LIFE and the bonus added to
	 * HERO_LIFE_UPDATED_AT_COOLDOWN_BY, read through the three public ID constants below.
	 */
	public int[][] heroHelthHPRegenerationUpgrade;
	/**
	 * Next hero tier row; it points straight at a row of heroHelthHPRegenerationUpgrade once
	 * initPerLevel has run.
	 */
	private int[] heroHelthHpUpgradeCurrent;
	/**
	 * Last bought hero tier row, or the zero array from init while no hero tier is bought.
	 */
	private int[] heroHelthHpUpgradePrev;

	/**
	 * Hero tiers bought; a single counter serves both hero bonuses because one purchase raises
	 * both together.
	 */
	public static int CURRENT_UPGRADE_FOR_HERO_HELTH_HP = 0;
	public final static int COINS_ID_FOR_HERO_HELTH_UPGRADE = 0;
	public final static int HELTH_ID_FOR_HERO_UPGRADE = 1;
	public final static int HP_ID_FOR_UPGRADE = 2;

	/**
	 * Hero Arrow and Sword **
	 * 
	 */
	private int totalUpgradesForArrowSword;
	/**
	 * Indexed [tier][weapon][field], with weapon ARROW_UPGRADE or SWORD_UPGRADE and field cost or
	 * damage bonus; five tiers, each priced the same for both weapons.
	 */
	public int[][][] heroArrowSwordUpgrade;

	/**
	 * Next tier row for arrow (slot 0) and sword (slot 1).
	 */
	private int[][] coinsLevelDamageCurrentUpgradeForArrowSword;
	/**
	 * Last bought tier row per weapon, zero until that weapon has a purchase.
	 */
	private int[][] coinsLevelDamagePrevUpgradeForArrowSword;

	/**
	 * Tiers bought for the arrow in slot 0 and the sword in slot 1.
	 */
	public static int[] CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD = new int[2];
	public final static int COINS_ID_FOR_ARROW_SWORD_UPGRADE = 0;
	public final static int DAMAGE_STEP_UP_ID_FOR_ARROW_SWORD_UPGRADE = 1;
	public static final int ARROW_UPGRADE = 0;
	public static final int SWORD_UPGRADE = 1;

	/**
	 * Building ***
	 */
	private int totalUpgradesForBuilding;
	/**
	 * 3 tiers by 8 buildings by cost, health bonus and generation-time reduction; building b here
	 * corresponds to index b + 1 of the SpecificationArrays building arrays, whose slot 0 never
	 * receives an upgrade.
	 */
	private int[][][] coinsLevelHelthTimePerUpgradeOfBuilding;
	private int[][] coinsLevelHelthTimeCurrentUpgradeForEachBuilding;
	private int[][] coinsLevelHelthTimePrevUpgradeForEachBuilding;

	/**
	 * Nine slots, of which init and initPerLevel use only the first playerCount - 1.
	 */
	public static int[] CURRENT_UPGRADE_COUNT_FOR_EACH_BUILDING = new int[9];
	private final static int COINS_ID_FOR_BUILDING_UPGRADE = 0;
	private final static int HELTH_STEP_UP_ID_FOR_BUILDING_UPGRADE = 1;
	private final static int TIME_REDUCE_ID_FOR_BUILDING_UPGRADE = 2;

	/**
	 * Tower ***
	 */
	private int totalUpgradesForTower;
	/**
	 * Three tower tiers of cost, health bonus and damage bonus.
	 */
	private int[][] towerUpgrade;
	private int[] towerCurrentUpgrade;
	private int[] towerPrevUpgrade;

	/**
	 * Tower tiers bought, from 0 to totalUpgradesForTower.
	 */
	public static int CURRENT_UPGRADE_COUNT_FOR_TOWER = 0;
	private final static int COINS_ID_FOR_TOWER_UPGRADE = 0;
	private final static int HELTH_STEP_UP_ID_FOR_TOWER_UPGRADE = 1;
	private final static int DAMAGE_STEP_UP_ID_FOR_TOWER_UPGRADE = 2;

	/**
	 * Power ***
	 */
	private int totalUpgradesForPowerup;
	/**
	 * 3 tiers by 8 powers by cost, damage bonus and time bonus; a powerCount above 8 in init would
	 * make initPerLevel index past the end of a tier row.
	 */
	private int[][][] powerUpgradeDamageTime;
	private int[][] currentUpgradeForEachPowerup;
	private int[][] prevUpgradeForEachPowerup;

	/**
	 * Nine slots; the isAll and isAny power checks read only the first eight.
	 */
	public static int CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[] = new int[9];
	private final static int COINS_ID_FOR_POWERUP_UPGRADE = 0;
	private final static int DAMAGE_STEP_UP_ID_FOR_POWERUP_UPGRADE = 1;
	private final static int TIME_STEP_UP_ID_FOR_POWERUP_UPGRADE = 2;

	/**
	 * Set by the constructor and returned by getInstance.
	 */
	private static UpgradeManager instance;

	/**
	 * Notification for Upgrades *
	 */
	
	public static int ALLIES_UPGRADE_RECOMMENDED_SHOWN[][] = {
		{ -1, -1, -1, -1, -1, -1, -1, -1, -1 },
		{ -1, -1, -1, -1, -1, -1, -1, -1, -1 },
		{ -1, -1, -1, -1, -1, -1, -1, -1, -1 }
	};
	/**
	 * Level at which each tier of each ally is suggested, indexed [tier][ally] like
	 * ALLIES_UPGRADE_RECOMMENDED_SHOWN, whose entries start at -1 for not yet shown and change
	 * through setAlliesRecomendedDone.
	 */
	private int[][] allicesUpgradeRecommended;
	
	/**
	 * One flag per hero tier: -1 keeps the tier eligible for getHeroRecommended, and a value of 1
	 * makes checkHeroRecomendedIcon return true.
	 */
	public static int HERO_UPGRADE_RECOMMENDED_SHOWN[] = { -1, -1, -1, -1, -1 };
	/**
	 * Suggestion level for each of the five hero tiers.
	 */
	public int[] heroUpgradeRecomended;
	
	/**
	 * Flags indexed [tier][weapon], -1 until setArrowRecomendedDone or setSwordRecomendedDone
	 * store another value.
	 */
	public static int ARROW_SWORD_UPGRADE_RECOMMENDED_SHOWN[][] = {
		{ -1, -1 }, { -1, -1 }, { -1, -1 }, { -1, -1 }, { -1, -1 }
	};
	/**
	 * Suggestion levels indexed [tier][weapon], column 0 for the arrow and column 1 for the sword.
	 */
	public int[][] arrowSwordUpgradeRecommended;
	
	/**
	 * One flag per tower tier, -1 until setTowerRecomendedDone stores another value.
	 */
	public static int TOWER_UPGRADE_RECOMMENDED_SHOWN[] = { -1, -1, -1 };
	/**
	 * Suggestion level for each of the three tower tiers.
	 */
	private int[] towerUpgradeRecommended;	
	
	/**
	 * Flags indexed [tier][power], 3 by 8, starting at -1.
	 */
	public static int POWER_UPGRADE_RECOMMENDED_SHOWN[][] = {
		{ -1, -1, -1, -1, -1, -1, -1, -1 },
		{ -1, -1, -1, -1, -1, -1, -1, -1 },
		{ -1, -1, -1, -1, -1, -1, -1, -1 }
	};
	/**
	 * Suggestion levels indexed [tier][power]; the zero entries never pass the non-zero test in
	 * checkPowerRecomendedIcon.
	 */
	private int[][] powerUpgradeRecommended;

	/**
	 * Fills every table but allocates no per-item state, so init has to run before any purchase,
	 * preview or cost query touches the current and previous rows.
	 */
	public UpgradeManager() {
		coinsLevelHelthDamagePerUpgradeOfAllices = new int[][][] {
			{ { 30, 45, 10 }, { 10, 65, 30 }, { 15, 10, 30 }, { 70, 80, 50 }, { 90, 65, 100 }, { 100, 100, 7 }, {300, 120, 10}, { 600, 500, 10 }, { 600, 320, 50 } },
			{ { 80, 90, 30 }, { 50, 100, 50 }, { 80, 20, 45 }, { 250, 200, 80 }, { 450, 100, 150 }, { 500, 120, 7 }, {800, 240, 20}, { 1200, 1000, 20 }, { 1200, 650, 100 } },
			{ { 120, 120, 50 }, { 100, 130, 90 }, { 800, 40, 60 }, { 1000, 270, 100 }, { 1000, 130, 200 }, { 1000, 190, 7 }, {1500, 370, 30}, { 2000, 1500, 30 }, { 2000, 1000, 150 } }
		};
		
		heroHelthHPRegenerationUpgrade = new int[][] { { 10, 100, 4 }, { 150, 150, 6 }, { 800, 250, 8 }, { 1500, 300, 10 }, { 2500, 400, 12 } };
		heroArrowSwordUpgrade = new int[][][] { { { 20, 15 }, { 20, 20 } }, { { 250, 45 }, { 250, 55 } }, { { 1000, 75 }, { 1000, 90 } }, { { 1800, 95 }, { 1800, 120 } }, { { 3000, 120 }, { 3000, 150 } } };
		
		coinsLevelHelthTimePerUpgradeOfBuilding = new int[][][] { 
			{ { 55, 80, 10 }, { 70, 80, 30 }, { 80, 90, 40 }, { 90, 100, 40 }, { 90, 110, 40 }, { 100, 120, 40 }, { 110, 140, 40 }, { 120, 160, 50 } }, 
			{ { 115, 160, 20 }, { 145, 160, 60 }, { 165, 180, 80 }, { 185, 200, 80 }, { 185, 220, 80 }, { 205, 240, 80 }, { 225, 280, 80 }, { 250, 320, 100 } }, 
			{ { 185, 240, 30 }, { 220, 240, 90 }, { 250, 270, 120 }, { 400, 300, 120 }, { 280, 330, 120 }, { 310, 360, 120 }, { 340, 420, 120 }, { 370, 480, 150 } } };
		
		towerUpgrade = new int[][] { { 100, 250, 10 }, { 500, 500, 20 }, { 1500, 1000, 50 } };
		
		powerUpgradeDamageTime = new int[][][] { 
			// Cost, Damage, Time
			{ { 20, 15, 0 }, { 70, 30, 0 }, { 70, 5, 5 }, { 30, 10, 5 }, { 120, 40, 0 }, { 250, 100, 0 }, { 380, 100, 0 }, { 600, 150, 0 }, }, 
			{ { 40, 30, 0 }, { 100, 50, 0 }, { 150, 10, 10 }, { 100, 20, 10 }, { 300, 70, 0 }, { 600, 200, 0 }, { 800, 200, 0 }, { 1000, 250, 0 }, }, 
			{ { 50, 40, 0 }, { 500, 70, 0 }, { 600, 15, 20 }, { 350, 25, 20 }, { 1000, 100, 0 }, {1500, 250, 0 }, { 1800, 350, 0 }, { 2300, 500, 0 } } };
		
		allicesUpgradeRecommended = new int[][] { { 0, 9, 6, 12, 16, 18, 24, 40, 32 }, { 0, 12, 10, 15, 18, 24, 29, 45, 37 }, { 0, 15, 12, 18, 20, 26, 34, 47, 43 } };
		
		heroUpgradeRecomended = new int[] { 10, 13, 22, 31, 42 };
		arrowSwordUpgradeRecommended = new int[][] { { 3, 7 }, { 16, 19 }, { 25, 28 }, { 39, 35 }, {45, 46 } };
		towerUpgradeRecommended = new int[] { 38, 46, 49 };
		powerUpgradeRecommended = new int[][] { { 8, 6, 14, 12, 16, 23, 27, 37 }, 
				{ 0, 12, 20, 18, 18, 27, 33, 45 }, { 0, 0, 23, 0, 0, 35, 40, 47 } };

		// The most recently constructed manager is the one getInstance hands out.
		instance = this;
	}

	/**
	 * Must run after the static counters hold their saved values, since it derives the current and
	 * previous rows and every Constant step-up value from them. playerCount may not exceed 9 and
	 * powerCount may not exceed 8, the widths of the ally and power tables, and playerCount must
	 * be at least the length of the SpecificationArrays ally arrays read below; the same holds for
	 * powerCount and the power arrays.
	 */
	public void init(int playerCount, int powerCount) {

		// Fresh zero rows; current rows are replaced by initPerLevel, while previous rows stay
		// zero for items with no purchase, which is what gives them base stats below.
		coinsLevelHelthDamageCurrentUpgradeForEachAllices = new int[playerCount][3];
		coinsLevelHelthDamagePrevUpgradeForEachAllices = new int[playerCount][3];

		coinsLevelDamageCurrentUpgradeForArrowSword = new int[2][2];
		coinsLevelDamagePrevUpgradeForArrowSword = new int[2][2];

		// One building fewer than players, matching the b + 1 offset into the SpecificationArrays
		// building arrays.
		coinsLevelHelthTimeCurrentUpgradeForEachBuilding = new int[playerCount - 1][3];
		coinsLevelHelthTimePrevUpgradeForEachBuilding = new int[playerCount - 1][3];

		heroHelthHpUpgradeCurrent = new int[3];
		heroHelthHpUpgradePrev = new int[3];

		towerCurrentUpgrade = new int[3];
		towerPrevUpgrade = new int[3];

		currentUpgradeForEachPowerup = new int[powerCount][3];
		prevUpgradeForEachPowerup = new int[powerCount][3];

		// Tier totals come from each table's outer length: 3 for allies, buildings, tower and
		// powers, and 5 for hero and for arrow and sword.
		totalUpgradesForAllice = coinsLevelHelthDamagePerUpgradeOfAllices.length;
		totalUpgradesForHero = heroHelthHPRegenerationUpgrade.length;
		totalUpgradesForArrowSword = heroArrowSwordUpgrade.length;
		totalUpgradesForBuilding = coinsLevelHelthTimePerUpgradeOfBuilding.length;
		totalUpgradesForTower = towerUpgrade.length;
		totalUpgradesForPowerup = powerUpgradeDamageTime.length;

		// Must come before the loops below, because they read the previous rows it sets.
		initPerLevel();

		// Applies each ally's last bought health bonus to its base; a count of 0 keeps the zero
		// row and so the base value. Example: ally 0 with one tier bought gets base health + 45.
		for (int i = 0; i < SpecificationArrays.PLAYER_CHARACTER_HELTH_ARR.length; i++) {
			Constant.PLAYER_CHARACTER_HELTH_STEP_UP_ARR[i] = SpecificationArrays.PLAYER_CHARACTER_HELTH_ARR[i] + coinsLevelHelthDamagePrevUpgradeForEachAllices[i][HELTH_STEP_UP_ID_FOR_ALLICE_UPGRADE];
		}

		// Same pattern for damage: ally 0 with one tier bought gets base damage + 10.
		for (int i = 0; i < SpecificationArrays.PLAYER_CHARACTER_DAMAGE_ARR.length; i++) {
			Constant.PLAYER_CHARACTER_DAMAGE_STEP_UP_ARR[i] = SpecificationArrays.PLAYER_CHARACTER_DAMAGE_ARR[i] + coinsLevelHelthDamagePrevUpgradeForEachAllices[i][DAMAGE_STEP_UP_ID_FOR_ALLICE_UPGRADE];
		}

		// Both hero values use the previous row, which stays the zero array from init when no hero
		// tier is bought.
		Constant.HERO_LIFE_STEP_UP = SpecificationArrays.HERO_LIFE + heroHelthHpUpgradePrev[HELTH_ID_FOR_HERO_UPGRADE];
		Constant.HERO_LIFE_UPDATED_AT_COOLDOWN_STEP_UP = SpecificationArrays.HERO_LIFE_UPDATED_AT_COOLDOWN_BY + heroHelthHpUpgradePrev[HP_ID_FOR_UPGRADE];

		// Arrow and sword damage each take the bonus of their own last bought tier.
		Constant.HERO_DAMAGE_STEP_UP_BY_ARROW = SpecificationArrays.HERO_DAMAGE_BY_ARROW + coinsLevelDamagePrevUpgradeForArrowSword[ARROW_UPGRADE][DAMAGE_STEP_UP_ID_FOR_ARROW_SWORD_UPGRADE];
		Constant.HERO_DAMAGE_STEP_UP_BY_SWORD = SpecificationArrays.HERO_DAMAGE_BY_SWORD + coinsLevelDamagePrevUpgradeForArrowSword[SWORD_UPGRADE][DAMAGE_STEP_UP_ID_FOR_ARROW_SWORD_UPGRADE];

		// Slot 0 of the building arrays has no upgrade row and just copies its base; slot i uses
		// building row i - 1.
		for (int i = 0; i < SpecificationArrays.BUILDINGS_HELTH_ALL.length; i++) {
			if (i == 0) {
				Constant.BUILDINGS_HELTH_STEP_UP_ARR[i] = SpecificationArrays.BUILDINGS_HELTH_ALL[i];
			} else {
				Constant.BUILDINGS_HELTH_STEP_UP_ARR[i] = SpecificationArrays.BUILDINGS_HELTH_ALL[i] + coinsLevelHelthTimePrevUpgradeForEachBuilding[i - 1][HELTH_STEP_UP_ID_FOR_BUILDING_UPGRADE];
			}
		}

		// The time bonus is subtracted, not added: a base value B with one tier of building 0
		// bought becomes B - 10.
		for (int i = 0; i < SpecificationArrays.BUILDING_UNITS_GENERATION_FPS_ALL.length; i++) {
			if (i == 0) {
				Constant.BUILDING_UNITS_GENERATION_FPS_REDUCE_ALL[i] = SpecificationArrays.BUILDING_UNITS_GENERATION_FPS_ALL[i];
			} else {
				Constant.BUILDING_UNITS_GENERATION_FPS_REDUCE_ALL[i] = SpecificationArrays.BUILDING_UNITS_GENERATION_FPS_ALL[i] - coinsLevelHelthTimePrevUpgradeForEachBuilding[i - 1][TIME_REDUCE_ID_FOR_BUILDING_UPGRADE];
			}
		}

		// Tower health and damage both come from the last bought tower tier.
		Constant.PLAYER_TOWERS_HELTH_STEP_UP = SpecificationArrays.PLAYER_TOWERS_HELTH + towerPrevUpgrade[HELTH_STEP_UP_ID_FOR_TOWER_UPGRADE];
		Constant.PLAYER_TOWERS_DAMAGE_STEP_UP = SpecificationArrays.PLAYER_TOWERS_DAMAGE + towerPrevUpgrade[DAMAGE_STEP_UP_ID_FOR_TOWER_UPGRADE];

		// Power damage and effect time add the previous tier's bonuses; the time field is 0 for
		// most power tiers, leaving the base time.
		for (int i = 0; i < SpecificationArrays.POWER_EFFECTS_NEW_HERO_DAMAGE.length; i++) {
			Constant.POWERUP_DAMAGE_STEP_UP_ARR[i] = SpecificationArrays.POWER_EFFECTS_NEW_HERO_DAMAGE[i] + prevUpgradeForEachPowerup[i][DAMAGE_STEP_UP_ID_FOR_POWERUP_UPGRADE];
		}

		for (int i = 0; i < SpecificationArrays.POWER_REMAIN_TIME.length; i++) {
			Constant.POWERUP_TIME_STEP_UP_ARR[i] = SpecificationArrays.POWER_REMAIN_TIME[i] + prevUpgradeForEachPowerup[i][TIME_STEP_UP_ID_FOR_POWERUP_UPGRADE];
		}
	}

	/**
	 * Maps each counter to table rows: the current row is the tier at the counter, held at the
	 * last tier once all are bought, and the previous row is the tier before the counter. A
	 * counter of 0 leaves the previous row untouched, and a counter above the tier total would
	 * index past the table. Example: ally 1 with count 1 gets current = tier 1 {50, 100, 50} and
	 * previous = tier 0 {10, 65, 30}.
	 */
	public void initPerLevel() {
		for (int i = 0; i < coinsLevelHelthDamageCurrentUpgradeForEachAllices.length; i++) {
			// With every tier bought no next tier exists, so current stays on the last tier and
			// the cost and preview getters still index a valid row.
			if (CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[i] == totalUpgradesForAllice) {
				coinsLevelHelthDamageCurrentUpgradeForEachAllices[i] = coinsLevelHelthDamagePerUpgradeOfAllices[totalUpgradesForAllice - 1][i];
			} else {
				coinsLevelHelthDamageCurrentUpgradeForEachAllices[i] = coinsLevelHelthDamagePerUpgradeOfAllices[CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[i]][i];
			}
		}

		for (int i = 0; i < coinsLevelHelthDamagePrevUpgradeForEachAllices.length; i++) {
			int count = CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[i];
			// count - 1 != -1 is the same test as count != 0.
			if (count - 1 != -1) {
				coinsLevelHelthDamagePrevUpgradeForEachAllices[i] = coinsLevelHelthDamagePerUpgradeOfAllices[count - 1][i];
			}
		}

		// The body does not depend on i, so each pass assigns the same rows; the bound is re-read
		// from the newly assigned row, which also has three fields.
		for (int i = 0; i < heroHelthHpUpgradeCurrent.length; i++) {

			heroHelthHpUpgradeCurrent = null;

			if (CURRENT_UPGRADE_FOR_HERO_HELTH_HP == totalUpgradesForHero) {
				heroHelthHpUpgradeCurrent = heroHelthHPRegenerationUpgrade[totalUpgradesForHero - 1];
			} else {
				heroHelthHpUpgradeCurrent = heroHelthHPRegenerationUpgrade[CURRENT_UPGRADE_FOR_HERO_HELTH_HP];
			}

			// With no hero tier bought the previous row stays the zero array from init.
			if (CURRENT_UPGRADE_FOR_HERO_HELTH_HP - 1 != -1) {
				heroHelthHpUpgradePrev = heroHelthHPRegenerationUpgrade[CURRENT_UPGRADE_FOR_HERO_HELTH_HP - 1];
			}
		}

		// Slot 0 is the arrow and slot 1 the sword, each held at the fifth tier once all five are
		// bought.
		for (int i = 0; i < coinsLevelDamageCurrentUpgradeForArrowSword.length; i++) {
			if (CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[i] == totalUpgradesForArrowSword) {
				coinsLevelDamageCurrentUpgradeForArrowSword[i] = heroArrowSwordUpgrade[totalUpgradesForArrowSword - 1][i];
			} else {
				coinsLevelDamageCurrentUpgradeForArrowSword[i] = heroArrowSwordUpgrade[CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[i]][i];
			}
		}

		for (int i = 0; i < coinsLevelDamagePrevUpgradeForArrowSword.length; i++) {
			int count = CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[i];
			if (count - 1 != -1) {
				coinsLevelDamagePrevUpgradeForArrowSword[i] = heroArrowSwordUpgrade[count - 1][i];
			}
		}

		// Same clamp for buildings, over the playerCount - 1 rows allocated by init.
		for (int i = 0; i < coinsLevelHelthTimeCurrentUpgradeForEachBuilding.length; i++) {
			if (CURRENT_UPGRADE_COUNT_FOR_EACH_BUILDING[i] == totalUpgradesForBuilding) {
				coinsLevelHelthTimeCurrentUpgradeForEachBuilding[i] = coinsLevelHelthTimePerUpgradeOfBuilding[totalUpgradesForBuilding - 1][i];
			} else {
				coinsLevelHelthTimeCurrentUpgradeForEachBuilding[i] = coinsLevelHelthTimePerUpgradeOfBuilding[CURRENT_UPGRADE_COUNT_FOR_EACH_BUILDING[i]][i];
			}
		}

		for (int i = 0; i < coinsLevelHelthTimePrevUpgradeForEachBuilding.length; i++) {
			int count = CURRENT_UPGRADE_COUNT_FOR_EACH_BUILDING[i];
			if (count - 1 != -1) {
				coinsLevelHelthTimePrevUpgradeForEachBuilding[i] = coinsLevelHelthTimePerUpgradeOfBuilding[count - 1][i];
			}
		}

		// Tower version of the hero pattern above, again independent of i.
		for (int i = 0; i < towerCurrentUpgrade.length; i++) {

			towerCurrentUpgrade = null;

			if (CURRENT_UPGRADE_COUNT_FOR_TOWER == totalUpgradesForTower) {
				towerCurrentUpgrade = towerUpgrade[totalUpgradesForTower - 1];
			} else {
				towerCurrentUpgrade = towerUpgrade[CURRENT_UPGRADE_COUNT_FOR_TOWER];
			}

			if (CURRENT_UPGRADE_COUNT_FOR_TOWER - 1 != -1) {
				towerPrevUpgrade = towerUpgrade[CURRENT_UPGRADE_COUNT_FOR_TOWER - 1];
			}
		}

		// Same clamp for powers, over the powerCount rows allocated by init.
		for (int i = 0; i < currentUpgradeForEachPowerup.length; i++) {
			if (CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[i] == totalUpgradesForPowerup) {
				currentUpgradeForEachPowerup[i] = powerUpgradeDamageTime[totalUpgradesForPowerup - 1][i];
			} else {
				currentUpgradeForEachPowerup[i] = powerUpgradeDamageTime[CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[i]][i];
			}
		}

		for (int i = 0; i < prevUpgradeForEachPowerup.length; i++) {
			int count = CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[i];
			if (count - 1 != -1) {
				prevUpgradeForEachPowerup[i] = powerUpgradeDamageTime[count - 1][i];
			}
		}
	}

	/**
	 * Buys the next tier for one ally when the gem balance covers its cost, in this order: set
	 * boosted health and damage in Constant, deduct gems, save, send analytics, then advance the
	 * counter and rows. Bonuses replace earlier tiers rather than stack: ally 0's second tier sets
	 * health to base + 90, not base + 45 + 90. When gems fall short nothing changes, and the
	 * caller is not told which case happened.
	 */
	public void checkAndDoAlliceUpgrade(int alliceId) {
		// getOriginal turns the stored GEMS_COLLECTED value into the spendable amount;
		// getGemsActualBySub below produces the new stored value from it.
		int gems = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		if (coinsLevelHelthDamageCurrentUpgradeForEachAllices[alliceId][COINS_ID_FOR_ALLICE_UPGRADE] <= gems) {
			Constant.PLAYER_CHARACTER_HELTH_STEP_UP_ARR[alliceId] = SpecificationArrays.PLAYER_CHARACTER_HELTH_ARR[alliceId] + coinsLevelHelthDamageCurrentUpgradeForEachAllices[alliceId][HELTH_STEP_UP_ID_FOR_ALLICE_UPGRADE];
			Constant.PLAYER_CHARACTER_DAMAGE_STEP_UP_ARR[alliceId] = SpecificationArrays.PLAYER_CHARACTER_DAMAGE_ARR[alliceId] + coinsLevelHelthDamageCurrentUpgradeForEachAllices[alliceId][DAMAGE_STEP_UP_ID_FOR_ALLICE_UPGRADE];
			SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualBySub(SpecificationArrays.GEMS_COLLECTED, coinsLevelHelthDamageCurrentUpgradeForEachAllices[alliceId][COINS_ID_FOR_ALLICE_UPGRADE]);
			LegendVsZombiesMidlet.getInstance().saveAll();
			
			// Analytics receive the level as CURRENT_LEVEL_COUNT + 1 and the cost just paid.
			Analytics.upgrade_Made("Upgrade Made", "ALLIES", Constant.CURRENT_LEVEL_COUNT+1, coinsLevelHelthDamageCurrentUpgradeForEachAllices[alliceId][COINS_ID_FOR_ALLICE_UPGRADE]);
			// Reports the amount spent and the balance left after the deduction.
			Analytics.sink_Gems("Sink Gems",Constant.CURRENT_LEVEL_COUNT+1, coinsLevelHelthDamageCurrentUpgradeForEachAllices[alliceId][COINS_ID_FOR_ALLICE_UPGRADE], 
					Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED),"ALLIES_UPGRADE");
			
			// The counter is raised before the shift below so it can index the next tier.
			CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[alliceId] = CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[alliceId] + 1;
			// On the last tier no next row exists, so current keeps the tier just bought and
			// previous is left as it was. Example: the third purchase makes the count 3, equal to
			// the total, so no shift happens.
			if (CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[alliceId] < totalUpgradesForAllice) {
				coinsLevelHelthDamagePrevUpgradeForEachAllices[alliceId] = coinsLevelHelthDamageCurrentUpgradeForEachAllices[alliceId];
				coinsLevelHelthDamageCurrentUpgradeForEachAllices[alliceId] = coinsLevelHelthDamagePerUpgradeOfAllices[CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[alliceId]][alliceId];				
			}
		}
	}

	/**
	 * Same purchase sequence as for allies, raising one power's damage and effect time. Example:
	 * power 2 at tier index 2 costs 600 and sets damage to its base + 15 and time to its base +
	 * 20.
	 */
	public void checkAndDoPowerupUpgrade(int powerupId) {
		int gems = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		if (currentUpgradeForEachPowerup[powerupId][COINS_ID_FOR_POWERUP_UPGRADE] <= gems) {
			Constant.POWERUP_DAMAGE_STEP_UP_ARR[powerupId] = SpecificationArrays.POWER_EFFECTS_NEW_HERO_DAMAGE[powerupId] + currentUpgradeForEachPowerup[powerupId][DAMAGE_STEP_UP_ID_FOR_POWERUP_UPGRADE];
			Constant.POWERUP_TIME_STEP_UP_ARR[powerupId] = SpecificationArrays.POWER_REMAIN_TIME[powerupId] + currentUpgradeForEachPowerup[powerupId][TIME_STEP_UP_ID_FOR_POWERUP_UPGRADE];
			SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualBySub(SpecificationArrays.GEMS_COLLECTED, currentUpgradeForEachPowerup[powerupId][COINS_ID_FOR_POWERUP_UPGRADE]);
			LegendVsZombiesMidlet.getInstance().saveAll();
			
			Analytics.upgrade_Made("Upgrade Made", "POWER", Constant.CURRENT_LEVEL_COUNT+1, currentUpgradeForEachPowerup[powerupId][COINS_ID_FOR_POWERUP_UPGRADE]);
			Analytics.sink_Gems("Sink Gems",Constant.CURRENT_LEVEL_COUNT+1, currentUpgradeForEachPowerup[powerupId][COINS_ID_FOR_POWERUP_UPGRADE],
					Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED),"POWER_UPGRADE");
			
			CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[powerupId] = CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[powerupId] + 1;
			if (CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[powerupId] < totalUpgradesForPowerup) {
				prevUpgradeForEachPowerup[powerupId] = currentUpgradeForEachPowerup[powerupId];
				currentUpgradeForEachPowerup[powerupId] = powerUpgradeDamageTime[CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[powerupId]][powerupId];				
			}
		}
	}
	/**
	 * True once the sword counter reaches totalUpgradesForArrowSword, which is 5 after init.
	 */
	public boolean isAllSwordDone() {
		return CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[1] >= totalUpgradesForArrowSword;
	}
	/**
	 * True once at least one sword tier is bought.
	 */
	public boolean isSwordUpgradeDone() {
		return CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[1] >= 1;
	}
	/**
	 * Arrow counterpart of isAllSwordDone.
	 */
	public boolean isAllArrowDone() {
		return CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[0] >= totalUpgradesForArrowSword;
	}
	public boolean isArrowUpgradeDone() {
		return CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[0] >= 1;
	}
	/**
	 * True once every hero tier is bought.
	 */
	public boolean isAllHeroDone() {
		return CURRENT_UPGRADE_FOR_HERO_HELTH_HP >= totalUpgradesForHero;
	}
	public boolean isHeroUpgradeDone() {
		return CURRENT_UPGRADE_FOR_HERO_HELTH_HP >= 1;
	}
	/**
	 * True once every tower tier is bought.
	 */
	public boolean isAllTowerDone() {
		return CURRENT_UPGRADE_COUNT_FOR_TOWER >= totalUpgradesForTower;
	}
	public boolean isTowerUpgradeDone() {
		return CURRENT_UPGRADE_COUNT_FOR_TOWER >= 1;
	}
	/**
	 * True only when the first eight power counters are all at the tier total; the loop stops at
	 * length - 1 so the ninth slot is never read, and once the flag drops to false it stays false.
	 */
	public boolean isAllPowerDone() {
		boolean isPowerLevelMax = true;

		for (int i = 0; i < CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP.length - 1; i++) {
			if (isPowerLevelMax && CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[i] < totalUpgradesForPowerup) {
				isPowerLevelMax = false;
			}
		}
		return isPowerLevelMax;
	}
	
	/**
	 * True when any of the first eight powers has bought every tier.
	 */
	public boolean isAnyPowerDoneMax() {
		boolean isPowerLevelMax = false;

		for (int i = 0; i < CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP.length - 1; i++) {
			if (!isPowerLevelMax && CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[i] >= totalUpgradesForPowerup) {
				isPowerLevelMax = true;
			}
		}
		return isPowerLevelMax;
	}
	
	/**
	 * True when any of the first eight powers has at least one tier.
	 */
	public boolean isAnyPowerUpgradeDone() {
		boolean isPowerLevelMax = false;

		for (int i = 0; i < CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP.length - 1; i++) {
			if (!isPowerLevelMax && CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[i] >= 1) {
				isPowerLevelMax = true;
			}
		}
		return isPowerLevelMax;
	}
	
	/**
	 * Unlike the power check, this reads all nine ally counters and needs each at the tier total.
	 */
	public boolean isAllAlliesDone() {
		boolean isAlliceLevelMax = true;

		for (int i = 0; i < CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE.length; i++) {
			if (isAlliceLevelMax && CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[i] < totalUpgradesForAllice) {
				isAlliceLevelMax = false;
			}
		}
		return isAlliceLevelMax;
	}
	
	/**
	 * True when any of the nine allies has bought every tier.
	 */
	public boolean isAnyAlliesDoneMax() {
		boolean isAlliceLevelMax = false;

		for (int i = 0; i < CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE.length; i++) {
			if (!isAlliceLevelMax && CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[i] >= totalUpgradesForAllice) {
				isAlliceLevelMax = true;
			}
		}
		return isAlliceLevelMax;
	}
	
	/**
	 * True when any ally has at least one tier.
	 */
	public boolean isAnyAlliesUpgradeDone() {
		boolean isAlliceLevelMax = false;

		for (int i = 0; i < CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE.length; i++) {
			if (!isAlliceLevelMax && CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[i] >= 1) {
				isAlliceLevelMax = true;
			}
		}
		return isAlliceLevelMax;
	}
	
	/**
	 * Returns true when either the arrow or the sword has a tier bought; the test does not use i,
	 * so the first pass decides the result.
	 */
	public boolean checkSwordUpgradeDone(){
		for (int i = 0; i < CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD.length; i++) {
			if(CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[1] != 0 || CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[0] != 0){
				return true;
			}
		}
		return false;
	}

	/**
	 * Same purchase flow for building buidingId, writing into slot buidingId + 1 of the Constant
	 * building arrays, and unlike the other purchases it sends no analytics events. Example:
	 * building 0 at tier 0 costs 55, adds 80 health and lowers the generation value by 10.
	 */
	public void checkAndDoBuildingUpgrade(int buidingId) {
		int gems = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		if (coinsLevelHelthTimeCurrentUpgradeForEachBuilding[buidingId][COINS_ID_FOR_BUILDING_UPGRADE] <= gems) {
			// The + 1 skips slot 0, which has no upgrade rows.
			Constant.BUILDINGS_HELTH_STEP_UP_ARR[buidingId + 1] = SpecificationArrays.BUILDINGS_HELTH_ALL[buidingId + 1] + coinsLevelHelthTimeCurrentUpgradeForEachBuilding[buidingId][HELTH_STEP_UP_ID_FOR_BUILDING_UPGRADE];
			Constant.BUILDING_UNITS_GENERATION_FPS_REDUCE_ALL[buidingId + 1] = SpecificationArrays.BUILDING_UNITS_GENERATION_FPS_ALL[buidingId + 1] - coinsLevelHelthTimeCurrentUpgradeForEachBuilding[buidingId][TIME_REDUCE_ID_FOR_BUILDING_UPGRADE];
			SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualBySub(SpecificationArrays.GEMS_COLLECTED, coinsLevelHelthTimeCurrentUpgradeForEachBuilding[buidingId][COINS_ID_FOR_BUILDING_UPGRADE]);
			LegendVsZombiesMidlet.getInstance().saveAll();

			CURRENT_UPGRADE_COUNT_FOR_EACH_BUILDING[buidingId] = CURRENT_UPGRADE_COUNT_FOR_EACH_BUILDING[buidingId] + 1;
			if (CURRENT_UPGRADE_COUNT_FOR_EACH_BUILDING[buidingId] < totalUpgradesForBuilding) {
				coinsLevelHelthTimePrevUpgradeForEachBuilding[buidingId] = coinsLevelHelthTimeCurrentUpgradeForEachBuilding[buidingId];
				coinsLevelHelthTimeCurrentUpgradeForEachBuilding[buidingId] = coinsLevelHelthTimePerUpgradeOfBuilding[CURRENT_UPGRADE_COUNT_FOR_EACH_BUILDING[buidingId]][buidingId];
			}
		}
	}

	/**
	 * Buys the next hero tier; one purchase raises both HERO_LIFE_STEP_UP and the cooldown value.
	 * Example: the first purchase costs 10 and sets life to HERO_LIFE + 100 and the cooldown value
	 * to its base + 4.
	 */
	public void checkAndDoHeroHelthHpUpgrade() {
		int gems = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		if (heroHelthHpUpgradeCurrent[COINS_ID_FOR_HERO_HELTH_UPGRADE] <= gems) {
			Constant.HERO_LIFE_STEP_UP = SpecificationArrays.HERO_LIFE + heroHelthHpUpgradeCurrent[HELTH_ID_FOR_HERO_UPGRADE];
			Constant.HERO_LIFE_UPDATED_AT_COOLDOWN_STEP_UP = SpecificationArrays.HERO_LIFE_UPDATED_AT_COOLDOWN_BY + heroHelthHpUpgradeCurrent[HP_ID_FOR_UPGRADE];
			SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualBySub(SpecificationArrays.GEMS_COLLECTED, heroHelthHpUpgradeCurrent[COINS_ID_FOR_HERO_HELTH_UPGRADE]);
			LegendVsZombiesMidlet.getInstance().saveAll();
			
			Analytics.upgrade_Made("Upgrade Made", "HERO_HEALTH", Constant.CURRENT_LEVEL_COUNT+1, heroHelthHpUpgradeCurrent[COINS_ID_FOR_HERO_HELTH_UPGRADE]);
			Analytics.sink_Gems("Sink Gems",Constant.CURRENT_LEVEL_COUNT+1, heroHelthHpUpgradeCurrent[COINS_ID_FOR_HERO_HELTH_UPGRADE],
					Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED),"HERO_HEALTH_UPGRADE");
			
			CURRENT_UPGRADE_FOR_HERO_HELTH_HP++;
			if (CURRENT_UPGRADE_FOR_HERO_HELTH_HP < totalUpgradesForHero) {
				// Previous now refers to the row just bought; both fields hold table rows, never
				// copies.
				heroHelthHpUpgradePrev = heroHelthHpUpgradeCurrent;
				heroHelthHpUpgradeCurrent = heroHelthHPRegenerationUpgrade[CURRENT_UPGRADE_FOR_HERO_HELTH_HP];				
			}
		}
	}

	/**
	 * Tower purchase with the same flow. Example: tier 0 costs 100 and sets tower health to its
	 * base + 250 and damage to its base + 10.
	 */
	public void checkAndDoTowerUpgrade() {
		int gems = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		if (towerCurrentUpgrade[COINS_ID_FOR_TOWER_UPGRADE] <= gems) {
			Constant.PLAYER_TOWERS_HELTH_STEP_UP = SpecificationArrays.PLAYER_TOWERS_HELTH + towerCurrentUpgrade[HELTH_STEP_UP_ID_FOR_TOWER_UPGRADE];
			Constant.PLAYER_TOWERS_DAMAGE_STEP_UP = SpecificationArrays.PLAYER_TOWERS_DAMAGE + towerCurrentUpgrade[DAMAGE_STEP_UP_ID_FOR_TOWER_UPGRADE];
			SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualBySub(SpecificationArrays.GEMS_COLLECTED, towerCurrentUpgrade[COINS_ID_FOR_TOWER_UPGRADE]);
			LegendVsZombiesMidlet.getInstance().saveAll();
			
			Analytics.upgrade_Made("Upgrade Made", "TOWER", Constant.CURRENT_LEVEL_COUNT+1, towerCurrentUpgrade[COINS_ID_FOR_TOWER_UPGRADE]);
			Analytics.sink_Gems("Sink Gems",Constant.CURRENT_LEVEL_COUNT+1, towerCurrentUpgrade[COINS_ID_FOR_TOWER_UPGRADE],
					Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED),"TOWER_UPGRADE");
			
			CURRENT_UPGRADE_COUNT_FOR_TOWER++;
			if (CURRENT_UPGRADE_COUNT_FOR_TOWER < totalUpgradesForTower) {
				towerPrevUpgrade = towerCurrentUpgrade;
				towerCurrentUpgrade = towerUpgrade[CURRENT_UPGRADE_COUNT_FOR_TOWER];				
			}
			
		}
	}

	/**
	 * Arrow purchase; besides raising arrow damage it switches the hero's arrow layer to match the
	 * tier.
	 */
	public void checkAndDoArrowUpgrade() {
		int gems = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		if (coinsLevelDamageCurrentUpgradeForArrowSword[ARROW_UPGRADE][COINS_ID_FOR_ARROW_SWORD_UPGRADE] <= gems) {
			Constant.HERO_DAMAGE_STEP_UP_BY_ARROW = SpecificationArrays.HERO_DAMAGE_BY_ARROW + coinsLevelDamageCurrentUpgradeForArrowSword[ARROW_UPGRADE][DAMAGE_STEP_UP_ID_FOR_ARROW_SWORD_UPGRADE];
			SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualBySub(SpecificationArrays.GEMS_COLLECTED, coinsLevelDamageCurrentUpgradeForArrowSword[ARROW_UPGRADE][COINS_ID_FOR_ARROW_SWORD_UPGRADE]);
			LegendVsZombiesMidlet.getInstance().saveAll();
			
			Analytics.upgrade_Made("Upgrade Made", "HERO_ARROW", Constant.CURRENT_LEVEL_COUNT+1, coinsLevelDamageCurrentUpgradeForArrowSword[ARROW_UPGRADE][COINS_ID_FOR_ARROW_SWORD_UPGRADE]);
			Analytics.sink_Gems("Sink Gems",Constant.CURRENT_LEVEL_COUNT+1, coinsLevelDamageCurrentUpgradeForArrowSword[ARROW_UPGRADE][COINS_ID_FOR_ARROW_SWORD_UPGRADE],
					Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED),"HERO_ARROW_UPGRADE");
			
			// Indexed with the count before it is raised, so the first purchase picks
			// HERO_ARROW_LAYER_ID[0] and the fifth picks [4].
			Constant.HERO_CURRENT_ARROW_LAYER_ID = Constant.HERO_ARROW_LAYER_ID[CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[ARROW_UPGRADE]];
			CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[ARROW_UPGRADE] = CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[ARROW_UPGRADE] + 1;
			if (CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[ARROW_UPGRADE] < totalUpgradesForArrowSword) {
				coinsLevelDamagePrevUpgradeForArrowSword[ARROW_UPGRADE] = coinsLevelDamageCurrentUpgradeForArrowSword[ARROW_UPGRADE];
				coinsLevelDamageCurrentUpgradeForArrowSword[ARROW_UPGRADE] = heroArrowSwordUpgrade[CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[ARROW_UPGRADE]][ARROW_UPGRADE];				
			}
		}
	}

	/**
	 * Sword purchase, mirroring the arrow one on slot SWORD_UPGRADE.
	 */
	public void checkAndDoSwordUpgrade() {		
		int gems = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		if (coinsLevelDamageCurrentUpgradeForArrowSword[SWORD_UPGRADE][COINS_ID_FOR_ARROW_SWORD_UPGRADE] <= gems) {
			Constant.HERO_DAMAGE_STEP_UP_BY_SWORD = SpecificationArrays.HERO_DAMAGE_BY_SWORD + coinsLevelDamageCurrentUpgradeForArrowSword[SWORD_UPGRADE][DAMAGE_STEP_UP_ID_FOR_ARROW_SWORD_UPGRADE];
			SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualBySub(SpecificationArrays.GEMS_COLLECTED, coinsLevelDamageCurrentUpgradeForArrowSword[SWORD_UPGRADE][COINS_ID_FOR_ARROW_SWORD_UPGRADE]);
			LegendVsZombiesMidlet.getInstance().saveAll();
			
			Analytics.upgrade_Made("Upgrade Made", "HERO_SWORD", Constant.CURRENT_LEVEL_COUNT+1, coinsLevelDamageCurrentUpgradeForArrowSword[SWORD_UPGRADE][COINS_ID_FOR_ARROW_SWORD_UPGRADE]);
			Analytics.sink_Gems("Sink Gems",Constant.CURRENT_LEVEL_COUNT+1, coinsLevelDamageCurrentUpgradeForArrowSword[SWORD_UPGRADE][COINS_ID_FOR_ARROW_SWORD_UPGRADE],
					Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED),"HERO_SWORD_UPGRADE");
			
			// As with the arrow layer, read before the counter rises: the first purchase takes
			// SWORD_EFFECT_COLORS[0].
			Constant.HERO_CURRENT_SWORD_EFFECT_COLOR = Constant.SWORD_EFFECT_COLORS[CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[SWORD_UPGRADE]];		
			CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[SWORD_UPGRADE] = CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[SWORD_UPGRADE] + 1;
			if (CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[SWORD_UPGRADE] < totalUpgradesForArrowSword) {
				coinsLevelDamagePrevUpgradeForArrowSword[SWORD_UPGRADE] = coinsLevelDamageCurrentUpgradeForArrowSword[SWORD_UPGRADE];
				coinsLevelDamageCurrentUpgradeForArrowSword[SWORD_UPGRADE] = heroArrowSwordUpgrade[CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[SWORD_UPGRADE]][SWORD_UPGRADE];				
			}
		}
	}

	/**
	 * Returns the same value as alliesCurrentUpgradeCount.
	 */
	public int alliceCurrentUpgradeCount(int alids) {
		return CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[alids];
	}

	public int powerCurrentUpgradeCount(int pids) {
		return CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[pids];
	}

	public int builingCurrentUpgradeCount(int bids) {
		return CURRENT_UPGRADE_COUNT_FOR_EACH_BUILDING[bids];
	}

	public int heroHelthHpCurrentUpgradeCount() {
		return CURRENT_UPGRADE_FOR_HERO_HELTH_HP;
	}

	public int towerCurrentUpgradeCount() {
		return CURRENT_UPGRADE_COUNT_FOR_TOWER;
	}

	public int arrowCurrentUpgradeCount() {
		return CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[ARROW_UPGRADE];
	}

	public int swordCurrentUpgradeCount() {
		return CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[SWORD_UPGRADE];
	}

	/**
	 * Cost of the ally's next tier, or of its last tier once all are bought, since the current row
	 * stays there.
	 */
	public int alliceCoinsForcurrentUpgrade(int alids) {
		return coinsLevelHelthDamageCurrentUpgradeForEachAllices[alids][COINS_ID_FOR_ALLICE_UPGRADE];
	}

	/**
	 * Cost of the power's next tier, held at the last tier once all are bought.
	 */
	public int powerupCoinsForcurrentUpgrade(int pids) {
		return currentUpgradeForEachPowerup[pids][COINS_ID_FOR_POWERUP_UPGRADE];
	}

	/**
	 * @param alids
	 * @return prev Upgrade helth , current Upgrade helth, prev Upgrade damage,
	 *         current Upgrade damage
	 */
	public int[] alliceHelthDamageStepUpValuesForcurrentUpgrade(int alids) {
		// Base stat plus previous and current tier bonus; with no tier bought, slots 0 and 2 hold
		// the base alone. Example: ally 0 at count 0 returns base health, base health + 45, base
		// damage, base damage + 10.
		int values[] = new int[4];

		values[0] = SpecificationArrays.PLAYER_CHARACTER_HELTH_ARR[alids] + coinsLevelHelthDamagePrevUpgradeForEachAllices[alids][HELTH_STEP_UP_ID_FOR_ALLICE_UPGRADE];

		values[1] = SpecificationArrays.PLAYER_CHARACTER_HELTH_ARR[alids] + coinsLevelHelthDamageCurrentUpgradeForEachAllices[alids][HELTH_STEP_UP_ID_FOR_ALLICE_UPGRADE];

		values[2] = SpecificationArrays.PLAYER_CHARACTER_DAMAGE_ARR[alids] + coinsLevelHelthDamagePrevUpgradeForEachAllices[alids][DAMAGE_STEP_UP_ID_FOR_ALLICE_UPGRADE];

		values[3] = SpecificationArrays.PLAYER_CHARACTER_DAMAGE_ARR[alids] + coinsLevelHelthDamageCurrentUpgradeForEachAllices[alids][DAMAGE_STEP_UP_ID_FOR_ALLICE_UPGRADE];

		return values;
	}

	/**
	 * @param pids
	 * @return prev Upgrade damage , current Upgrade damage, prev Upgrade time,
	 *         current Upgrade time
	 */
	public int[] powerupDamageTimeStepUpValuesForcurrentUpgrade(int pids) {
		// Same layout for powers. Example: power 2 at count 2 shows damage base + 70 against base
		// + 15 and time base + 0 against base + 20.
		int values[] = new int[4];

		values[0] = SpecificationArrays.POWER_EFFECTS_NEW_HERO_DAMAGE[pids] + prevUpgradeForEachPowerup[pids][DAMAGE_STEP_UP_ID_FOR_POWERUP_UPGRADE];
		values[1] = SpecificationArrays.POWER_EFFECTS_NEW_HERO_DAMAGE[pids] + currentUpgradeForEachPowerup[pids][DAMAGE_STEP_UP_ID_FOR_POWERUP_UPGRADE];

		values[2] = SpecificationArrays.POWER_REMAIN_TIME[pids] + prevUpgradeForEachPowerup[pids][TIME_STEP_UP_ID_FOR_POWERUP_UPGRADE];
		values[3] = SpecificationArrays.POWER_REMAIN_TIME[pids] + currentUpgradeForEachPowerup[pids][TIME_STEP_UP_ID_FOR_POWERUP_UPGRADE];

		return values;
	}

	/**
	 * Cost of the building's next tier, indexed by building row, not by the + 1 slot.
	 */
	public int buildingCoinsForcurrentUpgrade(int bids) {
		return coinsLevelHelthTimeCurrentUpgradeForEachBuilding[bids][COINS_ID_FOR_BUILDING_UPGRADE];
	}

	/**
	 * @param bids
	 * @return prev Upgrade helth, current Upgrade helth, prev Upgrade time,
	 *         current Upgrade time
	 */
	public int[] buildingHelthTimeStepUpValuesForcurrentUpgrade(int bids) {
		// The time slots subtract the reduction and then divide by Constant.FPS with integer
		// division, dropping any remainder.
		int values[] = new int[4];

		values[0] = SpecificationArrays.BUILDINGS_HELTH_ALL[bids + 1] + coinsLevelHelthTimePrevUpgradeForEachBuilding[bids][HELTH_STEP_UP_ID_FOR_BUILDING_UPGRADE];
		values[1] = SpecificationArrays.BUILDINGS_HELTH_ALL[bids + 1] + coinsLevelHelthTimeCurrentUpgradeForEachBuilding[bids][HELTH_STEP_UP_ID_FOR_BUILDING_UPGRADE];

		// Example: with a base of 300 and an FPS of 30, a reduction of 10 would give 290 / 30 = 9.
		values[2] = (SpecificationArrays.BUILDING_UNITS_GENERATION_FPS_ALL[bids + 1] - coinsLevelHelthTimePrevUpgradeForEachBuilding[bids][TIME_REDUCE_ID_FOR_BUILDING_UPGRADE]) / Constant.FPS;
		values[3] = (SpecificationArrays.BUILDING_UNITS_GENERATION_FPS_ALL[bids + 1] - coinsLevelHelthTimeCurrentUpgradeForEachBuilding[bids][TIME_REDUCE_ID_FOR_BUILDING_UPGRADE]) / Constant.FPS;

		return values;
	}

	/**
	 * Cost of the next hero tier, or of the last tier once all five are bought.
	 */
	public int heroHelthHpCoinsForcurrentUpgrade() {
		return heroHelthHpUpgradeCurrent[COINS_ID_FOR_HERO_HELTH_UPGRADE];
	}

	/**
	 * @return prev Upgrade helth , current Upgrade helth, prev Upgrade hp per
	 *         second, current Upgrade hp per second
	 */
	public int[] heroHelthHpStepUpValuesForcurrentUpgrade() {
		// At count 0 the previous row is the zero array from init, so slots 0 and 2 show the bare
		// bases.
		int values[] = new int[4];

		values[0] = SpecificationArrays.HERO_LIFE + heroHelthHpUpgradePrev[HELTH_ID_FOR_HERO_UPGRADE];
		values[1] = SpecificationArrays.HERO_LIFE + heroHelthHpUpgradeCurrent[HELTH_ID_FOR_HERO_UPGRADE];

		values[2] = SpecificationArrays.HERO_LIFE_UPDATED_AT_COOLDOWN_BY + heroHelthHpUpgradePrev[HP_ID_FOR_UPGRADE];
		values[3] = SpecificationArrays.HERO_LIFE_UPDATED_AT_COOLDOWN_BY + heroHelthHpUpgradeCurrent[HP_ID_FOR_UPGRADE];

		return values;
	}

	/**
	 * Cost of the next tower tier, held at the last once all are bought.
	 */
	public int towerCoinsForcurrentUpgrade() {
		return towerCurrentUpgrade[COINS_ID_FOR_TOWER_UPGRADE];
	}

	/**
	 * @return prev Upgrade helth , current Upgrade helth, prev Upgrade Damage,
	 *         current Upgrade Damage
	 */
	public int[] towerHelthDamageStepUpForcurrentUpgrade() {
		// At count 0 towerPrevUpgrade is the zero array from init, so slots 0 and 2 show the base
		// values.
		int values[] = new int[4];

		values[0] = SpecificationArrays.PLAYER_TOWERS_HELTH + towerPrevUpgrade[HELTH_STEP_UP_ID_FOR_TOWER_UPGRADE];
		values[1] = SpecificationArrays.PLAYER_TOWERS_HELTH + towerCurrentUpgrade[HELTH_STEP_UP_ID_FOR_TOWER_UPGRADE];

		values[2] = SpecificationArrays.PLAYER_TOWERS_DAMAGE + towerPrevUpgrade[DAMAGE_STEP_UP_ID_FOR_TOWER_UPGRADE];
		values[3] = SpecificationArrays.PLAYER_TOWERS_DAMAGE + towerCurrentUpgrade[DAMAGE_STEP_UP_ID_FOR_TOWER_UPGRADE];

		return values;
	}

	public int arrowCoinsForcurrentUpgrade() {
		return coinsLevelDamageCurrentUpgradeForArrowSword[ARROW_UPGRADE][COINS_ID_FOR_ARROW_SWORD_UPGRADE];
	}

	/**
	 * Only two values, previous and current damage, because the weapon tiers carry no second stat.
	 */
	public int[] arrowDamageStepupValuescurrentUpgrade() {
		int[] values = new int[2];
		values[0] = SpecificationArrays.HERO_DAMAGE_BY_ARROW + coinsLevelDamagePrevUpgradeForArrowSword[ARROW_UPGRADE][DAMAGE_STEP_UP_ID_FOR_ARROW_SWORD_UPGRADE];
		values[1] = SpecificationArrays.HERO_DAMAGE_BY_ARROW + coinsLevelDamageCurrentUpgradeForArrowSword[ARROW_UPGRADE][DAMAGE_STEP_UP_ID_FOR_ARROW_SWORD_UPGRADE];
		return values;
	}

	/**
	 * Sword counterpart, reading row SWORD_UPGRADE.
	 */
	public int[] swordDamageStepupValuesForcurrentUpgrade() {
		int[] values = new int[2];
		values[0] = SpecificationArrays.HERO_DAMAGE_BY_SWORD + coinsLevelDamagePrevUpgradeForArrowSword[SWORD_UPGRADE][DAMAGE_STEP_UP_ID_FOR_ARROW_SWORD_UPGRADE];
		values[1] = SpecificationArrays.HERO_DAMAGE_BY_SWORD + coinsLevelDamageCurrentUpgradeForArrowSword[SWORD_UPGRADE][DAMAGE_STEP_UP_ID_FOR_ARROW_SWORD_UPGRADE];
		return values;
	}

	public int swordCoinsForcurrentUpgrade() {
		return coinsLevelDamageCurrentUpgradeForArrowSword[SWORD_UPGRADE][COINS_ID_FOR_ARROW_SWORD_UPGRADE];
	}

	/**
	 * Null until a manager has been constructed.
	 */
	public static UpgradeManager getInstance() {
		return instance;
	}

	/**
	 * @return the currentUpgradeForEachAllices
	 */
	public int[] getCurrentUpgradeForEachAllices() {
		// Returns the static array itself, so a caller's writes change the live counters.
		return CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE;
	}

	/**
	 * @param currentUpgradeForEachAllices
	 *            the currentUpgradeForEachAllices to set
	 */
	public void setCurrentUpgradeForEachAllices(int[] currentUpgradeForEachAllices) {
		// Replaces the shared counter array; initPerLevel indexes it up to playerCount - 1, so it
		// needs at least that many entries.
		UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE = currentUpgradeForEachAllices;
	}

	/**
	 * @return the totalUpgradesForAllice
	 */
	public int getTotalUpgradesForAllice() {
		// Zero until init sets it from the table length.
		return totalUpgradesForAllice;
	}

	/**
	 * @return the totalUpgradesForPowerup
	 */
	public int getTotalUpgradesForPowerup() {
		return totalUpgradesForPowerup;
	}

	/**
	 * @return the totalUpgradesForBuilding
	 */
	public int getTotalUpgradesForBuilding() {
		return totalUpgradesForBuilding;
	}

	public void setTotalUpgradesForAllice(int totalUpgradesForAllice) {
		// initPerLevel and the checks use this as the tier bound, so a value above 3 would let
		// indexing run past the ally table.
		this.totalUpgradesForAllice = totalUpgradesForAllice;
	}

	public int getTotalUpgradesForHero() {
		return totalUpgradesForHero;
	}

	public int getTotalUpgradesForTower() {
		return totalUpgradesForTower;
	}

	public int getTotalUpgradesForArrowSword() {
		return totalUpgradesForArrowSword;
	}

	/**
	 * Returns the same value as alliceCurrentUpgradeCount.
	 */
	public int alliesCurrentUpgradeCount(int alids) {
		return CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[alids];
	}

	public int powerupCurrentUpgradeCount(int pids) {
		return CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[pids];
	}
	
	/**
	 * Same value as towerCurrentUpgradeCount.
	 */
	public int towerUpgradeCount(){
		return CURRENT_UPGRADE_COUNT_FOR_TOWER;
	}

	public int heroUpgradeCount(){
		return CURRENT_UPGRADE_FOR_HERO_HELTH_HP;
	}
	
	public int swordUpgradeCount(){
		return CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[SWORD_UPGRADE];
	}
	
	public int arrowUpgradeCount(){
		return CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[ARROW_UPGRADE];
	}
	
	/**
	 * The loop body ignores i; true when the arrow counter is non-zero.
	 */
	public boolean checkArrowUpgradeDone(){
		for (int i = 0; i < CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD.length; i++) {
			if(CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[0] != 0){
				return true;
			}
		}
		return false;
	}
	
	public boolean checkAlliesUpgradeDone(){
		for (int i = 0; i < CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE.length; i++) {
			// Tests ally slot 1 only, the same slot on every pass.
			if(CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[1] != 0){
				return true;
			}
		}
		return false;
	}
	
	public boolean checkPowerUpgradeDone(){
		for (int i = 0; i < CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP.length; i++) {
			// Tests power slot 0 only, the same slot on every pass.
			if(CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[0] != 0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the first hero tier whose suggestion level equals CURRENT_LEVEL_COUNT + 1, whose
	 * flag is still -1 and whose tier number i + 1 is not below the bought count, or -1 if none.
	 * Example: at CURRENT_LEVEL_COUNT 12 the level 13 entry matches tier 1, which is returned
	 * while at most two tiers are bought.
	 */
	public int getHeroRecommended(){
		int result = -1;
		for (int i = 0; i < heroUpgradeRecomended.length; i++) {
			// result == -1 keeps the first match; later tiers are still scanned but cannot replace
			// it.
			if (result == -1 && i+1 >= CURRENT_UPGRADE_FOR_HERO_HELTH_HP && heroUpgradeRecomended[i] == Constant.CURRENT_LEVEL_COUNT+1 
					&& HERO_UPGRADE_RECOMMENDED_SHOWN[i] == -1) {
				result = i;
			} 
		}	
		return result;
	}
	
	/**
	 * Arrow version of getHeroRecommended, reading column ARROW_UPGRADE. Example: at
	 * CURRENT_LEVEL_COUNT 2 the level 3 entry returns tier 0 while the arrow count is at most 1.
	 */
	public int getArrowRecommended(){
		int result=-1;
		for (int i = 0; i < arrowSwordUpgradeRecommended.length; i++) {
			if (result == -1 && i+1 >= CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[0] && 
					arrowSwordUpgradeRecommended[i][ARROW_UPGRADE] == Constant.CURRENT_LEVEL_COUNT+1 
						&& ARROW_SWORD_UPGRADE_RECOMMENDED_SHOWN[i][ARROW_UPGRADE] == -1) {
				result = i;	
			} 
		}
		return result;
	}
	
	/**
	 * Same test on the sword column; the inner j loop repeats an identical test, so it cannot
	 * change the result.
	 */
	public int getSwordRecommended(){
		int result=-1;
		for (int i = 0; i < arrowSwordUpgradeRecommended.length; i++) {
			for (int j = 0; j < arrowSwordUpgradeRecommended[i].length; j++) {
				if (result == -1 && i+1 >= CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[1] && 
					arrowSwordUpgradeRecommended[i][SWORD_UPGRADE] == Constant.CURRENT_LEVEL_COUNT+1 
						&& ARROW_SWORD_UPGRADE_RECOMMENDED_SHOWN[i][SWORD_UPGRADE] == -1) {
					result = i;
					
				} 
			}
		}
		
		return result;
	}
	
	/**
	 * Also requires the suggestion level to be at or after
	 * SpecificationArrays.TOWER_OPENED_ON_LEVEL, so a tower tier whose level falls before that is
	 * never returned.
	 */
	public int getTowerRecommended(){
		int result = -1;
		for (int i = 0; i < towerUpgradeRecommended.length; i++) {
			if ((towerUpgradeRecommended[i] >= SpecificationArrays.TOWER_OPENED_ON_LEVEL) && (result == -1) && i+1 >= CURRENT_UPGRADE_COUNT_FOR_TOWER && 
					towerUpgradeRecommended[i] == Constant.CURRENT_LEVEL_COUNT+1 && 
					TOWER_UPGRADE_RECOMMENDED_SHOWN[i] == -1) {
				result = i;
			} 
		}
		return result;
	}
	
	/**
	 * Scans tier by tier, then ally by ally, and returns {ally, tier} for the first entry whose
	 * ally is open per checkAlliesDependOnGemsOrLevelAndOpend, whose level matches, whose tier is
	 * not below the bought count and whose flag is -1; otherwise {-1, -1}. Example: at
	 * CURRENT_LEVEL_COUNT 8 the tier 0 entry 9 for ally 1 yields {1, 0} if ally 1 is open,
	 * unflagged and has at most one tier.
	 */
	public int[] getAlliesRecommended(){
		int[] result = {-1,-1};
		for (int i = 0; i < allicesUpgradeRecommended.length; i++) {
			for (int j = 0; j < allicesUpgradeRecommended[i].length; j++) {
				if (checkAlliesDependOnGemsOrLevelAndOpend(j) && (result[0] == -1) && i+1 >= CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[j] && 
					allicesUpgradeRecommended[i][j] == Constant.CURRENT_LEVEL_COUNT+1 && 
					ALLIES_UPGRADE_RECOMMENDED_SHOWN[i][j] == -1) {
					result[0] = j;
					result[1] = i;			
				} 
			}
		}
		return result;
	}
	
	/**
	 * Power version, returning {power, tier} in the same tier-major order. Example: at
	 * CURRENT_LEVEL_COUNT 7 the tier 0 entry 8 for power 0 yields {0, 0} when power 0 is open and
	 * unflagged.
	 */
	public int[] getPowerRecommended(){
		int[] result = {-1,-1};
		for (int i = 0; i < powerUpgradeRecommended.length; i++) {
			for (int j = 0; j < powerUpgradeRecommended[i].length; j++) {
				if (checkPowerDependOnGemsOrLevelAndOpend(j) && (result[0] == -1) && i+1 >= CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[j] && 
						powerUpgradeRecommended[i][j] == Constant.CURRENT_LEVEL_COUNT+1 && 
						POWER_UPGRADE_RECOMMENDED_SHOWN[i][j] == -1) {
					result[0] = j;
					result[1] = i;
				} 
			}
		}
		return result;
	}
	
	/**
	 * sId is stored as given: anything but -1 removes the tier from getHeroRecommended, and 1 also
	 * makes checkHeroRecomendedIcon return true.
	 */
	public void setHeroRecomendedDone(int id, int sId){
		HERO_UPGRADE_RECOMMENDED_SHOWN[id] = sId;
	}
	
	/**
	 * Flag for tier id in the arrow column.
	 */
	public void setArrowRecomendedDone(int id, int sId){
		ARROW_SWORD_UPGRADE_RECOMMENDED_SHOWN[id][ARROW_UPGRADE] = sId;
	}
	
	/**
	 * Flag for tier id in the sword column.
	 */
	public void setSwordRecomendedDone(int id, int sId){
		ARROW_SWORD_UPGRADE_RECOMMENDED_SHOWN[id][SWORD_UPGRADE] = sId;
	}
	
	public void setTowerRecomendedDone(int id, int sId){
		TOWER_UPGRADE_RECOMMENDED_SHOWN[id] = sId;
	}
	
	/**
	 * ids is the ally and id the tier, stored in [tier][ally] order.
	 */
	public void setAlliesRecomendedDone(int ids, int id, int sId){
		ALLIES_UPGRADE_RECOMMENDED_SHOWN[id][ids] = sId;
	}
	
	/**
	 * ids is the power and id the tier, stored in [tier][power] order.
	 */
	public void setpowerRecomendedDone(int ids, int id, int sId){
		POWER_UPGRADE_RECOMMENDED_SHOWN[id][ids] = sId;
	}
	
	/**
	 * True if any hero flag is 1, or if some tier with a non-zero suggestion level is not yet
	 * bought (i + 1 > count) and that level is at most TOTAL_PLAYED_LEVEL. Example: with no tier
	 * bought and TOTAL_PLAYED_LEVEL 10, tier 0 at level 10 gives 11 > 10, so true.
	 */
	public boolean checkHeroRecomendedIcon(){
		
		boolean result = false;
		for (int i = 0; i < HERO_UPGRADE_RECOMMENDED_SHOWN.length; i++) {
			if(!result){
				if(HERO_UPGRADE_RECOMMENDED_SHOWN[i] == 1){
					result = true;
				}
			}
		} 
		
		// The !result guard makes this loop a no-op once a flag of 1 was found above.
		for (int i = 0; i < heroUpgradeRecomended.length; i++) {
		
			if(!result){
				if(heroUpgradeRecomended[i] != 0){
					if((i+1) > CURRENT_UPGRADE_FOR_HERO_HELTH_HP){
						if((SpecificationArrays.TOTAL_PLAYED_LEVEL+1) > heroUpgradeRecomended[i]){
							result = true;
						}
					}	
				}
			}
		}	
			
		return result;
	}
	
	/**
	 * Tower version of the hero icon check. Example: with one tier bought and TOTAL_PLAYED_LEVEL
	 * 46, tier 1 at level 46 gives 2 > 1 and 47 > 46, so true.
	 */
	public boolean checkTowerRecomendedIcon(){
		boolean result=false;
		for (int i = 0; i < TOWER_UPGRADE_RECOMMENDED_SHOWN.length; i++) {
			if(!result){
				if(TOWER_UPGRADE_RECOMMENDED_SHOWN[i] == 1){
					result = true;
				}
			}
		} 
		for (int i = 0; i < towerUpgradeRecommended.length; i++) {
			if(!result){
				if(towerUpgradeRecommended[i] != 0){
					if((i+1) > CURRENT_UPGRADE_COUNT_FOR_TOWER){
						if((SpecificationArrays.TOTAL_PLAYED_LEVEL+1) > towerUpgradeRecommended[i]){
							result = true;
						}
					}	
				}
			}
		}	
		return result;
	}
	
	/**
	 * Arrow version of the icon check; it additionally skips tiers whose level
	 * forUpgradeArrowRecommended rejects, which is level 5.
	 */
	public boolean checkArrowRecomendedIcon(){
		boolean result=false;
		for (int i = 0; i < ARROW_SWORD_UPGRADE_RECOMMENDED_SHOWN.length; i++) {
			if(!result){			
				if(ARROW_SWORD_UPGRADE_RECOMMENDED_SHOWN[i][ARROW_UPGRADE] == 1){
					result = true;
				}
			}
		} 
		
		for (int i = 0; i < arrowSwordUpgradeRecommended.length; i++) {
			if(!result){				
				if(arrowSwordUpgradeRecommended[i][0] != 0){
					if( forUpgradeArrowRecommended(arrowSwordUpgradeRecommended[i][0]) ){
						if((i+1) > CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[ARROW_UPGRADE]){
							if((SpecificationArrays.TOTAL_PLAYED_LEVEL+1) > arrowSwordUpgradeRecommended[i][ARROW_UPGRADE]){
								result = true;
							}
						}	
					}	
				}
			}
		}	
		return result;
	}
	
	/**
	 * Same as the arrow check on the sword column, but without any level filter.
	 */
	public boolean checkswordRecomendedIcon(){
		boolean result=false;
		for (int i = 0; i < ARROW_SWORD_UPGRADE_RECOMMENDED_SHOWN.length; i++) {
			if(!result){
				if(ARROW_SWORD_UPGRADE_RECOMMENDED_SHOWN[i][SWORD_UPGRADE] == 1){
					result = true;
				}
			}
		} 
		
		for (int i = 0; i < arrowSwordUpgradeRecommended.length; i++) {
			if(!result){										
				if(arrowSwordUpgradeRecommended[i][SWORD_UPGRADE] != 0){
					if((i+1) > CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD[SWORD_UPGRADE]){
						if((SpecificationArrays.TOTAL_PLAYED_LEVEL+1) > arrowSwordUpgradeRecommended[i][SWORD_UPGRADE]){
							result = true;
						}
					}	
				}	
			}
		}	
		return result;
	}
	
	/**
	 * Powers 5, 6 and 7 count as open when their IS_POWER_OPENED_DEPEND_ON_GEMS entry is non-zero;
	 * every other id uses POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY.
	 */
	public boolean checkPowerDependOnGemsOrLevelAndOpend(int id){
		if(id == 5 || id == 6 || id == 7){
			if(Constant.IS_POWER_OPENED_DEPEND_ON_GEMS[id] != 0){
				return true;
			}
		}else{
			if(Constant.POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY[id] != 0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Allies 6, 7 and 8 count as open when their IS_ALLICE_OPENED_DEPEND_ON_GEMS entry is
	 * non-zero; every other id uses ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY.
	 */
	public boolean checkAlliesDependOnGemsOrLevelAndOpend(int id){
		if(id == 6 || id == 7 || id == 8){
			if(Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[id] != 0){
				return true;
			}
		}else{
			if(Constant.ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY[id] != 0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Per-ally icon check: true if the ally has a flag of 1 in any tier, or if it is open and has
	 * an unbought tier whose non-zero level, other than 8, is at most TOTAL_PLAYED_LEVEL. Example:
	 * ally 2 with no tier bought and TOTAL_PLAYED_LEVEL 6 passes on tier 0 at level 6.
	 */
	public boolean checkAlliesRecomendedIcon(int id){
		boolean result=false;
		for (int i = 0; i < ALLIES_UPGRADE_RECOMMENDED_SHOWN.length; i++) {
			if(!result){
				if(ALLIES_UPGRADE_RECOMMENDED_SHOWN[i][id] == 1){
					// Console trace naming the ally whose flag matched.
					System.out.println("checkAlliesRecomendedIcon =="+id);
					result = true;
					
				}
			}
		} 
		
		for (int i = 0; i < allicesUpgradeRecommended.length; i++) {
			if(checkAlliesDependOnGemsOrLevelAndOpend(id) && !result){				
				if(allicesUpgradeRecommended[i][id] != 0){
					if(forUpgradeRecommended(allicesUpgradeRecommended[i][id]) ){
						if((i+1) > CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[id]){
							if((SpecificationArrays.TOTAL_PLAYED_LEVEL+1) > allicesUpgradeRecommended[i][id]){
								// Console trace naming the ally matched by level.
								System.out.println("checkAlliesRecomendedIcon ==111==="+id);
								result = true;
							}
						}
					}	
				}
			}
		}	
		return result;
	}
	
	/**
	 * Per-power icon check with the same rules, except that forUpgradePowerRecommended excludes
	 * level 7 and is tested before the non-zero check.
	 */
	public boolean checkPowerRecomendedIcon(int id){
		boolean result=false;
		for (int i = 0; i < POWER_UPGRADE_RECOMMENDED_SHOWN.length; i++) {
			if(!result){
				if(POWER_UPGRADE_RECOMMENDED_SHOWN[i][id] == 1){
					result = true;
				}
			}
		} 
		
		for (int i = 0; i < powerUpgradeRecommended.length; i++) {			
			if(checkPowerDependOnGemsOrLevelAndOpend(id) && !result){			
				if( forUpgradePowerRecommended(powerUpgradeRecommended[i][id]) ){
					if(powerUpgradeRecommended[i][id] != 0){
						if((i+1) > CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[id]){
							if((SpecificationArrays.TOTAL_PLAYED_LEVEL+1) > powerUpgradeRecommended[i][id]){
								result = true;
							}
						}	
					}
				}
			}
		}	
		return result;
	}
	
	/**
	 * False only for level 8, since 8 - 1 equals whoICanSkip 7.
	 */
	private boolean forUpgradeRecommended(int level){
		int whoICanSkip = 7;
		if(level-1 != whoICanSkip){
			return true;
		}
		return false;
	}
	
	/**
	 * False only for level 7, since 7 - 1 equals whoICanSkip 6.
	 */
	private boolean forUpgradePowerRecommended(int level){
		int whoICanSkip = 6;
		if(level-1 != whoICanSkip){
			return true;
		}
		return false;
	}
	
	/**
	 * False only for level 5, since 5 - 1 equals whoICanSkip 4.
	 */
	private boolean forUpgradeArrowRecommended(int level){
		int whoICanSkip = 4;
		if(level-1 != whoICanSkip){
			return true;
		}
		return false;
	}
}

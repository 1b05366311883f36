package com.garlevel.legendvszombies.controller;

/**
 * Level and wave tables of the TOTAL_LEVELS_COUNT levels, made from a few rules. Level index L
 * has 2 + L / 10 waves; wave w holds 1 + w + L / 5 units, cycling through every light enemy type
 * open at L. Enemy types with ENEMY_HELTH_ARR of BIG_ENEMY_HELTH or more come at the end of the
 * last wave: the newest one, or every open one on each fifth level. A type gains 4% health and 3%
 * damage per level since it opened, plus 5% health per wave. Enemy towers stand from level index
 * TOWER_OPENED_ON_LEVEL, one more every 15 levels, and are rebuilt once more every 20 levels.
 */
public class LevelGeneretor {

	/**
	 * Level index at which each enemy type, in SpecificationArrays order, first comes.
	 */
	private static final int[] ENEMY_OPEN_ON_LEVEL = { 2, 0, 3, 5, 11, 8, 20, 15, 32, 25, 40 };
	private static final int BIG_ENEMY_HELTH = 2000;
	/**
	 * Ids into ENEMY_TOWERS_XY; the first towersCountOfCurrLevel of them are used.
	 */
	private static final int[] TOWER_POSITIONS = { 0, 1, 2 };

	private int level;
	private int currentWave;
	private int currentTowerWave;
	private int totalTowerWaves;
	/**
	 * Enemy types of each wave, indexed [wave][unit].
	 */
	private int[][] waveTypes;
	private boolean[] typeUsed;
	private int totalEnemies;

	public void initLevelCurr(int level) {
		this.level = level;
		currentWave = 0;
		currentTowerWave = 0;
		totalTowerWaves = level < SpecificationArrays.TOWER_OPENED_ON_LEVEL ? 0 : 1 + level / 20;
		int[] light = openTypes(false);
		int[] big = openTypes(true);
		int newest = -1;
		for (int i = 0; i < big.length; i++) {
			if (newest == -1 || ENEMY_OPEN_ON_LEVEL[big[i]] > ENEMY_OPEN_ON_LEVEL[newest]) {
				newest = big[i];
			}
		}
		int[] lastWaveBig = level % 5 == 4 || newest == -1 ? big : new int[] { newest };

		waveTypes = new int[2 + level / 10][];
		typeUsed = new boolean[SpecificationArrays.ENEMY_HELTH_ARR.length];
		totalEnemies = 0;
		for (int w = 0; w < waveTypes.length; w++) {
			int count = 1 + w + level / 5;
			int bigCount = w == waveTypes.length - 1 ? lastWaveBig.length : 0;
			waveTypes[w] = new int[count + bigCount];
			for (int i = 0; i < count + bigCount; i++) {
				waveTypes[w][i] = i < count ? light[(i + w + level) % light.length] : lastWaveBig[i - count];
				typeUsed[waveTypes[w][i]] = true;
			}
			totalEnemies += count + bigCount;
		}
	}

	/**
	 * The types open at the current level, light or big, in type order.
	 */
	private int[] openTypes(boolean big) {
		int count = 0;
		int[] types = new int[ENEMY_OPEN_ON_LEVEL.length];
		for (int t = 0; t < ENEMY_OPEN_ON_LEVEL.length; t++) {
			if (ENEMY_OPEN_ON_LEVEL[t] <= level && (SpecificationArrays.ENEMY_HELTH_ARR[t] >= BIG_ENEMY_HELTH) == big) {
				types[count++] = t;
			}
		}
		int[] open = new int[count];
		System.arraycopy(types, 0, open, 0, count);
		return open;
	}

	/**
	 * Fills Constant.ALL_ENEMY_TYPES_PER_LEVEL with the level's types in ascending order, the order
	 * in which the engine loads their GTs.
	 */
	public void getAllEnemyTypesPerLevel() {
		int count = 0;
		for (int t = 0; t < typeUsed.length; t++) {
			if (typeUsed[t]) {
				count++;
			}
		}
		Constant.ALL_ENEMY_TYPES_PER_LEVEL = new int[count];
		count = 0;
		for (int t = 0; t < typeUsed.length; t++) {
			if (typeUsed[t]) {
				Constant.ALL_ENEMY_TYPES_PER_LEVEL[count++] = t;
			}
		}
	}

	public int getGoldCoinsAtStartPerLevel() {
		return 50 + 10 * level;
	}

	public int getCurrentWaveCountPerLevel() {
		return currentWave;
	}

	public int getTotalWaveCountPerLevel() {
		return waveTypes.length;
	}

	public int getEnemyCountForWave() {
		return waveTypes[currentWave].length;
	}

	public int[] getEnemyTypeArrForWave() {
		return waveTypes[currentWave];
	}

	public int[] getEnemyHelthIncreaseArrForWave() {
		return increaseArrForWave(SpecificationArrays.ENEMY_HELTH_ARR, 4, 5);
	}

	public int[] getEnemyDamageIncreaseArrForWave() {
		return increaseArrForWave(SpecificationArrays.ENEMY_DAMAGE_ARR, 3, 0);
	}

	private int[] increaseArrForWave(int[] basic, int percentPerLevel, int percentPerWave) {
		int[] types = waveTypes[currentWave];
		int[] increase = new int[types.length];
		for (int i = 0; i < types.length; i++) {
			increase[i] = basic[types[i]]
					* (percentPerLevel * (level - ENEMY_OPEN_ON_LEVEL[types[i]]) + percentPerWave * currentWave) / 100;
		}
		return increase;
	}

	/**
	 * Frames before each unit leaves the queue: 30 on the first level, down to 12; big ones wait
	 * twice as long.
	 */
	public int[] getEnemyGeneranFpsForWave() {
		int[] types = waveTypes[currentWave];
		int[] fps = new int[types.length];
		for (int i = 0; i < types.length; i++) {
			fps[i] = Math.max(12, 30 - level / 2) * (SpecificationArrays.ENEMY_HELTH_ARR[types[i]] >= BIG_ENEMY_HELTH ? 2 : 1);
		}
		return fps;
	}

	public void increaseWaveAfterWaveComplete() {
		currentWave++;
	}

	public boolean isAllCharacterWavesFinished() {
		return currentWave >= waveTypes.length;
	}

	public boolean isAllTowerWavesFinished() {
		return currentTowerWave >= totalTowerWaves;
	}

	public void increaseTowerWaveAfterComplet() {
		currentTowerWave++;
	}

	public int[] towerPosinOfWave() {
		return TOWER_POSITIONS;
	}

	public int towersCountOfCurrLevel() {
		return Math.min(TOWER_POSITIONS.length, 1 + (level - SpecificationArrays.TOWER_OPENED_ON_LEVEL) / 15);
	}

	public int getTowerHelthForCurrentLevel() {
		return 400 + 20 * level;
	}

	/**
	 * The revive costs more on later levels and the further the level has got.
	 */
	public int getGemsAtReviveForCurrentLevel(int percentCompleted) {
		return 5 + level / 2 + percentCompleted / 20;
	}

	/**
	 * Gems for the castle: 10 + level index at 100 percent, the given share of it otherwise.
	 */
	public int getWinGoldCoinsOnCastle(int percent) {
		return (10 + level) * percent / 100;
	}

	public void increaseLevelAfterWin() {
		initLevelCurr(++Constant.CURRENT_LEVEL_COUNT);
	}

	/**
	 * Units of the waves still to come plus the given units on the field or in the queue.
	 */
	public int totalEnemyRemain(int onFieldOrQueued) {
		int remain = onFieldOrQueued;
		for (int w = currentWave; w < waveTypes.length; w++) {
			remain += waveTypes[w].length;
		}
		return remain;
	}

	public int totalEnemysOfLevel() {
		return totalEnemies;
	}
}

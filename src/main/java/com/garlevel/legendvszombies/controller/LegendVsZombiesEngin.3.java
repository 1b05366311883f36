package com.garlevel.legendvszombies.controller;

import com.garlevel.effectengine.EffectUtil;
import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.model.listeners.CartPowerListener;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.model.listeners.HeroLockedListener;
import com.garlevel.legendvszombies.model.listeners.OnEarthEffectListener;
import com.garlevel.legendvszombies.model.listeners.PlayersHealListener;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import com.garlevel.miniframework.ResourceManager;

public class LegendVsZombiesEngin 
implements PowerListener,PlayersHealListener,CartPowerListener,OnEarthEffectListener,HeroLockedListener, EnginListener
{
	

	/**
	 * Index of the next ally slot to load. Step 3 of loadAllPlayerGtAndEffects resets it, and
	 * steps 4 and 5 advance it.
	 */
	private int alliceLoadingCounter;
	/**
	 * Index of the next enemy slot to load. It is shared across calls of loadAllEnemyGt, so each
	 * step resumes where the previous one stopped.
	 */
	private int zombiesGtLoadCheckCount;
	


	



	private LevelGeneretor levelGnrator;
	/**
	 * How many enemy slots steps 1 to 3 of loadAllEnemyGt try, counting from the counter.
	 */
	private int zombiesGtLoadingCountPerTime = 2;
	
	
	
	

	
	
	
	



	



	



	/** Loads the enemy GTs and effect groups of the current level, one step per call **/
	public void loadAllEnemyGt(int index) {

		// Steps must run in order, 0 through 8, because each one continues from the slot index
		// left in zombiesGtLoadCheckCount. Step 1 resets that counter, so a level reload has to
		// start again at step 1 or earlier.
		switch (index) {
		
		// Fills the level and enemy-type arrays first. Every later step indexes
		// ENEMY_UNITS_GT_PER_LEVEL and ALL_ENEMY_TYPES_PER_LEVEL.
		case 0:
			levelGnrator.initLevelCurr(Constant.CURRENT_LEVEL_COUNT);
			levelGnrator.getAllEnemyTypesPerLevel();
			EnemyUnitGtEffectGroupArrfillRuntime();
			break;
			
		case 1:
			zombiesGtLoadCheckCount = 0;
			for (int i = 0; i <zombiesGtLoadingCountPerTime ; i++) {
				if (i < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[i] != null) {
					// A slot is loaded only if it exists, is non-null and its enemy type is below
					// this step's limit (2 here, then 4, then 6). Otherwise it is left for a later
					// step.
					if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[i] < 2) {
						Constant.ENEMY_UNITS_GT_PER_LEVEL[i].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[i]], LegendVsZombiesMidlet.getInstance()), true, true);
						Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[i] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[i], Constant.ENEMY_UNITS_GT_PER_LEVEL[i]);
						// The counter advances only when a slot is actually loaded, so a skipped
						// slot keeps the next step starting at that same index.
						zombiesGtLoadCheckCount ++;
					}
				}
			}
			break;
		case 2:
			for (int i = zombiesGtLoadCheckCount; i < zombiesGtLoadCheckCount+zombiesGtLoadingCountPerTime; i++) {
				if (i < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[i] != null) {
					if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[i] < 4) {
						Constant.ENEMY_UNITS_GT_PER_LEVEL[i].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[i]], LegendVsZombiesMidlet.getInstance()), true, true);
						Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[i] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[i], Constant.ENEMY_UNITS_GT_PER_LEVEL[i]);
						zombiesGtLoadCheckCount ++;
					}
				}
			}
			break;
		case 3:
			for (int i = zombiesGtLoadCheckCount; i < zombiesGtLoadCheckCount+zombiesGtLoadingCountPerTime; i++) {
				if (i < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[i] != null) {
					if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[i] < 6) {
						Constant.ENEMY_UNITS_GT_PER_LEVEL[i].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[i]], LegendVsZombiesMidlet.getInstance()), true, true);
						Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[i] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[i], Constant.ENEMY_UNITS_GT_PER_LEVEL[i]);
						zombiesGtLoadCheckCount ++;
					}
				}
			}
			break;
			
		// Steps 4 to 8 each load at most one slot, and only enemy types 6 and above. With a null
		// slot or an out-of-range counter, the step does nothing.
		case 4:
			if (zombiesGtLoadCheckCount < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount] != null) {
				if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount] >= 6) {
					Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount]], LegendVsZombiesMidlet.getInstance()), true, true);
					Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[zombiesGtLoadCheckCount] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount], Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount]);
					zombiesGtLoadCheckCount ++;
				}
			}
			break;
		case 5:
			if (zombiesGtLoadCheckCount < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount] != null) {
				if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount] >= 6) {
					Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount]], LegendVsZombiesMidlet.getInstance()), true, true);
					Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[zombiesGtLoadCheckCount] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount], Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount]);
					zombiesGtLoadCheckCount ++;
				}
			}
			break;
		case 6:
			if (zombiesGtLoadCheckCount < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount] != null) {
				if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount] >= 6) {
					Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount]], LegendVsZombiesMidlet.getInstance()), true, true);
					Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[zombiesGtLoadCheckCount] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount], Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount]);
					zombiesGtLoadCheckCount ++;
				}
			}
			break;
		case 7:
			if (zombiesGtLoadCheckCount < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount] != null) {
				if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount] >= 6) {
					Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount]], LegendVsZombiesMidlet.getInstance()), true, true);
					Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[zombiesGtLoadCheckCount] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount], Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount]);
					zombiesGtLoadCheckCount ++;
				}
			}
			break;
		case 8:
			if (zombiesGtLoadCheckCount < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount] != null) {
				if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount] >= 6) {
					Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount]], LegendVsZombiesMidlet.getInstance()), true, true);
					Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[zombiesGtLoadCheckCount] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount], Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount]);
					zombiesGtLoadCheckCount ++;
				}
			}
			break;
		}
	}
	
	public void loadAllPlayerGtAndEffects(int index) {

		// Steps must run in order. Step 6 builds ally effect groups from GTs loaded in steps 3 to
		// 5, and steps 7 and 8 use HERO_GT, which is loaded in step 1.
		switch (index) {
		case 0:
			playerUnitGtEffectGroupArrfillRuntime();
			break;
		case 1:
			System.out.println("added");
			// A failure loading the hero GT is only printed, so the coin GT below is still loaded.
			try {
				Constant.HERO_GT.Load(GTantra.getFileByteData("/hero.GT", LegendVsZombiesMidlet.getInstance()), true, true);
			} catch (Throwable e) {
				e.printStackTrace();
			}
			Constant.COINS_GT.Load(GTantra.getFileByteData("/coin_ani.GT", LegendVsZombiesMidlet.getInstance()), true, true);
			break;
		case 2:
			Constant.PLAYERS_BASE_UNITS_GT.Load(GTantra.getFileByteData(SpecificationArrays.PLAYER_CHARACTER_GT_NAMES_ARR[0], LegendVsZombiesMidlet.getInstance()), true, true);
			Constant.PLAYERS_BASE_UNITS_EFFECTGROUP = loadingAllicesEffectGroup(0, Constant.PLAYERS_BASE_UNITS_GT);
			break;
		case 3:
			alliceLoadingCounter = 0;
			// Steps 3 to 5 load one ally slot each, so at most three ally GTs are loaded. Any
			// further slots are left unloaded.
			if (Constant.PLAYER_UNITS_GT_PER_LEVEL.length > 0 && Constant.PLAYER_UNITS_GT_PER_LEVEL[alliceLoadingCounter] != null) {
				Constant.PLAYER_UNITS_GT_PER_LEVEL[alliceLoadingCounter].Load(GTantra.getFileByteData(SpecificationArrays.PLAYER_CHARACTER_GT_NAMES_ARR[Constant.PLAYER_TYPES_PER_LEVEL[alliceLoadingCounter]], LegendVsZombiesMidlet.getInstance()), true, true);
				alliceLoadingCounter++;
			}
			break;
		case 4:
			if (alliceLoadingCounter < Constant.PLAYER_UNITS_GT_PER_LEVEL.length && Constant.PLAYER_UNITS_GT_PER_LEVEL[alliceLoadingCounter] != null) {
				Constant.PLAYER_UNITS_GT_PER_LEVEL[alliceLoadingCounter].Load(GTantra.getFileByteData(SpecificationArrays.PLAYER_CHARACTER_GT_NAMES_ARR[Constant.PLAYER_TYPES_PER_LEVEL[alliceLoadingCounter]], LegendVsZombiesMidlet.getInstance()), true, true);
				alliceLoadingCounter++;
			}
			break;
		case 5:
			if (alliceLoadingCounter < Constant.PLAYER_UNITS_GT_PER_LEVEL.length && Constant.PLAYER_UNITS_GT_PER_LEVEL[alliceLoadingCounter] != null) {
				Constant.PLAYER_UNITS_GT_PER_LEVEL[alliceLoadingCounter].Load(GTantra.getFileByteData(SpecificationArrays.PLAYER_CHARACTER_GT_NAMES_ARR[Constant.PLAYER_TYPES_PER_LEVEL[alliceLoadingCounter]], LegendVsZombiesMidlet.getInstance()), true, true);
				alliceLoadingCounter++;
			}
			break;	
		case 6:	
			for (int i = 0; i < Constant.PLAYER_UNITS_GT_PER_LEVEL.length; i++) {
				if (Constant.PLAYER_UNITS_GT_PER_LEVEL[i] != null) {
					Constant.PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL[i] = loadingAllicesEffectGroup(Constant.PLAYER_TYPES_PER_LEVEL[i], Constant.PLAYER_UNITS_GT_PER_LEVEL[i]);
				}
			}
			
			break;
		case 7:
			try{
				// HERO_GT is registered as resource 0 while hero.effect is read, and the registry
				// is cleared afterwards so the next effect load starts empty.
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				Constant.HERO_EFFECTS_GROUP = EffectUtil.loadEffect(GTantra.getFileByteData("/hero.effect", LegendVsZombiesMidlet.getInstance()));
				ResourceManager.getInstance().clear();
			}catch (Exception e) {
				e.printStackTrace();
			}
			break;
		
		case 8:
			for (int i = 0; i < Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL.length; i++) {
				// Only entries that are already non-null are replaced. Null entries stay null.
				if (Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[i] != null) {
					Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[i] = loadingPowerEffectGroup(Constant.POWERS_TYPES_PER_LEVEL[i], Constant.HERO_GT);
				}
			}
			
			break;
		case 9:
			try{
				Constant.ALLICES_DIE_EFFECTGP =EffectUtil.loadEffect(GTantra.getFileByteData("/allices_die.effect", LegendVsZombiesMidlet.getInstance()));
				// The registry is cleared after each effect file so nothing carries over into the
				// next one.
				ResourceManager.getInstance().clear();
				Constant.ENEMY_DIE_EFFECTGP = EffectUtil.loadEffect(GTantra.getFileByteData("/zombies_die.effect", LegendVsZombiesMidlet.getInstance()));
				ResourceManager.getInstance().clear();
			}catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 10:
			Constant.PLAYER_TOWER_ARCHER_GT.Load(GTantra.getFileByteData("/new_archer.GT", LegendVsZombiesMidlet.getInstance()), true, true) ;
			Constant.ENEMY_TOWER_ARCHER_GT.Load(GTantra.getFileByteData("/zoombie_archer.GT", LegendVsZombiesMidlet.getInstance()), true, true) ;
			break;
		}
	}
	
	
	
	
	public void unloadEnemy(int index) {

		// Step 0 releases the enemy GTs and nulls their slots. Step 1 drops the effect groups.
		// Afterwards, loadAllEnemyGt steps skip these null slots.
		switch (index) {
		case 0:
			if (Constant.ENEMY_UNITS_GT_PER_LEVEL != null) {
				for (int i = 0; i < Constant.ENEMY_UNITS_GT_PER_LEVEL.length; i++) {
					if (Constant.ENEMY_UNITS_GT_PER_LEVEL[i] != null) {
						Constant.ENEMY_UNITS_GT_PER_LEVEL[i].unload();
						Constant.ENEMY_UNITS_GT_PER_LEVEL[i] = null;
					}
				}
			}
			break;
		case 1:
			if (Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL != null) {
				for (int i = 0; i < Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL.length; i++) {
					if (Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[i] != null) {
						Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[i] = null;
					}
				}
			}
			break;
		}
	}
	
	


}

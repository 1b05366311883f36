/*
 * Holds, as public static String fields, the exact attribute names for one player's saved game
 * state. These cover upgrade-help flags for ingredients and appliances, per-area dish, customer
 * and coin counters, level and unlock markers, and grouped names for C4 through C8 and CHRITMAS
 * items. Nothing in the class reads these fields; other code refers to them so that one literal is
 * shared instead of being retyped. The class has no instance fields, and its four methods share no
 * state, so they can be called in any order.
 */
package com.server;

import org.json.JSONObject;

/**
 * Every field below is static and not final, so any code can reassign one at run time. A reader
 * that looks up the field when it needs the key sees the current value. A reader that copied the
 * string earlier keeps the old one.
 */
public class UserProfileOtherData {

	 /**
	  * Each basic ingredient key below follows the pattern ING_<name>_Upgrade_HelpOver. Keys are
	  * compared as exact, case-sensitive strings, so a changed letter gives a different attribute.
	  */
	 public static String KS_ING_EGG_UPGRADE_ATTRIBUTE_STRING="ING_EGG_Upgrade_HelpOver";
	 public static String KS_ING_BROCOLI_UPGRADE_ATTRIBUTE_STRING="ING_BROCOLI_Upgrade_HelpOver";
	 public static String KS_ING_BREAD_UPGRADE_ATTRIBUTE_STRING="ING_BREAD_Upgrade_HelpOver";
	 public static String KS_ING_MILK_UPGRADE_ATTRIBUTE_STRING="ING_MILK_Upgrade_HelpOver";
		 public static String KS_ING_BUTTER_UPGRADE_ATTRIBUTE_STRING="ING_BUTTER_Upgrade_HelpOver";
		 /**
		  * The field name spells CHICHEN but the stored value spells CHICKEN. Code must use this
		  * field rather than build the string from the field name.
		  */
		 public static String KS_ING_CHICHEN_UPGRADE_ATTRIBUTE_STRING="ING_CHICKEN_Upgrade_HelpOver";
		 /**
		  * Unlike its neighbours, this value writes Fish in mixed case, so
		  * "ING_FISH_Upgrade_HelpOver" would not match it.
		  */
		 public static String KS_ING_FISH_UPGRADE_ATTRIBUTE_STRING="ING_Fish_Upgrade_HelpOver";
		 public static String KS_ING_ONION_UPGRADE_ATTRIBUTE_STRING="ING_ONION_Upgrade_HelpOver";
		 public static String KS_ING_LETTUCE_UPGRADE_ATTRIBUTE_STRING="ING_LETTUCE_Upgrade_HelpOver";
		 public static String KS_ING_CORN_UPGRADE_ATTRIBUTE_STRING="ING_CORN_Upgrade_HelpOver";
		 public static String KS_ING_BANANA_UPGRADE_ATTRIBUTE_STRING="ING_BANANA_Upgrade_HelpOver";
		 public static String KS_ING_POTATO_UPGRADE_ATTRIBUTE_STRING="ING_POTATO_Upgrade_HelpOver";
		 public static String KS_ING_PASTA_UPGRADE_ATTRIBUTE_STRING="ING_PASTA_Upgrade_HelpOver";
		 public static String KS_ING_TOMATO_UPGRADE_ATTRIBUTE_STRING="ING_TOMATO_Upgrade_HelpOver";
		 public static String KS_ING_PEPPER_UPGRADE_ATTRIBUTE_STRING="ING_PEPPER_Upgrade_HelpOver";
		 public static String KS_ING_FLOUR_UPGRADE_ATTRIBUTE_STRING="ING_FLOUR_Upgrade_HelpOver";
		 public static String KS_ING_CHOCLATE_UPGRADE_ATTRIBUTE_STRING="ING_CHOCLATE_Upgrade_HelpOver";
		 public static String KS_ING_STRAWBERRY_UPGRADE_ATTRIBUTE_STRING="ING_STRAWBERRY_Upgrade_HelpOver";
		 /**
		  * The field name ends at BAKING, while the value continues with POWDER before the suffix.
		  */
		 public static String KS_ING_BAKING_UPGRADE_ATTRIBUTE_STRING="ING_BAKING_POWDER_Upgrade_HelpOver";
		 
	       /**
	        * Appliance keys from here on use the pattern <Appliance>_Upgrade_HelpOver in mixed
	        * case, without the ING_ prefix the ingredient keys carry.
	        */
	       public static String KS_BOILER_UPGRADE_ATTRIBUTE_STRING="Boiler_Upgrade_HelpOver";
		 public static String KS_FRYING_UPGRADE_ATTRIBUTE_STRING="FryingPan_Upgrade_HelpOver";
		 public static String KS_WORKBOARD_UPGRADE_ATTRIBUTE_STRING="WorkBoard_Upgrade_HelpOver";
		 /**
		  * Unlike the surrounding names, this value lacks the _Upgrade_HelpOver suffix and omits
		  * APPLIANCE, reading KS_INGREDIENT_UPGRADE_INDEX. Its value therefore differs from the
		  * field name.
		  */
		 public static String KS_INGREDIENT_APPLIANCE_UPGRADE_INDEX_ATTRIBUTE_STRING="KS_INGREDIENT_UPGRADE_INDEX";
		 
		 
         public static String KS_BOWL_UPGRADE_ATTRIBUTE_STRING="Bowl_Upgrade_HelpOver";
		
		 public static String KS_CHOOPER_UPGRADE_ATTRIBUTE_STRING="Chopper_Upgrade_HelpOver";
		 public static String KS_CHOCOLATEFOUNTAIN_UPGRADE_ATTRIBUTE_STRING="ChocolateFountain_Upgrade_HelpOver";
		 public static String KS_BAKINGMOULD_UPGRADE_ATTRIBUTE_STRING="BakingMould_Upgrade_HelpOver";
		
		  public static String KS_VANILLAFOUNTAIN_UPGRADE_ATTRIBUTE_STRING="VanillaFountain_Upgrade_HelpOver";
		  public static String KS_WAFFLEIRON_UPGRADE_ATTRIBUTE_STRING="WaffleIron_Upgrade_HelpOver";
		 public static String KS_GRINDER_UPGRADE_ATTRIBUTE_STRING="Grinder_Upgrade_HelpOver";
		
		  public static String KS_OVEN_UPGRADE_ATTRIBUTE_STRING="Oven_Upgrade_HelpOver";
		  public static String KS_DOUBLEDOOROVEN_UPGRADE_ATTRIBUTE_STRING="DoubleDoorOven_Upgrade_HelpOver";
		 /**
		  * The field is named PIZZAOVER, but the stored value is PizzaOven_Upgrade_HelpOver.
		  */
		 public static String KS_PIZZAOVER_UPGRADE_ATTRIBUTE_STRING="PizzaOven_Upgrade_HelpOver";
		  public static String KS_MIXER_UPGRADE_ATTRIBUTE_STRING="Mixer_Upgrade_HelpOver";
		 public static String KS_FLOURMIXER_UPGRADE_ATTRIBUTE_STRING="FlourMixer_Upgrade_HelpOver";
		 public static String KS_BATTERMIXER_UPGRADE_ATTRIBUTE_STRING="BatterMixer_Upgrade_HelpOver";
		  public static String KS_WORKBOARD2_UPGRADE_ATTRIBUTE_STRING="WorkBoard2_Upgrade_HelpOver";
		 public static String KS_WORKBOARD3_UPGRADE_ATTRIBUTE_STRING="WorkBoard3_Upgrade_HelpOver";
		 public static String KS_WORKBOARD4_UPGRADE_ATTRIBUTE_STRING="WorkBoard4_Upgrade_HelpOver";
		  public static String KS_STREAMER_UPGRADE_ATTRIBUTE_STRING="Streamer_Upgrade_HelpOver";
		 public static String KS_SAUCEPAN_UPGRADE_ATTRIBUTE_STRING="SaucePan_Upgrade_HelpOver";
		 public static String KS_FREEZER_UPGRADE_ATTRIBUTE_STRING="Freezer_Upgrade_HelpOver";
		  public static String KS_DEEPFRYER_UPGRADE_ATTRIBUTE_STRING="DeepFryer_Upgrade_HelpOver";
		 public static String KS_DONUTFRYER_UPGRADE_ATTRIBUTE_STRING="DonutFryer_Upgrade_HelpOver";
		 public static String KS_PASTABOILER_UPGRADE_ATTRIBUTE_STRING="PastaBoiler_Upgrade_HelpOver";
		  public static String KS_PAN_UPGRADE_ATTRIBUTE_STRING="Pan_Upgrade_HelpOver";
		 public static String KS_WALLOVEN_UPGRADE_ATTRIBUTE_STRING="WallOven_Upgrade_HelpOver";
		/**
		 * The keys from here to the retry and recipe entries are state attributes rather than
		 * upgrade-help flags. Most start with KS_, but a few such as level_medels,
		 * ispurchasedStorage, current_supply and generate_supply_count do not.
		 */
		public static String KS_CURRENT_PERFECT_DISH_FOR_AREA_ATTRIBUTE_STRING="KS_CurrentPerfectDishesForArea";
		public static String KS_CURRENT_SERVED_DISH_FOR_AREA_ATTRIBUTE_STRING="KS_currentServedDishesForArea";
		public static String KS_CURRENT_CUSTOMERS_FOR_AREA_ATTRIBUTE_STRING="KS_CurrentCustomersForArea";
		public static String KS_PREVIOUS_COINS_COUNT_FOR_AREA_ATTRIBUTE_STRING="KS_prevousCoinsCountForArea";
		/**
		 * Three names here hold level progress: the upgrade index, the maximum unlocked levels and
		 * the current level id. Each is a separate key, so updating one leaves the others as
		 * stored.
		 */
		public static String KS_LEVEL_UPGRADE_CURRENT_INDEX_ATTRIBUTE_STRING="KS_LEVEL_UPGRADE_CURRENT_INDEX";
		public static String KS_MAX_UNLOCKED_LEVELS_ATTRIBUTE_STRING="KS_MAX_UNLOCKED_LEVELS";
		public static String KS_USER_CURRENT_LEVEL_ID_ATTRIBUTE_STRING="KS_USER_CURRENT_LEVEL_ID";
		public static String KS_USER_CURRENT_INDEX_ATTRIBUTE_STRING="KS_USER_CURRENT_INDEX";
		/**
		 * The value is lower-case with no KS_ prefix, so it must be matched exactly as written.
		 */
		public static String LEVEL_MEDELS_ATTRIBUTE_STRING="level_medels";
		public static String KS_INGREDIENT_UNLOCKED_ATTRIBUTE_STRING="KS_ingredientUnlocked";
		/**
		 * The value ispurchasedStorage is a plain lower-camel word and shares no prefix with the
		 * other names.
		 */
		public static String KS_PURCHASE_STORAGE_ATTRIBUTE_STRING="ispurchasedStorage";
		public static String KS_UPGRADE_FIRST_HELP_OVER_ATTRIBUTE_STRING="KS_upgradeFirstHelpOver";
		public static String KS_UPGRADE_SECOND_HELP_OVER_ATTRIBUTE_STRING="KS_upgradeSecondHelpOver";
		/**
		 * This value and the generated supply count value are the only state keys written in lower
		 * snake case.
		 */
		public static String KS_CURRENT_SUPPLY_STORAGE_ATTRIBUTE_STRING="current_supply";
		public static String KS_INGREDIENT_UNLOCKED_POPUP_ATTRIBUTE_STRING="KS_ingredientUnlockedPopUpShown";
		public static String KS_UTNSILS_UNLOCKED_ATTRIBUTE_STRING="KS_utnsilsUnlocked";
		public static String KS_UTNSILS_UNLOCKED_POPUP_ATTRIBUTE_STRING="KS_utnsilsUnlockedPopUPShown";
		public static String KS_UTNSILS_UNLOCKED_LEVEL_ATTRIBUTE_STRING="KS_utnsilsUnlockedLevel";
		public static String KS_AREA_OBJECTIVE_ATTRIBUTE_STRING="KS_AreaObjectiveloaded";
		public static String KS_AREA_OBJECTIVE_COMPLETE_POPUP_ATTRIBUTE_STRING="KS_AreaObjectiveCompleted";
		public static String KS_AREA_OBJECTIVE_CLAIMED_ATTRIBUTE_STRING="KS_AreaObjectiveClaimed";
		/**
		 * The field name adds KS_ and ATTRIBUTE_STRING, but the stored value is just
		 * generate_supply_count.
		 */
		public static String KS_GENERATED_SUPPLY_COUNT_ATTRIBUTE_STRING="generate_supply_count";
		public static String KS_CHALLENGE_DEFEATED_POPUP_ATTRIBUTE_STRING="KS_Challenges_Defeated";
		public static String KS_CHALLENGE_LOCK_ATTRIBUTE_STRING="KS_Challenges_Lock";
		public static String KS_CHALLENGE_UNLOCK_EFFECT_ATTRIBUTE_STRING="KS_Challenges_UnLock_EffectPlayed";
		/**
		 * The value repeats the field's own spelling, POULARITY, so the name and the key stay
		 * identical.
		 */
		public static String KS_CURRENT_POULARITY_COUNT_ATTRIBUTE_STRING="KS_CURRENT_POULARITY_COUNT";
		public static String KS_RETRY_COUNT_ATTRIBUTE_STRING="KS_RETRY_COUNT";
		public static String KS_RECEIOPES_ATTRIBUTE_STRING="KS_RECEIOPES";
		public static String KS_RECEPIED_LOCK_ATTRIBUTE_STRING="KS_RECEPIED_LOCK";
		
		
		/**
		 * This group mixes cases in the field names, as in _Upgrade_HelpOver_ATTRIBUTE_STRING. The
		 * values themselves are plain upper-case appliance names followed by _Upgrade_HelpOver.
		 */
		public static String KS_TANDOOR_Upgrade_HelpOver_ATTRIBUTE_STRING="TANDOOR_Upgrade_HelpOver";
		public static String KS_PRESURE_COOKER_Upgrade_HelpOver_ATTRIBUTE_STRING="PRESURE_COOKER_Upgrade_HelpOver";
		public static String KS_DOUGH_MAKER_Upgrade_HelpOver_ATTRIBUTE_STRING="DOUGH_MAKER_Upgrade_HelpOver";
		public static String KS_DOSA_PAN_Upgrade_HelpOver_ATTRIBUTE_STRING="DOSA_PAN_Upgrade_HelpOver";
		public static String KS_DEEP_KHADAI_Upgrade_HelpOver_ATTRIBUTE_STRING="DEEP_KHADAI_Upgrade_HelpOver";
		public static String KS_INDIAN_WORK_BOARD_Upgrade_HelpOver_ATTRIBUTE_STRING="INDIAN_WORK_BOARD_Upgrade_HelpOver";
		public static String KS_INDIAN_CHOPPER_Upgrade_HelpOver_ATTRIBUTE_STRING="INDIAN_CHOPPER_Upgrade_HelpOver";
		
		/**
		 * From here on, ingredient keys embed a group tag (C4, C5, C6, C7 or C8) after ING_. For
		 * example, the C4 and C6 flour keys differ from the plain ING_FLOUR key and from each
		 * other.
		 */
		public static String KS_ING_C4_BEANS_UPGRADE_ATTRIBUTE_STRING="ING_C4_BEANS_Upgrade_HelpOver";
		public static String KS_ING_C4_NACHOS_UPGRADE_ATTRIBUTE_STRING="ING_C4_NACHOS_Upgrade_HelpOver";
		public static String KS_ING_C4_CHEESE_UPGRADE_ATTRIBUTE_STRING="ING_C4_CHEESE_Upgrade_HelpOver";
		public static String KS_ING_C4_PEPRONI_UPGRADE_ATTRIBUTE_STRING="ING_C4_PEPRONI_Upgrade_HelpOver";
		/**
		 * The value writes FlOUR with a lower-case l. A lookup using ING_C4_FLOUR_Upgrade_HelpOver
		 * would therefore miss it.
		 */
		public static String KS_ING_C4_FLOUR_UPGRADE_ATTRIBUTE_STRING="ING_C4_FlOUR_Upgrade_HelpOver";
		public static String KS_ING_C4_ROSE_MARY_UPGRADE_ATTRIBUTE_STRING="ING_C4_ROSE_MARY_Upgrade_HelpOver";
		public static String KS_ING_C4_WHITE_SAUCE_UPGRADE_ATTRIBUTE_STRING="ING_C4_WHITE_SAUCE_Upgrade_HelpOver";

		/**
		 * The field says PENNIE, while the value adds PASTA: ING_C4_PENNIE_PASTA_Upgrade_HelpOver.
		 */
		public static String KS_ING_C4_PENNIE_UPGRADE_ATTRIBUTE_STRING="ING_C4_PENNIE_PASTA_Upgrade_HelpOver";
		public static String KS_ING_C4_SPIRAL_PASTA_UPGRADE_ATTRIBUTE_STRING="ING_C4_SPIRAL_PASTA_Upgrade_HelpOver";
		public static String KS_ING_C4_TIRIMISU_UPGRADE_ATTRIBUTE_STRING="ING_C4_TIRIMISU_Upgrade_HelpOver";
		
		
		/**
		 * The C5 keys mix ingredients such as cream with items named as moulds and popsicles. All
		 * of them keep the same ING_C5_ prefix and suffix.
		 */
		public static String KS_ING_C5_CREAM_UPGRADE_ATTRIBUTE_STRING="ING_C5_CREAM_Upgrade_HelpOver";
		public static String KS_ING_C5_CIRCULAR_MOULD_UPGRADE_ATTRIBUTE_STRING="ING_C5_CIRCULAR_MOULD_Upgrade_HelpOver";
		public static String KS_ING_C5_CAKE_FLOUR_UPGRADE_ATTRIBUTE_STRING="ING_C5_CAKE_FLOUR_Upgrade_HelpOver";
		
		public static String KS_ING_C5_MARSH_MALLOW_UPGRADE_ATTRIBUTE_STRING="ING_C5_MARSH_MALLOW_Upgrade_HelpOver";
		public static String KS_ING_C5_GELATIN_POWDER_UPGRADE_ATTRIBUTE_STRING="ING_C5_GELATIN_POWDER_Upgrade_HelpOver";
		public static String KS_ING_C5_ICE_POPSICLE_UPGRADE_ATTRIBUTE_STRING="ING_C5_ICE_POPSICLE_Upgrade_HelpOver";

		/**
		 * Several C6 keys reuse ingredient names from the basic list, such as milk, egg, flour and
		 * butter. The C6_ tag keeps each value distinct from ING_MILK_Upgrade_HelpOver and the
		 * others.
		 */
		public static String KS_ING_C6_MILK_UPGRADE_ATTRIBUTE_STRING="ING_C6_MILK_Upgrade_HelpOver";
		public static String KS_ING_C6_EGG_UPGRADE_ATTRIBUTE_STRING="ING_C6_EGG_Upgrade_HelpOver";
		public static String KS_ING_C6_FLOUR_UPGRADE_ATTRIBUTE_STRING="ING_C6_FLOUR_Upgrade_HelpOver";
		public static String KS_ING_C6_BUTTER_UPGRADE_ATTRIBUTE_STRING="ING_C6_BUTTER_Upgrade_HelpOver";
		public static String KS_ING_C6_TURKEY_UPGRADE_ATTRIBUTE_STRING="ING_C6_TURKEY_Upgrade_HelpOver";
		public static String KS_ING_C6_LEMON_UPGRADE_ATTRIBUTE_STRING="ING_C6_LEMON_Upgrade_HelpOver";
		/**
		 * Unlike its neighbours, this field name lacks UPGRADE, yet its value still ends with
		 * _Upgrade_HelpOver like the rest of the group.
		 */
		public static String KS_ING_C6_CROISSANT_ATTRIBUTE_STRING="ING_C6_CROISSANT_Upgrade_HelpOver";
		
		public static String KS_ING_C6_TINY_MASHMALLOWS_UPGRADE_ATTRIBUTE_STRING="ING_C6_TINY_MASHMALLOWS_Upgrade_HelpOver";
		public static String KS_ING_C6_STAR_MOULD_UPGRADE_ATTRIBUTE_STRING="ING_C6_STAR_MOULD_Upgrade_HelpOver";
		/**
		 * The field name includes BEANS, but the stored value is ING_C6_GUY_MOULD_Upgrade_HelpOver
		 * without it.
		 */
		public static String KS_ING_C6_GUY_MOULD_BEANS_UPGRADE_ATTRIBUTE_STRING="ING_C6_GUY_MOULD_Upgrade_HelpOver";
		
		
		/**
		 * The C7 field names use mixed-case _Upgrade_ATTRIBUTE_STRING. The values follow the same
		 * ING_C7_<name>_Upgrade_HelpOver pattern as the other groups.
		 */
		public static String KS_ING_C7_CHICKEN_Upgrade_ATTRIBUTE_STRING="ING_C7_CHICKEN_Upgrade_HelpOver";
		public static String KS_ING_C7_RICE_Upgrade_ATTRIBUTE_STRING="ING_C7_RICE_Upgrade_HelpOver";
		public static String KS_ING_C7_FLOUR_Upgrade_ATTRIBUTE_STRING="ING_C7_FLOUR_Upgrade_HelpOver";
		public static String KS_ING_C7_PAV_Upgrade_ATTRIBUTE_STRING="ING_C7_PAV_Upgrade_HelpOver";
		public static String KS_ING_C7_POTATO_Upgrade_ATTRIBUTE_STRING="ING_C7_POTATO_Upgrade_HelpOver";
		public static String KS_ING_C7_ONION_Upgrade_ATTRIBUTE_STRING="ING_C7_ONION_Upgrade_HelpOver";
		public static String KS_ING_C7_MASALA_Upgrade_ATTRIBUTE_STRING="ING_C7_MASALA_Upgrade_HelpOver";
		public static String KS_ING_C7_DAL_Upgrade_ATTRIBUTE_STRING="ING_C7_DAL_Upgrade_HelpOver";
		
		public static String KS_ING_C7_GRAM_FLOUR_Upgrade_ATTRIBUTE_STRING="ING_C7_GRAM_FLOUR_Upgrade_HelpOver";
		public static String KS_ING_C7_PANEER_Upgrade_ATTRIBUTE_STRING="ING_C7_PANEER_Upgrade_HelpOver";
		public static String KS_ING_C7_TOMATO_Upgrade_ATTRIBUTE_STRING="ING_C7_TOMATO_Upgrade_HelpOver";
		public static String KS_ING_C7_JEERA_Upgrade_ATTRIBUTE_STRING="ING_C7_JEERA_Upgrade_HelpOver";

		/**
		 * Only three C8 keys are declared: blueberry, macaroni and nuts.
		 */
		public static String KS_ING_C8_BLUEBERRY_Upgrade_ATTRIBUTE_STRING="ING_C8_BLUEBERRY_Upgrade_HelpOver";
		public static String KS_ING_C8_MACARONI_Upgrade_ATTRIBUTE_STRING="ING_C8_MACARONI_Upgrade_HelpOver";
		public static String KS_ING_C8_NUTS_Upgrade_ATTRIBUTE_STRING="ING_C8_NUTS_Upgrade_HelpOver";

		/**
		 * The CHRITMAS appliance keys carry that prefix in upper case with no KS_ or ING_. Each
		 * one differs from the plain appliance key of the same kind, for example CHRITMAS_OVEN
		 * versus Oven.
		 */
		public static String KS_CHRITMAS_FREEZER_UPGRADE_ATTRIBUTE_STRING="CHRITMAS_FREEZER_Upgrade_HelpOver";
		public static String KS_CHRITMAS_MIXER_UPGRADE_ATTRIBUTE_STRING="CHRITMAS_MIXER_Upgrade_HelpOver";
		public static String KS_CHRITMAS_OVEN_UPGRADE_ATTRIBUTE_STRING="CHRITMAS_OVEN_Upgrade_HelpOver";
		public static String KS_CHRITMAS_PAN_UPGRADE_ATTRIBUTE_STRING="CHRITMAS_PAN_Upgrade_HelpOver";
		public static String KS_CHRITMAS_SAUSAGE_DISPENSER_UPGRADE_ATTRIBUTE_STRING="CHRITMAS_SAUSAGE_DISPENSER_Upgrade_HelpOver";
		public static String KS_CHRITMAS_WAFFLE_IRON_UPGRADE_ATTRIBUTE_STRING="CHRITMAS_WAFFLE_IRON_Upgrade_HelpOver";
		public static String KS_CHRITMAS_WORKBOARD_UPGRADE_ATTRIBUTE_STRING="CHRITMAS_WORKBOARD_Upgrade_HelpOver";
		
		  /**
		   * Builds a new JSONObject on each call and returns it with no entries. Callers therefore
		   * get an object they can fill without touching anything held by this instance.
		   */
		  public JSONObject get_Client_game_data()
			{
				// The object is created locally and not stored in a field, so two calls never
				// return the same instance.
				JSONObject saveData = new JSONObject();
				return saveData;
			}
				
				/**
				 * The body is empty, so the passed JSONObject is neither read nor kept. Passing
				 * null causes no exception here.
				 */
				public void write_server_to_clien_game_data(JSONObject saveData)
					{
						
					}
				
				
				/**
				 * The body is empty, and the instance has no fields of its own, so a call leaves
				 * every attribute name above unchanged.
				 */
				public void resetGameData()
					{
						
					}
				/**
				 * The method takes no key and has an empty body, so a call changes neither the
				 * static names nor any object.
				 */
				public void removeValue()
				{
					
				}
}

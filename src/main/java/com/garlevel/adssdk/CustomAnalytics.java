/*
 * Builds analytics events for wins, losses, purchases, gem gains and spends, ads and upgrades, and
 * sends each one two ways: first as a JSON body posted through
 * RestHelper.getInst().Fire_Event_Analytics, then as an event name plus index-aligned key and
 * value arrays passed to Analytics.logEventWithData. Every posting method keeps the same order:
 * fixed appId and key fields, userId from ServerConstant.USER_PROFILE, eventName, the event's own
 * fields, snapShotParams, a redacted console print, the post, then the local log. Any exception in
 * that sequence is caught and printed, so a failure before the post skips both sends and a failure
 * in the post skips the local log. The remaining static events and the instance hooks either have
 * empty bodies or call Analytics.logEvent.
 */
package com.garlevel.adssdk;

import android.content.Context;

import com.android.volley.VolleyError;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static events, plus the session and ad hooks that Analytics overrides. Most events are both
 * posted to the server through RestHelper and recorded through Analytics with the same fields.
 */
public abstract class CustomAnalytics {

	/**
	 * Public and non-final, so any caller can reassign these int codes at run time.
	 */
	public static int remove_ads_state = 1;
	public static int LEVEL_OVER_SCREEN_state = 2;
	public static int language_state = 3;
	public static int inapp_state = 0;

	// Request body as text for logging, with the secret key left out
	private static String toLogString(JSONObject jsonObj) throws JSONException {
		// Re-parses the text into a separate object so the removal below touches only the copy;
		// removing from jsonObj itself would also drop the field from the body that is posted
		// right after the print.
		JSONObject logObj = new JSONObject(jsonObj.toString());
		logObj.remove("secretKey");
		return logObj.toString();
	}

	/**
	 * This overload and the two below have empty bodies, so their arguments are discarded.
	 */
	public static void Fire_Event(int powerup, String select) {
	}

	public static void Fire_Event(String event_key, int mid_target,
			String lvlTime, String timeName, String timeVal, int conId) {
	}

	public static void Fire_Event(int index, String name, int value1, int value2,
			int value3, int value4, int value5, int value6, int value7,
			int value8, int value9, int value10, int value11, int value12, int value13, int value14) {

	}

	public static void languageSelected(String message) {

	}

	/**
	 * The boolean is appended to the event name, so true yields the event "powerUp Used true" and
	 * false yields "powerUp Used false".
	 */
	public static void powerUpUsed(boolean isUsed) {
		Analytics.logEvent("powerUp Used " + isUsed);
	}
	
	/**
	 * The server body uses the keys Level_Index, Replay_Win, Coins and Gems, and the local log
	 * uses the same names with every int turned into text, e.g. level 5 is logged as "5".
	 */
	public static void won(String eventName,int level_Index, int replay_Win, int coins, int gems) {
		
			try {
			
			JSONObject jsonObj = new JSONObject();
			jsonObj .put("appId", 2);
			jsonObj .put("secretKey", "YOUR_SECRET_KEY");
			// If USER_PROFILE is null this throws, the catch below prints it, and neither the post
			// nor the local log happens for this call.
			jsonObj.put("userId",ServerConstant.USER_PROFILE.getAnalytics_id());
			jsonObj.put("eventName", eventName);
			
			jsonObj.put("Level_Index", level_Index );
			jsonObj.put("Replay_Win", replay_Win);
			jsonObj.put("Coins", coins);
			jsonObj.put("Gems", gems);
			
			
			// Set to true on every event this class posts; the shown code never sends false.
			jsonObj.put("snapShotParams", true);

			System.out.println("VOLLEY: jsonObj: " + toLogString(jsonObj));

			// The first callback is the success handler and the second the error handler; each
			// only prints, so a failed post is not retried or reported back to the caller.
			RestHelper.getInst().Fire_Event_Analytics(new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: EVENT_WON: " + response.toString());
					
				}
			}, new NordeLioResponce() {
				
				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: EVENT_WON Error : " + error);
					
				}
			}, jsonObj);

				
			
			// Keys and values are matched by position, so both arrays must keep the same length
			// and order as the JSON fields above.
			Analytics.logEventWithData(
					eventName,
					new String[] {"Level_Index","Replay_Win" ,"Coins", "Gems" },
					new String[] { "" +level_Index, ""+replay_Win,"" + coins,  "" + gems});
		}catch (Exception e) {
			// Catches every Exception, including JSONException and runtime errors from the calls
			// above, so the caller is never told that an event was lost.
			e.printStackTrace();
		}
	}
	
	/**
	 * These five static events have empty bodies; nothing is posted or logged for them.
	 */
	public static void Fire_Event_Level_Unlcok(String eventName, int level){}
	public static void purchaseTypeAndOnWhichLevelAndGems(String purchasedfor,int level, int Gems){}
	public static void Fire_Event_Hero_revived(String eventName,int heroesName, int type, String level_Index){}
	public static void Fire_Event_LOST_WIN(String eventName,int retry, int Win_Lose){}
	public static void Fire_Event_Facebook(String eventName,int faceboo ){}

	/**
	 * level_Losr is sent under Level_Index, and total_Enemy_Killed is sent and logged under the
	 * key Percentage, with the value passed through unchanged.
	 */
	public static void lost(String eventName,int level_Losr, int replay_Lost, int coins, int gems, int total_Enemy_Killed) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj .put("appId", 2);
			jsonObj .put("secretKey", "YOUR_SECRET_KEY");
			jsonObj.put("userId",ServerConstant.USER_PROFILE.getAnalytics_id());
			jsonObj.put("eventName", eventName);
			
			jsonObj.put("Level_Index", level_Losr );
			jsonObj.put("Replay_Lost", replay_Lost);
			jsonObj.put("Coins", coins);
			jsonObj.put("Gems", gems);
			jsonObj.put("Percentage", total_Enemy_Killed);
			jsonObj.put("snapShotParams", true);

			System.out.println("VOLLEY: jsonObj: " + toLogString(jsonObj));

			RestHelper.getInst().Fire_Event_Analytics(new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: EVENT_LOST: " + response.toString());
					
				}
			}, new NordeLioResponce() {
				
				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: EVENT_LOST Error : " + error);
					
				}
			}, jsonObj);

				
			
			Analytics.logEventWithData(
					eventName,
					new String[] {"Level_Index","Replay_Lost" ,"Coins", "Gems","Percentage" },
					new String[] { "" +level_Losr, ""+replay_Lost,"" + coins,  "" + gems,""+total_Enemy_Killed});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * purchase_Type is the only String field and goes into the value array as is, without the "" +
	 * conversion used for the ints.
	 */
	public static void purchase_Made(String eventName,int purcahse_Value, int total_Purchase, int level_index, int purchase_count, String purchase_Type) {
		try {
			
			JSONObject jsonObj = new JSONObject();
			jsonObj .put("appId", 2);
			jsonObj .put("secretKey", "YOUR_SECRET_KEY");
			jsonObj.put("userId",ServerConstant.USER_PROFILE.getAnalytics_id());
			jsonObj.put("eventName", eventName);
			
			jsonObj.put("Purchase_Value", purcahse_Value);
			jsonObj.put("Total_Purchase", total_Purchase);
			jsonObj.put("Level_Index", level_index);
			jsonObj.put("Purchase_Count", purchase_count);
			jsonObj.put("Purchase_Type", purchase_Type);
			
			jsonObj.put("snapShotParams", true);

			System.out.println("VOLLEY: jsonObj: " + toLogString(jsonObj));

			RestHelper.getInst().Fire_Event_Analytics(new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: purchase_Made: " + response.toString());
					
				}
			}, new NordeLioResponce() {
				
				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: purchase_Made Error : " + error);
					
				}
			}, jsonObj);

				
			
			Analytics.logEventWithData(
					eventName,
					new String[] {"Purchase_Value","Total_Purchase" ,"Level_Index", "Purchase_Count","Purchase_Type" },
					new String[] { "" +purcahse_Value, ""+total_Purchase,"" + level_index,  "" + purchase_count,purchase_Type});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Gains are reported under amount (added) and current_value (total after), with the source
	 * name under source.
	 */
	public static void source_Gems(String eventName,int level_index, int amount_added, int amount_total, String source_name) {
		try {
			
			JSONObject jsonObj = new JSONObject();
			jsonObj .put("appId", 2);
			jsonObj .put("secretKey", "YOUR_SECRET_KEY");
			jsonObj.put("userId",ServerConstant.USER_PROFILE.getAnalytics_id());
			jsonObj.put("eventName", eventName);
			
			jsonObj.put("Level_Index", level_index);
			jsonObj.put("amount", amount_added);
			jsonObj.put("current_value", amount_total);
			jsonObj.put("source", source_name);
			
			
			jsonObj.put("snapShotParams", true);

			System.out.println("VOLLEY: jsonObj: " + toLogString(jsonObj));

			RestHelper.getInst().Fire_Event_Analytics(new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: source_gems: " + response.toString());
					
				}
			}, new NordeLioResponce() {
				
				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: source_gems Error : " + error);
					
				}
			}, jsonObj);

				
			
			Analytics.logEventWithData(
					eventName,
					new String[] {"Level_Index","amount" ,"current_value", "source"},
					new String[] { "" +level_index, ""+amount_added,"" + amount_total,  source_name});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Uses the same keys as source_Gems, with used_for stored under source, so a gain and a spend
	 * differ only by eventName.
	 */
	public static void sink_Gems(String eventName,int level_index, int amount_used, int amount_total, String used_for) {
		try {
			
			JSONObject jsonObj = new JSONObject();
			jsonObj .put("appId", 2);
			jsonObj .put("secretKey", "YOUR_SECRET_KEY");
			jsonObj.put("userId",ServerConstant.USER_PROFILE.getAnalytics_id());
			jsonObj.put("eventName", eventName);
			
			jsonObj.put("Level_Index", level_index);
			jsonObj.put("amount", amount_used);
			jsonObj.put("current_value", amount_total);
			jsonObj.put("source", used_for);
			
			
			jsonObj.put("snapShotParams", true);

			System.out.println("VOLLEY: jsonObj: " + toLogString(jsonObj));

			RestHelper.getInst().Fire_Event_Analytics(new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: sink_Gems: " + response.toString());
					
				}
			}, new NordeLioResponce() {
				
				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: sink_Gems Error : " + error);
					
				}
			}, jsonObj);

				
			
			Analytics.logEventWithData(
					eventName,
					new String[] {"Level_Index","amount" ,"current_value", "source"},
					new String[] { "" +level_index, ""+amount_used,"" + amount_total,  used_for});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Carries a single field, AdType, in both the posted body and the local log.
	 */
	public static void ads_Event(String eventName,String ad_type) {
		try {
			
			JSONObject jsonObj = new JSONObject();
			jsonObj .put("appId", 2);
			jsonObj .put("secretKey", "YOUR_SECRET_KEY");
			jsonObj.put("userId",ServerConstant.USER_PROFILE.getAnalytics_id());
			jsonObj.put("eventName", eventName);
			
			jsonObj.put("AdType", ad_type);
			
			
			
			jsonObj.put("snapShotParams", true);

			System.out.println("VOLLEY: jsonObj: " + toLogString(jsonObj));

			RestHelper.getInst().Fire_Event_Analytics(new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: sink_Gems: " + response.toString());
					
				}
			}, new NordeLioResponce() {
				
				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: sink_Gems Error : " + error);
					
				}
			}, jsonObj);

				
			
			Analytics.logEventWithData(
					eventName,
					new String[] {"AdType"},
					new String[] { ad_type});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Level_Index sits between item and amount here, and the log arrays follow that same order.
	 */
	public static void upgrade_Made(String eventName,String item, int levelIndex, int amount) {
		try {
			
			JSONObject jsonObj = new JSONObject();
			jsonObj .put("appId", 2);
			jsonObj .put("secretKey", "YOUR_SECRET_KEY");
			jsonObj.put("userId",ServerConstant.USER_PROFILE.getAnalytics_id());
			jsonObj.put("eventName", eventName);
			
			jsonObj.put("item", item);
			jsonObj.put("Level_Index", levelIndex);
			jsonObj.put("amount", amount);
			
			jsonObj.put("snapShotParams", true);

			System.out.println("VOLLEY: jsonObj: " + toLogString(jsonObj));

			RestHelper.getInst().Fire_Event_Analytics(new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: upgrade_Made: " + response.toString());
					
				}
			}, new NordeLioResponce() {
				
				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					System.out.println("VOLLEY: upgrade_Made Error : " + error);
					
				}
			}, jsonObj);

				
			
			Analytics.logEventWithData(
					eventName,
					new String[] {"item","Level_Index", "amount" },
					new String[] { item, ""+levelIndex,"" + amount});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * retry and highScore have empty bodies.
	 */
	public static void retry(int level) {

	}

	public static void highScore(float score) {

	}

	public static void facebookShare() {
		System.out.println("Analytic share:  ");
		// The appended value is the constant true, so the event name is always "Facebook Share:
		// true".
		Analytics.logEvent("Facebook Share: " + true);
	}

	public static void facebookLike() {
		System.out.println("Analytic Like:  ");
		// Same pattern as facebookShare, producing the fixed name "Facebook Like: true".
		Analytics.logEvent("Facebook Like: " + true);
	}

	/**
	 * Instance hooks with empty bodies, meant to be overridden; calling them on this class does
	 * nothing.
	 */
	public void initFlurry(Context context) {}
	public void initAnalytics(Context c) {}
	public void endAnalytics(Context c) {}
	public void logScreenSize(int w, int h) {}
	public void adClicked(int apponAdNumber) {}
	public void adShown() {}
	public void houseAdShown() {}
	public void houseAdClicked() {}
	public void exitVideoAdsShown() {}
	public void videoAdsShown() {}
	public void leftAdInventryEmpty() {}
	public void rewardedVideoAdShown() {}
	public void rewardedVideoAdInventryLeft() {}
}

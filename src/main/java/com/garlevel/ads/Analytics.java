/*
 * Records game events through Countly using static methods. start must run before retry, won or
 * lost, because it creates the three segmentation maps those methods fill; calling them first
 * throws NullPointerException. Each of the three reuses one map per outcome and overwrites its
 * single "Levels" key, so the map holds only the latest level when it is recorded. end stops the
 * Countly session.
 */
package com.garlevel.ads;

import android.content.Context;

import java.util.HashMap;

public class Analytics {
		
		static HashMap<String, String> segmentationLevelWin;
		static HashMap<String, String> segmentationLevelLost;
		static HashMap<String, String> segmentationLevelRetry;
		
		
		/**
		 * Besides creating the maps, it calls Countly's onStart; the Context parameter is not used
		 * here or in end.
		 */
		public static void start(Context context){
			Countly.sharedInstance().onStart();
			segmentationLevelWin = new HashMap<String, String>();
			segmentationLevelLost= new HashMap<String, String>();
			segmentationLevelRetry= new HashMap<String, String>();
		}
		
		public static void end(Context context){
			Countly.sharedInstance().onStop();
		}
		
		public static void twitter() {
		}
		
		/**
		 * For level 3 this records LEVEL_RETRY with segmentation Levels=Level3 and a count of 1;
		 * won and lost follow the same pattern.
		 */
		public static void retry(int level) {
			/** Records the retried level in Countly **/
			segmentationLevelRetry.put("Levels", "Level"+level);
			Countly.sharedInstance().recordEvent("LEVEL_RETRY :",segmentationLevelRetry,1);
		}

		public static void powerUpUsed(boolean isUsed) {
			Countly.sharedInstance().recordEvent("powerUp Used " + isUsed);
		}

		/**
		 * The format %.02f gives two decimals using the default locale, so 12.5 becomes 12.50 in
		 * an English locale and the event name differs for each score.
		 */
		public static void highScore(float newHighScore) {
			Countly.sharedInstance().recordEvent("New High Score "+String.format("%.02f", newHighScore));
		}

		public static void languageSelected(String language) {
			System.out.println("Analytic Language:  " + language);
			Countly.sharedInstance().recordEvent("Language selected: " + language);
		}

		public static void purchaseTypeAndOnWhichLevelAndGems(String type,
				int currLevel, int b) {
			System.out.println("Analytic Purchase:  " + type);
			Countly.sharedInstance().recordEvent("Purchase type: " + type + " Which Level: " +currLevel+" Gems taken: "+b);
		}

		public static void won(int level) {
			/** Records the won level in Countly **/
			segmentationLevelWin.put("Levels", "Level"+level);
			Countly.sharedInstance().recordEvent("LEVEL_WON: ",segmentationLevelWin,1);
		}

		public static void facebookLike() {
			System.out.println("Analytic Like:  ");
		}
		
		public static void houseAdShown() {
			
		}

		public static void lost(int level) {
			/** Records the lost level in Countly **/
			segmentationLevelLost.put("Levels", "Level"+level);
			Countly.sharedInstance().recordEvent("LEVEL_LOST: ",segmentationLevelLost,1);
		}

		public static void facebookShare() {
			System.out.println("Analytic share:  ");
			Countly.sharedInstance().recordEvent("Facebook Share: ");
		}

		public static void giftBox() {
			Countly.sharedInstance().recordEvent("giftbox: ");
		}

	}

/*
 * Collects ad-related analytics events behind one lazily created instance, and parses
 * install-referrer style query strings. Each CustomAnalytics override maps an ad event to a fixed
 * event name and passes it to the static logEvent or logEventWithData. Those methods have empty
 * bodies here, as do the init, end and screen-size hooks. The referrer parser fills the shared
 * referrer_key and referrer_value lists and stores the utm_source value in GlobalStorage, where
 * getSource reads it back.
 */
package com.garlevel.adssdk;

import android.content.Context;

import com.garlevel.util.GlobalStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Analytics extends CustomAnalytics {
    private static Analytics instance;
    private final String ADSHOWN = "AdShown";
    private final String AD_HOUSE_SHOWN = "HouseAdShow";
    private final String AD_HOUSE_CLICKED = "HouseAdClicked";
    private final String ADCLICKED = "AdClicked";
    private final String EMPTYINVENTRY = "EmptyInventry";
    private final String EXIT_VIDEO_ADS_SHOWN = "ExitVideoAdsShown";
    private final String VIDEO_ADS_SHOWN = "VideoAdsShown";
    private final String REWARDED_VIDEO_ADS_SHOWN = "RewardedVideoAdShown";
    private final String REWARDED_VIDEO_ADS_EMPTY = "RewardedVideoEmptyInventry";
    /**
     * Parallel lists: index i of referrer_key pairs with index i of referrer_value. Both lists are
     * emptied and refilled each time a non-blank referrer is parsed.
     */
    public static ArrayList<String> referrer_key = new ArrayList<String>();
    public static ArrayList<String> referrer_value = new ArrayList<String>();

    /**
     * Creates the single instance on the first call and returns that same instance on every later
     * call.
     */
    public static Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    @Override
    public void initFlurry(Context context) {
    }

    @Override
    public void initAnalytics(Context c) {
    }

    @Override
    public void endAnalytics(Context c) {
    }

    @Override
    public void logScreenSize(int w, int h) {
    }

    @Override
    public void adClicked(int apponAdNumber) {
        // Concatenating with an empty string turns the ad number into text, so 3 becomes "3".
        logEventWithData(ADCLICKED, "AdNumber", "" + apponAdNumber);
    }

    @Override
    public void adShown() {
        logEvent(ADSHOWN);
    }

    @Override
    public void houseAdShown() {
        logEvent(AD_HOUSE_SHOWN);
    }

    @Override
    public void houseAdClicked() {
        logEvent(AD_HOUSE_CLICKED);
    }

    @Override
    public void exitVideoAdsShown() {
        logEvent(EXIT_VIDEO_ADS_SHOWN);
    }

    @Override
    public void videoAdsShown() {
        logEvent(VIDEO_ADS_SHOWN);
    }

    @Override
    public void leftAdInventryEmpty() {
        logEvent(EMPTYINVENTRY);
    }

    @Override
    public void rewardedVideoAdShown() {
        logEvent(REWARDED_VIDEO_ADS_SHOWN);
    }

    @Override
    public void rewardedVideoAdInventryLeft() {
        logEvent(REWARDED_VIDEO_ADS_EMPTY);
    }

    public static void logEvent(String a) {
    }

    public static void logEventWithData(String eName, String outerdata, String value) {
    }

    public static void logEventWithData(String eName, String[] keys, String[] values) {
    }

    private void parseNLogEvent(String _refferrer) {

        System.out.println("EVENTG: " + _refferrer);
        ArrayList<String> key = new ArrayList<String>();
        ArrayList<String> value = new ArrayList<String>();

        // Null or blank input skips all decoding, leaves the shared lists untouched, and yields no
        // pairs.
        if (_refferrer != null && _refferrer.trim().length() != 0) {
            _refferrer = _refferrer.replaceAll("%20", " ");
            _refferrer = _refferrer.replaceAll("%2520", " ");
            // %3D and %26 are decoded before the split, so
            // "utm_source%3Dgoogle%26utm_medium%3Dcpc" becomes "utm_source=google&utm_medium=cpc"
            // and yields two pairs.
            _refferrer = _refferrer.replaceAll("%3D", "=");
            _refferrer = _refferrer.replaceAll("%26", "&");

            String[] attrbutes = _refferrer.split("&");
            referrer_key.removeAll(referrer_key);
            referrer_value.removeAll(referrer_value);
            if (attrbutes != null && attrbutes.length > 0) {
                for (int i = 0; i < attrbutes.length; i++) {
                    // A part without "=" gives a single element and is dropped. For "a=b=c" only
                    // key a with value b is kept.
                    String[] keyValue = attrbutes[i].split("=");
                    if (keyValue != null && keyValue.length > 1) {
                        key.add(keyValue[0]);
                        value.add(keyValue[1]);

                        //STORING ALL KEYS AND VALUES FOR REFERRED ID,,,
                        referrer_key.add(keyValue[0]);
                        referrer_value.add(keyValue[1]);
                    }
                }
            }
        }
        if (key.size() > 0) {
            if (!checkTheSource(key, value, "HouseAd")) {
                checkTheSource(key, value, "google");
            }
            Map<String, String> parameters = new HashMap<String, String>();
            for (int i = 0; i < key.size(); i++) {
                parameters.put(key.get(i), value.get(i));
                try {

                    // This is an exact, case-sensitive match, unlike the one in checkTheSource.
                    // When there are several utm_source pairs, the last one saved wins.
                    if (key.get(i).equals("utm_source")) {
                        saveSource(value.get(i));
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Writes under the same "Refferer_Appon" key that getSource reads.
     */
    private void saveSource(String _source) {
        GlobalStorage.getInstance().addValue("Refferer_Appon", _source);

    }

    public static String getSource() {
        String _source = (String) GlobalStorage.getInstance().getValue("Refferer_Appon");
        // Falls back to "organic" when no source has ever been saved.
        if (_source == null) {
            _source = "organic";
        }
        return _source;
    }

    /**
     * Returns true at the first utm_source key (trimmed, any case) whose value equals
     * targetSource, ignoring case and surrounding spaces. A utm_source entry with a different
     * value does not end the search; the loop keeps going.
     */
    private boolean checkTheSource(ArrayList<String> key,
                                   ArrayList<String> value, String targetSource) {
        boolean isFound = false;
        for (int i = 0; i < key.size(); i++) {
            if (key.get(i).trim().equalsIgnoreCase("utm_source")) {
                if (value.get(i).trim().equalsIgnoreCase(targetSource)) {
                    isFound = true;
                    break;
                } else
                    continue;

            }
        }
        return isFound;
    }

}

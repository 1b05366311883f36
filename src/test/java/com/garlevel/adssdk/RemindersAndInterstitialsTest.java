/*
 * Checks that with the premium value already stored, reaching the menu sets
 * GameActivity.premiumVesion, shows no interstitial and still sets the three reminder alarms; and
 * that once the flag is cleared, a loaded interstitial is shown after one game tick.
 */
package com.garlevel.adssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemindersAndInterstitialsTest {

    @Test
    public void premiumStartArmsRemindersAndShowsNoInterstitial() throws Exception {
        // Stored as the String "true", not a Boolean, and GlobalStorage hands it back as that
        // String.
        GlobalStorage.getInstance().addValue("premium", "true"); // left by an earlier ad-free purchase
        GameDriver game = new GameDriver();
        game.toMenu(); // the splash's end asks for an interstitial
        assertTrue(GameActivity.premiumVesion);
        assertEquals(0, AppOnAds.soFarAdsShown);
        AlarmManager alarms = (AlarmManager) game.activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals(3, shadowOf(alarms).getScheduledAlarms().size());

        GameActivity.premiumVesion = false; // without the flag the loaded interstitial shows
        AppOnAdActivity.apponAds.loadAd(AppOnAds.APP_MIDDLE);
        // One tick is enough for the loaded ad to be shown and counted.
        game.ticks(1);
        assertEquals(1, AppOnAds.soFarAdsShown);
    }
}

/*
 * Base activity that adds ads, consent handling and reminder alarms to the activity lifecycle, on
 * top of the billing activity. onCreate stores this instance in the static adsActivity, attaches
 * and sets up the shared static AppOnAds, starts the consent check, and initializes storage and
 * rewarded video. onPause detaches ads and pauses rewarded video; onResume reattaches and resumes
 * them; onDestroy destroys the shared AppOnAds. Consent, whether from an earlier session or from
 * the form, leads to at most one MobileAds initialization per instance, and its completion runs
 * setup again. Dialogs are shown and dismissed through posts to adsHandler.
 */
package com.garlevel.adssdk;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import com.garlevel.adssdk.consent.GoogleMobileAdsConsentManager;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppOnAdActivity extends AppOnBillingActivity {

    /**
     * Static, so it outlives any one activity instance. Each onCreate and onResume reattaches it
     * to the current activity.
     */
    public static AppOnAds apponAds;

    public static AppOnAdActivity adsActivity;

    private Handler adsHandler;

    private Dialog waitDialog;

    public static final String ALARM = "ALARMON";


    // consent form
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private String TAG = "GANEHS_H";
    /**
     * Guards initializeMobileAdsSdk. Both the consent callback and the immediate check in
     * checkConsentStatus can reach it, and the flag is kept per activity instance.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);


    //GDPR
    public void initAds() {
        System.out.println("GDPR apponAds SetupCalled...");
        // Runs setup a second time, after the SDK reports that initialization is complete;
        // onCreate has already called it once.
        apponAds.setup(adsActivity);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog d1) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adsActivity = this;
        // Created in onCreate, so it posts to the thread that ran onCreate. Until it exists, the
        // two dialog methods return early.
        adsHandler = new Handler();
        Analytics.getInstance().initFlurry(this);
        if (apponAds == null) {
            apponAds = new AppOnAds();
        }
        apponAds.attachActivity(this);

        apponAds.setup(this);
        checkConsentStatus();
        // getAdsActivity() already returns this, because adsActivity was assigned above.
        GlobalStorage.getInstance().init(getAdsActivity(), true);
        RewardedVideoAd.getInstance().init(this);


        // Runs 50 ms later and copies the stored ALARM string into DEFAULT_ALERT_ON. Values other
        // than "true" or "false" (any case) leave it unchanged.
        GameActivity.handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (GlobalStorage.getInstance().getValue(AppOnAdActivity.ALARM) != null) {
                    if (GlobalStorage.getInstance().getValue(AppOnAdActivity.ALARM).toString()
                            .equalsIgnoreCase("false"))
                        AdsConstants.DEFAULT_ALERT_ON = false;
                    else if (GlobalStorage.getInstance().getValue(AppOnAdActivity.ALARM)
                            .toString().equalsIgnoreCase("true")) {
                        AdsConstants.DEFAULT_ALERT_ON = true;
                    }
                }
            }
        }, 50);
        // Runs before the posted read above, so it sees DEFAULT_ALERT_ON as it was before this
        // onCreate: true unless something changed it earlier in the process.
        if (AdsConstants.DEFAULT_ALERT_ON) {
            RemindersAlerts.resetAlarm(true, this, "1st");
        }
    }

    private void checkConsentStatus() {
        googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(
                AppOnAdActivity.this,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Log.w(
                                TAG,
                                String.format(
                                        "%s: %s",
                                        consentError.getErrorCode(), consentError.getMessage()));
                    }
                    // The SDK is initialized only when consent now allows ad requests. A consent
                    // error is logged, but it does not skip this check.
                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        initializeMobileAdsSdk();
                    }
                });

        // Load ads right away if consent obtained in a previous session allows it.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            // Consent kept from a previous session can allow requests right away, before the form
            // callback arrives.
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller proceeds and every later
        // call returns at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                initAds();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        Analytics.getInstance().initAnalytics(this);
    }

    @Override
    protected void onStop() {
        System.out.println("ONSTOP : ApponAdActivity===== ");
        super.onStop();
    }

    public static AppOnAdActivity getAdsActivity() {
        return adsActivity;
    }

    public Handler getAdsHandler() {
        return adsHandler;
    }

    public void dissmissAdsDialogue() {
        if (adsHandler == null) {
            return;
        }
        adsHandler
                .post(new Runnable() {

                    @Override
                    public void run() {

                        // The dismissal runs on the handler's thread, and a dialog that is absent
                        // or not showing is left alone.
                        if (waitDialog != null
                                && waitDialog.isShowing()) {

                            waitDialog.dismiss();
                        }
                    }
                });

    }

    public void showAdsDialogue(final int id) {
        if (adsHandler == null) {
            return;
        }
        // Only the house ad dialog is shown from here
        if (id != 2) {
            return;
        }

        adsHandler
                .post(new Runnable() {

                    @Override
                    public void run() {
                        Dialog d = createAdsDialogue(id);

                        if (d != null) {
                            try {
                                // Any exception from show is caught, and only an empty line is
                                // printed.
                                d.show();
                            } catch (Exception e) {
                                System.out.println();
                            }
                        }
                    }
                });

    }

    protected Dialog createAdsDialogue(int id) {

        Dialog d = null;

        // Id 0 builds a non-cancelable progress dialog and keeps it in waitDialog so
        // dissmissAdsDialogue can close it. Id 2 asks apponAds for its house ad dialog. Any other
        // id returns null.
        if (id == 0) {

            waitDialog = new ProgressDialog(this);
            waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ((ProgressDialog) waitDialog).setMessage("Please wait...");
            waitDialog.setCancelable(false);
            d = waitDialog;
            return d;
        }
        if (id == 2) {
            d = apponAds.getHouseAdDialog();
        }
        return d;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaching here and reattaching in onResume keeps the shared apponAds bound to the
        // foreground activity.
        apponAds.dettachActivity();
        RewardedVideoAd.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only an apponAds that already existed runs excecuteDismissEntry; a newly created one is
        // just attached.
        if (apponAds == null) {
            apponAds = new AppOnAds();
            apponAds.attachActivity(this);
        } else {
            apponAds.attachActivity(this);
            apponAds.excecuteDismissEntry();
        }
        if (waitDialog != null && waitDialog.isShowing()) {
            dissmissAdsDialogue();
        }
        RewardedVideoAd.getInstance().resume();
    }

    public boolean isPackageExists(String targetPackage) {
        PackageManager pm = getPackageManager();
        try {
            // The lookup succeeds for any installed package with this name; NameNotFoundException
            // means it is not installed, so false is returned.
            pm.getPackageInfo(targetPackage,
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    public String getPackageName() {
        // Returns null instead of throwing when the application context cannot supply the name.
        try {
            return getApplicationContext().getPackageName();

        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where apponAds was never created. The static field itself
        // is not cleared here.
        if (apponAds != null) {
            apponAds.destroy();
        }
        super.onDestroy();
    }
}

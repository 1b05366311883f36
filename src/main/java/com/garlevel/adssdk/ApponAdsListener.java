package com.garlevel.adssdk;

/**
 * Callbacks from a full-screen ad network adaptor to the waterfall; each passes the adaptor's
 * name.
 */
public interface ApponAdsListener {

    void adLoaded(String name);

    void adFailedToLoad(String name);

    void adClicked(String name);

    /**
     * The shown ad is used up, so the adaptor asks to be loaded again.
     */
    void requestReload(String name);
}

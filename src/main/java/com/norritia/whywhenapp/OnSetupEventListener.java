package com.norritia.whywhenapp;

/**
 * Setup state callbacks. MainActivity implements them to set flags and update its UI, and leaves
 * the deep link and ads callbacks empty.
 */
public interface OnSetupEventListener {
    void onPremium();
    void onOnline();
    void onOffline();
    void onGoogleServicesReady();
    void onGoogleServicesProblem();
    void onFireBaseMessagingReady();
    void onFireBaseMessagingProblem();
    void onFireBaseDeepLinkReady();
    void onFireBaseDeepLinkProblem();
    void onFreemium();
    void onAdsReady();
}

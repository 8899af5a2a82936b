/*
 * Reads a premium flag from private shared preferences and shows interstitial ads through the
 * Google Mobile Ads SDK. setShowInterstitialAd first calls setPrepareInterstitialAd, which
 * initializes the SDK, creates the ad with the interstitial unit id and starts an asynchronous
 * load. It then attaches a listener that shows the ad only when loading finishes.
 */
package com.norritia.whywhenapp.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.norritia.whywhenapp.R;

public class AdHelper {
    public static void setShowBannerAd(Activity context) {
        if (!isPremium(context)) {
        }
    }

    private static boolean isPremium(Activity context) {
        SharedPreferences sp = context.getSharedPreferences("globalSharedPreferences", Context.MODE_PRIVATE);
        // Preferences are read from the "globalSharedPreferences" file. A missing "premium" key
        // counts as not premium.
        return sp.getBoolean("premium", false);
    }

    private static InterstitialAd setPrepareInterstitialAd(Activity context) {
        String adLink = context.getString(R.string.ad_interstitial_id);
        MobileAds.initialize(context, adLink);

        // Each call builds and loads a fresh ad object, so nothing is cached between calls.
        InterstitialAd mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(adLink);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        return mInterstitialAd;
    }

    public static void setShowInterstitialAd(Activity context) {
        final InterstitialAd interstitialAd = AdHelper.setPrepareInterstitialAd(context);
        if (interstitialAd != null) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Showing waits for the loaded callback so the ad appears only once its
                    // content is ready. The failure callback is empty, so a failed load shows
                    // nothing.
                    interstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });

        }
    }
}

/*
 * Checks whether the app can start a networked game. setupForGame runs connectivity, Firebase
 * token and Google Play services checks in turn, and isAppNetworkingReady and getLastError then
 * report the combined result. The checks share the allGood flag and lastError, so setupForGame
 * must run before those getters mean anything. The Firebase token is cached in a static field that
 * every instance shares.
 */
package com.norritia.whywhenapp;

import android.app.Activity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.norritia.whywhenapp.helpers.DeviceHelper;
import com.norritia.whywhenapp.helpers.GoogleHelper;
import com.norritia.whywhenapp.helpers.StringHelper;

/**
 * Setup helper to check if the app is ready to be used.
 */
public class SetupHelper {

    /**
     * Starts true, so a helper queried before setupForGame reports ready.
     */
    private boolean allGood = true;
    private String lastError = "";
    private static String userKey;
    private final Activity context;

    public SetupHelper(Activity context) {
        this.context = context;
    }

    /**
     * Resets the state first, so a repeated call reflects only the current checks. Later checks
     * still run after an earlier one fails, so lastError holds the last failure found: being
     * offline with no token leaves the token error.
     */
    public void setupForGame() {
        allGood = true;
        lastError = "";
        userKey = null;
        if (offline()) {
            allGood = false;
            logFailure(context.getString(R.string.error_offline));
        }
        // Firebase is initialised before tryToSetUserToken reads the token.
        FirebaseApp.initializeApp(context);
        if (!tryToSetUserToken()) {
            allGood = false;
            logFailure(context.getString(R.string.error_user_key));
        }
        if (!GoogleHelper.isOkGooglePlayAndStart(context)) {
            allGood = false;
            logFailure(context.getString(R.string.error_google_services));
        }
    }

    /**
     * @return when the firebase token is available.
     */
    public static boolean isFireBaseTokenReady() {
        // Only null counts as not ready here, whereas tryToSetUserToken also rejects an empty
        // token.
        userKey = FirebaseInstanceId.getInstance().getToken();
        return userKey != null;
    }

    public boolean isAppNetworkingReady() {
        return allGood;
    }

    /**
     * Reads the token again on each call instead of returning the cached userKey.
     */
    public static String getFirebaseUserKey() {
        return FirebaseInstanceId.getInstance().getToken();
    }

    private boolean offline() {
        return !DeviceHelper.isOnline(context);
    }

    private boolean tryToSetUserToken() {
        userKey = FirebaseInstanceId.getInstance().getToken();
        return !StringHelper.isEmpty(userKey);
    }

    private void logFailure(String s) {
        lastError = s;
    }

    public String getLastError() {
        return lastError;
    }
}

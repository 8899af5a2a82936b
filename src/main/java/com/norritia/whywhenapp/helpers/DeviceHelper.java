/*
 * Static helpers over Android services: a one-time first-run flag in shared preferences, a network
 * check, and hiding the soft keyboard.
 */
package com.norritia.whywhenapp.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DeviceHelper {

    /**
     * True only on the app's first call: the "firstRun" flag in "globalSharedPreferences" is then
     * cleared.
     */
    public static boolean isFirstRun(Activity context) {
        SharedPreferences sp = context.getSharedPreferences("globalSharedPreferences", Context.MODE_PRIVATE);
        boolean firstRun = sp.getBoolean("firstRun", true);
        if (firstRun) {
            // apply writes to disk later but updates the in-memory preferences at once, so a
            // second call in the same process already gets false.
            sp.edit().putBoolean("firstRun", false).apply();
        }
        return firstRun;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network counts as offline.
        NetworkInfo networkInfo = cm == null ? null : cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view's window token still lets the keyboard be
            // hidden.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

/*
 * Checks whether Google Play services are usable on the device. isOkGooglePlayAndStart asks the
 * library to make them available and checks again. If they still are not, it shows the library's
 * error dialog for errors the user can resolve. It returns false whenever the second check fails.
 */
package com.norritia.whywhenapp.helpers;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleHelper {

    public static boolean isOkGooglePlayAndStart(Activity context) {
        boolean ok = true;
        if (!isGooglePlayServicesOnline(context)) {
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(context);
            if (!isGooglePlayServicesOnline(context)) {
                GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
                int result = googleAPI.isGooglePlayServicesAvailable(context);
                if (googleAPI.isUserResolvableError(result)) {
                    // Request code 1 comes back to this activity's onActivityResult when the user
                    // leaves the resolution dialog.
                    googleAPI.getErrorDialog(context, result, 1).show();
                    ok = false;
                } else {
                    // not resolvable
                    ok = false;
                }
            }
        }
        return ok;
    }

    public static String getGoogleServiceStatus(Activity context) {

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);

        // Returns the status as a constant-style name such as "SUCCESS".
        // StringHelper.getConstantNameToText can turn it into lowercase words.
        return googleAPI.getErrorString(result);
    }

    public static boolean isGooglePlayServicesOnline(Activity context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        return result == ConnectionResult.SUCCESS;
    }

}

/*
 * Writes debug messages to Logcat between marker lines under one shared tag. Serious errors can
 * also pop up a dismissible dialog. The constructors log their argument at once, and the String
 * array one formats it with Arrays.toString first.
 */
package com.norritia.whywhenapp.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.norritia.whywhenapp.MainActivity;

import java.util.Arrays;

public class FeedbackHelper {

    private static final String TAG = MainActivity.class.getSimpleName() + " @WhyWhen";

    public FeedbackHelper(String msg) {
        msg(msg);
    }

    public FeedbackHelper(String[] arr) {
        String msg = Arrays.toString(arr);
        msg(msg);
    }

    ///Huge Error in: Class -> Function <- cause that <- something;
    public static void hugeError(Context context, String method, String reason, String extraMessage) {
        // Builds "ClassName method reason extra " with a trailing space. ClassName is the runtime
        // class of the context passed in, usually the calling Activity.
        String all = context.getClass().getSimpleName() + " ";
        all += method + " ";
        all += reason + " ";
        all += extraMessage + " ";
        msg(all);
        // The dialog is built on this context, so it must be one that can host windows, such as an
        // Activity.
        alert(context, "Huge Error", all);
    }

    public static void hugeError(String message, String error) {
        msg(message + error);
    }

    private static void msg(String message) {
        Log.d(TAG, "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
        // Concatenating with "" turns a null message into the text "null".
        Log.d(TAG, "" + message);
        Log.d(TAG, "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
    }

    public static void debugError(String s) {
        msg(s);
    }

    public static void debugPro(Context context, String method, String s) {
        String all = "@debugPro: ";
        // For example, debugPro(activity, "load", "x") from MainActivity logs "@debugPro:
        // @MainActivity: @load: @ x: ".
        all += "@" + context.getClass().getSimpleName() + ": ";
        all += "@" + method + ": ";
        msg(all + "@ " + s + ": ");
    }

    public static void debugError(int s) {
        msg("" + s);
    }

    public static void debugError(Integer s) {
        // Unlike the int overload, a null Integer throws NullPointerException here.
        msg("" + s.toString());
    }

    public static void alert(Context context, String title, String message) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setTitle(title);
        builder1.setMessage(message);
        builder1.setCancelable(true);

        builder1.setPositiveButton(
                android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Both the OK button and back or outside taps (setCancelable) close the
                        // dialog without any further action.
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder1.create();
        alertDialog.show();
    }


}

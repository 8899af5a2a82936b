/*
 * Keeps a Context. Methods marked @JavascriptInterface are exposed to page scripts once the object
 * is registered with a WebView.
 */
package com.norritia.whywhenapp.helpers;

import android.content.Context;
import android.webkit.JavascriptInterface;

class JavaScriptHelper {

    private final Context context;

    JavaScriptHelper(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void msg(String message) {

    }
}

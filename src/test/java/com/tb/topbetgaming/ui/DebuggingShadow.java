/*
 * A Robolectric shadow that records the value passed to the static WebView call. The field stays
 * null until that call happens, so null means it was never made.
 */
package com.tb.topbetgaming.ui;

import android.webkit.WebView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Keeps what MainActivity last passed to WebView.setWebContentsDebuggingEnabled. */
@Implements(WebView.class)
public class DebuggingShadow extends ShadowWebView {
    static Boolean debugging;

    @Implementation
    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        debugging = enabled;
    }
}

/*
 * Static pass-through that asks h_2 whether a named feature is supported.
 */
package app.webview;

import E1.h_2;

public abstract class WebViewFeatureChecker {

    public static boolean isFeatureSupported(String feature) {
        return h_2.isSupported(feature);
    }
}

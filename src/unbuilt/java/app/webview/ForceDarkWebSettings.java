/*
 * Applies WebView force-dark settings. It prefers the framework's own WebSettings method, falls
 * back to a controller obtained from j_2, and throws when neither is supported.
 */
package app.webview;

import E1.g_2;
import E1.h_2;
import E1.j_2;

import android.webkit.WebSettings;

public abstract class ForceDarkWebSettings {

    private static g_2 getController(WebSettings webSettings) {
        return j_2.c().c(webSettings);
    }

    public static void setForceDark(WebSettings webSettings, int forceDark) {
        // The framework check comes first, so the j_2 controller is used only when the platform
        // lacks the method.
        if (h_2.FORCE_DARK.isSupportedByFramework()) {
            webSettings.setForceDark(forceDark);
        } else if (h_2.FORCE_DARK.isSupportedByWebView()) {
            getController(webSettings).a(forceDark);
        } else {
            // Unsupported devices get the exception from h_2 rather than having the setting
            // silently dropped.
            throw h_2.getUnsupportedOperationException();
        }
    }

    /**
     * The strategy has no framework path and goes through the controller only.
     */
    public static void setForceDarkStrategy(WebSettings webSettings, int darkStrategy) {
        if (h_2.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
            getController(webSettings).b(darkStrategy);
        } else {
            throw h_2.getUnsupportedOperationException();
        }
    }

}

package pl.lanvovio.dietandtraining.ui.webview;

import V9.a_2;
import V9.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Web pages the WebView screen can show.
 */
public enum WebViewPage {
    TERMS,
    POLICY,
    PAYMENT;

    /**
     * Built once from values(), so its order matches declaration order.
     */
    private static final a_2 entries = b_2.a(values());

    @NotNull
    public static a_2 getEntries() {
        return entries;
    }
}

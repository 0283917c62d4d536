/*
 * One-method contract that WebViewHiltBase casts B0's result to when injecting a WebViewActivity.
 */
package pl.lanvovio.dietandtraining.ui.webview;

public interface WebViewActivityInjector {
    void injectActivity(WebViewActivity activity);
}

/*
 * One-method contract that WebViewFragmentHiltBase casts B0's result to when injecting a
 * WebViewFragment.
 */
package pl.lanvovio.dietandtraining.ui.webview;

public interface WebViewFragmentInjector  {
      void injectFragment(WebViewFragment fragment);
}

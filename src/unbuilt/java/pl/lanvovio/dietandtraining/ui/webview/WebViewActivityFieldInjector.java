/*
 * Static setter that stores the given AccountManager in a WebViewActivity's accountManager field,
 * without checks.
 */
package pl.lanvovio.dietandtraining.ui.webview;

import account.AccountManager;

abstract public class WebViewActivityFieldInjector
{
    public static void injectAccountManager(WebViewActivity activity, AccountManager element) {
        activity.accountManager = element;
    }
}

/*
 * Static setters, each writing one dependency straight into a field of a WebViewFragment2. They do
 * no checks, so whatever is passed, null included, is stored as it is. The seven setters cover the
 * account, audio and language dependencies, the route store, the view-model factory and a URL
 * preview flag.
 */
package pl.lanvovio.dietandtraining.ui.webview;

import app.core.RouteStore;

import runtimeconfig.GetLanguageUseCase;

import androidx.lifecycle.ViewModelProvider;

import account.AccountManager;

import audio.AudioCapturedNotify;

import language.LanguageManager;

abstract public class WebViewBaseFragmentInjector  {
    public static void injectAccountManager(WebViewFragment2 fragment, AccountManager manager) {
        fragment.accountManager = manager;
    }

    public static void injectAudioCapturedNotify(WebViewFragment2 fragment, AudioCapturedNotify audioCapturedNotify) {
        fragment.audioCapturedNotify = audioCapturedNotify;
    }


    /**
     * Stores a DebugUrlPreviewFlag in checkWebViewUrlPreviewEnabled.
     */
    public static void injectCheckWebViewUrlPreviewEnabled(WebViewFragment2 fragment, DebugUrlPreviewFlag previewEnabled) {
        fragment.checkWebViewUrlPreviewEnabled = previewEnabled;
    }


    public static void injectLanguageUseCase(WebViewFragment2 webViewFragment, GetLanguageUseCase languageUseCase) {
        webViewFragment.languageUseCase = languageUseCase;
    }

    /**
     * The RouteStore goes into the field named hostManager.
     */
    public static void injectHostManager(WebViewFragment2 webViewFragment, RouteStore routeStore) {
        webViewFragment.hostManager = routeStore;
    }

    /**
     * The LanguageManager goes into the field named navigationHelper.
     */
    public static void injectNavigationHelper(WebViewFragment2 webViewFragment, LanguageManager languageManager) {
        webViewFragment.navigationHelper = languageManager;
    }
    public static void injectViewModelFactory(WebViewFragment2 webViewFragment, ViewModelProvider.Factory viewModelFactory) {
        webViewFragment.viewModelFactory = viewModelFactory;
    }
}

/*
 * Web view screen events: a received post message, or exit with a URL.
 */
package pl.lanvovio.dietandtraining.ui.webview

import pl.lanvovio.dietandtraining.ui.webview.model.PostMessage

sealed class WebViewEffect {
    class OnPostMessage(val postMessage: PostMessage) : WebViewEffect()
    data class OnExit(val url: String) : WebViewEffect()
}

/*
 * Keeps the fullscreen view and its callback between the web view's show and hide calls, so the
 * host gets back the same view it was given.
 */
package webclient

import android.view.View
import android.webkit.WebChromeClient
import fullscreen.FullscreenHandler

/**
 * The web view's chrome client: a page's fullscreen content (such as a video) is handed to the host,
 * which shows it over its screens and puts them back when the page leaves fullscreen.
 */
class ChromeClient(private val host: FullscreenHandler.Listener?) : WebChromeClient() {
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        if (host == null) {
            // With no host, fullscreen is declined at once by reporting the view as hidden.
            callback.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        host.onEnterFullscreen(view)
    }

    override fun onHideCustomView() {
        // A hide with nothing shown does nothing, and clearing both fields below makes a second
        // hide a no-op as well.
        val view = customView ?: return
        host?.onCloseFullscreen(view)
        customViewCallback?.onCustomViewHidden()
        customView = null
        customViewCallback = null
    }
}

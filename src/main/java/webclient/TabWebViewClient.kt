/*
 * Decides which main-frame navigations the web view keeps and which go to the listener, and tracks
 * whether the current page load failed. The failed flag is reset in onPageStarted, set by a
 * main-frame error and read in onPageFinished, so those three callbacks work together to hide or
 * keep the no-connection view.
 */
package webclient

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view's client: reports page loads and main-frame failures to its [Listener], opens documents
 * in a viewer, and loads the paths [getTabs] lists afresh through the listener (as a tab) instead of
 * following them inside the page.
 */
abstract class TabWebViewClient(private val listener: Listener) : WebViewClient() {

    abstract fun getTabs(): List<String>

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Sub-frame navigations always stay in the web view.
        if (!request.isForMainFrame) return false
        val url = request.url
        return when {
            // This matches on the path only, ignoring case and query, so a link to
            // /docs/Plan.PDF?v=2 goes to openUrl with the full URL. Returning true stops the web
            // view's own load.
            url.path.orEmpty().endsWith(".pdf", ignoreCase = true) -> {
                listener.openUrl(url.toString())
                true
            }
            isTab(url) -> {
                listener.showUrl(url.toString())
                true
            }
            else -> false
        }
    }

    /**
     * This is an exact path match: tabs ["/diet"] match /diet but not /diet/day. Empty entries are
     * skipped, so they cannot match a URL whose path is empty.
     */
    private fun isTab(url: Uri) = getTabs().any { it.isNotEmpty() && url.path == it }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        failed = false
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // onPageFinished also fires after a failed load, and returning here keeps the
        // no-connection view showing.
        if (failed) return
        listener.hideNoConnection()
        listener.hideStub()
        listener.onPageFinished()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            failed = true
            listener.showNoConnection()
        }
    }

    private var failed = false

    companion object {
        interface Listener {
            /** Loads [url] in the web view. */
            fun showUrl(url: String)

            /** Opens a document [url] outside the web view. */
            fun openUrl(url: String)

            fun onPageFinished()

            /** The page is there: the loading stub gives way to it. */
            fun hideStub()

            fun showNoConnection() {}

            fun hideNoConnection() {}
        }
    }
}

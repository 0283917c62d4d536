package pl.lanvovio.dietandtraining.ui.webview

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import app.menu.DeepLinkIds
import pl.lanvovio.dietandtraining.core.model.Url

/**
 * WebViewFragment implements app specific code related to JS bridge communication
 *
 * Use [WebViewFragment.FACTORY] to build new instances of Fragment
 */
@AndroidEntryPoint(WebViewFragment2::class)
class WebViewFragment : Hilt_WebViewFragment() {

    override fun getWebViewClient(): WebViewTabProvider {
        return WebViewTabProvider(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? WebViewActivity)?.fitsSystemWindows2 = true
    }

    /**
     * The home tab is reopened on the UI thread because JS calls arrive on a background thread;
     * every other tab keeps the base behaviour.
     */
    override fun onNativeCall(url: String, tab: String) {
        if (tab == DeepLinkIds.homeTab()) {
            activity?.runOnUiThread {
                webViewHost?.openUrl(DeepLinkIds.homeTab(), null)
            }
        } else {
            super.onNativeCall(url, tab)
        }
    }

    /**
     * Every factory stores its arguments in a Bundle so they survive fragment recreation; the key
     * strings must match those read by the base class.
     */
    companion object FACTORY {
        fun newInstanceForEndpoint(
            endpoint: String,
            title: String,
            menuIcon: ModalMode
        ): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("ARG_ENDPOINT", endpoint)
            bundle.putString("ARG_TITLE", title)
            // The menu icon is stored under the modal key, so a reader of ARG_IS_MODAL receives a
            // ModalMode, not a Boolean.
            bundle.putParcelable("ARG_IS_MODAL", menuIcon)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(param: Url, openedFromInside: Boolean = false): WebViewFragment {
            // Goes through the URL variant with an empty title; opened from inside the app, it
            // shows the back icon, otherwise no menu icon.
            return newUrlInstance(param.url, "", if (openedFromInside) ModalMode.BACK else ModalMode.NONE)
        }

        /**
         * Sets no title or menu icon, so only the URL and the toolbar flag are passed.
         */
        fun newInstanceHideToolbar(url: String, hideToolbar: Boolean): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("ARG_URL", url)
            bundle.putBoolean("ARG_HIDE_TOOLBAR", hideToolbar)
            fragment.arguments = bundle
            return fragment
        }

        fun newUrlInstance(
            url: String,
            title: String,
            menuIcon: ModalMode
        ): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("ARG_URL", url)
            bundle.putString("ARG_TITLE", title)
            bundle.putParcelable("ARG_IS_MODAL", menuIcon)
            fragment.arguments = bundle
            return fragment
        }
    }
}

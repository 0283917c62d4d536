package pl.lanvovio.dietandtraining.ui.webview

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import app.menu.DeepLinkIds

/**
 * WebViewFragment implements app specific code related to JS bridge communication
 *
 * Use [WebViewFragment.FACTORY] to build new instances of Fragment
 */
@AndroidEntryPoint
class WebViewFragment : WebViewFragmentHiltBase() {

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
        fun newEndpointInstance(
            endpoint: String,
            title: String,
            menuIcon: AbstractWebViewFragment.MenuIcon
        ): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("ARG_ENDPOINT", endpoint)
            bundle.putString("ARG_TITLE", title)
            // The menu icon is stored under the modal key, so a reader of ARG_IS_MODAL receives a
            // MenuIcon, not a Boolean.
            bundle.putParcelable("ARG_IS_MODAL", menuIcon)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(url: String): WebViewFragment {
            // Goes through the URL variant with an empty title and no menu icon.
            return newUrlInstance(url, "", AbstractWebViewFragment.MenuIcon.NONE)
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
            menuIcon: AbstractWebViewFragment.MenuIcon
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

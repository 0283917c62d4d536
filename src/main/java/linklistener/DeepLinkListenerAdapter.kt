/*
 * Bridges AppsFlyer's deep-link callback to a plain Uri callback. FOUND results with a value are
 * normalised into a path Uri and passed on. NOT_FOUND and every other status are logged as errors,
 * so the callback only ever sees resolved links.
 */
package linklistener

import android.net.Uri
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import logging.Logger
import pl.lanvovio.dietandtraining.architecture.exception.AppsflyerException

/**
 * Passes each resolved AppsFlyer deep link to onNewDeepLink as a Uri path; failures are only
 * logged and never reach the callback.
 */
class DeepLinkListenerAdapter(
    private val onNewDeepLink: (Uri) -> Unit,
) : DeepLinkListener {

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        // Every status other than FOUND and NOT_FOUND, such as an error, falls to the last branch.
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                Logger.instance.info("AppsFlyer - Deep link found")

                val deepLinkObj: DeepLink? = deepLinkResult.deepLink
                // The whole link object is logged before its value is checked, so even links that
                // are dropped leave a trace.
                Logger.instance.info("AppsFlyer - The DeepLink data is: $deepLinkObj")

                val routing = deepLinkObj?.deepLinkValue
                Logger.instance.info("AppsFlyer - The DeepLink will route to: $routing")
                // A found link without a deep link value is dropped here, after logging, so the
                // callback never sees null.
                routing ?: return

                // Forces a leading slash so "plan/5" and "/plan/5" both parse to the same path Uri
                // "/plan/5".
                val route = routing.takeIf { it.startsWith('/') } ?: "/$routing"
                // The Uri has no scheme or host, only a path.
                onNewDeepLink(Uri.parse(route))
            }

            DeepLinkResult.Status.NOT_FOUND -> {
                // The callback is not called.
                Logger.instance.error(AppsflyerException("AppsFlyer - Deep link not found"))
            }

            else -> {
                val deepLinkError = deepLinkResult.error
                // The error is logged and the callback is not called.
                Logger.instance.error(AppsflyerException("AppsFlyer - There was an error getting Deep Link data: $deepLinkError"))
            }
        }
    }
}

/*
 * Receives calls from page JavaScript and forwards each to the Listener given at construction.
 * callNativeApp passes its url and tab straight through, while onReceiveMessage parses a JSON
 * string into a PostMessage and dispatches on its action to exactly one listener method. The
 * action strings in the companion must match what the page sends, and an action that matches no
 * branch is silently ignored.
 */
package pl.lanvovio.dietandtraining.ui.webview

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import logging.Logger
import pl.lanvovio.dietandtraining.core.model.RouteChange
import pl.lanvovio.dietandtraining.ui.webview.model.PostMessage

/**
 * Interface allows for communication between JS and android
 * Avoid changing any method's name, otherwise it wont be possible to interact with WebView
 */
open class BaseWebAppInterface(private val listener: BaseWebAppInterface.Companion.Listener) {

    /**
     * Runs on a WebView background thread rather than the main thread, so the listener methods are
     * invoked on that thread as well.
     */
    @JavascriptInterface
    fun callNativeApp(url: String, tab: String) {
        Logger.debug("WebHook callNativeApp url:$url tab:$tab")
        listener.onNativeCall(url, tab)
    }

    @JavascriptInterface
    fun onReceiveMessage(message: String) {
        Logger.debug("WebHook onReceiveMessage:$message")
        val json = JsonParser().parse(message)
        // The anonymous TypeToken subclass captures PostMessage as the target type that Gson maps
        // the parsed tree onto.
        val postMessage = Gson().fromJson<PostMessage>(json, object : TypeToken<PostMessage>() {}.type)
        when (postMessage.action) {
            ACTION_ROUTE_CHANGED -> {
                val routeChange = RouteChange.fromPayload(postMessage.payload)
                Logger.info("Route changed. Path: ${routeChange.path}, tab: ${routeChange.tabIdentifier}, " +
                    "title: ${routeChange.pageTitle}")
                listener.onRouteChanged(routeChange)
            }
            ACTION_REQUEST_APP_INFO -> listener.requestAppInfo()
            ACTION_LOGOUT -> listener.forcedLogout()
            ACTION_REMOVE_LAST_ROUTE -> listener.removeLastRoute()
            // Only a String stored under the payload key "module" triggers a refresh; a missing
            // key or a value of any other type does nothing.
            ACTION_REFRESH_DATA -> (postMessage.payload["module"] as? String)?.let { listener.refreshModule(it) }
            ACTION_VIDEO_STARTED -> listener.onVideoStarted()
            ACTION_CLOSE_WEBIVIEW -> listener.closeWebView()
        }
    }

    companion object {
        const val ACTION_VIDEO_STARTED = "video_started"
        const val ACTION_ROUTE_CHANGED = "route_changed"
        const val ACTION_REQUEST_APP_INFO = "request_app_info"
        const val ACTION_RESPONSE_APP_INFO = "response_app_info"
        const val ACTION_LOGOUT = "forced_logout"
        const val ACTION_REMOVE_LAST_ROUTE = "remove_last_route"
        const val ACTION_REFRESH_DATA = "refresh_data"
        const val ACTION_CLOSE_WEBIVIEW = "close_webview"

        interface Listener {
            fun closeWebView()
            fun onNativeCall(url: String, tab: String)
            fun requestAppInfo()
            fun onRouteChanged(routeChange: RouteChange)
            fun forcedLogout()
            fun removeLastRoute()
            fun refreshModule(module: String)
            fun onVideoStarted()
        }
    }
}

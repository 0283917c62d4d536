/*
 * Sends a message into the web page: Gson serializes the action and payload, and
 * window.postMessage runs with the given target origin.
 */
package app.ext

import com.google.gson.Gson
import im.delight.android.webview.AdvancedWebView
import pl.lanvovio.dietandtraining.ui.webview.model.PostMessage

fun AdvancedWebView.postMessage(action: String, payload: HashMap<String, Any>, targetOrigin: String) {
    val postMessage = PostMessage(action = action, payload = payload)
    val message = Gson().toJson(postMessage)
    evaluateJavascript("window.postMessage($message, \"$targetOrigin\")", null)
}

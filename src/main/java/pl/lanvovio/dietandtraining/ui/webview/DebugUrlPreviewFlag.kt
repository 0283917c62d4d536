/*
 * Reads whether the debug web view URL preview preference is on, answering false when it was never
 * stored.
 */
package pl.lanvovio.dietandtraining.ui.webview

import app.preferences2.PreferenceStore
import app.evnotix.Action
import javax.inject.Inject

class DebugUrlPreviewFlag @Inject constructor(private val preferences: PreferenceStore) : Action<Unit, Boolean>() {
    override fun run(params: Unit): Boolean {
        return preferences.getBoolean("pref_debug_web_view_url_preview", false)
    }
}

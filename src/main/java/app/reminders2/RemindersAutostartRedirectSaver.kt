/*
 * Records in preferences that the autostart redirect happened, so RemindersAutostartRedirectCheck
 * stops asking for it.
 */
package app.reminders2

import app.evnotix.Action
import app.preferences2.PreferenceStore
import push.AutostartRedirectMarker
import javax.inject.Inject

class RemindersAutostartRedirectSaver @Inject constructor(
    private val preferences: PreferenceStore
) : Action<Boolean, Unit>(), AutostartRedirectMarker {
    override fun markRedirected(redirected: Boolean) {
        // Goes through the Action call, whose run leads to markAutostartRedirected.
        this(redirected)
    }

    fun markAutostartRedirected(redirected: Boolean) {
        // Writes the key that RemindersAutostartRedirectCheck tests with contains.
        preferences.putBoolean("pref_reminders_autostart_redirected", true)
    }

    override fun run(params: Boolean) = markAutostartRedirected(params)
}

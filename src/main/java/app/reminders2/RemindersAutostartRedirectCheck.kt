/*
 * Decides whether the user should be sent to the autostart settings. It says yes only on a device
 * the verifier accepts and only while no redirect has been recorded.
 */
package app.reminders2

import app.evnotix.UnitAction
import app.preferences2.PreferenceStore
import app.reminders2.AutostartRedirectNeededCheck
import push.AutostartTargetDeviceVerifier
import javax.inject.Inject

class RemindersAutostartRedirectCheck @Inject constructor(
    private val preferences: PreferenceStore,
    private val autostartTargetDeviceVerifier: AutostartTargetDeviceVerifier
) : UnitAction<Boolean>(), AutostartRedirectNeededCheck {

    /**
     * Checks only that the key exists, not its value, so any stored Boolean counts as already
     * redirected.
     */
    private val redirected: Boolean get() = preferences.contains("pref_reminders_autostart_redirected")

    fun isRedirectNeeded(params: Unit): Boolean = autostartTargetDeviceVerifier() && !redirected

    override fun invoke(): Boolean = runWithUnit()

    override fun run(params: Unit): Boolean = isRedirectNeeded(params)
}

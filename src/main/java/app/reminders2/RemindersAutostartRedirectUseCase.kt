/*
 * Applies the user's choice from the autostart flow. It always sets whether workout reminders are
 * enabled, and it marks the redirect only when a value is given.
 */
package app.reminders2

import app.evnotix.Action
import push.AutostartRedirectMarker
import workout.reminders.WorkoutRemindersDataService
import javax.inject.Inject

class RemindersAutostartRedirectUseCase @Inject constructor(
    private val dataService: WorkoutRemindersDataService,
    private val remindersAutostartRedirectSaver: AutostartRedirectMarker
) : Action<RemindersAutostartRedirectUseCase.Params, Unit>() {

    fun applyAutostartParams(params: Params) {
        dataService.setEnabled(params.enabled)
        // A null redirected leaves the stored mark untouched. True or false is passed on to the
        // marker.
        params.redirected?.let { remindersAutostartRedirectSaver.markRedirected(it) }
    }

    override fun run(params: Params) = applyAutostartParams(params)

    data class Params(val enabled: Boolean, val redirected: Boolean?)
}

/*
 * At application start, subscribes to the logout event flow in the main scope. Each time an event
 * arrives, it runs the fasting reset use case.
 */
package app.startup2

import api.operations.ApplicationCreateListener
import app.navigation4.ActionProvider
import fasting2.ResetFastingUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LogoutResourcesStartupListener(
    private val getLogoutEventUseCase: ActionProvider,
    private val releaseValtaRiaResources: ResetFastingUseCase,
    private val mainScope: CoroutineScope,
) : ApplicationCreateListener {
    override fun onCreateApplication() {
        // Every call to onCreateApplication starts another collector, so each logout would reset
        // once per call.
        getLogoutEventUseCase()
            .onEach {
                releaseValtaRiaResources.runWithUnit()
            }
            .launchIn(
                mainScope,
            )
    }
}

/*
 * Runs once on application creation. It configures Braze, which leaves the SDK disabled, and then
 * starts the session controller that may enable it. It also launches two collectors in
 * applicationScope: one reacts to logout actions and one sends analytics events. Configuration
 * runs before start so that the disabled state is in place before eligibility is first judged.
 */
package app.braze

import api.operations.ApplicationCreateListener
import analytics2.EventsRefresher
import analytics2.SendAnalyticsEvents
import app.braze2.LogoutAttributesCleaner
import app.navigation4.ActionProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

internal class BrazeAppInitializer @Inject constructor(
    private val brazeConfigureUseCase: BrazeConfigureUseCase,
    private val applicationScope: CoroutineScope,
    private val getLogoutEventUseCase: ActionProvider,
    private val clearAttributesUseCase: LogoutAttributesCleaner,
    private val clearBufferedEventsUseCase: EventsRefresher,
    private val changeBrazeStateUseCase: BrazeSessionController,
    private val observeAnalyticEventsUseCase: SendAnalyticsEvents,
) : ApplicationCreateListener {

    override fun onCreateApplication() {
        brazeConfigureUseCase.configure()
        changeBrazeStateUseCase.start()

        getLogoutEventUseCase()
            .onEach {
                // On each logout emission, stored attributes are cleared before buffered events
                // are refreshed, and this continues for as long as applicationScope lives.
                clearAttributesUseCase.clear()
                clearBufferedEventsUseCase.refresh()
            }
            .launchIn(applicationScope)

        observeAnalyticEventsUseCase.sendEvents()
            .launchIn(applicationScope)
    }

}

/*
 * Contract pairing two suspending senders with two flows, one of screens and one of bare signals;
 * sending needs a coroutine.
 */
package app.navigation

import kotlinx.coroutines.flow.Flow
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

/**
 * Publishes navigation requests and bare signals as flows that collectors subscribe to.
 */
interface NavigationEvents {
    suspend fun navigate(navigationScreen: NavigationScreen)

    val triggerFlow: Flow<Unit>

    suspend fun trigger()

    val navigationFlow: Flow<NavigationScreen>
}

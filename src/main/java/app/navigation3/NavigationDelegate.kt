/*
 * Exposes the injected NavigationEventBus's event flow, untyped and unchanged, through
 * currentDestination().
 */
package app.navigation3

import app.navigation.core.NavigationEventBus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NavigationDelegate @Inject constructor(private val navigationManager: NavigationEventBus) {

    fun currentDestination(): Flow<*> {
        return navigationManager.eventFlow
    }

}

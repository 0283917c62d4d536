package app.navigation3

import app.navigation.core.NavigationEventBus
import flow.Flow

class NavigationDelegate(private val navigationManager: NavigationEventBus) {

    /**
     * Returns the bus event flow as is, so every event emitted on it reaches collectors
     * unfiltered.
     */
    fun currentDestination(): Flow<*> {
        return navigationManager.eventFlow
    }

}

/*
 * A single suspending call that navigates to a NavigationScreen from a coroutine.
 */
package app.navigation4

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

interface SuspendNavigator {
    suspend fun navigate(screen: NavigationScreen)
}

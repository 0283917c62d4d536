/*
 * One suspending method; callers must be in a coroutine to route.
 */
package app.navigation4

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

/**
 * Suspending routing to a screen.
 */
interface SuspendRouter {
    suspend fun route(screen: NavigationScreen)
}

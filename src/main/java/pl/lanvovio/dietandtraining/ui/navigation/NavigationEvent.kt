/*
 * Events the navigation view model maps to effects: launch and later intents, a ready signal that
 * ends loading, and a chosen screen.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import android.content.Intent
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

sealed class NavigationEvent {
    data class Init(val intent: Intent) : NavigationEvent()
    object Finish : NavigationEvent()
    data class NewDirection(val screen: NavigationScreen) : NavigationEvent()
    data class NewIntent(val intent: Intent) : NavigationEvent()
}

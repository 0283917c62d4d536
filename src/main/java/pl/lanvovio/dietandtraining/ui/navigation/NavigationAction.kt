/*
 * Wraps a navigation request, with opening a screen as its only case.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

sealed class NavigationAction{
    data class OpenScreen(val screen : NavigationScreen) : NavigationAction()
}

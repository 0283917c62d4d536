/*
 * Abstract NavigationScreen subtype with no members, so its subclasses keep every base default.
 */
package pl.lanvovio.dietandtraining.domain.navigation

abstract class ActivityScreen : NavigationScreen()

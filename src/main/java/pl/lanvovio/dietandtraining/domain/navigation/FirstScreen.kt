/*
 * Abstract ActivityScreen subtype that adds nothing, so it keeps NavigationScreen's default flags.
 */
package pl.lanvovio.dietandtraining.domain.navigation

abstract class FirstScreen : ActivityScreen()

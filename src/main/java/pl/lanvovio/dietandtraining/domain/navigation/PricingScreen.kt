/*
 * Abstract ActivityScreen subtype with no members, so all its display flags come from
 * NavigationScreen.
 */
package pl.lanvovio.dietandtraining.domain.navigation

abstract class PricingScreen : ActivityScreen()

/*
 * Abstract ActivityScreen subtype with no body, so it inherits NavigationScreen's default flags
 * unchanged.
 */
package pl.lanvovio.dietandtraining.domain.navigation

abstract class MealPlanScreen : ActivityScreen()

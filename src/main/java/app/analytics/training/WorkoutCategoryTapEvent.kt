/*
 * Category tap event with the same payload as WorkoutCategoryViewEvent.
 */
package app.analytics.training

class WorkoutCategoryTapEvent(categoryType: String) : CategoryWorkoutEvent(categoryType)

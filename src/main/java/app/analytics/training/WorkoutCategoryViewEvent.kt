/*
 * Category view event that sends the same screen event and bundle as the tap variant.
 */
package app.analytics.training

class WorkoutCategoryViewEvent(categoryType: String) : CategoryWorkoutEvent(categoryType)

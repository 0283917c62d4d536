/*
 * Concrete, unchanged form of TrainingPlanFilterEvent for an applied filter selection.
 */
package app.analytics.training

class TrainingPlanFilterAppliedEvent(
    location: List<FilterItem>,
    difficulty: List<FilterItem>,
    trainerId: List<FilterItem>
) : TrainingPlanFilterEvent(location, difficulty, trainerId)

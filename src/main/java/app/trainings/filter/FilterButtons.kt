/*
 * Groups filter buttons by facet in four maps, each keyed by that facet's option type. allButtons
 * builds a new combined list on every read, in the order location, difficulty, count, then
 * duration buttons.
 */
package app.trainings.filter

import app.trainings.filter.model.DifficultyLevel
import app.trainings.filter.model.Environment
import app.trainings.filter.model.FilterDifficulty
import app.trainings.filter.model.TrainingLocation

data class FilterButtons(
    val locationButtons: Map<Environment, FilterButton>,
    val difficultyButtons: Map<FilterDifficulty, FilterButton>,
    val countButtons: Map<DifficultyLevel, FilterButton>,
    val durationButtons: Map<TrainingLocation, FilterButton>,
) {
    val allButtons: List<FilterButton>
        get() = (locationButtons.values +
                difficultyButtons.values +
                countButtons.values +
                durationButtons.values)
}

package app.fit.model

import fitness.model.FitData
import fitness.model.FitGoal

/**
 * Represents the data structure for fit activities including data and goals
 */
data class FitActivitiesData(
    val data: List<FitData>,
    val goals: List<FitGoal>
)

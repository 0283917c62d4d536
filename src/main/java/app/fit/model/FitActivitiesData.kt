package app.fit.model

/**
 * Represents the data structure for fit activities including data and goals
 */
data class FitActivitiesData(
    val data: List<Any>,
    val goals: List<Any>
)

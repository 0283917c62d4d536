/*
 * Converts between the chart data types and FitDataType in both directions; the four shared values
 * map onto their namesakes.
 */
package app.health.mapping

import fitness.DataType
import fitness.model.FitDataType

/**
 * Between the chart types (fitness.DataType) and the Google Fit types they are read as.
 */
object HealthDataTypeMapper {

    /**
     * This when has no else, so it compiles only while it names every DataType value; a new
     * DataType value has to be added here.
     */
    fun toFitDataType(type: DataType): FitDataType = when (type) {
        DataType.STEPS -> FitDataType.STEPS
        DataType.MOVE_MINUTES -> FitDataType.MOVE_MINUTES
        DataType.ENERGY_EXPENDED -> FitDataType.ENERGY_EXPENDED
        DataType.HEART_POINTS -> FitDataType.HEART_POINTS
    }

    /**
     * The written-only types (segment, workout exercise) have no chart type and throw.
     */
    fun toGoalType(type: FitDataType): DataType = when (type) {
        // Any FitDataType outside these four throws NoWhenBranchMatchedException, so callers
        // should pass only values that have a chart type.
        FitDataType.STEPS -> DataType.STEPS
        FitDataType.MOVE_MINUTES -> DataType.MOVE_MINUTES
        FitDataType.ENERGY_EXPENDED -> DataType.ENERGY_EXPENDED
        FitDataType.HEART_POINTS -> DataType.HEART_POINTS
        else -> throw NoWhenBranchMatchedException()
    }
}

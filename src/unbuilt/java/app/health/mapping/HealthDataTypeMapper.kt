/*
 * Converts between HealthDataType and GoalType in both directions, where the GoalType values come
 * from DataType, FastingEvent and Effect. Each of the nine HealthDataType constants listed maps to
 * one goal and back again, so WORKOUT_EXCERCISE becomes Effect.WORKOUT_EXERCISE and returns as
 * WORKOUT_EXCERCISE.
 */
package app.health.mapping

import app.health.model.HealthDataType
import app.health.types.DataType
import app.health.types.Effect
import app.health.types.FastingEvent
import app.health.types.GoalType

 fun HealthDataType.toGoalType(): GoalType = when (this) {
    HealthDataType.STEPS -> DataType.STEPS
    HealthDataType.MOVE_MINUTES -> DataType.MOVE_MINUTES
    HealthDataType.ENERGY_EXPENDED -> DataType.ENERGY_EXPENDED
    HealthDataType.HEART_POINTS -> DataType.HEART_POINTS
    HealthDataType.WEIGHT -> FastingEvent.WEIGHT
    HealthDataType.HEIGHT -> FastingEvent.HEIGHT
    HealthDataType.GLUCOSE_LEVEL -> FastingEvent.GLUCOSE_LEVEL

    HealthDataType.SEGMENT -> Effect.SEGMENT
    HealthDataType.WORKOUT_EXCERCISE -> Effect.WORKOUT_EXERCISE
}

 /**
  * Any GoalType outside the nine values listed throws NoWhenBranchMatchedException instead of
  * returning a result.
  */
 fun GoalType.toHealthDataType(): HealthDataType = when(this){
    DataType.STEPS -> HealthDataType.STEPS
    DataType.MOVE_MINUTES -> HealthDataType.MOVE_MINUTES
    DataType.ENERGY_EXPENDED -> HealthDataType.ENERGY_EXPENDED
    DataType.HEART_POINTS -> HealthDataType.HEART_POINTS

    FastingEvent.WEIGHT -> HealthDataType.WEIGHT
    FastingEvent.HEIGHT -> HealthDataType.HEIGHT
    FastingEvent.GLUCOSE_LEVEL -> HealthDataType.GLUCOSE_LEVEL

    Effect.SEGMENT -> HealthDataType.SEGMENT
    Effect.WORKOUT_EXERCISE -> HealthDataType.WORKOUT_EXCERCISE
    else -> throw(NoWhenBranchMatchedException())
}

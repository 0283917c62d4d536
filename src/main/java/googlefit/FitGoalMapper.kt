/*
 * Builds a FitnessGoal from a list of Fit goals, keeping only the first goal, so an empty list
 * makes first() throw.
 */
package googlefit

import app.fitness.FitnessGoal
import com.google.android.gms.fitness.data.Goal
import app.health.mapping.HealthDataTypeMapper
import fitness.model.FitDataType

fun List<Goal>.toFitGoal(googleFitDataType: FitDataType): FitnessGoal = FitnessGoal(
    dataType = HealthDataTypeMapper.toGoalType(googleFitDataType),
    goal = first()
)

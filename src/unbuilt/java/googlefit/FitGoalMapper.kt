package googlefit

import app.fitness.FitnessGoal
import com.google.android.gms.fitness.data.Goal
import fitdatatypes.GoogleFitDataType
import fitmapping.toHealthDataType

/**
 * Builds a goal from the first Goal only; any others are ignored, and an empty list throws
 * NoSuchElementException.
 */
fun List<Goal>.toFitGoal(googleFitDataType: GoogleFitDataType): FitnessGoal = FitnessGoal(
    type = googleFitDataType.toHealthDataType(),
    goal = first()
)

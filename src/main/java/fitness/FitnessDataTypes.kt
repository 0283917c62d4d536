/*
 * Holds one shared set of Google Fit options requesting read access (0) to step counts, move
 * minutes and heart points, and write access (1) to activity segments, calories and workout
 * exercises.
 */
package fitness

import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

object FitnessDataTypes {

    val dataTypes: FitnessOptions =
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0)
            .addDataType(DataType.TYPE_MOVE_MINUTES, 0)
            .addDataType(DataType.TYPE_HEART_POINTS, 0)
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, 1)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, 1)
            .addDataType(DataType.TYPE_WORKOUT_EXERCISE, 1)
            .build()
}

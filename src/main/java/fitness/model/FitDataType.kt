package fitness.model

import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field

/**
 * The Google Fit data types the app reads (steps, move minutes, calories, heart points) and writes (calories,
 * activity segment, workout exercise), each with the field its value goes in.
 */
enum class FitDataType(val type: DataType, val field: Field) {
    STEPS(DataType.TYPE_STEP_COUNT_DELTA, Field.FIELD_STEPS),
    MOVE_MINUTES(DataType.TYPE_MOVE_MINUTES, Field.FIELD_DURATION),
    ENERGY_EXPENDED(DataType.TYPE_CALORIES_EXPENDED, Field.FIELD_CALORIES),
    HEART_POINTS(DataType.TYPE_HEART_POINTS, Field.FIELD_INTENSITY),
    SEGMENT(DataType.TYPE_ACTIVITY_SEGMENT, Field.FIELD_ACTIVITY),
    WORKOUT_EXCERCISE(DataType.TYPE_WORKOUT_EXERCISE, Field.FIELD_EXERCISE);

    /** Names a data source of this type within a training's stream ("Run - calories"). */
    val streamName: String
        get() = this.field.name

    fun isFloatField(): Boolean = this.field.format == Field.FORMAT_FLOAT
}

package pl.lanvovio.dietandtraining.data.database.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Records that one exercise of a workout was skipped on a given date.
 */
open class ExerciseSkippedEntity : RealmObject() {

    var workoutId: Int = -1

    lateinit var exerciseId: String

    @PrimaryKey
    lateinit var exerciseWithDateId: String

    var date: String? = null

    fun init(workoutId: Int, exerciseId: String, date: String?) {
        exerciseWithDateId = "$workoutId:$exerciseId:$date"
        this.workoutId = workoutId
        this.exerciseId = exerciseId
        this.date = date
    }
}

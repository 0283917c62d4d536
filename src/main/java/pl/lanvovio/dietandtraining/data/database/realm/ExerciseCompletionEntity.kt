/*
 * A Realm record marking one exercise of a workout as completed, optionally on a given date.
 */
package pl.lanvovio.dietandtraining.data.database.realm

import io.realm.RealmObject

open class ExerciseCompletionEntity : RealmObject() {

    var workoutId: Int = -1

    lateinit var exerciseId: String

    lateinit var exerciseWithDateId: String

    var date: String? = null

    fun init(workoutId: Int, exerciseId: String, date: String?) {
        // A composite key built by string template, so a null date appears as text, e.g. init(5,
        // "a", null) gives "5:a:null".
        exerciseWithDateId = "$workoutId:$exerciseId:$date"
        this.workoutId = workoutId
        this.exerciseId = exerciseId
        this.date = date
    }
}

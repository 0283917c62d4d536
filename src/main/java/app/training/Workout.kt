/*
 * A Parcelable workout contract in which the program, schedule and rest fields default to null and
 * isLocked to false, so implementers override only what they have.
 */
package app.training

import android.os.Parcelable
import app.model2.Difficulty
import java.util.Date

/** A workout of a program or a single workout, as the training screens and rows read it. */
interface Workout : Parcelable {
    val programId: Int? get() = null
    val programName: String? get() = null
    val trainingId: Int
    val name: String
    val subtitle: String? get() = null
    val image: String
    val duration: Int
    /**
     * By default isCompleted is computed from this date, so a workout counts as done exactly when
     * workoutDoneAt is non-null.
     */
    val workoutDoneAt: Date? get() = null
    val date: Date? get() = null
    val exercisesCount: Int
    val exerciseGroups: List<Any>?
    val difficulty: Difficulty?
    val isCompleted: Boolean get() = workoutDoneAt != null
    val restDuration: Int? get() = null
    val isLocked: Boolean get() = false
}

/*
 * Holds a workout summary that can be sent through a Parcel, with subtitle, date and rest duration
 * always null and isLocked always false. writeToParcel and the Parcel constructor must use the
 * same order: id, name, image, duration, exercise count, group count then each group, then a 0/1
 * difficulty flag followed by the difficulty name only when the flag is 1.
 */
package app.training

import android.os.Parcel
import android.os.Parcelable
import app.training.model.TrainingExerciseGroup
import app.model2.Difficulty
import java.util.ArrayList
import java.util.Date

data class SingleWorkout(
    override val trainingId: Int,
    override val name: String,
    override val image: String,
    override val duration: Int,
    override val exercisesCount: Int,
    override val exerciseGroups: List<TrainingExerciseGroup>,
    override val difficulty: Difficulty?
) : Workout {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each !! throws if a null string
     * was written in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<TrainingExerciseGroup>(size).apply {
                // Each group is rebuilt by its own CREATOR, which must consume exactly what its
                // writeToParcel wrote or every later read shifts.
                repeat(size) { add(TrainingExerciseGroup.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { Difficulty.valueOf(parcel.readString()!!) }
    )

    override val subtitle: String? get() = null

    override val date: Date? get() = null

    override val restDuration: Int? get() = null

    override val isLocked: Boolean get() = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(trainingId)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(duration)
        parcel.writeInt(exercisesCount)
        parcel.writeInt(exerciseGroups.size)
        exerciseGroups.forEach { it.writeToParcel(parcel, flags) }
        // The flag tells the reader whether a name follows; the name is turned back into a
        // Difficulty with valueOf.
        parcel.writeInt(difficulty?.let { 1 } ?: 0)
        difficulty?.let { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up the creator through the static field named CREATOR, so this companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<SingleWorkout> {

        override fun createFromParcel(parcel: Parcel) = SingleWorkout(parcel)

        override fun newArray(size: Int): Array<SingleWorkout?> = arrayOfNulls(size)
    }
}

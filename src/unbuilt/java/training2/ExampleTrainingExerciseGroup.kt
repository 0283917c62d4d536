/*
 * Holds a named group of exercises with a repeat counter and turns it into an Android Parcel and
 * back. The writer puts down the id, the name, the exercise count, each exercise's fields inline,
 * then repeatCounter, and the creator reads them in that order.
 */
package training2

import android.os.Parcel
import android.os.Parcelable
import app.training.TrainingExerciseGroupInfo

/**
 * Simple [TrainingExerciseGroupInfo] implementation, with all items directly specified on construction.
 */
data class ExampleTrainingExerciseGroup(
    val id: Int,
    override val name: String,
    override val exercises: List<ExampleTrainingExercise>,
    override val repeatCounter: Int,
) : TrainingExerciseGroupInfo, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(exercises.size)
        exercises.forEach {
            // Exercises are written without a class name, so createFromParcel must read them
            // through ExampleTrainingExercise.CREATOR. A group of 3 writes 3 and then three
            // exercise records.
            it.writeToParcel(out, flags)
        }
        // This is written after the exercises, so it can only be read once every exercise has been
        // consumed.
        out.writeInt(repeatCounter)
    }

    class TrainingExerciseGroupCreator : Creator<ExampleTrainingExerciseGroup> {

        override fun createFromParcel(parcel: Parcel): ExampleTrainingExerciseGroup {
            val id = parcel.readInt()
            val name = parcel.readString()!!
            val exercisesCount = parcel.readInt()
            val exercises = List(exercisesCount) {
                ExampleTrainingExercise.CREATOR.createFromParcel(parcel)
            }
            val repeatCount = parcel.readInt()
            return ExampleTrainingExerciseGroup(
                id, name, exercises, repeatCount,
            )
        }

        override fun newArray(size: Int): Array<ExampleTrainingExerciseGroup?> = arrayOfNulls(size)

    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Creator<ExampleTrainingExerciseGroup> = TrainingExerciseGroupCreator()

    }

}

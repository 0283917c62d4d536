/*
 * Holds a named, typed group of training exercises with a repeat count, and moves it between
 * components as an Android Parcelable. Writing and reading are a matched pair: createFromParcel
 * must consume the fields in exactly the order writeToParcel produces them, or every later field
 * is misread.
 */
package app.training.model

import android.os.Parcel
import android.os.Parcelable
import app.training.TrainingExerciseGroupInfo

data class TrainingExerciseGroup(
    val id: Int,
    override val name: String,
    val type: WorkoutPhase,
    val exercises: List<TrainingExercise>,
    override val repeatCounter: Int
) : TrainingExerciseGroupInfo, Parcelable {

    override val exerciseItems: List<TrainingExercise>
        get() = this.exercises

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format that CREATOR reads back: id, name, phase name, exercise
     * count, each exercise, then repeatCounter.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeString(this.name)
        // The phase goes out as its enum constant name, so renaming a WorkoutPhase constant makes
        // valueOf throw on parcels written before the rename.
        out.writeString(this.type.name)
        // The count lets the reader know how many exercises to read, since they are written inline
        // with no separator; an empty list writes 0 and nothing after it.
        out.writeInt(this.exercises.size)
        for (value in this.exercises) {
            value.writeToParcel(out, flags)
        }
        out.writeInt(this.repeatCounter)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingExerciseGroup> = object : Parcelable.Creator<TrainingExerciseGroup> {
            override fun createFromParcel(parcel: Parcel): TrainingExerciseGroup {
                val id = parcel.readInt()
                val name = parcel.readString()!!
                val type = WorkoutPhase.valueOf(parcel.readString()!!)
                val exercisesSize = parcel.readInt()
                val exercises = ArrayList<TrainingExercise>(exercisesSize)
                for (i in 0 until exercisesSize) {
                    // Each exercise is read with TrainingExercise's own CREATOR, mirroring the
                    // per-item writeToParcel call on the write side.
                    val item = TrainingExercise.CREATOR.createFromParcel(parcel)
                    exercises.add(item)
                }
                val repeatCounter = parcel.readInt()
                return TrainingExerciseGroup(
                    id = id,
                    name = name,
                    type = type,
                    exercises = exercises,
                    repeatCounter = repeatCounter
                )
            }

            override fun newArray(size: Int): Array<TrainingExerciseGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

}

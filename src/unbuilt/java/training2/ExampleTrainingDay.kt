/*
 * Holds one training day with every value fixed at construction and turns it into an Android
 * Parcel and back. writeToParcel writes the fields in a fixed order, and
 * TrainingDayCreator.createFromParcel reads them in that same order, so any change to one must be
 * made in the other. Exercise groups travel as nested parcelables, and each enum travels by its
 * name. CREATOR exposes the creator as the static field the Parcelable mechanism looks up.
 */
package training2

import app.difficulty.Difficulty
import android.os.Parcel
import android.os.Parcelable
import app.tiles.ProgramType
import app.training.Workout
import java.util.Date

/**
 * Simple [Workout] implementation, with all items directly specified on construction.
 */
data class ExampleTrainingDay(
    override val programId: Int,
    override val programName: String,
    override val trainingId: Int,
    override val name: String,
    val type: ProgramType,
    override val image: String,
    override val duration: Int,
    override val exercisesCount: Int,
    override val exerciseGroups: List<ExampleTrainingExerciseGroup>,
    override val difficulty: Difficulty?,
) : Workout, Parcelable {

    /**
     * date and isActive are set in the class body, so they are never parcelled and take no part in
     * the data class equals or hashCode.
     */
    override val date: Date? = null
    override val isActive = true

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(programId)
        out.writeString(programName)
        out.writeInt(trainingId)
        out.writeString(name)
        out.writeString(type.name)
        out.writeString(image)
        out.writeInt(duration)
        out.writeInt(exercisesCount)
        out.writeInt(exerciseGroups.size)
        exerciseGroups.forEach {
            // writeParcelable stores the class name before the group's own fields, which is why
            // the reader uses readParcelable with a class loader instead of calling the group
            // creator directly.
            out.writeParcelable(it, flags)
        }
        // Nullable difficulty is flagged: null writes only 0, while a value writes 1 followed by
        // its enum name.
        difficulty?.also { difficulty ->
            out.writeInt(1)
            out.writeString(difficulty.name)
        } ?: out.writeInt(0)
    }

    class TrainingDayCreator : Creator<ExampleTrainingDay> {

        override fun createFromParcel(parcel: Parcel): ExampleTrainingDay {
            val programId = parcel.readInt()
            val programName = parcel.readString()!!
            val trainingId = parcel.readInt()
            val name = parcel.readString()!!
            val type = ProgramType.valueOf(parcel.readString()!!)
            val image = parcel.readString()!!
            val programDuration = parcel.readInt()
            val exercisesCount = parcel.readInt()
            val exerciseGroupCount = parcel.readInt()
            val exerciseGroups = List(exerciseGroupCount) {
                parcel.readParcelable<ExampleTrainingExerciseGroup>(
                    ExampleTrainingDay::class.java.classLoader
                )!!
            }
            val difficulty = if (parcel.readInt() == 0) {
                null
            } else {
                // valueOf throws if the parcelled name matches no Difficulty constant.
                Difficulty.valueOf(parcel.readString()!!)
            }
            return ExampleTrainingDay(
                programId, programName, trainingId, name, type, image, programDuration, exercisesCount, exerciseGroups, difficulty,
            )
        }

        override fun newArray(size: Int): Array<ExampleTrainingDay?> = arrayOfNulls(size)

    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Creator<ExampleTrainingDay> = TrainingDayCreator()

    }
}

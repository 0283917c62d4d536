/*
 * Carries one workout day of a program, with its exercise groups, media files, teaser and
 * difficulty, and implements Workout plus a hand-written Parcelable. writeToParcel and
 * TrainingDayCreator.createFromParcel must stay in lockstep: fields go in constructor order, lists
 * get a size prefix, and each nullable object gets a 0 or 1 flag first. Nested groups, files and
 * the teaser write themselves and are rebuilt through their own CREATOR.
 */
package app.training

import android.os.Parcel
import android.os.Parcelable
import app.training.model.TrainingExerciseGroup
import app.training.model.TrainingFile
import app.model2.Difficulty
import java.util.Date

data class TrainingDay(
        override val programId: Int,
        override val programName: String,
        override val trainingId: Int,
        override val name: String,
        val description: String,
        override val duration: Int,
        override val workoutDoneAt: Date?,
        val exercisesSkipped: List<String>,
        override val image: String,
        val initialAudio: String,
        override val exerciseGroups: List<TrainingExerciseGroup>?,
        val audio: List<TrainingFile>,
        val images: List<TrainingFile>,
        val video: List<TrainingFile>,
        override val exercisesCount: Int,
        val teaser: Teaser?,
        override val difficulty: Difficulty?
) : Workout, Parcelable {
    /**
     * Always false, whatever workoutDoneAt holds.
     */
    override val isCompleted: Boolean
        get() = false // TrainingDay is not completed

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingDay> = TrainingDayCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(programId)
            writeString(programName)
            writeInt(trainingId)
            writeString(name)
            writeString(description)
            writeInt(duration)
            // Written as a Serializable so a null Date also round-trips; the creator casts it back
            // with as Date?.
            writeSerializable(workoutDoneAt)
            writeStringList(exercisesSkipped)
            writeString(image)
            writeString(initialAudio)

            // Flag 0 means null with nothing after it; flag 1 is followed by the size and each
            // group, so two groups write 1, 2, group, group.
            if (exerciseGroups == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(exerciseGroups.size)
                exerciseGroups.forEach {
                    it.writeToParcel(this, flags)
                }
            }

            // These lists are non-null, so they carry only a size; an empty list writes a single 0
            // and reads back empty.
            writeInt(audio.size)
            audio.forEach {
                it.writeToParcel(this, flags)
            }

            writeInt(images.size)
            images.forEach {
                it.writeToParcel(this, flags)
            }

            writeInt(video.size)
            video.forEach { it.writeToParcel(this, flags) }

            writeInt(exercisesCount)
            if (teaser == null) {
                writeInt(0)
            } else {
                writeInt(1)
                teaser.writeToParcel(this, flags)
            }

            if (difficulty == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Stored by enum name; Difficulty.valueOf in the creator throws if the name is not
                // a constant.
                writeString(difficulty.name)
            }
        }
    }

    class TrainingDayCreator : Parcelable.Creator<TrainingDay> {
        override fun createFromParcel(parcel: Parcel): TrainingDay = parcel.run {
            // Arguments are evaluated left to right, so each read takes the next value in
            // writeToParcel's order; moving one read or write shifts every later field.
            TrainingDay(
                    readInt(),
                    readString(),
                    readInt(),
                    readString(),
                    readString(),
                    readInt(),
                    readSerializable() as Date?,
                    createStringArrayList(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else (0 until readInt()).map { TrainingExerciseGroup.CREATOR.createFromParcel(this) },
                    (0 until readInt()).map { TrainingFile.CREATOR.createFromParcel(this) },
                    (0 until readInt()).map { TrainingFile.CREATOR.createFromParcel(this) },
                    (0 until readInt()).map { TrainingFile.CREATOR.createFromParcel(this) },
                    readInt(),
                    if (readInt() == 0) null else Teaser.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Difficulty.valueOf(readString())
            )
        }


        override fun newArray(size: Int): Array<TrainingDay?> {
            return arrayOfNulls(size)
        }

    }
}

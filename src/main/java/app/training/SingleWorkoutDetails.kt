/*
 * Holds full details of one workout (description, intro audio, audio, image and video file lists,
 * skipped exercise names and an optional teaser) and can be sent through a Parcel. It returns the
 * same fixed null and false Workout values as the summary type. Every list is written as its size
 * followed by its items. The nullable exerciseGroups, difficulty and teaser are each preceded by a
 * 0/1 flag, so null survives the round trip as null rather than becoming empty. The constructor
 * and writeToParcel must keep the same field order.
 */
package app.training

import android.os.Parcel
import android.os.Parcelable
import app.training.model.TrainingExerciseGroup
import app.training.model.TrainingFile
import app.model2.Difficulty
import java.util.ArrayList
import java.util.Date

/**
 * exercisesSkipped is a var, so it can be replaced after construction; writeToParcel writes
 * whatever list it holds at that moment.
 */
data class SingleWorkoutDetails(
    override val trainingId: Int,
    override val name: String,
    val description: String,
    override val duration: Int,
    override val image: String,
    val initialAudio: String,
    override val exercisesCount: Int,
    override val exerciseGroups: List<TrainingExerciseGroup>?,
    val audio: List<TrainingFile>,
    val images: List<TrainingFile>,
    val video: List<TrainingFile>,
    override val difficulty: Difficulty?,
    var exercisesSkipped: List<String>,
    val teaser: Teaser?
) : Workout {

    /**
     * Field order here mirrors writeToParcel one to one; reading a field out of place would
     * misalign every read after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // Runs only when the flag was nonzero, reading the size and then that many groups; a
            // zero flag yields null, which is distinct from an empty list.
            parcel.readInt().let { size ->
                ArrayList<TrainingExerciseGroup>(size).apply {
                    repeat(size) { add(TrainingExerciseGroup.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<TrainingFile>(size).apply {
                // Audio files, read in the same position where writeToParcel writes the audio
                // list.
                repeat(size) { add(TrainingFile.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<TrainingFile>(size).apply {
                // Image files, read next, matching the write order.
                repeat(size) { add(TrainingFile.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<TrainingFile>(size).apply {
                // Video files, read last of the three file lists.
                repeat(size) { add(TrainingFile.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { Difficulty.valueOf(parcel.readString()!!) },
        parcel.createStringArrayList()!!,
        parcel.readInt().takeIf { it != 0 }?.let { Teaser(parcel) }
    )

    /**
     * These Workout members are constant for details, so none of them are written to the parcel.
     */
    override val subtitle: String? get() = null

    override val date: Date? get() = null

    override val restDuration: Int? get() = null

    override val isLocked: Boolean get() = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(trainingId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(duration)
        parcel.writeString(image)
        parcel.writeString(initialAudio)
        parcel.writeInt(exercisesCount)
        // A 1 here means a group count and groups follow; a 0 means exerciseGroups was null.
        parcel.writeInt(exerciseGroups?.let { 1 } ?: 0)
        exerciseGroups?.let { groups ->
            parcel.writeInt(groups.size)
            groups.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(audio.size)
        audio.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(video.size)
        video.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(difficulty?.let { 1 } ?: 0)
        difficulty?.let { parcel.writeString(it.name) }
        // Read back by createStringArrayList; the !! there relies on this list never being written
        // as null.
        parcel.writeStringList(exercisesSkipped)
        parcel.writeInt(teaser?.let { 1 } ?: 0)
        // Teaser writes only its own fields, so the presence flag written just above is what the
        // constructor checks before calling Teaser(parcel).
        teaser?.let { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SingleWorkoutDetails> {

        override fun createFromParcel(parcel: Parcel) = SingleWorkoutDetails(parcel)

        override fun newArray(size: Int): Array<SingleWorkoutDetails?> = arrayOfNulls(size)
    }
}

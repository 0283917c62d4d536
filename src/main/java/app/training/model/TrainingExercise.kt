/*
 * Holds one exercise of a training with its media, equipment and progress flags, and moves it
 * between Android components as a Parcelable. writeToParcel emits the fields in a fixed order and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must change together.
 * Nested equipment, videos and audios are written as a count followed by each item's own parcel
 * form, and enums travel as their constant names. The progress flags and itemPosition are mutable
 * vars yet still part of the data class's equals and hashCode.
 */
package app.training.model

import android.os.Parcel
import android.os.Parcelable
import app.training.ActivityItem
import app.training.TrainingAudio
import app.training.TrainingVideo

data class TrainingExercise(
        val exerciseId: Int,
        val uniqueId: String,
        override val name: String,
        override val description: String,
        val type: ExerciseType,
        override val icon: String,
        val previewDuration: Int,
        override val duration: Int,
        override val previewVideos: List<String>,
        val energyExpenditure: Int,
        val equipment: List<TrainingExerciseEquipment>,
        val videos: List<TrainingVideo>,
        val audios: List<TrainingAudio>,
        override var isCompleted: Boolean = false,
        var isSkipped: Boolean = false,
        override var isInSeries: Boolean = false,
        override var itemPosition: ExercisePosition? = null
) : ActivityItem, Parcelable {

    /**
     * Full length including the preview, e.g. duration 30 and previewDuration 5 give 35.
     */
    val totalDuration
            get() = duration + previewDuration

    companion object {
        /**
         * Android looks up a static field with exactly this name when unparceling, which is why it
         * is a JvmField and flagged as used despite no direct reference.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<TrainingExercise> {
                    override fun createFromParcel(parcel: Parcel): TrainingExercise {
                        return TrainingExercise(
                                exerciseId = parcel.readInt(),
                                uniqueId = parcel.readString()!!,
                                name = parcel.readString()!!,
                                description = parcel.readString()!!,
                                type = parcel.readString()!!.let { ExerciseType.valueOf(it) },
                                icon = parcel.readString()!!,
                                previewDuration = parcel.readInt(),
                                duration = parcel.readInt(),
                                previewVideos = parcel.createStringArrayList()!!,
                                energyExpenditure = parcel.readInt(),
                                equipment =
                                        (0 until parcel.readInt()).map {
                                            TrainingExerciseEquipment.CREATOR.createFromParcel(parcel)
                                        },
                                videos =
                                        (0 until parcel.readInt()).map {
                                            TrainingVideo.CREATOR.createFromParcel(parcel)
                                        },
                                audios =
                                        (0 until parcel.readInt()).map {
                                            TrainingAudio.CREATOR.createFromParcel(parcel)
                                        },
                                isCompleted = parcel.readInt() != 0,
                                isSkipped = parcel.readInt() != 0,
                                isInSeries = parcel.readInt() != 0,
                                itemPosition =
                                        when (parcel.readInt()) {
                                            // The flag written by writeToParcel says whether a
                                            // position name follows; a string is read only when it
                                            // is not 0.
                                            0 -> null
                                            else -> parcel.readString()!!.let { ExercisePosition.valueOf(it) }
                                        }
                        )
                    }

                    override fun newArray(size: Int): Array<TrainingExercise?> {
                        return arrayOfNulls(size)
                    }
                }
    }

    /**
     * Exposes the equipment list under the property name that ActivityItem expects.
     */
    override val equipmentItems
            get() = equipment

    override fun describeContents(): Int {
        // 0 because none of the parceled fields is a file descriptor.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(exerciseId)
        out.writeString(uniqueId)
        out.writeString(name)
        out.writeString(description)
        out.writeString(type.name)
        out.writeString(icon)
        out.writeInt(previewDuration)
        out.writeInt(duration)
        out.writeStringList(previewVideos)
        out.writeInt(energyExpenditure)
        // Each list is prefixed with its size so createFromParcel knows how many items to read
        // back.
        out.writeInt(equipment.size)
        for (equipmentItem in equipment) {
            equipmentItem.writeToParcel(out, flags)
        }
        out.writeInt(videos.size)
        for (video in videos) {
            video.writeToParcel(out, flags)
        }
        out.writeInt(audios.size)
        for (audio in audios) {
            audio.writeToParcel(out, flags)
        }
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        out.writeInt(if (isCompleted) 1 else 0)
        out.writeInt(if (isSkipped) 1 else 0)
        out.writeInt(if (isInSeries) 1 else 0)
        // Null is encoded as a single 0 with no string after it, while a set position is written
        // as 1 followed by its name.
        if (itemPosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(itemPosition!!.name)
        }
    }
}

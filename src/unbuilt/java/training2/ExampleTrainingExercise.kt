/*
 * Holds one exercise with all values fixed at construction and turns it into an Android Parcel and
 * back. writeToParcel and TrainingExerciseCreator.createFromParcel walk the fields in the same
 * order, so adding or moving a field means changing both. Equipment entries are written inline by
 * their own writeToParcel after a count and read back with the equipment CREATOR. Group parcelling
 * embeds exercises in the same inline way, so this layout also fixes part of the group format.
 */
package training2

import android.os.Parcel
import android.os.Parcelable
import app.training.ActivityItem
import app.training.model.ExercisePosition
import app.training.model.ExerciseType
import app.training.model.TrainingExerciseEquipment

/**
 * Simple [ActivityItem] implementation, with all items directly specified on construction.
 */
data class ExampleTrainingExercise(
    val id: Int,
    override val name: String,
    val type: ExerciseType,
    override val description: String,
    override val icon: String,
    val previewDuration: Int,
    override val duration: Int,
    override val previewVideos: List<String>,
    val energyExpenditure: Int,
    override val equipment: List<TrainingExerciseEquipment>,
    override var isInSeries: Boolean = false,
    override var itemPosition: ExercisePosition? = null,
) : ActivityItem, Parcelable {

    /**
     * Set in the body, so it is not parcelled and every instance reports false.
     */
    override val isRepeatable = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(type.name)
        out.writeString(description)
        out.writeString(icon)
        out.writeInt(previewDuration)
        out.writeInt(duration)
        // writeStringList pairs with createStringArrayList in the reader, which rebuilds the list
        // as an ArrayList.
        out.writeStringList(previewVideos)
        out.writeInt(energyExpenditure)
        out.writeInt(equipment.size)
        // No class name is written per item, so the reader must know the element type and read
        // exactly equipment.size entries.
        equipment.forEach {
            it.writeToParcel(out, flags)
        }
        // The boolean travels as an int: 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        out.writeInt(if (isInSeries) 1 else 0)
        itemPosition?.also {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
    }

    class TrainingExerciseCreator : Creator<ExampleTrainingExercise> {

        override fun createFromParcel(parcel: Parcel): ExampleTrainingExercise {
            val exerciseId = parcel.readInt()
            val name = parcel.readString()!!
            val type = ExerciseType.valueOf(
                parcel.readString()!!,
            )
            val description = parcel.readString()!!
            val icon = parcel.readString()!!
            val previewDuration = parcel.readInt()
            val duration = parcel.readInt()
            val previewVideos = parcel.createStringArrayList()!!
            val energyExpenditure = parcel.readInt()
            val equipmentCount = parcel.readInt()
            val equipment = List(equipmentCount) {
                TrainingExerciseEquipment.CREATOR.createFromParcel(parcel)
            }
            val isInSeries = parcel.readInt() != 0
            val itemPosition = if (parcel.readInt() == 0) {
                null
            } else {
                ExercisePosition.valueOf(parcel.readString()!!)
            }
            return ExampleTrainingExercise(
                exerciseId, name, type, description, icon, previewDuration, duration, previewVideos, energyExpenditure, equipment, isInSeries, itemPosition,
            )
        }

        override fun newArray(size: Int): Array<ExampleTrainingExercise?> = arrayOfNulls(size)

    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Creator<ExampleTrainingExercise> = TrainingExerciseCreator()

    }

}

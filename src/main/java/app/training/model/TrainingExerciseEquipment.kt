/*
 * Describes one piece of exercise equipment and parcels its id, name, icon and thumbnail in a
 * fixed order that createFromParcel reads back field by field, so both sides must change together.
 */
package app.training.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingExerciseEquipment(val id: Int, val name: String, val icon: String?, val thumbnail: String?) :
    Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrainingExerciseEquipment> {
            override fun createFromParcel(parcel: Parcel): TrainingExerciseEquipment {
                return TrainingExerciseEquipment(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    icon = parcel.readString(),
                    thumbnail = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TrainingExerciseEquipment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(icon)
        out.writeString(thumbnail)
    }
}

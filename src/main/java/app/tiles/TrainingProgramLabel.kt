/*
 * Parcels a label's id, name and optional filter type, storing the type as its enum constant name
 * behind a presence flag.
 */
package app.tiles

import android.os.Parcel
import android.os.Parcelable

data class TrainingProgramLabel(
    val id: Int,
    val name: String,
    val type: TrainingFilterType?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)

        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum travels by name, so the reader's valueOf needs a constant of that name; it
            // throws IllegalArgumentException otherwise.
            dest.writeString(type.name)
        }
    }

    class TrainingProgramLabelCreator : Parcelable.Creator<TrainingProgramLabel> {

        override fun createFromParcel(source: Parcel): TrainingProgramLabel {
            return TrainingProgramLabel(
                source.readInt(),
                source.readString()!!,
                if (source.readInt() == 0) {
                    null
                } else {
                    TrainingFilterType.valueOf(source.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<TrainingProgramLabel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = TrainingProgramLabelCreator()
    }
}

/*
 * Flattens a training program's id, name, image and sort order into a Parcel and rebuilds it, with
 * the creator reading the fields in the exact order writeToParcel writes them.
 */
package app.tiles

import android.os.Parcel
import android.os.Parcelable

class TrainingProgram(
    val id: Int,
    val name: String,
    val image: String,

    val sortOrder: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(image)

        dest.writeInt(sortOrder)
    }

    class TrainingProgramCreator : Parcelable.Creator<TrainingProgram> {

        override fun createFromParcel(source: Parcel): TrainingProgram {
            // Reads are positional (int, string, string, int), so reordering either side would
            // assign values to the wrong fields.
            return TrainingProgram(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,

                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<TrainingProgram?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = TrainingProgramCreator()
    }
}

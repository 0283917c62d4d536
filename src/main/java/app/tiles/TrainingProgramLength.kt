/*
 * Holds a program's minimum and maximum length in weeks and moves both through a Parcel as two
 * ints, minimum first.
 */
package app.tiles

import android.os.Parcel
import android.os.Parcelable

data class TrainingProgramLength(
    val minProgramLengthWeeks: Int,
    val maxProgramLengthWeeks: Int
) : Parcelable {
    /** The program's length in weeks as the cards show it (its longest). */
    val count: Int get() = maxProgramLengthWeeks

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A program of 4 to 8 weeks writes 4 and then 8, and count reports 8.
        dest.writeInt(minProgramLengthWeeks)
        dest.writeInt(maxProgramLengthWeeks)
    }

    class TrainingProgramLengthCreator : Parcelable.Creator<TrainingProgramLength> {

        /**
         * The first int read becomes the minimum and the second the maximum, matching
         * writeToParcel.
         */
        override fun createFromParcel(source: Parcel): TrainingProgramLength {
            return TrainingProgramLength(
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<TrainingProgramLength?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = TrainingProgramLengthCreator()
    }
}

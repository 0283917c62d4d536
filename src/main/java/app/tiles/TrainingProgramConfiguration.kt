/*
 * Carries an optional intensity and an optional list of per-day workout flags through a Parcel. A
 * presence marker goes before the list so the creator can tell a null list from an empty one.
 */
package app.tiles

import android.os.Parcel
import android.os.Parcelable

data class TrainingProgramConfiguration(
    val intensity: String?,

    val workoutDaysOfWeek: List<Boolean>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(intensity)

        // The leading 0 or 1 separates null from empty, which a bare size could not do; for
        // example [true, false] writes 1, 2, 1, 0.
        if (workoutDaysOfWeek == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(workoutDaysOfWeek.size)
            for (b in workoutDaysOfWeek) {
                dest.writeInt(if (b) 1 else 0)
            }
        }
    }

    class TrainingProgramConfigurationCreator : Parcelable.Creator<TrainingProgramConfiguration> {

        override fun createFromParcel(source: Parcel): TrainingProgramConfiguration {
            val intensity = source.readString()

            val daysOfWeek = if (source.readInt() == 0) {
                null
            } else {
                // Capacity comes from the written count, and each following int is read back as
                // true when it is nonzero.
                val count = source.readInt()
                val daysOfWeekList = ArrayList<Boolean>(count)
                for (i in 0 until count) {
                    daysOfWeekList.add(source.readInt() != 0)
                }

                daysOfWeekList
            }

            return TrainingProgramConfiguration(intensity, daysOfWeek)
        }

        override fun newArray(size: Int): Array<TrainingProgramConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = TrainingProgramConfigurationCreator()
    }
}

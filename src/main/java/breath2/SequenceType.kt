/*
 * Lists the available sequences, each pairing a numeric id with a TrainingPreset, and makes the
 * enum Parcelable. Only the constant name is written, and reading resolves it with valueOf.
 * Renaming a constant therefore breaks reading parcels written under the old name, and an unknown
 * name throws IllegalArgumentException.
 */
package breath2

import android.os.Parcel
import android.os.Parcelable
import app.workout.presets.CustomIntervalPreset
import app.workout.presets.LongIntervalPreset
import app.workout.presets.MediumIntervalPreset
import app.workout.presets.RepeatedSetsPreset
import app.workout.presets.ShortIntervalPreset
import app.workout.presets.TrainingPreset

enum class SequenceType(val id: Int, val settings: TrainingPreset) : Parcelable {
    SEQUENCE_3_3_3(0, MediumIntervalPreset),
    SEQUENCE_5_5_5(1, LongIntervalPreset),
    SEQUENCE_5_5_3_3_1_1(2, RepeatedSetsPreset),
    SEQUENCE_4_6(3, ShortIntervalPreset),
    /**
     * This preset is created by a call once, when the enum class initializes, and every use of
     * this constant shares that one value.
     */
    SEQUENCE_4_4_4_4(4, CustomIntervalPreset())
    ;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    class SequenceTypeCreator : Parcelable.Creator<SequenceType> {
        override fun createFromParcel(parcel: Parcel) : SequenceType {
            return SequenceType.valueOf(parcel.readString()!!)
        }
        override fun newArray(size: Int) = arrayOfNulls<SequenceType>(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SequenceType> = SequenceTypeCreator()
    }

}

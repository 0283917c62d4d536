/*
 * Describes when a breathing step ends, either after a count or after a duration. Each subclass
 * writes only its single Int. The subclass itself is identified by the class name that
 * Parcel.writeParcelable stores, so a condition must be written that way to be read back as the
 * right subclass.
 */
package breath2

import android.os.Parcel
import android.os.Parcelable

sealed class BreathEndCondition : Parcelable{
    class CountEndCondition(val count: Int) : BreathEndCondition() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(count)
        }

        class CountEndConditionCreator : Parcelable.Creator<CountEndCondition> {
            override fun createFromParcel(parcel: Parcel) = CountEndCondition(parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<CountEndCondition>(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CountEndCondition> = CountEndConditionCreator()
        }
    }
    class DurationEndCondition(val duration: Int) : BreathEndCondition() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(duration)
        }

        class DurationEndConditionCreator : Parcelable.Creator<DurationEndCondition> {
            override fun createFromParcel(parcel: Parcel) = DurationEndCondition(parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<DurationEndCondition>(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DurationEndCondition> = DurationEndConditionCreator()
        }
    }
}

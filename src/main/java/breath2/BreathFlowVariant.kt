/*
 * Wraps the list of cycles that make up one variant of a breathing flow and parcels it as a count
 * followed by each cycle's fields.
 */
package breath2

import android.os.Parcel
import android.os.Parcelable

class BreathFlowVariant(variant: List<BreathFlowCycle>) : Parcelable {
    /**
     * This is mutable, so the list can be replaced after construction, and writeToParcel
     * serializes whichever list is current at that moment.
     */
    var cycles: List<BreathFlowCycle> = variant

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        cycles.also {out.writeInt(it.size)}
            .forEach{ it.writeToParcel(out, flags) }
    }

    class BreathFlowVariantCreator : Parcelable.Creator<BreathFlowVariant> {
        override fun createFromParcel(parcel: Parcel): BreathFlowVariant {
            val cycleSize = parcel.readInt()
            val cycles = (0 until cycleSize).map {BreathFlowCycle.CREATOR.createFromParcel(parcel)}
            return BreathFlowVariant(cycles)
        }
        override fun newArray(size: Int) = arrayOfNulls<BreathFlowVariant>(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BreathFlowVariant> = BreathFlowVariantCreator()
    }
}

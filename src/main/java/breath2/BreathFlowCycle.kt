/*
 * Holds one block of step cycles with an optional length in seconds and/or minutes, and flattens
 * it into a Parcel. Writing and reading must follow the same order: seconds flag and value, cycle
 * count, each cycle's fields, then minutes flag and value.
 */
package breath2

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

class BreathFlowCycle(val seconds: Int?, val cycles: List<BreathFlowStepCycle>, val minutes: Int? = null) : Parcelable {
    // Explicit minutes win; otherwise seconds are converted to rounded minutes
    val totalMinutes: Int = (minutes ?: (seconds?.let{ (it / 60.0).roundToInt() } ?: 0))

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        seconds?.also { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        // Cycles are written inline without class names, so the reader has to call
        // BreathFlowStepCycle.CREATOR directly and in the same order.
        cycles.also {out.writeInt(it.size)}
                .forEach{ it.writeToParcel(out, flags) }
        minutes?.also { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
    }

    class BreathFlowCycleCreator : Parcelable.Creator<BreathFlowCycle> {
        override fun createFromParcel(parcel: Parcel): BreathFlowCycle {
            val second = if(parcel.readInt() == 0) null else parcel.readInt()
            val cycleSize = parcel.readInt()
            val cycles = (0 until cycleSize).map {BreathFlowStepCycle.CREATOR.createFromParcel(parcel)}
            val minutes = if(parcel.readInt() != 0) parcel.readInt() else null
            return BreathFlowCycle(second, cycles, minutes)
        }
        override fun newArray(size: Int) = arrayOfNulls<BreathFlowCycle>(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BreathFlowCycle> = BreathFlowCycleCreator()
    }
}

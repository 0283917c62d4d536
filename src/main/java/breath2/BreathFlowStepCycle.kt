/*
 * Groups an ordered list of steps into one cycle. It writes the step count followed by each step's
 * fields inline. The creator reads the count first and then rebuilds exactly that many steps
 * through BreathFlowStep.CREATOR, keeping their order.
 */
package breath2

import android.os.Parcel
import android.os.Parcelable

data class BreathFlowStepCycle(val steps : List<BreathFlowStep>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // An empty list writes just 0 and reads back as a cycle with no steps.
        steps.also {out.writeInt(it.size)}
                .forEach{ it.writeToParcel(out, flags) }
    }

    class BreathFlowStepCycleCreator : Parcelable.Creator<BreathFlowStepCycle> {
        override fun createFromParcel(parcel: Parcel): BreathFlowStepCycle {
            val stepsSize = parcel.readInt()
            val steps = (0 until stepsSize).map {BreathFlowStep.CREATOR.createFromParcel(parcel)}
            return BreathFlowStepCycle(steps)
        }
        override fun newArray(size: Int) = arrayOfNulls<BreathFlowStepCycle>(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BreathFlowStepCycle> = BreathFlowStepCycleCreator()
    }
}

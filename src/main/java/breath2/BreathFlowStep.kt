/*
 * Describes one step of a flow: its position, StepType, end condition and optional name resource,
 * plus a loaded Lottie animation. Fields are written in a fixed order that createFromParcel reads
 * back by position. The end condition goes through writeParcelable so that its concrete subclass
 * survives the round trip.
 */
package breath2

import android.os.Parcel
import android.os.Parcelable
import com.airbnb.lottie.LottieComposition

class BreathFlowStep(val index: Int, val type: StepType = StepType.ANIMATION, val endCondition: BreathEndCondition = BreathEndCondition.CountEndCondition(0), val nameRes: Int? = null) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        out.writeString(type.name)
        out.writeParcelable(endCondition, flags)
        // Presence flag 1 followed by the value, or a single 0 when absent
        out.writeInt(nameRes?.also { out.writeInt(1) } ?: 0)
    }

    /**
     * This is not written to the parcel, so a step rebuilt by the creator starts with it null
     * until it is set again.
     */
    var resource: LottieComposition? = null

    class BreathFlowStepCreator : Parcelable.Creator<BreathFlowStep> {
        override fun createFromParcel(parcel: Parcel) = BreathFlowStep(
                parcel.readInt(),
                StepType.valueOf(parcel.readString()!!),
                parcel.readParcelable(BreathFlowStep::class.java.classLoader)!!,
                if(parcel.readInt() == 0) null else parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<BreathFlowStep>(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BreathFlowStep> = BreathFlowStepCreator()
    }
}

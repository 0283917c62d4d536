/*
 * Carries five breathing-phase integers (inhale, hold-in, exhale and hold-out seconds, plus a
 * cycle count) through a Parcel and exposes each one through an ExtendedListItem getter. Its
 * defaults are the alternative constants. The superclass is built with its own defaults, but every
 * getter here is overridden to read this class's fields instead. writeToParcel and CREATOR must
 * agree on field order.
 */
package app.announcement

import android.os.Parcel
import android.os.Parcelable

import api.operations.BodyImages
import api.operations.ResourceIds

open class BreathTimings(
    private val inhaleSeconds: Int = ResourceIds.alternativeInhaleSeconds,
    private val holdInSeconds: Int = ResourceIds.alternativeHoldInSeconds,
    private val exhaleSeconds: Int = BodyImages.alternativeExhaleSeconds,
    private val holdOutSeconds: Int = ResourceIds.alternativeHoldOutSeconds,
    private val cycleCount: Int = ResourceIds.defaultCycleCount) :
    BreathTimingsBase(){

    companion object CREATOR : Parcelable.Creator<BreathTimings> {
        override fun createFromParcel(source: Parcel): BreathTimings {
            // Reads the ints back in the exact order writeToParcel wrote them. All five are plain
            // Int, so swapping two reads would silently exchange phase lengths rather than fail.
            return BreathTimings(source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<BreathTimings?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The mapping is cycleCount to position, hold-out to view type, exhale to min width, hold-in
     * to priority and inhale to display order.
     */
    override fun getPosition(): Int? {
        return cycleCount
    }

    override fun getViewType(): Int  {
        return holdOutSeconds
    }

    override fun getMinWidth(): Int {
        return exhaleSeconds
    }

    override fun getPriority(): Int {
        return holdInSeconds
    }

    override fun getDisplayOrder(): Int {
        return inhaleSeconds
    }

    /**
     * The write order must match the constructor arguments used in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(inhaleSeconds)
        dest.writeInt(holdInSeconds)
        dest.writeInt(exhaleSeconds)
        dest.writeInt(holdOutSeconds)
        dest.writeInt(cycleCount)
    }

}

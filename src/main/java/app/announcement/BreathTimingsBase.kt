/*
 * Holds default breathing-phase lengths and a cycle count as a Parcelable list item, mapping each
 * value onto one of ExtendedListItem's generic getters. Unless they are passed in, the values come
 * from the default constants. The parcel round trip writes and reads the five ints in constructor
 * order. BreathTimings keeps its own private copies and overrides every getter and writeToParcel,
 * so for its instances these fields are not read through those methods.
 */
package app.announcement

import android.os.Parcel
import android.os.Parcelable

import api.operations.BodyImages
import api.operations.ResourceIds

open class BreathTimingsBase(
    private val inhaleSeconds: Int = ResourceIds.defaultInhaleSeconds,
    private val holdInSeconds: Int = ResourceIds.defaultHoldInSeconds,
    private val exhaleSeconds: Int = BodyImages.defaultExhaleSeconds,
    private val holdOutSeconds: Int = ResourceIds.defaultHoldOutSeconds,
    private val cycleCount: Int = ResourceIds.defaultCycleCount) :
    ExtendedListItem() {

    companion object CREATOR : Parcelable.Creator<BreathTimingsBase> {
        override fun createFromParcel(source: Parcel): BreathTimingsBase {
            return BreathTimingsBase(source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<BreathTimingsBase?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because only plain ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * cycleCount is surfaced as the position. The return type allows null, but this getter always
     * returns a value.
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

    /**
     * Inhale seconds double as the display order, so sorting by display order sorts by inhale
     * length.
     */
    override fun getDisplayOrder(): Int {
        return inhaleSeconds
    }

    /**
     * The sequence is inhale, hold-in, exhale, hold-out, then cycle count, matching the
     * createFromParcel reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(inhaleSeconds)
        dest.writeInt(holdInSeconds)
        dest.writeInt(exhaleSeconds)
        dest.writeInt(holdOutSeconds)
        dest.writeInt(cycleCount)
    }

}

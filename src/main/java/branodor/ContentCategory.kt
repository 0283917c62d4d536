/*
 * Content categories that are parcelled by constant name; createFromParcel rebuilds the value with
 * valueOf, so a string that names no constant throws instead of returning a value.
 */
package branodor

import android.os.Parcel
import android.os.Parcelable

enum class ContentCategory: Parcelable {
    TRAININGS, MINDFULNESS, HEALTH, ALL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR: Parcelable.Creator<ContentCategory> {
        override fun createFromParcel(parcel: Parcel): ContentCategory = valueOf(parcel.readString())

        override fun newArray(size: Int): Array<ContentCategory?> = arrayOfNulls(size)
    }
}

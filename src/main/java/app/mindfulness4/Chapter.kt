/*
 * A parcelable chapter holding a start point, title and duration.
 */
package app.mindfulness4

import android.os.Parcel
import android.os.Parcelable

data class Chapter(
    val startPoint: Int,
    val title: String,
    val duration: Int,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes int, string, int, in the order that createFromParcel reads them back; changing one
     * side alone corrupts unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startPoint)
        parcel.writeString(title)
        parcel.writeInt(duration)
    }

    companion object CREATOR : Parcelable.Creator<Chapter> {
        /**
         * A null title read back throws here because of the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel) =
            Chapter(parcel.readInt(), parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<Chapter>(size)
    }
}

/*
 * Holds a teaser video's name, description, video and thumbnail URLs and duration, and can be sent
 * through a Parcel as four strings followed by an int. SingleWorkoutDetails writes it inline after
 * its own presence flag, so any change to this layout also changes that outer parcel.
 */
package app.training

import android.os.Parcel
import android.os.Parcelable

data class Teaser(
    val name: String,
    val description: String,
    val videoUrl: String,
    val thumbnailUrl: String,
    val duration: Int
) : Parcelable {

    /**
     * Reads in the write order; each !! throws if the parcel holds a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(videoUrl)
        parcel.writeString(thumbnailUrl)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Teaser> {

        override fun createFromParcel(parcel: Parcel) = Teaser(parcel)

        override fun newArray(size: Int): Array<Teaser?> = arrayOfNulls(size)
    }
}

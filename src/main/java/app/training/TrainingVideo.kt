/*
 * Describes a training video by its urls, an optional repeat count and a description, and parcels
 * them by hand in a fixed order that TrainingVideoCreator reads back in the same sequence.
 */
package app.training

import android.os.Parcel
import android.os.Parcelable

data class TrainingVideo(
        val urls: List<String>,
        val repeatCount: Int?,
        val description: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingVideo> = TrainingVideoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeStringList(urls)
            // Flag 0 marks a null repeatCount; flag 1 is followed by the count, so a count of 3
            // writes 1 then 3.
            if (repeatCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(repeatCount)
            }

            writeString(description)
        }
    }

    class TrainingVideoCreator : Parcelable.Creator<TrainingVideo> {
        override fun createFromParcel(parcel: Parcel): TrainingVideo = parcel.run {
            TrainingVideo(
                    createStringArrayList(),
                    if (readInt() == 0) null else readInt(),
                    readString())
        }


        override fun newArray(size: Int): Array<TrainingVideo?> {
            return arrayOfNulls(size)
        }
    }
}

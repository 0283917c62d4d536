/*
 * Holds one audio clip's url, start time and type, and parcels it by hand: writeToParcel writes
 * the three fields in order and TrainingAudioCreator reads them back in that same order, with the
 * type carried as its enum name.
 */
package app.training

import android.os.Parcel
import android.os.Parcelable

data class TrainingAudio(
        var url: String,
        var startTime: Int,
        var type: AudioType
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingAudio> = TrainingAudioCreator()

    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(url)
            writeInt(startTime)
            writeString(type.name)
        }
    }

    class TrainingAudioCreator : Parcelable.Creator<TrainingAudio> {
        override fun createFromParcel(parcel: Parcel): TrainingAudio = parcel.run {
            TrainingAudio(
                    readString(),
                    readInt(),
                    AudioType.valueOf(readString())
            )
        }

        override fun newArray(size: Int): Array<TrainingAudio?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one downloadable training file (id, title, url and type) through an Android Parcel. The
 * fields are written and read in the same order, id then three strings.
 */
package app.training.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingFile(
    val id: Int,
    val title: String,
    val url: String,
    val type: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
        out.writeString(this.title)
        out.writeString(this.url)
        out.writeString(this.type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingFile> = object : Parcelable.Creator<TrainingFile> {
            // Each readString()!! throws if that slot holds null, so every string must have been
            // written non-null.
            override fun createFromParcel(parcel: Parcel): TrainingFile {
                return TrainingFile(
                    id = parcel.readInt(),
                    title = parcel.readString()!!,
                    url = parcel.readString()!!,
                    type = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TrainingFile?> {
                return arrayOfNulls(size)
            }
        }
    }

}

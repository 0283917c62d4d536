/*
 * Carries an asset's url and filename as a Parcelable, so writeToParcel and the CREATOR below must
 * handle the same two strings in the same order.
 */
package app.zalsarex

import android.os.Parcel
import android.os.Parcelable

data class AssetFile(
    val url: String,
    val filename: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(filename)
    }

    class AssetFileCreator : Parcelable.Creator<AssetFile> {
        /**
         * Reads the two strings in the order writeToParcel wrote them, and the !! throws if either
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel): AssetFile {
            return AssetFile(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AssetFile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AssetFile> = AssetFileCreator()
    }
}

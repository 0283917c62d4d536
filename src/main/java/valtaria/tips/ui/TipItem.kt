/*
 * Describes one tip as three resource ids plus its feature and makes it Parcelable by hand,
 * writing and reading the fields in one fixed order.
 */
package valtaria.tips.ui

import android.os.Parcel
import android.os.Parcelable

class TipItem(val imageRes: Int, val titleRes: Int, val textRes: Int, val feature: FastingTipFeature): Parcelable {

    companion object CREATOR : Parcelable.Creator<TipItem> {
        override fun createFromParcel(parcel: Parcel): TipItem {
            return TipItem(parcel)
        }

        override fun newArray(size: Int): Array<TipItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; a missing or unknown feature name makes
     * this throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        FastingTipFeature.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageRes)
        parcel.writeInt(titleRes)
        parcel.writeInt(textRes)
        // The enum goes by name so the constructor can rebuild it with valueOf.
        parcel.writeString(feature.name)
    }
}

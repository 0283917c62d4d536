/*
 * Parcels the enum by its name: writeToParcel writes name and CREATOR reads it back with valueOf,
 * so writer and reader must agree on constant names; an unknown string or a null throws.
 */
package pl.lanvovio.dietandtraining.ui.webview

import android.os.Parcel
import android.os.Parcelable

/** How a web view screen's toolbar icon closes it (was nested in WebViewFragment2). */
enum class ModalMode : Parcelable {
    NONE, CANCEL, BACK;

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<ModalMode> {
        override fun createFromParcel(parcel: Parcel): ModalMode =
            ModalMode.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ModalMode?> = arrayOfNulls(size)
    }
}

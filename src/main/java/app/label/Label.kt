/*
 * Makes Label Parcelable: writeToParcel writes the text and then passes the color to HexColor, and
 * LabelCreator reads two strings back in that order.
 */
package app.label

import android.os.Parcel
import android.os.Parcelable
import app.color.HexColor

class Label(
    val text: String,
    val color: String
): Parcelable {

    class LabelCreator : Parcelable.Creator<Label> {

        /**
         * The second string is passed through HexColor before it becomes the color; a null string
         * makes either !! throw.
         */
        override fun createFromParcel(parcel: Parcel): Label =
            Label(parcel.readString()!!, HexColor(parcel.readString()!!).color)

        override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        HexColor(color).writeToParcel(out, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Label> = LabelCreator()

    }

}

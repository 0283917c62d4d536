/*
 * Extends the base entry with an endpoint string and an optional screen string, using its own
 * parcel layout: id, endpoint, tag flag with optional tag, then screen. Depth is not part of this
 * layout, so a rebuilt instance gets the constructor default of 0. LinkItemCreator reads the
 * fields back in the same order.
 */
package app.nav2

import android.os.Parcel
import android.os.Parcelable

class LinkItem(
    override val id: Int,
    val endpoint: String,
    override val tag: Int? = null,
    val screen: String? = null,
) : Item(id, tag) {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeString(endpoint)
            val currentTag = tag
            if (currentTag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentTag)
            }
            writeString(screen)
        }
    }

    class LinkItemCreator : Parcelable.Creator<LinkItem> {
        /**
         * The endpoint property is non-null, so writeString always stores a value, and the
         * non-null assertion holds for parcels this class wrote.
         */
        override fun createFromParcel(parcel: Parcel): LinkItem = LinkItem(
            id = parcel.readInt(),
            endpoint = parcel.readString()!!,
            tag = if (parcel.readInt() == 0) null else parcel.readInt(),
            screen = parcel.readString()
        )

        override fun newArray(size: Int): Array<LinkItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkItem> = LinkItemCreator()
    }
}

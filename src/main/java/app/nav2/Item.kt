/*
 * Declares a base navigation entry that can be sent through an Android Parcel as id, nullable tag
 * and depth. Fields are written in a fixed order, and the creator reads them back in that same
 * order. Subclasses replace writeToParcel with their own layout, so they also need their own
 * CREATOR.
 */
package app.nav2

import android.os.Parcel
import android.os.Parcelable

open class Item(
    open val id: Int,
    open val tag: Int? = null,
    var depth: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is id, tag flag, optional tag, then depth. For example, id 5 with a null tag and
     * depth 2 becomes 5, 0, 2, while tag 7 gives 5, 1, 7, 2.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            // A nullable tag is written as 0, or as 1 followed by the value
            val currentTag = tag
            if (currentTag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentTag)
            }
            writeInt(depth)
        }
    }

    class NavItemCreator : Parcelable.Creator<Item> {
        /**
         * Reads must follow the write order exactly. The tag argument consumes either one int or
         * two, depending on its flag.
         */
        override fun createFromParcel(parcel: Parcel): Item = Item(
            id = parcel.readInt(),
            tag = if (parcel.readInt() == 0) null else parcel.readInt(),
            depth = parcel.readInt()
        )

        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up this static field by name to rebuild instances, so it must stay public
         * and unrenamed.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = NavItemCreator()
    }
}

/*
 * Holds an optional header id plus a list of arbitrary, possibly null, Parcelable children, and
 * serializes them as flag with optional header, a count, then each child. Each child goes through
 * writeParcelable, which records its class so readParcelable can pick the right creator.
 * SectionsItem writes and reads this type directly, without a class marker.
 */
package app.nav2

import android.os.Parcel
import android.os.Parcelable

class ListItem(
    val headerId: Int? = null,
    val items: List<Parcelable?>
) : Parcelable, lists.ListItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            if (headerId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(headerId)
            }
            // The count comes before the children so the reader knows how many readParcelable
            // calls to make. An empty list writes only 0.
            writeInt(items.size)
            items.forEach {
                writeParcelable(it, flags)
            }
        }
    }

    class SectionGroupCreator : Parcelable.Creator<ListItem> {
        override fun createFromParcel(parcel: Parcel): ListItem = ListItem(
            headerId = if (parcel.readInt() == 0) null else parcel.readInt(),
            items = buildList {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Class names written by writeParcelable are resolved with this class's
                    // loader, so child types must be loadable from it.
                    val item = parcel.readParcelable<Parcelable>(ListItem::class.java.classLoader)
                    add(item)
                }
            }
        )

        override fun newArray(size: Int): Array<ListItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListItem> = SectionGroupCreator()
    }
}

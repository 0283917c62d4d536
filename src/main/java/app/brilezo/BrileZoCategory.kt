/*
 * Holds a titled group of parcelable items, shown as a section row under its title, and carries it
 * across Android parcels. writeToParcel writes the id, the title, the item count and then each
 * item. The CREATOR reads them back in that same order, so the two methods must change together.
 */
package app.brilezo

import android.os.Parcel
import android.os.Parcelable
import api.operations.ResourceIds

data class BrileZoCategory(override val id: Int, override val title: String, override val items: List<Parcelable?>) : Section() {
    override val heading: String get() = title
    override val viewType: Int get() = ResourceIds.brileZoCategoryItem

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "BrileZoCategory(id=$id, title=$title, items=$items)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        // The count tells the reader how many items to read and how large to make its list. An
        // empty list writes 0 and reads back as an empty list.
        dest.writeInt(items.size)
        for (item in items) {
            dest.writeParcelable(item, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BrileZoCategory> {
        override fun createFromParcel(parcel: Parcel): BrileZoCategory {
            // Here title holds the id and heading holds the title. They are passed to the
            // constructor in that order.
            val title = parcel.readInt()
            val heading = parcel.readString()
            val size = parcel.readInt()
            val items = ArrayList<Parcelable?>(size)
            for (i in 0 until size) {
                items.add(parcel.readParcelable(BrileZoCategory::class.java.classLoader))
            }
            return BrileZoCategory(title, heading!!, items)
        }

        override fun newArray(size: Int): Array<BrileZoCategory?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Extends the base entry with a list of ListItem sections and an optional screen string. Sections
 * are written inline by calling each one's writeToParcel directly, not through writeParcelable, so
 * no class name is recorded for them. The creator therefore calls ListItem.CREATOR directly, once
 * per section, after reading the count.
 */
package app.nav2

import android.os.Parcel
import android.os.Parcelable

class SectionsItem(
    override val id: Int,
    val sections: List<ListItem>,
    override val tag: Int? = null,
    val screen: String? = null,
) : Item(id, tag) {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            // Layout is id, section count, each section's own fields, tag flag with optional tag,
            // then screen. Two sections with no headers, each holding one child, become id, 2, 0,
            // 1, child, 0, 1, child, then the tag and screen fields.
            writeInt(sections.size)
            sections.forEach { it.writeToParcel(out, flags) }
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

    class SectionsItemCreator : Parcelable.Creator<SectionsItem> {
        override fun createFromParcel(parcel: Parcel): SectionsItem = SectionsItem(
            id = parcel.readInt(),
            sections = buildList {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Each call consumes exactly what one ListItem.writeToParcel produced, which
                    // keeps the following tag read aligned.
                    add(ListItem.CREATOR.createFromParcel(parcel))
                }
            },
            tag = if (parcel.readInt() == 0) null else parcel.readInt(),
            screen = parcel.readString()
        )

        override fun newArray(size: Int): Array<SectionsItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionsItem> = SectionsItemCreator()
    }
}

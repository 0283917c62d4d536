/*
 * Pairs an id and nullable tag with a Screen value, writing the screen by its name instead of as a
 * parcelable. On read, the name is turned back with Screen.valueOf, so a written name must match a
 * constant at read time. Depth is neither written nor read.
 */
package app.nav2

import android.os.Parcel
import android.os.Parcelable

class ScreenItem(
    override val id: Int,
    val screen: Screen,
    override val tag: Int?
) : Item(id, tag) {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            // The layout is id, screen name, then tag flag with optional tag. It has no trailing
            // field after the tag.
            writeString(screen.name)
            val currentTag = tag
            if (currentTag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentTag)
            }
        }
    }

    class ScreenItemCreator : Parcelable.Creator<ScreenItem> {
        override fun createFromParcel(parcel: Parcel): ScreenItem = ScreenItem(
            id = parcel.readInt(),
            screen = Screen.valueOf(parcel.readString()!!),
            tag = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<ScreenItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenItem> = ScreenItemCreator()
    }
}

package announcement

import android.os.Parcel
import android.os.Parcelable
import app.announcement.ExtendedListItem
import api.operations.AppResources

/**
 * An announcement of a title and a subtitle (string resources) with the value announcement's image and
 * button. The announcement screen shows the priority as its title and the display order as its message.
 */
class AnnouncementContent(val title: Int, val subtitle: Int) : ExtendedListItem() {
    override fun getPriority(): Int = title
    override fun getDisplayOrder(): Int = subtitle
    override fun getMinWidth(): Int = AppResources.BodyImages.value_announcement_image
    override fun getViewType(): Int = AppResources.ResourceIds.value_announcement_button

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(title)
        out.writeInt(subtitle)
    }

    companion object CREATOR : Parcelable.Creator<AnnouncementContent> {
        override fun createFromParcel(`in`: Parcel) = AnnouncementContent(`in`.readInt(), `in`.readInt())

        override fun newArray(size: Int): Array<AnnouncementContent?> = arrayOfNulls(size)
    }
}

/*
 * An announcement carrying an int value, with resource ids for its image, subtitle, title, screen
 * title, button and a second button. Only value is parceled, so a round trip restores an equal
 * action. The presenter logs two events with this value once the announcement has been shown for a
 * second.
 */
package app.announcement

import android.os.Parcel
import android.os.Parcelable
import api.operations.AppResources

class SecondaryValueAnnouncementAction (val value: Int) : ExtendedListItem() {

  override fun getMinWidth(): Int = AppResources.BodyImages.secondary_value_announcement_image
  override fun getPriority(): Int = AppResources.ResourceIds.secondary_value_announcement_subtitle
  override fun getDisplayOrder(): Int = AppResources.ResourceIds.secondary_value_announcement_title
  override fun getPosition(): Int? = AppResources.ResourceIds.secondary_value_announcement_screen_title
  override fun getViewType(): Int = AppResources.ResourceIds.secondary_value_announcement_button
  /**
   * A non-null badge makes the presenter call onItemMoved, which shows the fragment's negative
   * button with this text.
   */
  override fun getCountBadge(): Int? = AppResources.ResourceIds.secondary_value_announcement_second_button

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // value is the only state written; createFromParcel reads it back with a single readInt in the
    // same order.
    out.writeInt(value)
  }

  companion object CREATOR : Parcelable.Creator<SecondaryValueAnnouncementAction> {
    override fun createFromParcel(`in`: Parcel): SecondaryValueAnnouncementAction {
      return SecondaryValueAnnouncementAction(`in`.readInt())
    }

    override fun newArray(size: Int): Array<SecondaryValueAnnouncementAction?> {
      return arrayOfNulls(size)
    }

  }
}

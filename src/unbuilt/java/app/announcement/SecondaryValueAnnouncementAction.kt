package app.announcement

import android.os.Parcel
import android.os.Parcelable
import api.operations.AppResources

/**
 * Like ValueAnnouncementAction but supplies countBadge, which makes the negative button appear.
 */
class SecondaryValueAnnouncementAction (val value: Int) : ExtendedListItem() {

  override val minWidth: Int
    get() = AppResources.BodyImages.secondary_value_announcement_image
  override val priority: Int get() = AppResources.ResourceIds.secondary_value_announcement_subtitle
  override val displayOrder: Int get() = AppResources.ResourceIds.secondary_value_announcement_title
  override val position: Int?
    get() = AppResources.ResourceIds.secondary_value_announcement_screen_title
  override val viewType: Int
    get() = AppResources.ResourceIds.secondary_value_announcement_button
  /**
   * Non-null, so the presenter always calls onItemMoved and shows the second button for this
   * action.
   */
  override val countBadge: Int?
    get()= AppResources.ResourceIds.secondary_value_announcement_second_button

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Single int round-trips as value; adding fields needs matching read order in
    // createFromParcel.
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

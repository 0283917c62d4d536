/*
 * An announcement carrying an int value, with resource ids for its image, subtitle, title, screen
 * title and button. It does not override getCountBadge, so that value comes from the base class.
 * Only value is parceled, and the presenter logs it in one event a second after the announcement
 * is shown.
 */
package app.announcement

import android.os.Parcel
import android.os.Parcelable
import api.operations.AppResources

class ValueAnnouncementAction (val value: Int) : ExtendedListItem() {
  override fun getMinWidth(): Int = AppResources.BodyImages.value_announcement_image
  override fun getPriority(): Int = AppResources.ResourceIds.value_announcement_subtitle
  override fun getDisplayOrder(): Int = AppResources.ResourceIds.value_announcement_title
  override fun getPosition(): Int? = AppResources.ResourceIds.value_announcement_screen_title
  override fun getViewType(): Int = AppResources.ResourceIds.value_announcement_button

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Pairs with the single readInt in createFromParcel; adding fields requires writing and
    // reading them in the same order.
    out.writeInt(value)
  }

  companion object CREATOR : Parcelable.Creator<ValueAnnouncementAction> {
    override fun createFromParcel(`in`: Parcel): ValueAnnouncementAction {
      return ValueAnnouncementAction(`in`.readInt())
    }

    override fun newArray(size: Int): Array<ValueAnnouncementAction?> {
      return arrayOfNulls(size)
    }

  }
}

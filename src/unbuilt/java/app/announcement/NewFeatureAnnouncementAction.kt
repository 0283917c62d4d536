package app.announcement

import android.os.Parcel
import android.os.Parcelable
import api.operations.AppResources

/**
 * Stateless action: a fresh instance is rebuilt from any parcel, since it carries no fields.
 */
class NewFeatureAnnouncementAction : TypedListItem() {

  override val title: String
    get() = "pref_new_feature_mlf_on_demand_shown"
  override val type: Int
    get() = 660
  override val isDeletable:Boolean
    get() = false

  override val isSelectable:Boolean
    get() = false

  override val viewType: Int
    get() = AppResources.ResourceIds.new_feature_announcement_button
  override val minWidth: Int
    get() = AppResources.BodyImages.new_feature_announcement_image
  override val priority: Int
    get() = AppResources.ResourceIds.new_feature_announcement_subtitle
  override val displayOrder: Int
    get() = AppResources.ResourceIds.new_feature_announcement_title

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Writes a dummy int that createFromParcel skips; the write and read must stay paired.
    out.writeInt(1)
  }

  companion object CREATOR : Parcelable.Creator<NewFeatureAnnouncementAction> {
    override fun createFromParcel(`in`: Parcel): NewFeatureAnnouncementAction {
      `in`.readInt()
      return NewFeatureAnnouncementAction()
    }

    override fun newArray(size: Int): Array<NewFeatureAnnouncementAction?> {
      return arrayOfNulls(size)
    }

  }
}

/*
 * A fixed new-feature announcement item that is neither deletable nor selectable. It supplies a
 * key string as its title, type 660, and resource ids for its button, image, subtitle and title.
 * Parceling writes one int that unparceling discards, and each read builds a fresh instance
 * because the class holds no state.
 */
package app.announcement

import android.os.Parcel
import android.os.Parcelable
import api.operations.AppResources

class NewFeatureAnnouncementAction : TypedListItem() {

  override fun getTitle(): String = "pref_new_feature_mlf_on_demand_shown"
  override fun getType(): Int = 660
  override fun isDeletable(): Boolean = false

  override fun isSelectable(): Boolean = false

  override fun getViewType(): Int = AppResources.ResourceIds.new_feature_announcement_button
  override fun getMinWidth(): Int = AppResources.BodyImages.new_feature_announcement_image
  override fun getPriority(): Int = AppResources.ResourceIds.new_feature_announcement_subtitle
  override fun getDisplayOrder(): Int = AppResources.ResourceIds.new_feature_announcement_title

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  /**
   * Naming the companion CREATOR makes Kotlin emit the static CREATOR field Android requires for
   * Parcelable classes.
   */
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

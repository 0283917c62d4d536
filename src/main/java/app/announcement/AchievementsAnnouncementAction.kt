/*
 * A singleton announcement entry that supplies a screen title, sort order and layout resource, and
 * builds an AchievementsFragment from the parcelables given to createFragment, cast to a list of
 * Achievement. It always reports itself as disabled. Parceling writes one int and unparceling
 * discards it and returns the same object, so identity survives a round trip.
 */
package app.announcement

import achievement.AchievementsFragment
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import api.operations.AppResources
import app.achievement.Achievement

object AchievementsAnnouncementAction : FragmentItem() {
  override fun getPosition(): Int? = AppResources.ResourceIds.achievements_announcement_screen_title
  override fun getSortOrder(): Int = AppResources.StyleIds.achievements_announcement_style
  override fun getLayoutRes(): Int = AppResources.ColorIds2.achievements_announcement_layout

  override fun createFragment(context: Context, vararg input: Parcelable): AchievementsFragment = AchievementsFragment.newInstance(
      input.toList() as List<Achievement>
  )

  override fun isEnabled() = false

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField
  val CREATOR: Parcelable.Creator<AchievementsAnnouncementAction> = object : Parcelable.Creator<AchievementsAnnouncementAction> {
    override fun createFromParcel(`in`: Parcel): AchievementsAnnouncementAction {
      // Consumes the int written by writeToParcel so the parcel's read position stays aligned with
      // what was written.
      `in`.readInt()
      return AchievementsAnnouncementAction
    }

    override fun newArray(size: Int): Array<AchievementsAnnouncementAction?> {
      return arrayOfNulls(size)
    }

  }
}

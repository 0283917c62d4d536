/*
 * Each debug action here either opens a screen built by a factory's create() through openScreen,
 * or launches the announcement container for a result. The announcement is started with request
 * code 855, and onActivityResult sends that same code to handleAnnouncementResult, so the two
 * numbers must stay equal. Any other request code is left to the superclass.
 */
package pl.lanvovio.dietandtraining.ui.debug

import android.content.Intent
import fasting3.FastingConfig as DietFastingConfig
import announcement.AnnouncementContent
import pl.lanvovio.dietandtraining.ui.announcement.container.AnnouncementContainer as AnnouncementContainerActivity
import primary.PrimaryScreen
import secondary.SecondaryScreen
import tertiary.TertiaryScreen
import dietconfig.DietConfigScreen
import texts.AnnouncementTexts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDebugActivity::class)
class DebugActivity : Hilt_DebugActivity() {

  override fun showAnnouncement() {
    startActivityForResult(
        AnnouncementContainerActivity.createIntent(this, AnnouncementContent(
            title = AnnouncementTexts.TITLE,
            subtitle = AnnouncementTexts.SUBTITLE
        ))
        , 855)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Calling super first lets the base class still receive results for request codes this class
    // does not match.
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      855 -> handleAnnouncementResult(resultCode)
    }
  }

  private fun handleAnnouncementResult(resultCode: Int) {
    if (resultCode == RESULT_OK) {
      showToast("TBA: Redirect to pricing screen")
    }
  }

  override fun openPrimaryScreen() {
    openScreen(PrimaryScreen.create())
  }

  override fun openSecondaryScreen() {
    openScreen(SecondaryScreen.create())
  }

  override fun openTertiaryScreen() {
    openScreen(TertiaryScreen.create())
  }

  override fun openDietConfigScreen() {
    // The diet config screen is always opened with the CONFIG_16_8 fasting configuration rather
    // than one the user picks.
    openScreen(DietConfigScreen.create(DietFastingConfig.CONFIG_16_8))
  }
}

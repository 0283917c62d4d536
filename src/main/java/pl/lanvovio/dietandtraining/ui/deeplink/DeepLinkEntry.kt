/*
 * Extends the base deep-link catalogue with destinations inside the main tabs, each tying a path
 * fragment to a tab id from DeepLinkIds and, for most of them, a sub-screen key the router passes
 * on. Because the base lookup checks these objects first, a link containing one of these fragments
 * and also a base fragment resolves to the entry declared here.
 */
package pl.lanvovio.dietandtraining.ui.deeplink

import android.net.Uri
import app.menu.DeepLinkIds

sealed class DeepLinkEntry(
  link: String,
  tabId: String? = null,
  subScreen: String? = null
) : BaseDeepLinkEntry(link, tabId, subScreen) {

  object TrainingToday :
    DeepLinkEntry("/w_today", DeepLinkIds.WORKOUTS, "subscreen_today")

  object SingleWorkouts :
    DeepLinkEntry("/w_single_list", DeepLinkIds.WORKOUTS, "subscreen_single_workouts")

  object TrainingList :
    DeepLinkEntry("/w_list", DeepLinkIds.WORKOUTS, "subscreen_program_list")

  object OnDemand :
    DeepLinkEntry("/w_live", DeepLinkIds.WORKOUTS, "SUBSCREEN_ON_DEMAND")

  object DietToday :
    DeepLinkEntry("/d_dietplan_today", DeepLinkIds.DIET)

  object Profile :
    DeepLinkEntry("/f_profile", DeepLinkIds.FUN_HUB)

  object Hydration :
    DeepLinkEntry("/f_hydration", DeepLinkIds.FUN_HUB, "subscreen_hydration")

  object Measurements :
    DeepLinkEntry("/f_measurement", DeepLinkIds.FUN_HUB, "subscreen_measurements")

  object MeasurementsAdd :
    DeepLinkEntry("/measurements/add", DeepLinkIds.FUN_HUB, "subscreen_measurements_add")

  companion object {
    /**
     * The result can also be a base object such as Pricing, since the search covers both
     * hierarchies.
     */
    fun findByUri(uri: Uri): BaseDeepLinkEntry? = BaseDeepLinkEntry.findByUri(uri)
  }
}

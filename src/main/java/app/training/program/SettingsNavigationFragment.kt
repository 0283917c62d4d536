/*
 * Concrete settings screen whose navigation either hides the app bar or, when a back stack exists,
 * makes its navigation icon pop the parent fragment's child manager, falling back to the session's
 * manager.
 */
package app.training.program

import app.ext.hide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(WorkoutSettingsFragment::class)
class SettingsNavigationFragment : Hilt_SettingsNavigationFragment() {

  override fun updateNavigation(hide: Boolean) {
    if (hide) {
      binding.appBar.hide()
    } else {
      val fragmentManager= parentFragment?.childFragmentManager ?: session?.supportFragmentManager
      ?: return
      // With an empty back stack no click listener is set here; the manager is looked up again at
      // click time.
      if (fragmentManager.backStackEntryCount > 0) {
        binding.appBar.setNavigationOnClickListener {
          val manager =  parentFragment?.childFragmentManager
              ?: session?.supportFragmentManager
          manager?.popBackStack()
        }
      }
    }
  }
}

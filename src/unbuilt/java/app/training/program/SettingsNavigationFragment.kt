package app.training.program

import app.ext.hide

class SettingsNavigationFragment : SettingsBaseFragment() {

  override fun updateNavigation(hide: Boolean) {
    if (hide) {
      binding.appBar.hide()
    } else {
      // A child stack is used when nested, otherwise the session's manager. With neither, the app
      // bar stays untouched.
      val fragmentManager= parentFragment?.childFragmentManager ?: session?.supportFragmentManager
      ?: return
      // A back handler is installed only when there is an entry to pop.
      if (fragmentManager.q0() > 0) {
        binding.appBar.setNavigationOnClickListener {
          val manager =  parentFragment?.childFragmentManager
              ?: session?.supportFragmentManager
          manager?.d1()
        }
      }
    }
  }
}

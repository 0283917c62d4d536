/*
 * An injectable subsettings fragment built on BaseSubSettingsFragment, which declares the listener
 * interface its parent fragment must implement.
 */
package app.subsettings

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseSubSettingsFragment::class)
class SubSettingsFragment : Hilt_SubSettingsFragment() {
    companion object {
        interface SubSettingsFragmentListener : BaseSubSettingsFragment.Companion.Listener
    }
}

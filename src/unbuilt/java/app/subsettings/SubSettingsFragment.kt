package app.subsettings

class SubSettingsFragment : FlavorSubSettingsFragment() {
    companion object {
        /**
         * Parents of these fragments must implement this, or attachListener throws.
         */
        interface SubSettingsFragmentListener : BaseSubSettingsFragment.Companion.Listener
    }
}

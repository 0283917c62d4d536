package app.util

import kotlin.text.equals

abstract class FeatureFlags {

    companion object {
        fun isGoogleFlavor(): Boolean {
            // The flavor string is a fixed literal, so this check always returns false; the Gwj
            // check is equally constant.
            return "mlfGoogle".equals("google", ignoreCase = true)
        }

        fun isGwjFlavor(): Boolean {
            return "mlfGoogle".equals("gwj", ignoreCase = true)
        }

        /** Debug builds plant the app graph's logging tree at start; this build ("mlfGoogle") is not one. */
        val isDebug: Boolean = false

        fun isEnabled(): Boolean {
            return true
        }
    }
}

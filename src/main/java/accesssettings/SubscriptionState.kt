/*
 * Immutable screen state; the view model makes each new value by copying the previous one with
 * changed flags and data.
 */
package accesssettings

import activeservices.ActiveServices

data class SubscriptionState(
        val isLoading: Boolean,
        val isError: Boolean,
        val hasAccess: Boolean,
        val hasSubscription: Boolean,
        val data: ActiveServices?
) {

    companion object Factory {
        fun getDefault() = DEFAULT_STATE

        /**
         * Starts with isLoading and isError both true and no data, until a load result replaces
         * them.
         */
        private val DEFAULT_STATE = SubscriptionState(true, true, false, false, null)
    }
}

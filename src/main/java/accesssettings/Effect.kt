/*
 * One-time view model outputs: open a subscription management page, or nothing.
 */
package accesssettings

sealed class Effect {
    data class OpenManageSubscriptionScreen(val url: String) : Effect()
    object NoEffect : Effect()
}

/*
 * One-shot commands that the tips screen handles as wrapped events.
 */
package valtaria.tips.ui

sealed class TipsEffect {
    class ShowTips(val items: List<TipItem>) : TipsEffect()
    object RequestNotificationPermission : TipsEffect()
    object NavigateBack : TipsEffect()
}

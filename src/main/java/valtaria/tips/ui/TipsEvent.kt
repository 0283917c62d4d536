/*
 * User and lifecycle inputs that the tips screen sends to its view model's onEvent.
 */
package valtaria.tips.ui

sealed class TipsEvent {
    class PageSelected(val position: Int) : TipsEvent()
    object ActionClicked : TipsEvent()
    object DeclineClicked : TipsEvent()
    object BackClicked : TipsEvent()
    object LoadTips : TipsEvent()
    object ScreenResumed : TipsEvent()
}

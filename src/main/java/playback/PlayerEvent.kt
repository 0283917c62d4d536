/*
 * UI inputs passed to BasePlayerViewModel.handleEvent. The base class acts only on Init,
 * PauseRequest, ResumeRequest, HideControls and ShowControls. The other events, such as chapter,
 * skip and slider actions, take effect only if a subclass handles them.
 */
package playback

import app.mindfulness.MindfulnessPlayerModel

sealed class PlayerEvent {
        data class Init(val model: MindfulnessPlayerModel) : PlayerEvent()
        object ClickChapters : PlayerEvent()
        object ClickPlay : PlayerEvent()
        data class OnClickSwitchScreen(val fullScreen: Boolean) : PlayerEvent()
        object PauseRequest : PlayerEvent()
        object ResumeRequest : PlayerEvent()
        object HideControls : PlayerEvent()
        object ShowControls : PlayerEvent()
        data class OnSliderPositionChange(val position: Int) : PlayerEvent()
        object ClickNext : PlayerEvent()
        object ClickPrevious : PlayerEvent()
        object SkipForward : PlayerEvent()
        object SkipBackward : PlayerEvent()
    }

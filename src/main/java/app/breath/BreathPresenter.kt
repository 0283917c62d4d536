/*
 * Presenter for a breathing session screen: it applies a SequenceType to the view's label colour,
 * labels and session display, drives MusicPlayer, and logs analytics events. bindType must run
 * first, because type is lateinit and startBreath, the label methods and both events read it.
 * musicPlaying records whether playback was started, so resumeMusic only continues music that was
 * running. soundEnabled lives here rather than in the player, and applySound sets the volume again
 * on each onMusicStarted.
 */
package app.breath

import analytics.mindfulness.ExerciseEvents.BreathingInstructionsTapEvent
import analytics.mindfulness.ExerciseEvents.MuteTapEvent
import app.mindfulness.MindfulnessPlayerModel.ContentCategory
import app.mvp.base.BasePresenter
import breath2.BreathFlowCycle
import breath2.SequenceType
import javax.inject.Inject
import resources.R

class BreathPresenter @Inject constructor(private val musicPlayer: MusicPlayer) : BasePresenter<BreathView>() {

    companion object {
        val firstLabelResource: Int = R.drawable.scene_sun

        val secondLabelResource: Int = R.drawable.scene_mountains
    }

    private lateinit var type: SequenceType
    private var musicPlaying = false
    private var soundEnabled = true

    private fun startSession() {
        logEvent(BreathingInstructionsTapEvent(ContentCategory.BREATH, type.id))
    }

    private fun sendSoundToggleEvent() {
        // toggleSound has already flipped soundEnabled, so !soundEnabled is the value before the
        // tap; for example, turning sound off from true logs true.
        logEvent(MuteTapEvent(ContentCategory.BREATH, type.id, !soundEnabled))
    }

    private fun applySound() {
        if (soundEnabled) {
            musicPlayer.unmute()
        } else {
            musicPlayer.mute()
        }
    }

    fun onMusicStateChanged(playerEnd: Boolean) {
        view?.setBreathingActive(false)

        // At the end the player is stopped, reset and loaded again, and it does not play until a
        // later onMusicStarted.
        if (playerEnd) {
            musicPlaying = false
            musicPlayer.restart()
        }
    }

    fun onMusicPaused() {
        musicPlaying = false
    }

    fun onMusicStarted() {
        musicPlaying = true
        applySound()
        musicPlayer.play()
    }

    fun bindType(type: SequenceType) {
        this.type = type
        view?.apply {
            setLabelColor(type.settings.labelColor)
            showType(type)
        }

        musicPlayer.load(type.settings.musicResId)
    }

    fun releaseMusic() {
        musicPlayer.release()
    }

    fun isSoundEnabled() = soundEnabled

    fun pauseMusic() = musicPlayer.pause()

    fun resumeMusic() {
        // Skips play when music was paused through onMusicPaused or never started, so resuming the
        // screen does not start music on its own.
        if (musicPlaying) {
            musicPlayer.play()
        }
    }

    fun startBreath() {
        startSession()
        view?.apply {
            showSession(type)
            setBreathingActive(true)
        }
    }

    fun showStartVariant(breathVariant: BreathFlowCycle) {
        view?.setStartLabels(type, breathVariant)
    }

    fun showEndVariant(breathVariant: BreathFlowCycle) {
        view?.setEndLabels(type, breathVariant)
    }

    fun toggleSound() {
        soundEnabled = !soundEnabled
        applySound()
        sendSoundToggleEvent()
    }
}

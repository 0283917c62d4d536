/*
 * Holds the chosen SequenceType, the sound flag and the selected variant, and turns view events
 * into analytics events and view calls. initialize must run first, since type is lateinit and
 * every event builder reads it. It shows the title, the variants and the sound icon, then logs the
 * prepare phase 250 ms later. selectVariant logs a start event with the variant's minutes and mute
 * state, then confirms or previews the variant depending on the type's settings.
 */
package breathing

import analytics.mindfulness.LocationEventFactory
import analytics.mindfulness.ExerciseEvents
import android.os.Handler
import android.os.Looper
import app.breath.BreathPresenter
import app.mindfulness.MindfulnessPlayerModel
import app.mvp.base.BasePresenter
import breath2.BreathFlowCycle
import breath2.SequenceType
import javax.inject.Inject

class BreathConfiguratorPresenter @Inject constructor(): BasePresenter<BreathConfiguratorView>() {
    private lateinit var type: SequenceType
    private var soundEnabled: Boolean = true
    /**
     * Set only by selectVariant, which assigns it just before sendStartEvent reads it.
     */
    private lateinit var variant: BreathFlowCycle

    private fun requestPrepare() {
        logEvent(
            ExerciseEvents.BalancePhaseEvent(
                category = MindfulnessPlayerModel.ContentCategory.BREATH,
                balanceId = type.id,
                phase = LocationEventFactory.PREPARE
            )
        )
    }

    private fun sendStartEvent() {
        logEvent(
            ExerciseEvents.StartExerciseTapEvent(
                category = MindfulnessPlayerModel.ContentCategory.BREATH,
                balanceId = type.id,
                selectedTime = variant.totalMinutes,
                musicMuted = !soundEnabled
            )
        )
    }

    private fun updateSoundIcon() {
        view?.setIndicatorImage(
            if (soundEnabled)
                BreathPresenter.firstLabelResource
            else BreathPresenter.secondLabelResource
        )
    }

    fun onStartRequested() {
        view?.showBreathing()
    }

    fun onCloseRequested() {
        view?.onClose()
    }

    fun toggleSound() {
        // Changes only the local flag and icon; the fragment informs the activity separately.
        soundEnabled = !soundEnabled
        updateSoundIcon()
    }

    fun selectVariant(variant: BreathFlowCycle) {
        this.variant = variant

        sendStartEvent()
        // The type's settings decide whether a finished selection goes straight to confirmation or
        // only to a preview.
        if (type.settings.confirmsOnSelect()) {
            view?.onVariantConfirmed(variant)
        } else {
            view?.onVariantSelected(variant)
        }
    }

    fun initialize(type: SequenceType, soundEnabled: Boolean) {
        this.type = type
        this.soundEnabled = soundEnabled

        view?.setTitle(type.settings.titleRes)
        view?.showVariants(
            type.settings.configuration.cycles,
            type
        )

        updateSoundIcon()

        // Posted to the main looper, so the prepare event is logged 250 ms after the title and
        // variants are shown.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                requestPrepare()
            }, 250)
    }
}

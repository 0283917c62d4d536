/*
 * Runs the end-of-session logic for the breathing screen: it records the session length, then
 * closes the screen after a fixed delay or on request. initialize must be called first. It sets
 * the lateinit type and variant that computeDuration reads, pushes the title and animation to the
 * view, and saves the session once. resume posts a 3.5-second main-thread callback, and pause
 * removes it. finishSession cancels any pending callback and tells the view it is done.
 */
package mindfulness.breath

import android.os.Handler
import android.os.Looper

import app.fitness4.FitLevelSetter
import app.mvp.base.BasePresenter
import app.preferences2.PreferenceStore
import app.signin.SignInGateway

import breath2.BreathFlowCycle
import breath2.SequenceType
import javax.inject.Inject

class BreathComplimentsPresenter @Inject constructor(
    private val saveMeditationActivityUseCase: FitLevelSetter,
    private val fitSynchronizer: SignInGateway,
    private val preferences: PreferenceStore) : BasePresenter<BreathComplimentsView>() {

    private lateinit var type: SequenceType
    private lateinit var variant: BreathFlowCycle

    /**
     * A main-looper handler makes the delayed finish run on the UI thread, where the view calls
     * are made.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val finishRunnable = Runnable { onTimerFinished() }

    private fun onTimerFinished() {
        finishSession()
    }

    // Cycle-based sessions scale with the number of cycles; others use the variant's fixed total
    private fun computeDuration(): Int {
        // For example, 4 cycles with a cycleDuration of 60 give 240.
        return if (type.settings.isCycleBased()) {
            variant.cycles.size * type.settings.cycleDuration()
        } else {
            variant.totalMinutes
        }
    }

    // Stores the session via the fitness sync when available, otherwise only locally
    private fun saveSession() {
        // Nothing is saved while no view is attached or the view's session is null.
        val activity = view?.session
        activity?.let {
            if (fitSynchronizer.isSignedIn(activity)) {
                saveToFit()
            } else {
                savePreference()
            }
        }
    }

    private fun saveToFit() {
        val value = computeDuration()
        saveMeditationActivityUseCase.setFitLevel(value)
    }

    private fun savePreference() {
        val value = computeDuration()
        // Overwrites the value stored by any earlier session under the same key.
        preferences.putInt("pref_meditation_last_duration", value)
    }

    private fun startTimer() {
        // removeCallbacks in cancelTimer drops every posted copy of this runnable.
        handler.postDelayed(finishRunnable, 3_500L)
    }

    private fun cancelTimer() {
        handler.removeCallbacks(finishRunnable)
    }

    fun initialize(type: SequenceType, variant: BreathFlowCycle) {
        this.type = type
        this.variant = variant
        view?.setTitle(type.settings.titleRes)
        view?.setAnimation(type.settings.animationRes())

        saveSession()
    }

    fun finishSession() {
        // Cancelling first stops a pending timer from calling onFinished a second time after a
        // button press.
        cancelTimer()
        view?.onFinished()
    }

    fun pause() {
        cancelTimer()
    }

    fun resume() {
        startTimer()
    }

    companion object
}

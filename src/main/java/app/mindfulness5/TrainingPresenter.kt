/*
 * Drives a breathing-exercise player view from playback callbacks. initialize stores the sequence
 * type and cycle data and must run first, since the lateinit fields are read everywhere else;
 * onCompositionsLoaded then attaches animations to steps and shows the exercises. onStepChanged,
 * onStepExit and onEnter update the shared BreathViewState, but only push phase, progress and
 * control updates to the view when the type's settings are enabled. A 3-second main-thread timeout
 * pauses playback, or sets pendingShow if no view is attached so onResumeView can replay the
 * pause.
 */
package app.mindfulness5

import analytics.mindfulness.ExerciseEvents
import analytics.mindfulness.LocationEventFactory
import android.os.Handler
import android.os.Looper
import app.breath.BreathPresenter
import app.mindfulness.MindfulnessPlayerModel
import app.mvp.base.BasePresenter
import breath2.BreathEndCondition
import breath2.BreathFlowCycle
import breath2.BreathFlowStep
import breath2.BreathViewState
import breath2.SequenceType
import com.airbnb.lottie.LottieComposition
import javax.inject.Inject

class TrainingPresenter @Inject constructor() : BasePresenter<BreathPlayerView2>() {

    private lateinit var exerciseType: SequenceType
    private lateinit var variant: BreathFlowCycle
    private lateinit var currentStep: BreathFlowStep
    // Set when the timeout fires while no view is attached; replayed on resume.
    private var pendingShow = false
    /**
     * Becomes true after setHintVisible with either argument and false after stopHint;
     * setVoiceEnabled checks it to refresh the progress label and hide the hint.
     */
    private var hintShown = false

    private val sessionState = BreathViewState()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so removeCallbacks in cancelTimeout finds exactly the runnable that
     * scheduleTimeout posted.
     */
    private val timeoutRunnable = Runnable { onTimeout() }

    companion object

    private fun getLabelRes(): Int =
        if (sessionState.isSoundEnable) BreathPresenter.firstLabelResource else BreathPresenter.secondLabelResource

    /**
     * Assigns compositions in flattened step order: with cycles of 2 and 3 steps, list[0..1] go to
     * the first cycle and list[2..4] to the second. The list needs at least one entry per step, or
     * indexing throws.
     */
    private fun bindCompositions(list: List<LottieComposition>) {
        var offset = 0
        variant.cycles.forEach { c ->
            c.steps.forEach { 
                it.resource = list[offset]
                offset++
            }
        }
    }

    private fun autoStartIfTimed() {
        if (!exerciseType.settings.isEnabled()) return

        showStepIndex()
        // Steps that are not count-based give 0, so the repetition range is shown only for counted
        // steps.
        val count = (currentStep.endCondition as? BreathEndCondition.CountEndCondition)?.count ?: 0
        if (count >= 1) showRange()
    }

    private fun showVariant() {
        view?.showExercises(variant.cycles, sessionState)
    }

    private fun showControls() {
        view?.onPlay()
    }

    private fun showTutorialOverlay() {
        view?.setLooping(true)
    }

    private fun setHintVisible(v: Boolean) {
        view?.setMuted(v)
        // Set to true even when v is false.
        hintShown = true
    }

    private fun stopHint() {
        view?.onPlaybackStop()
        hintShown = false
    }

    private fun showStepIndex() {
        view?.setPhase(IntIncrementer.increment(sessionState.currentCycle))
    }

    private fun showProgress() {
        val resId = sessionState.currentStepNameRes ?: return
        view?.showCycleCount(resId)
    }

    private fun showRange() {
        // Throws if either repetition value in the state is still null.
        view?.showProgress(IntIncrementer.increment(sessionState.currentRepetition!!), IntIncrementer.increment(sessionState.repetitions!!))
    }

    private fun restartTimer() {
        cancelTimeout()
        scheduleTimeout()
    }

    private fun scheduleTimeout() {
        handler.postDelayed(timeoutRunnable, 3000)
    }

    private fun cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable)
    }

    private fun onTimeout() {
        if (view != null) {
            view?.onPlaybackPause()
        } else {
            pendingShow = true
        }
    }

    private fun startPlayback() {
        logEvent(ExerciseEvents.BalancePhaseEvent(MindfulnessPlayerModel.ContentCategory.BREATH, exerciseType.id, LocationEventFactory.PLAY))
    }

    private fun showSteps() {
        val steps = variant.cycles.flatMap { it.steps }.map { it.index }
        (view as? BreathSessionView)?.showSteps(steps.map { it })
    }

    fun initialize(type: SequenceType, breath: BreathFlowCycle) {
        exerciseType = type
        variant = breath
        // Throws if there are no cycles or the first cycle has no steps.
        currentStep = breath.cycles.first().steps.first()

        // Uses a separate Handler, not the field, so cancelTimeout never removes this post and the
        // PLAY event is logged even if onPause comes first.
        Handler(Looper.getMainLooper()).postDelayed({ startPlayback() }, 250)
    }

    fun onCompositionsLoaded(compositions: List<LottieComposition>) {
        bindCompositions(compositions)
        // Compositions must be bound before the view receives the cycles that carry them.
        autoStartIfTimed()
        showVariant()
    }

    fun onStepChanged(step: BreathFlowStep) {
        currentStep = step
        // State advances before the settings check, so it stays in sync even while updates to the
        // view are disabled.
        sessionState.advanceStep(step)
        if (!exerciseType.settings.isEnabled()) return

        when (val cond = step.endCondition) {
            is BreathEndCondition.CountEndCondition ->
                if (cond.count >= 1) {
                    showProgress()
                    showRange()
                    if (!sessionState.isCycleLabelVisible) {
                        setHintVisible(true)
                        sessionState.isCycleLabelVisible = true
                    } else {
                        showTutorialOverlay()
                    }
                    return
                }
            else -> Unit
        }
        showControls()
    }

    fun onStepExit() {
        // Counted whether or not settings are enabled.
        sessionState.incrementRepetition()
        if (!exerciseType.settings.isEnabled()) return
        showRange()
    }

    fun onEnter() {
        if (!exerciseType.settings.isEnabled()) return

        // Unlike the repetition, the cycle advances only when settings are enabled; the lookup
        // that follows throws if the cycle index passes the last cycle.
        sessionState.incrementCycle()
        showStepIndex()
        val steps = variant.cycles[sessionState.currentCycle].steps
        when (val cond = steps.first().endCondition) {
            is BreathEndCondition.CountEndCondition ->
                if (cond.count > 1) return
            else -> Unit
        }
        showControls()
    }

    fun resetState() {
        // Toggles sound, updates the icon and restarts the 3-second pause countdown.
        sessionState.toggleSoundEnable()
        view?.showSoundIcon(getLabelRes())
        restartTimer()
    }

    fun setVoiceEnabled(enabled: Boolean) {
        sessionState.isSoundEnable = enabled
        if (hintShown) {
            showProgress()
            setHintVisible(false)
        }
        view?.showSoundIcon(getLabelRes())
        showSteps()
    }

    fun onPause() {
        // Only cancels the timer; a pendingShow that is already set stays and is replayed on
        // resume.
        cancelTimeout()
    }

    fun onNext() {
        // With buttons hidden, the view completes and the countdown starts; otherwise the running
        // countdown is restarted.
        if (!sessionState.isButtonsVisible) {
            view?.onComplete()
            scheduleTimeout()
        } else {
            restartTimer()
        }
    }

    fun onResumeView() {
        (view as? BreathSessionView)?.showPlaying()
        if (pendingShow) {
            pendingShow = false
            view?.onPlaybackPause()
        }
    }

    fun onStop() {
        (view as? BreathSessionView)?.showIdle()
    }

    fun setCurrentIndex(index: Int) {
        sessionState.currentFrame = index
    }

    fun restartSession() {
        (view as? BreathSessionView)?.showFinished()
        // Clears hintShown, so a later setVoiceEnabled skips the hint refresh.
        stopHint()
        view?.showSession(exerciseType, variant)
    }

    fun showSummary() {
        view?.onFinishRequested()
    }

    fun showExitPrompt() {
        view?.onSessionEnded()
    }
}

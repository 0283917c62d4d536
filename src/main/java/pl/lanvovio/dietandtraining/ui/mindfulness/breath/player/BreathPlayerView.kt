/*
 * Plays cycles of breathing steps as Lottie compositions, tracking cycle, step and repetition
 * positions and reporting progress to a CycleListener. `configure` must run before
 * `playCurrentStep`; it restores the position from a BreathViewState and creates the timer and
 * text delegate. A step with a count ends when the Lottie animation ends. A step with a duration
 * repeats without end and is tracked by the timer, whose `onFinished` callback also advances. Both
 * paths reach `advanceStep`, which moves to the next step or cycle and finally reports that all
 * cycles finished. Pausing and resuming the animation are passed on to the timer.
 */
package pl.lanvovio.dietandtraining.ui.mindfulness.breath.player

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.ext.setFontWithFallback
import breath2.BreathEndCondition
import breath2.BreathFlowStep
import breath2.BreathFlowStepCycle
import breath2.BreathViewState
import app.mindfulness5.BreathPlayerControls
import session.BreathFonts
import app.breath.BreathLabelView

class BreathPlayerView(
    context: Context,
    attributeSet: AttributeSet
) : LottieAnimationView(context, attributeSet),
    Animator.AnimatorListener,
    BreathTimer.Companion.TimerListener {

    private lateinit var listener: CycleListener
    private lateinit var cycles: List<BreathFlowStepCycle>
    /**
     * Indexes into `cycles` and into the steps of the current cycle.
     */
    private var stepIndex = 0
    private var cycleIndex = 0
    /**
     * Counts completed loops of the current step; used to compute elapsed time for duration steps.
     */
    private var repetitionIndex = 0
    /**
     * Frame to resume from, used once by the next `playCurrentStep` and then cleared.
     */
    private var startFrame = 0
    /**
     * Timer methods are guarded with `isInitialized` because pause, resume or stop can be called
     * before `configure`.
     */
    private lateinit var timer: BreathPlayerControls

    init {
        setFontWithFallback(BreathFonts.font())
    }

    fun configure(
        cycles: List<BreathFlowStepCycle>,
        listener: CycleListener,
        viewState: BreathViewState
    ) {
        this.cycles = cycles
        this.listener = listener
        this.stepIndex = viewState.currentStep
        this.cycleIndex = viewState.currentCycle
        // A state without a stored repetition starts at the first loop.
        this.repetitionIndex = viewState.currentRepetition ?: 0
        this.startFrame = viewState.currentFrame
        this.timer = BreathTimer(this)
        setTextDelegate(BreathLabelView(this))
    }

    fun stopTimer() {
        when {
            ::timer.isInitialized -> timer.pause()
        }
    }

    private fun advanceCycle() {
        stepIndex = 0
        // The step resets before the cycle advances. For example, with 2 cycles, `cycleIndex`
        // going from 1 to 2 is not below the size, so `onAllCyclesFinished` fires instead of
        // playing.
        cycleIndex++
        when {
            cycles.size > cycleIndex -> {
                listener.onStepFinished()
                playCurrentStep()
            }
            else -> listener.onAllCyclesFinished()
        }
    }

    private fun advanceStep() {
        stepIndex++
        removeAllAnimatorListeners()
        val steps = cycles[cycleIndex].steps
        when {
            // For example, with 3 steps, `stepIndex` going from 2 to 3 fails this check and the
            // cycle advances.
            steps.size > stepIndex -> {
                listener.onStepChanged(steps[stepIndex])
                playCurrentStep()
            }
            else -> advanceCycle()
        }
    }

    override fun pauseAnimation() {
        when {
            ::timer.isInitialized -> timer.stop()
        }
        super.pauseAnimation()
    }

    override fun resumeAnimation() {
        when {
            ::timer.isInitialized -> timer.start()
        }
        super.resumeAnimation()
    }

    override fun onTimeLeft(timeInMillisLeft: Long) {
        listener.onTick(timeInMillisLeft)
    }

    override fun onFinished() {
        advanceStep()
    }

    fun playCurrentStep() {
        val step = cycles[cycleIndex].steps[stepIndex]
        setComposition(step.resource!!)
        addAnimatorListener(this)
        when (val cycle = step.endCondition) {
            is BreathEndCondition.CountEndCondition -> {
                // Lottie counts repeats after the first play, so a count of 2 plays the step three
                // times before onAnimationEnd.
                repeatCount = cycle.count
            }
            is BreathEndCondition.DurationEndCondition -> {
                // Elapsed time in the restored step, in the units of `duration`. For example, with
                // duration 4000, repetitionIndex 2, startFrame 30 and maxFrame 120, the result is
                // 8000 + 1000 = 9000.
                val currentAnimationTime = (repetitionIndex * duration) + (duration * startFrame / maxFrame)
                // Duration steps loop until the timer's onFinished, since an infinite animation
                // never calls onAnimationEnd.
                repeatCount = LottieDrawable.INFINITE
                timer.duration = cycle.duration * 1000L
                // This is the elapsed share of the step. For example, 9000 / 30000 for a 30-second
                // step gives 0.3.
                val speed = currentAnimationTime / timer.duration
                timer.setSpeed(speed)
            }
        }
        super.playAnimation()
        // The frame is set after playback starts so the restored position applies. It is then
        // cleared so only the first played step resumes mid-way.
        frame = startFrame
        startFrame = 0
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Each loop raises the count that feeds the elapsed-time formula.
        repetitionIndex++
        listener.onRepeatCycle()
    }

    override fun onAnimationEnd(animation: Animator) {
        // Reset so the next step's elapsed time starts from zero loops.
        repetitionIndex = 0
        onFinished()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    companion object {
        interface CycleListener {
            fun onTick(timeInMillisLeft: Long)

            fun onStepChanged(step: BreathFlowStep)

            fun onStepFinished()

            fun onRepeatCycle()

            fun onAllCyclesFinished()
        }
    }
}

/*
 * Plays a guided breathing session. The fragment reads its sequence type and cycle from its
 * arguments, hands them to the injected presenter, and then mostly draws what the presenter asks
 * for through the view methods (showSteps, showExercises, showProgress and the like). The embedded
 * breath player reports ticks, step changes and finished cycles back here, and most of those are
 * forwarded to the presenter. showSteps loads Lottie compositions in the background and returns
 * them to the presenter, and showExercises configures and starts the player. Lifecycle callbacks
 * pause, stop and resume the presenter, while the host activity receives session events and
 * supplies the sound setting.
 */
package pl.lanvovio.dietandtraining.ui.mindfulness.breath.player

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import api.operations.ColorIds2
import api.operations.LayoutIds
import api.operations.ResourceIds
import app.databinding.BreathPlayerBinding
import app.ext.ViewVisibility
import app.ext.fadeIn
import app.ext.fadeOut
import app.ext.slideInFromBelow
import app.ext.slideOutDown
import app.mvp.base.BaseMVPFragment
import app.mindfulness5.BreathPlayerView2
import app.mindfulness5.TrainingPresenter
import audio.AudioCapturedNotify
import breath2.BreathFlowCycle
import breath2.BreathFlowStepCycle
import breath2.BreathFlowStep
import breath2.BreathViewState
import breath2.SequenceType
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import dagger.hilt.android.AndroidEntryPoint
import ext.DpUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import viewbinding.fragmentViewBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(BaseMVPFragment::class)
class BreathPlayerFragment : Hilt_BreathPlayerFragment(LayoutIds.fragmentBreathPlayer), BreathPlayerView2,
    BreathPlayerView.Companion.CycleListener {

    @Inject
    lateinit var presenter: TrainingPresenter

    @Inject
    lateinit var audioCapturedNotify: AudioCapturedNotify

    private lateinit var listener: BreathPlayerListener
    /**
     * The block passed here gives the player's current frame to the presenter as its current
     * index, stops the player's timer and clears the keepScreenOn flag that onViewCreated sets.
     */
    private val binding by fragmentViewBinding(BreathPlayerBinding::bind) { b ->
        with(b) {
            presenter.setCurrentIndex(breathPlayer.frame)
            breathPlayer.stopTimer()
            root.keepScreenOn = false
        }
    }

    private var subscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are required: the !! throws when the fragment was not built through
        // newInstance, which stores them under these same keys.
        val type = arguments?.getParcelable<SequenceType>("extra_type")!!
        val variant = arguments?.getParcelable<BreathFlowCycle>("extra_variant")!!
        presenter.initialize(type, variant)
        // The listener is resolved in onCreate because onViewCreated already calls it through
        // isSoundEnabled.
        attachListener()
    }

    private fun attachListener() {
        // The host activity must implement BreathPlayerListener. A failed cast is rethrown as a
        // ClassCastException that names the activity, so a wrong host fails during creation rather
        // than at its first callback.
        listener = try {
            activity as BreathPlayerListener
        } catch (e: Exception) {
            throw ClassCastException(activity.toString() + " must implement BreathPlayerListener")
        }
    }

    private fun formatTime(timeInMillisLeft: Long): String {
        // Hours are subtracted away and only minutes and seconds are shown. For example, 125,000
        // ms gives 2 minutes and 125 − 120 = 5 seconds, so "02:05"; 3,725,000 ms (1 h 2 min 5 s)
        // gives 62 − 60 = 2 minutes and also shows "02:05".
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(timeInMillisLeft) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(timeInMillisLeft)
            ),
            TimeUnit.MILLISECONDS.toSeconds(timeInMillisLeft) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(timeInMillisLeft)
            )
        )
    }

    /**
     * Builds one Observable per raw resource, in input order. Each one emits its composition once and
     * then completes.
     */
    private fun buildLottieObservables(resources: List<Int>): MutableList<Observable<LottieComposition>> {
        val result: MutableList<Observable<LottieComposition>> = mutableListOf()
        for (i in resources) {
            val rawResId = i
            // Observable.create defers the raw-resource load until showSteps subscribes, and each
            // lambda keeps its own rawResId.
            val compositionFlowable = Observable.create<LottieComposition>(
                { e ->
                    loadLottieAnimation(rawResId, e)
                }
            )
            result.add(compositionFlowable)
        }
        return result
    }

    private fun loadLottieAnimation(rawResId: Int, e: ObservableEmitter<LottieComposition>) {
        LottieCompositionFactory.fromRawRes(context, rawResId)
            .addListener({ composition ->
                emitAnimation(e, composition)
            })
    }

    private fun emitAnimation(
        e: ObservableEmitter<LottieComposition>,
        composition: LottieComposition
    ) {
        // Emitting exactly once and then completing lets the zip in showSteps pair one composition
        // per resource.
        e.onNext(composition)
        e.onComplete()
    }

    private fun setupClickListeners() {
        with(binding) {
            // A tap on controlsLayout advances through presenter.onNext, fastForwardButton opens
            // the summary, rewindButton shows the exit prompt, and playPauseButton toggles sound
            // in the host.
            controlsLayout.setOnClickListener(::onExitClicked)
            fastForwardButton.setOnClickListener(::onInfoClicked)
            rewindButton.setOnClickListener(::onSoundClicked)
            playPauseButton.setOnClickListener(::onCloseClicked)
        }
    }

    private fun onExitClicked(view: View) {
        presenter.onNext()
    }

    override fun onDestroyView() {
        presenter.onPause()
        // Disposing drops a composition load from showSteps that is still in flight, so its result
        // does not reach the presenter after the view is gone.
        subscription?.dispose()
        super.onDestroyView()
    }

    private fun onInfoClicked(view: View) {
        presenter.showSummary()
    }

    private fun onSoundClicked(view: View) {
        presenter.showExitPrompt()
    }

    private fun onCloseClicked(view: View) {
        // playPauseButton is the button whose icon showSoundIcon sets. The host owns the sound
        // setting, and the presenter is reset after the toggle.
        listener.onSoundToggled()
        presenter.resetState()
    }

    override fun showExercises(cycles: List<BreathFlowStepCycle>, viewState: BreathViewState) {
        audioCapturedNotify.invoke(Unit)
        // Passing this fragment as the cycle listener routes the player's tick, step and cycle
        // callbacks back into this class. The current step is started before the host is told that
        // the player began.
        binding.breathPlayer.configure(cycles, this, viewState)
        binding.breathPlayer.playCurrentStep()
        listener.onPlayerStarted()
    }

    override fun onTick(timeInMillisLeft: Long) {
        // The remaining time is shown as mm:ss, and titleText becomes visible with the first tick.
        val timeText = formatTime(timeInMillisLeft)
        binding.titleText.text = timeText
        ViewVisibility.visible(binding.titleText)
    }

    override fun onStepChanged(step: BreathFlowStep) {
        presenter.onStepChanged(step)
    }

    override fun showSoundIcon(res: Int) {
        binding.playPauseButton.setImageResource(res)
    }

    override fun onFinishRequested() {
        listener.onFinished()
    }

    override fun showCycleCount(stepNameRes: Int) {
        binding.stepText.text = getString(stepNameRes)
    }

    override fun onPlay() {
        // Hides the step and duration texts over 500 ms; setLooping shows them again.
        val visibilityDuration = 500L
        binding.stepText.fadeOut(visibilityDuration)
        binding.durationText.fadeOut(visibilityDuration)
    }

    override fun showSession(type: SequenceType, variant: BreathFlowCycle) {
        listener.onExerciseFinished(type, variant)
    }

    override fun showFinished() {
        binding.breathPlayer.clearAnimation()
    }

    override fun onAllCyclesFinished() {
        presenter.restartSession()
    }

    override fun onStepFinished() {
        presenter.onEnter()
    }

    override fun showSteps(resources: List<Int>) {
        val observables = buildLottieObservables(resources)
        // zip waits for one composition from every source and emits a single list in resource
        // order. The loading subscribes on io and the list is delivered on the main thread. An
        // empty resource list completes without calling the presenter. The disposable is kept so
        // that onDestroyView can dispose it.
        subscription = Observable
            .zip(observables) {
                // zip's combiner receives the values as an array of Any, so each one is cast back
                // to LottieComposition.
                it.map { it as LottieComposition }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ compositions ->
                presenter.onCompositionsLoaded(compositions as MutableList<LottieComposition>)
            })
    }

    override fun onSessionEnded() {
        listener.onSessionClose()
    }

    override fun showIdle() {
        binding.breathPlayer.pauseAnimation()
    }

    override fun showPlaying() {
        binding.breathPlayer.resumeAnimation()
    }

    override fun setMuted(withAnimation: Boolean) {
        val visibilityDuration = 500L
        with(binding) {
            // Shows timerText, either sliding it in or making it visible at once, and then shows
            // the step and duration texts with the same animation flag. onPlaybackStop does the
            // reverse.
            if (withAnimation) timerText.slideInFromBelow(
                visibilityDuration
            ) else ViewVisibility.visible(timerText)
        }
        setLooping(withAnimation)
    }

    override fun setLooping(withAnimation: Boolean) {
        val visibilityDuration = 500L
        with(binding) {
            if (withAnimation) {
                stepText.fadeIn(visibilityDuration)
                durationText.fadeIn(visibilityDuration)
            } else {
                ViewVisibility.visible(stepText)
                ViewVisibility.visible(durationText)
            }
        }
    }

    override fun onPlaybackStop() {
        // Fades out the step and duration texts through onPlay and then slides timerText down,
        // undoing setMuted.
        onPlay()
        val visibilityDuration = 500L
        binding.timerText.slideOutDown(visibilityDuration)
    }

    override fun showProgress(progress: Int, max: Int) {
        // For progress 3 and max 10 the text is "3 / 10" and indexOf("/") is 2. Both spans
        // therefore cover "3 ", giving it a 30 dp size and the highlight colour, while "/ 10"
        // keeps the default style.
        val progressText = "$progress / $max"
        val spannable = SpannableStringBuilder(progressText)
        spannable.setSpan(
            AbsoluteSizeSpan(DpUtils.toPx(30)),
            0,
            progressText.indexOf("/"),
            0
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    ColorIds2.progressHighlight
                )
            ),
            0,
            progressText.indexOf("/"),
            0
        )
        binding.durationText.text = spannable
    }

    override fun onPause() {
        presenter.onStop()
        super.onPause()
    }

    override fun onResume() {
        presenter.onResumeView()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen stays awake while this view exists; the binding block clears the flag again.
        binding.root.keepScreenOn = true
        attachPresenter(presenter)
        setupClickListeners()
        // The presenter takes its starting voice setting from the host's sound setting.
        presenter.setVoiceEnabled(listener.isSoundEnabled())
    }

    override fun onComplete() {
        // beginDelayedTransition animates the visibility changes that follow inside
        // controlsLayout.
        TransitionManager.beginDelayedTransition(this.binding.controlsLayout)
        ViewVisibility.visible(this.binding.fastForwardButton)
        ViewVisibility.visible(this.binding.rewindButton)
        ViewVisibility.visible(this.binding.playPauseButton)
    }

    override fun onPlaybackPause() {
        TransitionManager.beginDelayedTransition(this.binding.controlsLayout)
        ViewVisibility.gone(this.binding.fastForwardButton)
        ViewVisibility.gone(this.binding.rewindButton)
        // The sound button becomes invisible rather than gone, so it keeps its place in the layout.
        ViewVisibility.invisible(this.binding.playPauseButton)
    }

    override fun onRepeatCycle() {
        presenter.onStepExit()
    }

    override fun setPhase(cycleNo: Int) {
        // Fills the cycle label resource with cycleNo.
        binding.timerText.text = getString(ResourceIds.text_cycle_label, cycleNo)
    }

    companion object {
        fun newInstance(
            type: SequenceType,
            variant: BreathFlowCycle
        ): BreathPlayerFragment {
            // The argument keys must match the keys that onCreate reads.
            val fragment = BreathPlayerFragment()
            val args = Bundle()
            args.putParcelable("extra_type", type)
            args.putParcelable("extra_variant", variant)
            fragment.arguments = args
            return fragment
        }

        /**
         * Implemented by the host activity, which attachListener casts to this type.
         */
        interface BreathPlayerListener {
            fun onPlayerStarted()
            fun onExerciseFinished(type: SequenceType, variant: BreathFlowCycle)
            fun onFinished()
            fun onSessionClose()
            fun onSoundToggled()
            fun isSoundEnabled(): Boolean
        }
    }
}

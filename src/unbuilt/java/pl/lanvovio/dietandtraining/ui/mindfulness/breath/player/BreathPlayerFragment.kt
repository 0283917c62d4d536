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
import app.events.Flow
import app.events.RxEmitter
import app.ext.ButtonUtils
import app.ext.DimensionUtils
import app.ext.ViewVisibility
import app.mindfulness5.BreathPlayerView2
import app.mindfulness5.TrainingPresenter
import audio.AudioCapturedNotify
import breath2.BreathFlowCycle
import breath2.BreathFlowStep
import breath2.BreathViewState
import breath2.SequenceType
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import disposables.Disposable
import mainthread.MainScheduler
import schedulers.IoScheduler
import viewbinding.fragmentViewBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BreathPlayerFragment : HiltBreathPlayerFragment(LayoutIds.fragmentBreathPlayer), BreathPlayerView2,
    BreathPlayerView.Companion.CycleListener {

    @Inject
    lateinit var presenter: TrainingPresenter

    @Inject
    lateinit var audioCapturedNotify: AudioCapturedNotify

    private lateinit var listener: BreathPlayerListener
    /**
     * Runs when the view binding is torn down: it stores the player's current frame in the
     * presenter, stops the player timer and lets the screen sleep again.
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
        // Both arguments must be set by newInstance; a missing one throws a NullPointerException
        // here.
        val type = arguments?.getParcelable<SequenceType>("extra_type")!!
        val variant = arguments?.getParcelable<BreathFlowCycle>("extra_variant")!!
        presenter.initialize(type, variant)
        // The listener is resolved in onCreate because onViewCreated already calls it through
        // isPlayerActive.
        attachListener()
    }

    private fun attachListener() {
        // A host activity that does not implement BreathPlayerListener fails fast with a
        // descriptive ClassCastException.
        listener = try {
            activity as BreathPlayerListener
        } catch (e: Exception) {
            throw ClassCastException(activity.toString() + " must implement BreathPlayerListener")
        }
    }

    /**
     * Hours are dropped and only minutes within the hour and seconds are shown. For example,
     * 125000 ms gives "02:05", and so does 3725000 ms.
     */
    private fun formatTime(timeInMillisLeft: Long): String {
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
     * Builds one Flow per raw resource, in input order. Each Flow emits its composition once and
     * then completes.
     */
    private fun buildLottieObservables(resources: List<Int>): MutableList<Flow<LottieComposition>> {
        val result: MutableList<Flow<LottieComposition>> = mutableListOf()
        for (i in resources) {
            val rawResId = i
            val compositionFlowable = Flow.create(
                { e ->
                    loadLottieAnimation(rawResId, e)
                }
            )
            result.add(compositionFlowable)
        }
        return result
    }

    private fun loadLottieAnimation(rawResId: Int, e: RxEmitter<LottieComposition>) {
        LottieCompositionFactory.fromRawRes(context, rawResId)
            .addListener({ composition ->
                emitAnimation(e, composition)
            })
    }

    private fun emitAnimation(
        e: RxEmitter<LottieComposition>,
        composition: LottieComposition
    ) {
        e.onNext(composition)
        e.onComplete()
    }

    private fun setupClickListeners() {
        with(binding) {
            controlsLayout.setOnClickListener(::onExitClicked)
            btnExit.setOnClickListener(::onInfoClicked)
            btnInfo.setOnClickListener(::onSoundClicked)
            btnSound.setOnClickListener(::onCloseClicked)
        }
    }

    private fun onExitClicked(view: View) {
        presenter.onNext()
    }

    override fun onDestroyView() {
        // The presenter is paused and the load subscription disposed before super, while the
        // binding is still usable.
        presenter.onPause()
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
        listener.onPlayerSkipped()
        presenter.resetState()
    }

    override fun showExercises(cycles: List<BreathFlowCycle>, viewState: BreathViewState) {
        audioCapturedNotify.invoke(Unit)
        binding.breathPlayer.configure(cycles, this, viewState)
        binding.breathPlayer.playCurrentStep()
        listener.onPlayerStarted()
    }

    override fun onTick(timeInMillisLeft: Long) {
        val timeText = formatTime(timeInMillisLeft)
        binding.titleText.text = timeText
        ViewVisibility.visible(binding.titleText)
    }

    override fun onStepChanged(step: BreathFlowStep) {
        presenter.onStepChanged(step)
    }

    override fun showSoundIcon(res: Int) {
        binding.btnSound.setImageResource(res)
    }

    override fun onFinishRequested() {
        listener.onPlayerPaused()
    }

    override fun showCycleCount(stepNameRes: Int) {
        binding.tvStep.text = getString(stepNameRes)
    }

    override fun onPlay() {
        val visibilityDuration = 500L
        ButtonUtils.fadeOut(binding.tvStep, visibilityDuration)
        ButtonUtils.fadeOut(binding.tvProgress, visibilityDuration)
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

    /**
     * Zip waits until every composition has loaded and keeps them in resource order. The
     * subscription is disposed in onDestroyView.
     */
    override fun showSteps(resources: List<Int>) {
        val observables = buildLottieObservables(resources)
        subscription = Flow
            .zip(observables) {
                // Zip hands back untyped elements, so each one is cast back to LottieComposition.
                it.map { it as LottieComposition }
            }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe({ compositions ->
                presenter.onCompositionsLoaded(compositions as MutableList<LottieComposition>)
            })
    }

    override fun onSessionEnded() {
        listener.onPlayerEnded()
    }

    override fun showIdle() {
        binding.breathPlayer.showIdleState()
    }

    override fun showPlaying() {
        binding.breathPlayer.showPlayingState()
    }

    override fun setMuted(withAnimation: Boolean) {
        val visibilityDuration = 500L
        with(binding) {
            if (withAnimation) ButtonUtils.slideIn(
                tvCycle,
                visibilityDuration
            ) else ViewVisibility.visible(tvCycle)
        }
        // Showing the cycle label also shows the step and progress labels, with the same animation
        // choice.
        setLooping(withAnimation)
    }

    override fun setLooping(withAnimation: Boolean) {
        val visibilityDuration = 500L
        with(binding) {
            if (withAnimation) {
                ButtonUtils.fadeIn(tvStep, visibilityDuration)
                ButtonUtils.fadeIn(tvProgress, visibilityDuration)
            } else {
                ViewVisibility.visible(tvStep)
                ViewVisibility.visible(tvProgress)
            }
        }
    }

    override fun hideLabels() {
        // Reuses the fade-out of the step and progress labels, then slides the cycle label out.
        onPlay()
        val visibilityDuration = 500L
        ButtonUtils.slideOut(binding.tvCycle, visibilityDuration)
    }

    override fun showProgress(progress: Int, max: Int) {
        val progressText = "$progress / $max"
        val spannable = SpannableStringBuilder(progressText)
        // The span covers the text before "/". For "3 / 10", indexOf gives 2, so "3 " is enlarged
        // to 30dp and highlighted.
        spannable.setSpan(
            AbsoluteSizeSpan(DimensionUtils.dpToPx(30)),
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
        binding.tvProgress.text = spannable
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
        // Keeps the screen on while the player is shown; the binding teardown resets this.
        binding.root.keepScreenOn = true
        attachPresenter(presenter)
        setupClickListeners()
        presenter.setVoiceEnabled(listener.isPlayerActive())
    }

    override fun onComplete() {
        // The transition must start before the visibility changes so that they animate.
        TransitionManager.beginDelayedTransition(this.binding.controlsLayout)
        ViewVisibility.visible(this.binding.btnExit)
        ViewVisibility.visible(this.binding.btnInfo)
        ViewVisibility.visible(this.binding.btnSound)
    }

    override fun onPause2() {
        TransitionManager.beginDelayedTransition(this.binding.controlsLayout)
        ViewVisibility.gone(this.binding.btnExit)
        ViewVisibility.gone(this.binding.btnInfo)
        // btnSound becomes invisible rather than gone, so it keeps its place in the layout.
        ViewVisibility.invisible(this.binding.btnSound)
    }

    override fun onRepeatCycle() {
        presenter.onStepExit()
    }

    override fun setPhase(cycleNo: Int) {
        binding.tvCycle.text = getString(ResourceIds.text_cycle_label, cycleNo)
    }

    companion object {
        fun newInstance(
            type: SequenceType,
            variant: BreathFlowCycle
        ): BreathPlayerFragment {
            val fragment = BreathPlayerFragment()
            val args = Bundle()
            args.putParcelable("extra_type", type)
            args.putParcelable("extra_variant", variant)
            fragment.arguments = args
            return fragment
        }

        interface BreathPlayerListener {
            fun onPlayerStarted()
            fun onExerciseFinished(type: SequenceType, variant: BreathFlowCycle)
            fun onPlayerPaused()
            fun onPlayerEnded()
            fun onPlayerSkipped()
            fun isPlayerActive(): Boolean
        }
    }
}

/*
 * Runs a countdown-style media control bar. Play starts a 100 ms RxJava interval whose ticks
 * advance an elapsed counter and move the time bar; once per second they also refresh the
 * remaining-time texts and report progress to a listener. setCurrentDuration must run before play,
 * because it sets the bar maximum and the end condition. setCompleteDuration feeds a second,
 * overall countdown. The listener receives button clicks and playback events, and the interval
 * subscription alone decides whether playback counts as running.
 */
package pl.lanvovio.dietandtraining.core.common

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.MediaControlsBinding
import app.ext.hide
import app.ext.show
import app.res.provider.DurationFormatter2.format as formatDuration
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PlayerController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated and attached to this layout as the view is built, before the init block wires its
     * click listeners.
     */
    private val binding: MediaControlsBinding = MediaControlsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Current exercise duration in seconds.
     */
    var duration = 0
        private set
    /**
     * Elapsed time in milliseconds.
     */
    private var elapsed = 0
    /**
     * Complete exercise duration in seconds.
     */
    private var completeDuration = 0
    /**
     * Subscription of the running tick interval; non-null and not disposed means playing, which is
     * what isPlaying reports.
     */
    private var disps: Disposable? = null

    private var controllerListener: ControllerListener? = null

    private fun setupClickListeners() {
        binding.playButton.setOnClickListener {
            controllerListener?.onPlayClicked()
        }
        // The rewind button reports a pause. Both clicks only notify the listener and do not start
        // or stop playback themselves.
        binding.rewindButton.setOnClickListener {
            controllerListener?.onPauseClicked()
        }
    }

    private fun stopPlayback() {
        binding.rewindButton.hide()
        binding.playButton.show()
        // onPlaybackStopped fires only when a live subscription is actually ended, so stopping
        // while idle just swaps the buttons.
        if (disps != null && !disps!!.isDisposed) {
            disps?.dispose()
            controllerListener?.onPlaybackStopped()
        }
    }

    private fun startPlayback() {
        binding.rewindButton.show()
        binding.playButton.hide()
        // Any running interval is disposed first so two timers do not both advance elapsed.
        if (disps != null && !disps!!.isDisposed) {
            disps?.dispose()
        }
        // The first tick fires at once, so elapsed 0 is drawn before the first 100 ms step; ticks
        // are observed on the main thread because they update views.
        disps = Observable.interval(0L, 100L, TimeUnit.MILLISECONDS).take((duration + 1).toLong() * 1000).observeOn(AndroidSchedulers.mainThread()).subscribe { tick() }
        controllerListener?.onPlaybackStarted()
    }

    // Runs every 100 ms while playing.
    private fun tick() {
        binding.timeBar.setProgress(elapsed, true)
        // Texts show remaining seconds: with duration 30 and elapsed 12000, elapsedText shows 18.
        if (elapsed % 1000 == 0) {
            binding.elapsedText.text = formatDuration((duration * 1000 - elapsed) / 1000)
            binding.durationText.text = formatDuration((completeDuration * 1000 - elapsed) / 1000)
            controllerListener?.onProgress(elapsed / 1000)
        }
        // The end check relies on elapsed moving in exact 100 ms steps from 0: a duration of 3
        // ends on the 31st tick, at elapsed 3000.
        if (elapsed == duration * 1000) {
            stopPlayback()
            if (controllerListener != null) {
                Timber.d("onComplete()")
                controllerListener!!.onComplete()
                elapsed = 0
            }
        } else {
            elapsed += 100
        }
    }

    private fun resetPlayback() {
        stopPlayback()
        elapsed = 0
    }

    fun hideDuration() {
        binding.durationText.hide()
    }

    val isPlaying: Boolean
        get() = disps != null && !disps!!.isDisposed

    fun stop() {
        stopPlayback()
    }

    fun play() {
        startPlayback()
        binding.playButton.isEnabled = true
    }

    fun reset() {
        resetPlayback()
    }

    fun showDuration() {
        binding.durationText.show()
    }

    fun setCompleteDuration(completeDuration: Int) {
        this.completeDuration = completeDuration
        binding.durationText.text = formatDuration(completeDuration)
    }

    fun setControllerListener(controllerListener: ControllerListener?) {
        this.controllerListener = controllerListener
    }

    fun setCurrentDuration(currentDuration: Int) {
        // Stops any running timer first so an old interval does not keep ticking against the new
        // duration.
        resetPlayback()
        duration = currentDuration
        elapsed = 0
        // The bar maximum is in milliseconds to match elapsed, which grows by 100 per tick.
        binding.timeBar.max = currentDuration * 1000
        binding.elapsedText.text = formatDuration(currentDuration)
        binding.timeBar.setProgress(elapsed, true)
    }

    fun setPlayButtonEnabledState(state: Boolean) {
        binding.playButton.isEnabled = state
    }

    interface ControllerListener {
        fun onPlayClicked()
        fun onPauseClicked()
        fun onComplete()
        fun onPlaybackStopped()
        fun onProgress(elapsed: Int)
        fun onPlaybackStarted()
    }

    companion object {
        const val MAX_COUNT = 8
    }

    init {
        setupClickListeners()
    }
}

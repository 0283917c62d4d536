/*
 * Counts elapsed playback time as one millisecond per tick of an io-scheduler interval and reports
 * the rounded remaining time to its listener on the main thread at every whole second. The play
 * flag decides whether ticks count, and the stopped flag ends the stream. setDuration must come
 * before setSpeed, because the seek inside setSpeed is a fraction of the duration. After pause
 * disposes the timer, the next setSpeed clears stopped and starts a new one.
 */
package pl.lanvovio.dietandtraining.ui.mindfulness.breath.player

import io.reactivex.Flowable
import app.mindfulness5.BreathPlayerControls
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.round

class BreathTimer(
    private val listener: Companion.TimerListener
) :
    BreathPlayerControls{

    companion object{
        interface TimerListener{
            fun onTimeLeft(millisLeft: Long)
            fun onFinished()
        }
    }

    private var duration: Long = 0

    override fun getDuration(): Long = duration

    override fun setDuration(duration: Long) {
        this.duration = duration
    }
    private var timer : Disposable? = null
    private var elapsedCounter = AtomicLong()
    private val play = AtomicBoolean()
    private val stopped = AtomicBoolean()

    private fun seek(seek: Long){
        // A seek also sets play, so counting resumes, and it reports the remaining time at once
        // without rounding.
        elapsedCounter.set(seek)
        play.set(true)
        stopped.set(false)
        listener.onTimeLeft(duration - elapsedCounter.get())
    }

    private fun updateRemaining(){
        // Rounds the remaining time to whole seconds
        var left = (duration - elapsedCounter.get()).toFloat()
        // With duration 10,400, at elapsed 10,000 the remaining 400 ms rounds to 0, so the timer
        // finishes there.
        left = round(left / 1000f) * 1000
        listener.onTimeLeft(left.toLong())

        if (left <= 0) {
            // Clearing play stops the counting, but the stream stays alive until pause.
            play.set(false)
            listener.onFinished()
        }
    }

    override fun start() {
        play.set(true)
    }

    override fun pause() {
        stopped.set(true)
        timer?.dispose()
    }

    override fun stop() {
        play.set(false)
    }

    override fun setSpeed(progress: Float) {
        // A running timer is only re-seeked. A new timer starts on the first call or after pause
        // has disposed the previous one.
        if(timer?.isDisposed == false){
            // For example, progress 0.25 with a 60,000 ms duration seeks to 15,000 ms elapsed.
            seek((progress* duration).toLong())
            return
        }

        seek((progress* duration).toLong())
        // Counts milliseconds while playing and reports the remaining time once per second
        timer = Flowable
            .interval(1, TimeUnit.MILLISECONDS, Schedulers.io())
            .takeWhile {
                // Once pause sets stopped, the stream completes at the next tick.
                !stopped.get()
            }
            .filter{
                play.get()
            }
            .map{
                elapsedCounter.addAndGet( 1)
            }
            .filter{
                // Remaining time is reported only when the elapsed count reaches a multiple of
                // 1000.
                elapsedCounter.get().toInt() % 1000 == 0
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateRemaining()
            }
    }
}

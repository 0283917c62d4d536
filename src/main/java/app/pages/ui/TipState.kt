/*
 * Held ticks are dropped, not delayed, so the count resumes where it stopped.
 */
package app.pages.ui

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * A once-a-second countdown clock that can be held: while held (after [cancel], until [stop]) no ticks
 * are counted. The player holds it when its playback stops (cancelTimer) and lets it go on when playback
 * starts again (stopTimer). Each subscription to [ticks] counts from 0.
 */
class TipState {
    /**
     * Volatile since interval ticks read it on RxJava's computation thread.
     */
    @Volatile
    private var held = false

    fun ticks(): Observable<Long> = Observable.defer {
        var count = -1L
        // E.g. held through seconds 4 and 5 after emitting 0 to 2, second 6 emits 3.
        Observable.interval(1, TimeUnit.SECONDS)
            .filter { !held }
            .map { ++count }
    }

    fun stop() {
        held = false
    }

    fun cancel() {
        held = true
    }

    /** True while the clock is held. */
    fun isActive(): Boolean = held
}

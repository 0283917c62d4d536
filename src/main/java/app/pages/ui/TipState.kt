package app.pages.ui

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * A once-a-second countdown clock that can be held: while held (after [stop], until [cancel]) no ticks
 * are counted. Each subscription to [ticks] counts from 0.
 */
class TipState {
    @Volatile
    private var held = false

    fun ticks(): Observable<Long> = Observable.defer {
        var count = -1L
        Observable.interval(1, TimeUnit.SECONDS)
            .filter { !held }
            .map { ++count }
    }

    fun stop() {
        held = true
    }

    fun cancel() {
        held = false
    }

    /** True while the clock is held. */
    fun isActive(): Boolean = held
}

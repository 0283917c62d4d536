/*
 * Drives callback() from advance calls. It accumulates elapsed seconds and fires once per full
 * step of 1/frequency seconds, up to an optional run limit. A separate millisecond counter tracks
 * total time against durationMs.
 */
package app.timing

/**
 * Use to configure a callback based timer with a stepping interval and a number of runs or forever.
 */
class IntervalTimer : TimerBase() {
  private var count = 0
  private var limit = -1
  private var durationMs = 0L
  private var step: Float = 0f
  private var timer: Float = 0f
  /**
   * Seconds left over that have not yet made up a full step.
   */
  private var aggregator = 0f

  private fun execute() {
    if (isLimitReached()) return
    count += 1
    this.callback()?.invoke()
  }

  private fun isDurationReached(): Boolean {
    return when (durationMs) {
      NO_LIMIT, 0L -> false
      else -> timer >= durationMs
    }
  }

  private fun isLimitReached() = limit >= 1 && count >= limit

  override fun advance(delta: Float) {
    aggregator += delta
    // The duration is checked before timer absorbs this delta, so the call that crosses durationMs
    // still fires.
    if (aggregator >= step && !isDurationReached()) {
      // With frequency 10 the step is 0.1, so a delta of 0.25 fires twice and leaves about 0.05.
      val times: Int = (aggregator / step).toInt()
      repeat(times) { execute() }
      aggregator %= step
    }
    // delta is in seconds, timer counts milliseconds
    timer += delta * 1000
  }

  override fun isFinished(): Boolean =
    when {
      // A positive duration decides alone, NO_LIMIT never finishes, and otherwise only the run
      // limit ends it; the defaults of duration 0 and limit -1 never finish.
      durationMs > 0L -> timer >= durationMs
      durationMs == NO_LIMIT -> false
      else -> isLimitReached()
    }

  /**
   * Sets a timer that runs every 1/[frequency] seconds for a duration of up to [durationMs] ms or [limit] runs.
   * @return this [IntervalTimer].
   */
  fun configure(frequency: Int, durationMs: Long = 0L, limit: Int = -1): IntervalTimer {
    this.limit = limit
    this.durationMs = durationMs
    this.step = (1f / frequency)
    return this
  }

  companion object {
    const val NO_LIMIT = -2L
  }
}

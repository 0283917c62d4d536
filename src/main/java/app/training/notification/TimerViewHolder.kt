/*
 * Shows the time left until a notification's deadline as days, hours and minutes in three text
 * views. Binding sets the caption, cancels the timer left from the row's previous item and starts
 * a new one. Every tick rewrites the views, and finishing writes zeros.
 */
package app.training.notification

import android.os.CountDownTimer
import androidx.core.text.HtmlCompat
import app.databinding.StatsBinding
import pl.lanvovio.dietandtraining.domain.notification.model.training.TimerTrainingNotification
import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotification
import java.util.Date
import java.util.concurrent.TimeUnit

internal class TimerViewHolder(private val binding: StatsBinding) : TrainingNotificationViewHolder(binding.root) {
  private var countDownTimer: CountDownTimer? = null
  override fun bind(notification: TrainingNotification) {
    bindTimer(notification as TimerTrainingNotification)
  }

  fun bindTimer(item: TimerTrainingNotification) {
    binding.captionView?.text = HtmlCompat.fromHtml(item.text, 0)
    // Recycled holders are rebound, so without this an old timer would keep overwriting the views
    // with the previous deadline.
    this.cancelTimer()
    countDownTimer = startCountdown(item.deadline.time - Date().time)
      .start()
  }

  private fun startCountdown(left: Long): CountDownTimer {
    updateTimerText(left)
    return TimerCountdown(left, this)
  }

  private fun updateTimerText(leftMs: Long) {
    // round up to the next full minute
    val leftWithMinutes = leftMs + TimeUnit.SECONDS.toMillis(59)
    val days = TimeUnit.MILLISECONDS.toDays(leftWithMinutes)
    // The modulo keeps only what lies beyond whole days or hours; days has no bound and can exceed
    // two digits.
    val hours = TimeUnit.MILLISECONDS.toHours(leftWithMinutes) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(leftWithMinutes) % 60
    binding.valueView.text = String.format(
      "%02d",
      days
    )
    binding.unitView.text = String.format(
      "%02d",
      hours
    )
    binding.hintView.text = String.format(
      "%02d",
      minutes
    )
  }

  fun cancelTimer() {
    if (countDownTimer != null) {
      countDownTimer!!.cancel()
      countDownTimer = null
    }
  }

  /**
   * Ticks every 10,000 ms, so the minute shown can lag by up to 10 seconds.
   */
  private class TimerCountdown internal constructor(time: Long, holder: TimerViewHolder) : CountDownTimer(time, 10000) {
    private val holder: TimerViewHolder

    override fun onTick(msUntilFinished: Long) {
      holder.updateTimerText(msUntilFinished)
    }

    override fun onFinish() {
      holder.updateTimerText(
        0
      )
    }

    init {
      this.holder = holder
    }
  }
}

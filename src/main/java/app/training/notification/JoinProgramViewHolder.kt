/*
 * Row view holder for join-program training notifications. bind fills an action card from the
 * notification, and click handlers, set once at construction, report the row's adapter position to
 * the listener as skip or join.
 */
package app.training.notification

import android.view.View
import androidx.core.text.HtmlCompat
import app.databinding.ActionCardBinding
import pl.lanvovio.dietandtraining.domain.notification.model.training.JoinProgramTrainingNotification
import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotification

class JoinProgramViewHolder(private val binding: ActionCardBinding, listener: JoinProgramListener) : TrainingNotificationViewHolder(binding.root) {
  override fun bind(notification: TrainingNotification) {
    // The cast throws ClassCastException if the adapter routes any other notification type to this
    // holder.
    bindJoinProgram(notification as JoinProgramTrainingNotification)
  }

  fun bindJoinProgram(item: JoinProgramTrainingNotification) {
    // The notification title is rendered as HTML into the subtitle view and the description goes
    // into the title view; the subtitle is skipped when the binding has no such view.
    binding.subtitleText?.text = HtmlCompat.fromHtml(item.title, 0)
    binding.titleText.text = item.description
    // Hides the title view when the description is null or empty, so no blank line is left.
    binding.titleText.visibility = if (item.description.isNullOrEmpty()) {
      View.GONE
    } else {
      View.VISIBLE
    }
  }

  interface JoinProgramListener {
    fun onSkip(position: Int)
    fun onJoin(position: Int)
  }

  init {
    // The position is read at click time rather than at bind time, so the callback gets the row's
    // current position.
    binding.icon.setOnClickListener { view: View? -> listener.onSkip(bindingAdapterPosition) }
    binding.actionButton.setOnClickListener { view: View? -> listener.onJoin(bindingAdapterPosition) }
  }
}

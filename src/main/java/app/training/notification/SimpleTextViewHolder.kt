/*
 * Binds one text view in a header layout from a simple-text training notification.
 */
package app.training.notification

import app.databinding.HeaderTextLayoutBinding
import pl.lanvovio.dietandtraining.domain.notification.model.training.SimpleTextTrainingNotification
import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotification

internal class SimpleTextViewHolder(private val binding: HeaderTextLayoutBinding) : TrainingNotificationViewHolder(binding.root) {
  override fun bind(notification: TrainingNotification) {
    // The cast throws ClassCastException unless only SimpleTextTrainingNotification items reach
    // this holder.
    bindSimpleText(notification as SimpleTextTrainingNotification)
  }

  fun bindSimpleText(item: SimpleTextTrainingNotification) {
    binding.textView.text = item.text
  }
}

/*
 * Common base for training notification rows, so the adapter can bind any row through one bind
 * call.
 */
package app.training.notification

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotification

abstract class TrainingNotificationViewHolder(v: View) : RecyclerView.ViewHolder(v) {
  abstract fun bind(notification: TrainingNotification)
}

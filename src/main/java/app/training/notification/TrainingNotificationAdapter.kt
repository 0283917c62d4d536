/*
 * Base RecyclerView adapter for training notifications. It keeps the current list and uses each
 * item's type ordinal as the view type. Subclasses create a holder per type, and every holder
 * binds its own item through bind.
 */
package app.training.notification

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotification
import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotificationType

abstract class TrainingNotificationAdapter : RecyclerView.Adapter<TrainingNotificationViewHolder>() {
  private var items: List<TrainingNotification> = listOf()
  protected val notifications: List<TrainingNotification>
    get() = items

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingNotificationViewHolder {
    // view types are TrainingNotificationType ordinals, see getItemViewType
    return this.createViewHolder(parent, TrainingNotificationType.values()[viewType])
  }

  override fun onBindViewHolder(holder: TrainingNotificationViewHolder, position: Int) {
    holder.bind(notifications[position])
  }

  @SuppressLint("NotifyDataSetChanged")
  fun setNotifications(notifications: List<TrainingNotification>) {
    // Stores the given list reference itself rather than a copy.
    items = notifications
    // Rebinds every row, because no diff between the old and new lists is computed.
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return notifications.size
  }

  override fun getItemViewType(position: Int): Int {
    return notifications[position].type.ordinal
  }

  /**
   * Subclasses receive the enum constant rather than the raw ordinal.
   */
  abstract fun createViewHolder(parent: ViewGroup?, type: TrainingNotificationType?): TrainingNotificationViewHolder

  interface ItemActionListener {
    fun onItemDetails(position: Int)
    fun onItemRemoved(position: Int)
  }
}

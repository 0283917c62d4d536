/*
 * Shows a program's training notifications in an inner list. The holder installs a notifications
 * adapter once at creation, and each bind hands the item's notifications to that adapter.
 */
package app.program.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding2
import pl.lanvovio.dietandtraining.ui.trainings.model.program.TrainingProgramNotifications as ProgramNotifications
import app.training.notification.TrainingNotificationAdapter
import app.training.notification.TrainingNotificationsAdapter

class NotificationsViewHolder(
	private val binding: RecyclerListBinding2,
	listener: TrainingNotificationAdapter.ItemActionListener
) : RecyclerView.ViewHolder(binding.root) {
	init {
		this.binding.recyclerList.adapter = TrainingNotificationsAdapter(listener)
	}

	/**
	 * Reads the adapter back from the list; the cast relies on init having installed it, and
	 * nothing in this class replaces it.
	 */
	private val notificationsAdapter: TrainingNotificationsAdapter get() { return this.binding.recyclerList.adapter as TrainingNotificationsAdapter }

	fun bind(item: ProgramNotifications) {
		this.notificationsAdapter.setNotifications(item.notifications)
	}
}

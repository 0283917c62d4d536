/*
 * Shows a fixed list of notification states as rows with a title, subtitle and switch, and
 * forwards each switch change to a listener with that row's notification and new checked value.
 * The switch listener is attached once, when the view holder is created. It looks up the item by
 * the holder's current adapter position, so a recycled row reports the notification it shows now.
 */
package valtaria.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fasting3.FastingNotification
import fasting3.FastingNotificationState
import app.databinding2.SwitchRowBinding

class NotificationsAdapter(
    private val items: List<FastingNotificationState>,
    private val listener: OnNotificationToggleListener
) : RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    fun interface OnNotificationToggleListener {
        fun onToggle(notification: FastingNotification, enabled: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = SwitchRowBinding.inflate(inflater, parent, false)

        return NotificationViewHolder(binding).apply {
            binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                val item = items[bindingAdapterPosition]
                listener.onToggle(item.notification, isChecked)
            }
        }
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    class NotificationViewHolder(
        private val binding: SwitchRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FastingNotificationState) {
            // A null resource clears the text to an empty string, so a recycled row never keeps
            // the previous item's title or subtitle.
            item.notification.descriptionRes?.let { binding.subtitleText.setText(it) }
                ?: binding.subtitleText.setText("")
            item.notification.titleRes?.let { binding.titleText.setText(it) }
                ?: binding.titleText.setText("")
            binding.toggleSwitch.setChecked(item.enabled)
        }
    }
}

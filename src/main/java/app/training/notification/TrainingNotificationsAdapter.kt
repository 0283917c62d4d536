/*
 * Turns training notifications into row holders and sends their button presses back to the
 * screen's listener. The holder is picked by notification type, and the join holder gets this
 * adapter as its listener. Its callbacks carry a row position, which is looked up in the adapter's
 * notification list before anything is reported.
 */
package app.training.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ActionCardBinding
import app.databinding.HeaderTextLayoutBinding
import app.databinding.StatsBinding
import pl.lanvovio.dietandtraining.domain.notification.model.training.JoinProgramTrainingNotification
import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotificationType

/**
 * The training notifications row above the program list (NotificationsViewHolder): one holder per
 * notification type. Joining reports the program's id ([ItemActionListener.onItemDetails]), skipping the
 * notification's id ([ItemActionListener.onItemRemoved]), as the programs screen reads them.
 */
class TrainingNotificationsAdapter(
    private val listener: ItemActionListener,
) : TrainingNotificationAdapter(), JoinProgramViewHolder.JoinProgramListener {

    override fun createViewHolder(parent: ViewGroup?, type: TrainingNotificationType?): TrainingNotificationViewHolder {
        // A null parent throws here. Each holder inflates against the parent without being
        // attached to it.
        val inflater = LayoutInflater.from(parent!!.context)
        // A null type, or any type not listed, gets the plain text holder.
        return when (type) {
            TrainingNotificationType.JOIN_PROGRAM -> JoinProgramViewHolder(ActionCardBinding.inflate(inflater, parent, false), this)
            TrainingNotificationType.TIMER -> TimerViewHolder(StatsBinding.inflate(inflater, parent, false))
            else -> SimpleTextViewHolder(HeaderTextLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun onSkip(position: Int) {
        // A position no longer in the list, such as a row already removed, reports nothing.
        notifications.getOrNull(position)?.let { listener.onItemRemoved(it.id) }
    }

    override fun onJoin(position: Int) {
        (notifications.getOrNull(position) as? JoinProgramTrainingNotification)?.let { listener.onItemDetails(it.programId) }
    }
}

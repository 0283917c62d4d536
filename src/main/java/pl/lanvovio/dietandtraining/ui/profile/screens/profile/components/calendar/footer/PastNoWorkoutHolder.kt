/*
 * Inflates a text-only layout for days before today that had no workout. It offers no action,
 * unlike the future-day holder.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar.CalendarEvent
import app.databinding.SingleTextBinding3
import api.operations.ResourceIds

class PastNoWorkoutHolder(view: ViewGroup) : CalendarFooterListener() {

    private val binding = SingleTextBinding3.inflate(view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, view, true)

    /**
     * Sets a fixed message, so the event, even when null, does not affect what is shown.
     */
    override fun onDateSelected(event: CalendarEvent?) {
        binding.messageText.setText(ResourceIds.common_no_workout)
    }
}

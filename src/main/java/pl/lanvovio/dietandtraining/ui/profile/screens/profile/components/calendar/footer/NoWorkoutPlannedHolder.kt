/*
 * Inflates a label and action button for today or a future day with nothing planned, and sends a
 * tap on the button to the ScheduleListener, which CalendarFooterView forwards as
 * onScheduleTraining.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar.CalendarEvent
import app.databinding.ButtonTextBinding
import app.ext.show
import api.operations.ResourceIds

class NoWorkoutPlannedHolder(view: ViewGroup, private val listener: ScheduleListener) : CalendarFooterListener() {

    private val binding = ButtonTextBinding.inflate(view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, view, true)


    override fun onDateSelected(event: CalendarEvent?) {
        binding.run {
            // The button is shown explicitly before its handler and the label text are set.
            actionButton.show()
            actionButton.setOnClickListener { listener.scheduleTraining() }
            label.setText(ResourceIds.pl_schedule_workouts)
        }
    }

    interface ScheduleListener {
        fun scheduleTraining()
    }
}

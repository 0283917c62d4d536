/*
 * Fills a card for a planned workout with its program and workout names, exercise count with
 * plural word, and duration rounded up. Pressing confirm sends the event's date to the
 * DateListener. CalendarFooterView passes that date to both of its listeners.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar.CalendarEvent
import app.databinding.DialogButtonsBinding
import api.operations.PluralIds
import java.time.LocalDate
import java.util.Locale
import kotlin.math.ceil

class WorkoutPlannedHolder(view: ViewGroup, private val listener: DateListener) : CalendarFooterListener() {

    private val binding = DialogButtonsBinding.inflate(view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, view, true)

    override fun onDateSelected(event: CalendarEvent?) {
        event?.run {
            binding.run {
                messageText.text = programName
                cancelText.text = workoutName
                detailText.text = exerciseCount.toString()
                // Lowercases with the device default locale, while WorkoutCompletedHolder uses
                // Locale.ROOT for the same plural.
                footerText.text = footerText.context.resources.getQuantityText(PluralIds.body_weight,
                                                                               exerciseCount).toString().lowercase(Locale.getDefault())
                // Divides by 60 as a float and rounds up. For example, 125 gives 2.08, shown as 3;
                // 120 gives exactly 2; 0 gives 0.
                titleText.text = ceil(workoutTime.toFloat() / 60).toInt().toString()
                confirmButton.setOnClickListener {
                    // Sends the date of the event bound here, captured when the handler was set.
                    listener.selectDate(event.localDate)
                }
            }
        }
    }

    interface DateListener {
        fun selectDate(date: LocalDate)
    }
}

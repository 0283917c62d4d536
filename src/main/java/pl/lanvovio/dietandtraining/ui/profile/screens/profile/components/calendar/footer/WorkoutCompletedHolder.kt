/*
 * Fills a summary card for a workout day, either completed or not completed. Completed days show
 * the program and workout names, an exercise count with a matching plural word, the time and
 * energy values, and a completed icon. Not-completed days keep the names but put dashes in the
 * numeric fields and show the other icon.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar.CalendarEvent
import app.calendar.EventType
import app.databinding.ListItemBinding2
import api.operations.BodyImages
import api.operations.PluralIds
import java.text.DecimalFormat
import java.util.Locale

class WorkoutCompletedHolder(view: ViewGroup) : CalendarFooterListener() {

    private val binding = ListItemBinding2.inflate(view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, view, true)

    override fun onDateSelected(event: CalendarEvent?) {
        // A null event leaves the inflated layout with its default contents.
        event?.run {
            binding.run {
                detailText.text = programName
                footerText.text = workoutName
                imageIcon.setImageResource(if (status == EventType.WORKOUT_NOT_COMPLETED) BodyImages.workout_not_planned
                                           else BodyImages.workout_completed2)
                // Dashes replace the numbers, and the plural word is picked with a fixed quantity
                // because there is no real count to match.
                if (status == EventType.WORKOUT_NOT_COMPLETED) {
                    subtitleText.text = "-"
                    captionText.text = captionText.context.resources.getQuantityText(PluralIds.body_weight,
                                                                                     PLACEHOLDER_QUANTITY).toString().lowercase(Locale.ROOT)
                    badgeText.text = "-"
                    titleText.text = "-"
                } else {
                    subtitleText.text = exerciseCount.toString()
                    captionText.text = captionText.context.resources.getQuantityText(PluralIds.body_weight,
                                                                                     exerciseCount).toString().lowercase(Locale.ROOT)
                    // The integer workoutTime is split by 60, and the remainder is padded to two
                    // digits. For example, 125 gives "2:05" and 60 gives "1:00".
                    badgeText.text = "${workoutTime / 60}:${DecimalFormat("00").format(workoutTime % 60)}"
                    titleText.text = energyExpenditure.toString()
                }
                // Lowercases whatever text extraText already holds from the layout, using
                // Locale.ROOT like the caption.
                extraText.text = extraText.text.toString().lowercase(Locale.ROOT)
            }
        }
    }

    companion object {
        // Quantity that selects the plural form shown beside the "-" placeholder
        private const val PLACEHOLDER_QUANTITY = 22
    }
}

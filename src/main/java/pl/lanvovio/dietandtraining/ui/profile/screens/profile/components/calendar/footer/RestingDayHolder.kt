/*
 * Inflates a data-bound layout for resting days when mindfulness is disabled and hands the event
 * straight to the binding as its model.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar.CalendarEvent
import app.databinding.ModelItemBaseBinding

class RestingDayHolder(view: ViewGroup) : CalendarFooterListener() {

    private val binding = ModelItemBaseBinding.inflate(view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, view, true)

    override fun onDateSelected(event: CalendarEvent?) {
        // The layout reads its fields from the event, and a null event is passed on as is.
        binding.setModel(event)
    }
}

/*
 * Puts an empty layout into the footer for a null event or any status CalendarFooterView does not
 * map, and ignores the event when it is bound.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar.CalendarEvent
import app.databinding.EmptyLayoutBinding

class EmptyHolder(view: ViewGroup) : CalendarFooterListener() {

    private val binding = EmptyLayoutBinding.inflate(view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, view, true)


    override fun onDateSelected(event: CalendarEvent?) {}
}

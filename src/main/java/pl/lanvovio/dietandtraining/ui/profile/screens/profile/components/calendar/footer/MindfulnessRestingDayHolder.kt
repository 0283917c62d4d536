/*
 * Inflates the resting-day card used when mindfulness is enabled, and sends a tap on its content
 * to a MindfulnessListener, which is CalendarFooterView when created from setEvent.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar.CalendarEvent
import app.databinding.CardItemBinding3

class MindfulnessRestingDayHolder(view: ViewGroup, private val listener: MindfulnessListener) : CalendarFooterListener() {

    private val binding = CardItemBinding3.inflate(view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, view, true)

    /**
     * The event is not read here. Binding only attaches the click handler, so a null event still
     * makes the card clickable.
     */
    override fun onDateSelected(event: CalendarEvent?) {
        binding.content.setOnClickListener { listener.mindfulnessClick() }
    }

    interface MindfulnessListener {
        fun mindfulnessClick()
    }
}

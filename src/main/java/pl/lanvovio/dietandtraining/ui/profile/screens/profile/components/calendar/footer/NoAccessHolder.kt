/*
 * Inflates a single-button layout for days the user has no access to, and passes button taps to a
 * NoAccessListener, which CalendarFooterView forwards to its page listener.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar.CalendarEvent
import app.databinding.SingleButtonBinding

class NoAccessHolder(view: ViewGroup, private val listener: NoAccessListener) : CalendarFooterListener() {

    private val binding = SingleButtonBinding.inflate(view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, view, true)

    /**
     * The event is ignored. Only the click handler is attached, and it works for a null event too.
     */
    override fun onDateSelected(event: CalendarEvent?) {
        binding.button.setOnClickListener { listener.noAccessClick() }
    }

    interface NoAccessListener {
        fun noAccessClick()
    }
}

/*
 * Holds one day cell's views and the day it last showed, and forwards taps on the cell to the
 * listener.
 */
package app.calendar2

import android.view.View
import app.databinding.HeaderBinding
import java.time.LocalDate
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer

class DayViewHolder(view: View, listener: OnDayClickListener) :
    ViewContainer(view) {
    companion object {
        interface OnDayClickListener {
            fun onDateSelected(date: LocalDate)
        }
    }

    /**
     * Set by CalendarDayBinder.bind before the cell is shown, which the click handler relies on.
     */
    lateinit var day: CalendarDay
    val binding: HeaderBinding = HeaderBinding.bind(view)

    init {
        view.setOnClickListener {
            // Taps on days from other months are ignored.
            if (day.owner == DayOwner.THIS_MONTH) listener.onDateSelected(day.date)
        }
    }
}

package app.calendar2

import android.view.View
import app.databinding.HeaderBinding
import java.time.LocalDate
import k8.b_2
import k8.d_2
import l8.i_2

class DayViewHolder(view: View, listener: OnDayClickListener) :
    i_2(view) {
    companion object {
        interface OnDayClickListener {
            fun onDateSelected(date: LocalDate)
        }
    }

    lateinit var day: b_2
    val binding: HeaderBinding = HeaderBinding.bind(view)

    init {
        // Only days in the shown month report a click; days of other months are ignored. The day
        // must be bound before the first click.
        view.setOnClickListener {
            if (day.d() == d_2.THIS_MONTH) listener.onDateSelected(day.b())
        }
    }
}

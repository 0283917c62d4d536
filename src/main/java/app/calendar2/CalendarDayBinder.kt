/*
 * Draws each calendar day cell from two pieces of state that callers set on the binder: the
 * selected date and a map of dates to workout events. The calendar calls create to build a
 * DayViewHolder per cell and bind whenever a cell shows a day. bind stores the day on the holder
 * for its click handler, then sets the text style, background and dot visibility in every branch,
 * so a reused cell keeps nothing from the day it showed before.
 */
package app.calendar2

import android.view.View
import androidx.core.content.ContextCompat
import api.operations.Colors
import api.operations.Drawables
import app.calendar.CalendarEvent
import app.ext.safeInvisibleView
import app.ext.safeVisibleView
import app.ext.setTextViewStyle
import app.ui.labels.WorkoutLabelMapper
import java.time.LocalDate
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder

class CalendarDayBinder(
    private val listener: DayViewHolder.Companion.OnDayClickListener,
) : DayBinder<DayViewHolder> {

    /**
     * Compared by full date in bind, so changing it only affects cells that are bound again
     * afterwards.
     */
    var selectedDate: LocalDate = LocalDate.now()

    /**
     * Each date has at most one event, and that event decides whether the cell gets a workout
     * background or a dot.
     */
    val markers: MutableMap<LocalDate, CalendarEvent> = mutableMapOf()

    override fun bind(container: DayViewHolder, day: CalendarDay) {
        container.day = day

        val tvDayText = container.binding.title
        val vDot = container.binding.view2

        tvDayText.text = day.date.dayOfMonth.toString()

        when (day.owner) {
            DayOwner.THIS_MONTH -> {
                tvDayText.safeVisibleView()

                // On the selected day of this month, a marker swaps the selected background for
                // the workout's text background but keeps the selected text style, and the dot
                // stays hidden.
                if (day.date == selectedDate) {
                    tvDayText.setTextViewStyle(Colors.selectedDayText)
                    tvDayText.setBackgroundResource(Drawables.selectedDayBackground)
                    markers[day.date]?.let { event ->
                        tvDayText.setBackgroundResource(WorkoutLabelMapper.workoutTextRes(event))
                    }

                    vDot.safeInvisibleView()
                } else {
                    // The check compares the full date.
                    val today = day.date == LocalDate.now()

                    // Hidden first, so a cell reused from a marked day loses its dot unless this
                    // day's event maps to an icon. An event whose icon lookup returns null leaves
                    // no dot.
                    vDot.safeInvisibleView()
                    tvDayText.setTextViewStyle(Colors.currentMonthDayText)
                    tvDayText.background = when {
                        today -> ContextCompat.getDrawable(tvDayText.context, Drawables.todayBackground)
                        else -> null
                    }
                    markers[day.date]?.let { event ->
                        WorkoutLabelMapper.workoutIconRes(event)?.let {
                            vDot.safeVisibleView()
                            vDot.setBackgroundResource(it)
                        }
                    }
                }
            }
            DayOwner.NEXT_MONTH -> {

                tvDayText.setTextViewStyle(Colors.nextMonthDayText)
                tvDayText.background = null
                tvDayText.safeVisibleView()
                vDot.safeInvisibleView()
            }

            else -> {
                // Previous-month days, and any other owner, keep their space in the grid but show
                // nothing.
                tvDayText.safeInvisibleView()
                vDot.safeInvisibleView()
            }
        }
    }

    override fun create(view: View) = DayViewHolder(view, listener)
}

/*
 * Shows the footer panel under a calendar, with content chosen by the status of the selected day's
 * event, and passes the panel's clicks outward. setEvent clears all children and picks one holder
 * class by status, by mindfulnessEnabled for resting days, and by whether the date is before today
 * for unplanned days. The holder inflates its own layout into this view and binds the event. This
 * view implements every holder callback interface and forwards each click to listener. Date
 * selections also go to footerListener. Set mindfulnessEnabled before calling setEvent, or the
 * resting-day choice uses the old value.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.CalendarEvent
import app.calendar.EventType
import java.time.LocalDate

class CalendarFooterView : ConstraintLayout,
                           WorkoutPlannedHolder.DateListener,
                           NoAccessHolder.NoAccessListener,
                           NoWorkoutPlannedHolder.ScheduleListener,
                           MindfulnessRestingDayHolder.MindfulnessListener {

    override fun mindfulnessClick() {
        listener?.onMindfulnessClick()
    }

    interface Listener {
        fun onDateSelected(date: LocalDate)
        fun onScheduleTraining()
        fun onNoAccessClick()
        fun onMindfulnessClick()
    }

    override fun scheduleTraining() {
        listener?.onScheduleTraining()
    }

    /**
     * Notifies listener first, then footerListener, so both the page and the calendar learn of the
     * new date.
     */
    override fun selectDate(date: LocalDate) {
        listener?.onDateSelected(date)
        footerListener?.onFooterDateChanged(date)
    }

    /** What the calendar hears from its footer. */
    interface FooterListener {
        fun onPreviousMonth()
        fun onNextMonth()
        fun onFooterDateChanged(localDate: LocalDate)
        fun onFooterClosed()
    }

    /**
     * Held apart from the public listener and set only through setListener, so the calendar and
     * the page can each register without replacing the other.
     */
    private var footerListener: FooterListener? = null

    fun setListener(l: FooterListener?) {
        footerListener = l
    }

    override fun noAccessClick() {
        listener?.onNoAccessClick()
    }

    var listener: Listener? = null
    var mindfulnessEnabled = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setEvent(event: CalendarEvent?) {
        // Each holder inflates with attachToRoot set to true, so without this call every setEvent
        // would stack another layout under the previous one.
        removeAllViews()
        // A null event gives a null status, which falls through to the else branch and shows
        // EmptyHolder.
        when (event?.status) {
            EventType.WORKOUT_NOT_COMPLETED,
            EventType.WORKOUT_COMPLETED      -> WorkoutCompletedHolder(this)
            EventType.RESTING_DAY            ->
                when (mindfulnessEnabled) {
                    true  -> MindfulnessRestingDayHolder(this, this)
                    false -> RestingDayHolder(this)
                }
            EventType.NO_WORKOUT_PLANNED     -> {
                // An event dated yesterday gets the read-only past view. One dated today is not
                // before now, so it still offers the schedule button.
                if (event.localDate.isBefore(LocalDate.now())) {
                    PastNoWorkoutHolder(this)
                } else {
                    NoWorkoutPlannedHolder(this, this)
                }
            }
            EventType.WORKOUT_PLANNED        -> WorkoutPlannedHolder(this, this)
            EventType.NO_ACCESS              -> NoAccessHolder(this, this)
            else                             -> EmptyHolder(this)
        }.onDateSelected(event)
    }
}

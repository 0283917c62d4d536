/*
 * Wraps a month calendar widget and reports user actions to one Listener. During construction it
 * sets up a range of months around the current one and installs a day binder that forwards taps.
 * It also installs a scroll listener that renames the header label, clears the footer and reports
 * the month. Optional XML attributes then style the title, the card and the month buttons. Callers
 * push events with setData, which marks them as day markers, and with showEvent, which selects a
 * day and shows it in the footer. The footer's callbacks reach the same listener both directly and
 * through this view.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import api.operations.ArrayIds
import api.operations.CalendarStyleable
import api.operations.LayoutIds
import app.calendar2.CalendarDayBinder
import app.calendar2.DayViewHolder
import app.calendarheader.MonthHeaderBinder
import app.databinding.BaseCalendarBinding
import app.calendar.CalendarEvent
import app.ext.hide
import app.ext.show
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer.CalendarFooterView

@SuppressLint("ResourceType")
class CalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), CalendarFooterView.FooterListener {

    companion object {
        /**
         * Extends the footer's listener so that one object can be handed to both this view and the
         * footer in setListener.
         */
        interface Listener : CalendarFooterView.FooterListener {
            fun onDayClicked(date: LocalDate)
            fun onMonthScrolled(month: Int, year: Int)
        }
    }

    private var listener: Listener? = null

    /**
     * Null if the widget's day binder is not a CalendarDayBinder; setupDayBinder installs one
     * during init.
     */
    private val calendarDayBinder: CalendarDayBinder?
        get() = binding.calendarView.dayBinder as? CalendarDayBinder

    private val binding: BaseCalendarBinding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DataBindingUtil.inflate<BaseCalendarBinding>(inflater, LayoutIds.viewCalendar, this, true)
    }

    init {
        orientation = VERTICAL

        // Runs before the attributes are read, so the binding and calendar exist when styling is
        // applied.
        setupCalendar()
        hideLoading()

        attributeSet?.let {
            val attributes = context.obtainStyledAttributes(it, CalendarStyleable.attrs, 0, 0)
            val hasMindfulness = attributes.getBoolean(CalendarStyleable.mindfulnessEnabled, false)
            val showMonthTitle = attributes.getBoolean(CalendarStyleable.showMonthTitle, true)
            val flatMonthCard = attributes.getBoolean(CalendarStyleable.flatMonthCard, false)
            // -1 stands for "not set"; each id is used only when greater than zero.
            val nextIconResId = attributes.getResourceId(CalendarStyleable.nextIconRes, -1)
            val previousResId = attributes.getResourceId(CalendarStyleable.previousIconRes, -1)
            val fontResId = attributes.getResourceId(CalendarStyleable.titleFontRes, -1)
            val colorResId = attributes.getResourceId(CalendarStyleable.titleColorRes, -1)
            // getDimension returns pixels, which is why the size is applied with COMPLEX_UNIT_PX.
            val textSize = attributes.getDimension(CalendarStyleable.titleTextSize, 0f)

            binding.footerView.mindfulnessEnabled = hasMindfulness

            if (fontResId > 0) {
                binding.label.typeface = ResourcesCompat.getFont(context, fontResId)
            }

            if (colorResId > 0) {
                binding.label.setTextColor(context.resources.getColor(colorResId))
            }

            if (textSize > 0f) {
                binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            binding.monthTitle.isVisible = showMonthTitle

            if (flatMonthCard) {
                binding.monthCard.elevation = 0f
                binding.monthCard.setBackgroundColor(Color.TRANSPARENT)
            }

            binding.monthButton1.apply {
                // previousResId and nextIconResId get the same positive check used for font and
                // colour.
                if (previousResId > 0) {
                    setImageDrawable(ContextCompat.getDrawable(context, previousResId))
                }
            }

            binding.monthButton2.apply {
                if (nextIconResId > 0) {
                    setImageDrawable(ContextCompat.getDrawable(context, nextIconResId))
                }
            }

            // Safe here because every value was copied into locals above.
            attributes.recycle()
        }

        // Month buttons get their click handlers whether or not attributes exist.
        binding.monthButton1.setOnClickListener { onPreviousClick(binding, it) }
        binding.monthButton2.setOnClickListener { onNextClick(binding, it) }
    }

    // Rotates the week so that it starts on the locale's first day of the week.
    private fun orderedDaysOfWeek(): Array<DayOfWeek> {
        // DayOfWeek.values() runs Monday to Sunday. With Sunday first (ordinal 6) the slices are
        // [SUNDAY] and MONDAY..SATURDAY, giving Sunday through Saturday.
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        val daysOfWeek = DayOfWeek.values()
        return if (firstDayOfWeek != DayOfWeek.MONDAY){
            daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last) +
                    daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
        } else {
            daysOfWeek
        }
    }

    fun hideLoading() {
        binding.progressBar.hide()
    }

    private fun showLoading() {
        binding.progressBar.show()
    }

    private fun setupCalendar() {
        val daysOfWeek = orderedDaysOfWeek()
        val currentMonth = YearMonth.now()
        binding.calendarView.apply {
            // The range covers the ten months before and after the current month, 21 in all. The
            // week starts on the locale's first day.
            setup(
                currentMonth.minusMonths(10),
                currentMonth.plusMonths(10),
                daysOfWeek.first()
            )
            scrollToMonth(currentMonth)
        }
        setupDayBinder()
        setupMonthScrollListener()

        // The header gets the same ordered days, so its labels line up with the day columns.
        binding.calendarView.monthHeaderBinder = MonthHeaderBinder(resources, daysOfWeek)
    }

    private fun setupDayBinder() {
        binding.calendarView.dayBinder = CalendarDayBinder(
            object : DayViewHolder.Companion.OnDayClickListener {
                // The listener is read at tap time, so a listener set after init still gets
                // clicks.
                override fun onDateSelected(date: LocalDate) {
                    listener?.onDayClicked(date)
                }
            }
        )
    }

    private fun setupMonthScrollListener() {
        // it.month is 1–12, so it is shifted to index the name array: month 3 reads index 2. The
        // year is appended only when the month is outside the current year. Any footer event is
        // cleared on each scroll.
        binding.calendarView.monthScrollListener = {
            val currentMonthName =
                resources.getStringArray(ArrayIds.month_names)[it.month - 1]
            binding.label.text = if (it.year == LocalDate.now().year) {
                currentMonthName.replaceFirstChar { c -> c.titlecase(Locale.ROOT) }
            } else {
                "${currentMonthName.replaceFirstChar { c -> c.titlecase(Locale.ROOT) }} ${it.year}"
            }
            binding.footerView.setEvent(null)
            listener?.onMonthScrolled(it.month, it.year)
        }
    }

    private fun setFooterEvent(safe: CalendarEvent?) {
        binding.footerView.setEvent(safe)
    }

    /**
     * Both the previous date and the new date are redrawn, so the old cell loses its selection and
     * the new one gains it.
     */
    private fun bindEvent(event: CalendarEvent, currentDate: LocalDate) {
        calendarDayBinder?.selectedDate = event.localDate
        binding.calendarView.notifyDateChanged(currentDate)
        binding.calendarView.notifyDateChanged(event.localDate)
        setFooterEvent(event)
    }

    private fun applyEvent(event: CalendarEvent) {
        // Falls back to today when no date has been selected yet.
        val currentDate = calendarDayBinder?.selectedDate ?: LocalDate.now()
        bindEvent(event, currentDate)
    }

    fun showEvent(event: CalendarEvent) {
        // Runs later on the view's message queue rather than right away.
        binding.calendarView.post { applyEvent(event) }
    }

    /**
     * Only new or changed markers are written and redrawn, compared with equals. For two events on
     * the same date the later one wins. Markers for dates absent from the list are kept. If there
     * is no CalendarDayBinder, nothing is stored, but loading is still shown.
     */
    fun setData(events: List<CalendarEvent>) {
        showLoading()
        val markers = calendarDayBinder?.markers
        events.forEach {
            val marker = markers?.get(it.localDate)
            if (marker != it) {
                markers?.put(it.localDate, it)
                binding.calendarView.notifyDateChanged(it.localDate)
            }
        }
    }

    fun setListener(l: Listener?) {
        listener = l
        // The footer gets the same listener, so its callbacks reach it without going through this
        // view.
        binding.footerView.setListener(l)
    }

    /**
     * These overrides pass footer callbacks on to the listener, and do nothing when none is set.
     */
    override fun onPreviousMonth() {
        listener?.onPreviousMonth()
    }

    override fun onNextMonth() {
        listener?.onNextMonth()
    }

    override fun onFooterDateChanged(localDate: LocalDate) {
        listener?.onFooterDateChanged(localDate)
    }

    override fun onFooterClosed() {
        listener?.onFooterClosed()
    }
}


private fun onPreviousClick(binding: BaseCalendarBinding, view: View?) {
    // Steps from the first visible month. If no month is visible, nothing scrolls.
    val previous = binding.calendarView.findFirstVisibleMonth()?.let { it.yearMonth.previous }
    previous?.let { binding.calendarView.smoothScrollToMonth(it) }
}

private fun onNextClick(binding: BaseCalendarBinding, view: View?) {
    // Like onPreviousClick, but steps one month forward.
    val next = binding.calendarView.findFirstVisibleMonth()?.let { it.yearMonth.next }
    next?.let { binding.calendarView.smoothScrollToMonth(it) }
}

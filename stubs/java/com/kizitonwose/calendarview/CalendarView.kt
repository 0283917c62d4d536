// Stand-in for kizitonwose CalendarView v1 (com.github.kizitonwose:CalendarView 1.x), which no
// registry here serves: a horizontal RecyclerView of months from setup(start, end, firstDayOfWeek),
// each a header (monthHeaderResource, bound by monthHeaderBinder) over rows of seven day views
// (dayViewResource, bound by dayBinder); days of the neighbouring months fill the first and last
// weeks. Scrolling, notifyDateChanged, findFirstVisibleMonth and monthScrollListener act as the
// library's do. The two resources come from the cv_dayViewResource and cv_monthHeaderResource
// attributes, as in the library, or are set in code.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * This stub reads only the two cv_ attributes written on the view's own XML tag. The library
     * resolves its attributes through obtainStyledAttributes, so values from a style also reach
     * it, and it also reads cv_orientation, cv_scrollMode, cv_monthFooterResource and others,
     * which this stub ignores.
     */
    var dayViewResource: Int = attrs?.getAttributeResourceValue(RES_AUTO, "cv_dayViewResource", 0) ?: 0
        set(value) { field = value; adapter?.notifyDataSetChanged() }

    var monthHeaderResource: Int = attrs?.getAttributeResourceValue(RES_AUTO, "cv_monthHeaderResource", 0) ?: 0
        set(value) { field = value; adapter?.notifyDataSetChanged() }

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; adapter?.notifyDataSetChanged() }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; adapter?.notifyDataSetChanged() }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<CalendarMonth> = emptyList()
    private var lastScrolledMonth: CalendarMonth? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
            }

            // A layout pass (after setup or scrollToMonth) reports a scroll of 0 once the months
            // are placed.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (scrollState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            list.add(buildMonth(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        lastScrolledMonth = null
        adapter = MonthAdapter()
        post { notifyMonthScrollListenerIfNeeded() }
    }

    fun scrollToMonth(month: YearMonth) {
        val position = positionOf(month)
        if (position < 0) return
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        post { notifyMonthScrollListenerIfNeeded() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val position = positionOf(month)
        if (position >= 0) smoothScrollToPosition(position)
    }

    @JvmOverloads
    fun notifyDateChanged(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) {
        // Each month that shows the date with this owner is rebound whole here. The library passes
        // the day as a change payload and rebinds only that day's view.
        months.forEachIndexed { position, month ->
            if (month.weekDays.any { week -> week.any { it.date == date && it.owner == owner } }) {
                adapter?.notifyItemChanged(position)
            }
        }
    }

    fun findFirstVisibleMonth(): CalendarMonth? =
        months.getOrNull((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

    private fun positionOf(month: YearMonth) = months.indexOfFirst { it.yearMonth == month }

    private fun notifyMonthScrollListenerIfNeeded() {
        val month = findFirstVisibleMonth() ?: return
        if (month != lastScrolledMonth) {
            lastScrolledMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    private fun buildMonth(month: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = month.atDay(1)
        var weekStart = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        while (!weekStart.isAfter(month.atEndOfMonth())) {
            weeks.add((0L until 7L).map { offset ->
                val date = weekStart.plusDays(offset)
                val dateMonth = YearMonth.from(date)
                val owner = when {
                    dateMonth.isBefore(month) -> DayOwner.PREVIOUS_MONTH
                    dateMonth.isAfter(month) -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(date, owner)
            })
            weekStart = weekStart.plusDays(7)
        }
        return CalendarMonth(month, weeks)
    }

    private class MonthHolder(val root: LinearLayout) : ViewHolder(root) {
        var header: ViewContainer? = null
        val weeks = ArrayList<List<ViewContainer>>()
    }

    @Suppress("UNCHECKED_CAST")
    private inner class MonthAdapter : Adapter<MonthHolder>() {

        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val holder = MonthHolder(root)
            val binder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (monthHeaderResource != 0 && binder != null) {
                val headerView = LayoutInflater.from(parent.context).inflate(monthHeaderResource, root, false)
                root.addView(headerView)
                holder.header = binder.create(headerView)
            }
            return holder
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            holder.header?.let { (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.bind(it, month) }
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            if (dayViewResource == 0) return
            val inflater = LayoutInflater.from(holder.root.context)
            while (holder.weeks.size < month.weekDays.size) {
                val row = LinearLayout(holder.root.context).apply { orientation = LinearLayout.HORIZONTAL }
                holder.root.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                holder.weeks.add((0 until 7).map {
                    val dayView = inflater.inflate(dayViewResource, row, false)
                    // Here the seven cells share the row width evenly and keep the day layout's
                    // own height. By default the library's daySize makes each cell a square one
                    // seventh of the calendar's width.
                    row.addView(dayView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                    binder.create(dayView)
                })
            }
            holder.weeks.forEachIndexed { index, containers ->
                val week = month.weekDays.getOrNull(index)
                (containers.first().view.parent as ViewGroup).visibility = if (week == null) GONE else VISIBLE
                week?.forEachIndexed { day, calendarDay -> binder.bind(containers[day], calendarDay) }
            }
        }
    }

    private companion object {
        const val RES_AUTO = "http://schemas.android.com/apk/res-auto"
    }
}

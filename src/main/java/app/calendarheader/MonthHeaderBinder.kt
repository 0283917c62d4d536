/*
 * The calendar calls create once per header view and bind for each month it shows; bind rewrites
 * the same seven labels every time from daysOfWeek.
 */
package app.calendarheader

import android.content.res.Resources
import android.view.View
import app.databinding.ContentBaseBinding
import app.ui.labels.WorkoutLabelMapper
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek

/**
 * Writes the calendar's day-of-week labels into each month header, in the order the calendar was
 * set up with, so the columns line up with the day cells.
 */
class MonthHeaderBinder(
    private val resources: Resources,
    private val daysOfWeek: Array<DayOfWeek>,
) : MonthHeaderFooterBinder<MonthHeaderBinder.HeaderContainer> {

    class HeaderContainer(view: View) : ViewContainer(view) {
        /**
         * Binds the header view once, when the container is made, so every later bind reuses that
         * binding.
         */
        val binding: ContentBaseBinding = ContentBaseBinding.bindView(view)
    }

    override fun create(view: View) = HeaderContainer(view)

    override fun bind(container: HeaderContainer, month: CalendarMonth) {
        val legend = container.binding.contentLayout
        // Label i reads daysOfWeek[i], so an array starting on Monday puts Monday's string in
        // label1 and Sunday's in label7. Fewer than seven entries throw
        // ArrayIndexOutOfBoundsException, and any extra entries go unused.
        listOf(legend.label1, legend.label2, legend.label3, legend.label4, legend.label5, legend.label6, legend.label7)
            .forEachIndexed { index, label ->
                label.text = resources.getString(WorkoutLabelMapper.dayOfWeekToRes(daysOfWeek[index]))
            }
    }
}

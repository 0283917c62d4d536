/*
 * Shows one row per PelbeVikDay in a RecyclerView list. Subclasses supply the concrete view
 * holders and their 12-hour time pattern. A single adapter-wide 24-hour flag is passed to every
 * bind. DiffUtil matches rows by weekDay and compares them by equality.
 */
package app.reminders.viewmodel

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.architecture.reminders.settings.PelbeVikDay
import resources.AppResources
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.util.Locale

abstract class PelbeVikDayAdapter : ListAdapter<PelbeVikDay, PelbeVikDayAdapter.ReminderDayViewHolder>(
    ReminderDayDiffCallback(),
) {
    private var is24Hour = false

    /**
     * ListAdapter skips diffing when it is handed the very list instance it already holds. Copying
     * makes a caller who edits and resubmits one mutable list still trigger a diff, and later
     * edits to the caller's list can't change the displayed list.
     */
    override fun submitList(list: MutableList<PelbeVikDay>?) {
        if (list == null) {
            super.submitList(list)
        } else {
            val listCopy = mutableListOf<PelbeVikDay>()
            listCopy.addAll(list)
            super.submitList(listCopy)
        }
    }

    override fun onBindViewHolder(
        holder: ReminderDayViewHolder,
        position: Int,
    ) {
        val reminderDay = getItem(position)
        holder.bind(reminderDay, is24Hour)
    }

    /**
     * The early return avoids a needless full rebind. The flag changes every row's time text while
     * the items stay equal, so DiffUtil would not see the change and a full refresh is needed.
     */
    fun setIs24Hour(is24Hour: Boolean) {
        if (this.is24Hour == is24Hour) return
        this.is24Hour = is24Hour
        notifyDataSetChanged()
    }

    /**
     * The formatter's pattern comes from the constructor flag, not from bind's flag. It is built
     * lazily on the first getTimeFormatter call and then kept for this holder.
     */
    abstract class ReminderDayViewHolder(
        private val is24Hour: Boolean,
        rootView: View,
    ) : RecyclerView.ViewHolder(rootView) {
        private val timeFormatter =
            lazy {
                SimpleDateFormat(getTimePattern(), getLocale())
            }
        private val format24h = "HH:mm"
        private val format12h = "hh:mma"

        protected abstract fun get12hPattern(): String

        abstract fun bind(
            reminderDay: PelbeVikDay,
            is24Hour: Boolean,
        )

        protected open fun get24hPattern(): String = format24h

        /**
         * The string array is indexed by DayOfWeek ordinal, where MONDAY is 0 and SUNDAY is 6. It
         * therefore needs at least seven names, starting with Monday.
         */
        protected fun getWeekDayName(day: DayOfWeek): String = itemView.resources.getStringArray(
            AppResources.weekDayNames,
        )[day.ordinal]

        protected fun getTimeFormatter(): SimpleDateFormat = timeFormatter.value

        private fun getLocale(): Locale = Locale.getDefault()

        private fun getTimePattern(): String =
            if (is24Hour) {
                get24hPattern()
            } else {
                get12hPattern()
            }
    }

    private class ReminderDayDiffCallback : DiffUtil.ItemCallback<PelbeVikDay>() {
        override fun areItemsTheSame(
            oldItem: PelbeVikDay,
            newItem: PelbeVikDay,
        ): Boolean = oldItem.weekDay == newItem.weekDay

        override fun areContentsTheSame(
            oldItem: PelbeVikDay,
            newItem: PelbeVikDay,
        ): Boolean = oldItem == newItem
    }
}

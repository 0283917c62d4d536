package app.calendar.dates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding

class DateAdapter(
    private val selectedDateListener: OnDateSelectedListener?,
    private val width: Int? = null
) :
    RecyclerView.Adapter<DateViewHolder>() {

    private var dates: MutableList<DateModel> = mutableListOf<DateModel>()

    interface OnDateSelectedListener {
        fun onDateSelected(position: Int, target: DateModel)
    }

    /**
     * Clears the checked state for all dates in the list.
     */
    private fun clearChecked() {
        for (date in dates) {
            date.isChecked = false
        }
    }

    /**
     * Notifies the provided selectedDateListener of the date selected based on the position.
     * If the provided position is within the bounds of the dates list, it will notify
     * the selectedDateListener with the corresponding date target.
     *
     * @param position The position of the selected date.
     */
    private fun notifySelected(position: Int) {
        // Indices outside the list are ignored, so the listener never sees an invalid position.
        if (position >= 0 && position < dates.size) {

            val target = dates[position]

            selectedDateListener?.let { it.onDateSelected(position, target) }
        }
    }


    /**
     * Selects a date based on the given position in the list.
     * Clears the checked state for all other dates.
     *
     * @param position The position of the date to be selected.
     */
    fun selectPosition(position: Int) {
        // Leaves exactly one checked date; a position outside the list throws, and the listener is
        // not told.
        clearChecked()
        dates[position].isChecked = true
        notifyDataSetChanged()
    }

    fun bindHolder(holder: DateViewHolder, position: Int) {
        holder.bind(dates[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CheckableItemBinding.inflate(inflater, parent, false)
        // A fixed width, when given, overrides the width from the inflated layout for every item.
        width?.let {
            binding.checkableRoot.layoutParams.width = width
        }
        val viewHolder = DateViewHolder(binding)
        binding.checkableRoot.setOnClickListener {
            // Only enabled dates respond; the tapped one becomes the single checked item, the
            // whole list redraws so earlier checks clear, and the listener then gets its current
            // index.
            val date = dates.getOrNull(viewHolder.bindingAdapterPosition) ?: return@setOnClickListener
            // apply only if not disabled
            if (!date.isDisabled) {
                clearChecked()
                date.isChecked = true
                notifyDataSetChanged()
                notifySelected(dates.indexOf(date))
            }
        }
        return viewHolder
    }

    override fun getItemCount() = dates.size

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) =
        bindHolder(holder, position)


    fun setDates(dates: MutableList<DateModel>) {
        // Stores the caller's list itself, so later changes the caller makes show up here once the
        // view is refreshed.
        this.dates = dates
        notifyDataSetChanged()
    }


}

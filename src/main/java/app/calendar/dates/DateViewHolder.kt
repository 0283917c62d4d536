package app.calendar.dates

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.CheckableItemBinding
import app.res.provider.DateFormatter
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class DateViewHolder(private val binding: CheckableItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Formats a date string into a pattern suitable for display in the UI.
     *
     * @param dateString The date string to be formatted.
     */
    private fun setDate(dateString: String) {
        val dateParsed = DateFormatter.instance.parseIsoDate(dateString)
        val calendar = GregorianCalendar()
        calendar.time = dateParsed
        // The weekday short name follows the device locale, so its text differs between languages.
        val dateToShow = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
        // Calendar months count from zero, so one is added; March comes back as 2 and is shown as
        // 03.
        val month = calendar.get(Calendar.MONTH) + 1
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)



        binding.subtitleText.text = dateToShow
        // Pads both parts to two digits, giving for example 03/05 for the fifth of March.
        binding.titleText.text = String.format(Locale.getDefault(), "%02d/%02d", month, dayOfMonth)
    }

    /**
     * Applies the specified typeface based on whether the item is checked or not.
     *
     * @param isChecked Indicates whether the item is checked or not.
     */
    private fun applyTypeface(isChecked: Boolean) {
        // Fonts resolve through the context on every bind, so a recycled view always gets the
        // weight for its current state.
        val typeface: Typeface?

        val fontRes = if (isChecked) {
            R.font.medium
        } else {
            R.font.regular
        }
        typeface = ResourcesCompat.getFont(itemView.context, fontRes)

        binding.titleText.typeface = typeface
        binding.subtitleText.typeface = typeface
    }


    /**
     * Binds the provided DateModel to the view.
     *
     * @param dateModel The DateModel to bind.
     */
    fun bind(dateModel: DateModel) {
        // Every field is set on each bind because views are recycled and would otherwise keep an
        // earlier item's state.
        setDate(dateModel.originalDate)
        applyTypeface(dateModel.isChecked)
        binding.checkableRoot.isChecked = dateModel.isChecked

    }


}

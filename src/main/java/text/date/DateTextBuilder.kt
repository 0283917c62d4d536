/*
 * Builds a span-capable label from a relative start date and a duration, with subclasses supplying
 * the separator span between the two.
 */
package text.date

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import app.res.provider.DateFormatter
import app.res.provider.DurationFormatter
import java.util.Date

abstract class DateTextBuilder {
    protected abstract fun createDateSeparator(context: Context): SpannableString

    fun buildDateText(context: Context, startDate: Date?, durationMinutes: Int?): SpannableStringBuilder {
        // Without a start date only the duration is shown; in both branches a null duration is
        // formatted as 0 minutes.
        return if (startDate != null) {
            val spannableSb = SpannableStringBuilder()
            spannableSb.append(DateFormatter.instance.formatRelative(context, startDate))
            spannableSb.append(createDateSeparator(context))
            // append returns the builder itself, which becomes this branch's value.
            spannableSb.append(DurationFormatter.instance.formatDuration(context, durationMinutes ?: 0))
        } else {
            SpannableStringBuilder(DurationFormatter.instance.formatDuration(context, durationMinutes ?: 0))
        }
    }
}

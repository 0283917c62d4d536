package app.calendar.dates

import androidx.annotation.ColorInt
import app.calendar.EventType
import app.ext.toLocalDate2
import app.res.provider.DateFormatter

/**
 * ui model for calendar views
 */
data class DateModel(
    val originalDate: String,
    var isChecked: Boolean,
    var showDotIndicator: Boolean = false,
    var isDisabled: Boolean = false,
    @ColorInt val dotIndicatorColor: Int? = null,
    val status: EventType? = null,
) : Comparable<DateModel> {
    /**
     * Parsed once at construction; stays null when the string is not a valid ISO date.
     */
    private val parsedDate = DateFormatter.instance.parseIsoDate(originalDate)?.toLocalDate2()

    /**
     * Compares two DateModels by their date.
     *
     * @param other The other DateModel to compare with.
     * @return An integer value indicating the comparison result:
     *         - If the current DateModel is before the other DateModel, returns a negative value.
     *         - If the current DateModel is equal to the other DateModel, returns zero.
     *         - If the current DateModel is after the other DateModel, returns a positive value.
     */
    fun compareByDate(other: DateModel): Int {
        // Ordering compares the raw strings, not the parsed date, so it is chronological only
        // while every value shares the same ISO layout; for example "2024-03-05" sorts before
        // "2024-03-10".
        return originalDate.compareTo(other.originalDate)
    }

    /**
     * Compares this DateModel to another DateModel based on their dates.
     * Overrides the compareTo function from the Comparable interface.
     *
     * @param other The DateModel to compare with.
     * @return An integer value indicating the comparison result:
     *         - If this DateModel is before the other DateModel, returns a negative value.
     *         - If this DateModel is equal to the other DateModel, returns zero.
     *         - If this DateModel is after the other DateModel, returns a positive value.
     */
    override fun compareTo(other: DateModel): Int {
        return compareByDate(other)
    }
}

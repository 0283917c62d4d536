/*
 * Wraps one Date; value is a getter returning that same date reference.
 */
package app.mutation

import java.util.Date

/**
 * Value of the Date and DateTime custom scalars, read and written by the scalar adapters.
 */
data class CustomScalarValue(val date: Date) {
    val value: Date get() = date
}

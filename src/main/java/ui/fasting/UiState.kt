/*
 * Immutable snapshot of the summary screen's dates, chosen feedback and autostart flag.
 */
package ui.fasting

import fasting3.Reaction
import java.util.Date

data class UiState(
    val startDate: Date,
    val endDate: Date,
    val feedback: Reaction?,
    val autostart: Boolean,
)

/*
 * Maps each FastingNotification to optional string resource ids for the title and description of
 * its settings row. END_OF_CYCLE and FASTING_STOPPED have no text, so both properties return null
 * for them and callers must handle that.
 */
package valtaria.notifications

import androidx.annotation.StringRes
import api.operations.ResourceIds
import fasting3.FastingNotification

@get:StringRes
val FastingNotification.titleRes: Int?
    get() = when (this) {
        // The when has no else branch, so adding an enum constant fails compilation until it is
        // mapped here.
        FastingNotification.END_OF_CYCLE -> null

        FastingNotification.CYCLE_AUTOSTARTED -> ResourceIds.cycle_autostarted_title

        FastingNotification.HOUR_TO_COMPLETE_FASTING -> ResourceIds.hour_to_complete_title
        FastingNotification.FASTING_STOPPED -> null
        FastingNotification.FASTING_COMPLETED -> ResourceIds.fasting_completed_title
    }


@get:StringRes
val FastingNotification.descriptionRes: Int?
    get() = when (this) {
        FastingNotification.END_OF_CYCLE -> null
        FastingNotification.CYCLE_AUTOSTARTED -> ResourceIds.cycle_autostarted_description
        FastingNotification.HOUR_TO_COMPLETE_FASTING -> ResourceIds.hour_to_complete_description
        FastingNotification.FASTING_STOPPED -> null
        FastingNotification.FASTING_COMPLETED -> ResourceIds.fasting_completed_description
    }

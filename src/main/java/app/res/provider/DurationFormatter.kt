/*
 * One shared instance and a companion shortcut format minute counts through DateUtils.
 */
package app.res.provider

import android.content.Context
import android.text.format.DateUtils

/** Formats a duration given in minutes as elapsed time (h:mm:ss / mm:ss). */
class DurationFormatter private constructor() {

    /**
     * Minutes are turned into seconds in Long arithmetic first; for example, 75 gives 4500 s,
     * shown as 1:15:00.
     */
    fun formatDuration(context: Context, minutes: Int): String = DateUtils.formatElapsedTime(minutes * 60L)

    companion object {
        val instance = DurationFormatter()

        fun format(context: Context, minutes: Int): String = instance.formatDuration(context, minutes)
    }
}

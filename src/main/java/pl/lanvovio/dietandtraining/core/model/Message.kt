package pl.lanvovio.dietandtraining.core.model

import android.content.Context
import android.text.format.DateUtils

/** A message in the user's inbox. */
data class Message(
    val title: String?,
    val shortDescription: String?,
    val date: Long,
    var isRead: Boolean,
    val id: Int = 0,
    /** The page the message links to, when it has one. */
    val url: String? = null
) {
    /** The message's date in the device's date format. */
    fun getFormatedDate(context: Context): String =
        DateUtils.formatDateTime(context, date, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
}

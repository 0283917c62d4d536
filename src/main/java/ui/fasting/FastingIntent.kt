/*
 * Actions the fasting summary screen sends to its view model; only SelectFeedback carries data,
 * the chosen reaction.
 */
package ui.fasting

import fasting3.Reaction

sealed class FastingIntent {
    object BackAction : FastingIntent()
    object LoadAction : FastingIntent()
    object EditAction : FastingIntent()
    object HelpAction : FastingIntent()
    object DetailsAction : FastingIntent()
    data class SelectFeedback(val feedback: Reaction) : FastingIntent()
}

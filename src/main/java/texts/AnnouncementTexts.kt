/*
 * Holds two string resource ids, title and subtitle, read from the generated R.
 */
package texts

import pl.lanvovio.dietandtraining.R

/** The texts of the debug screen's announcement preview. */
object AnnouncementTexts {
    val TITLE = R.string.debug_announcement_title
    val SUBTITLE = R.string.debug_announcement_subtitle
}

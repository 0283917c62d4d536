/*
 * font returns the id R.font.roboto_medium_numbers, read from R on each call.
 */
package session

import androidx.annotation.FontRes

/** The font of the breath player's animated labels. */
object BreathFonts {
    @FontRes
    fun font(): Int = pl.lanvovio.dietandtraining.R.font.roboto_medium_numbers
}

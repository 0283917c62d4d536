/*
 * Each create call builds a new debug fragment from the tertiary-screen string id.
 */
package tertiary

import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.ui.debug.DebugScreenFragment

/** The debug screen's tertiary preview. */
object TertiaryScreen {
    fun create() = DebugScreenFragment.newInstance(R.string.debug_tertiary_screen)
}

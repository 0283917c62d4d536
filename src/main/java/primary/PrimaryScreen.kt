/*
 * Each call to create returns a new DebugScreenFragment labelled by the debug_primary_screen
 * string.
 */
package primary

import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.ui.debug.DebugScreenFragment

/** The debug screen's primary preview. */
object PrimaryScreen {
    fun create() = DebugScreenFragment.newInstance(R.string.debug_primary_screen)
}

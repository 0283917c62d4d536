/*
 * Each create call builds a new debug fragment, passing the secondary-screen string id to
 * DebugScreenFragment.newInstance.
 */
package secondary

import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.ui.debug.DebugScreenFragment

/** The debug screen's secondary preview. */
object SecondaryScreen {
    fun create() = DebugScreenFragment.newInstance(R.string.debug_secondary_screen)
}

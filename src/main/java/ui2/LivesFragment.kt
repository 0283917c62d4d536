/*
 * getSpanSize maps a list view type index to its width in grid columns.
 */
package ui2

import app.feed.MindfulnessType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The mindfulness list page of one category (MindfulnessListFragment.newInstance builds it): square
 * cards take half of the two-column grid, every other row the whole width.
 */
@AndroidEntryPoint(MindfulnessListFragment::class)
class LivesFragment : Hilt_LivesFragment() {

    /**
     * typeIndex is used as a MindfulnessType ordinal, so an index outside values() throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getSpanSize(typeIndex: Int): Int =
        if (MindfulnessType.values()[typeIndex] == MindfulnessType.Square) 1 else 2
}

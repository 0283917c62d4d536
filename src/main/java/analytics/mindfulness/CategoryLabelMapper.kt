/*
 * Supplies the readable section labels used as analytics locations, overridable by subclasses.
 */
package analytics.mindfulness

import app.brilezo.Section

abstract class CategoryLabelMapper {
    /**
     * Each listed section gets a fixed label, for example Section.Breath gives "Breathe"; any
     * other section throws, so event construction fails at mapping time.
     */
    open fun categoryName(category: Section): String = when (category) {
        is Section.Featured -> "Balance"
        is Section.Meditation -> "Meditation"
        is Section.Music -> "Music"
        is Section.Nature -> "Nature"
        is Section.Sleep -> "Sleep"
        is Section.Breath -> "Breathe"
        is Section.Podcasts -> "Podcast"
        is Section.Reels -> "Reel"
        is Section.Audiobook -> "Audiobook"
        is Section.SleepStories -> "Sleep_stories"
        else -> throw Exception("Unknown mindfulness analytics category: ${category}")
    }
}

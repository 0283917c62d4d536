/*
 * Turns player content categories and app sections into the integer type codes that analytics
 * bundles carry; the two tables number things differently.
 */
package analytics.mindfulness

import app.brilezo.Section
import app.mindfulness.MindfulnessPlayerModel.ContentCategory

/**
 * Exhaustive over ContentCategory, so a new constant must be mapped here before the code compiles.
 */
fun balanceTypeId(category: ContentCategory) = when (category) {
    ContentCategory.MEDITATION -> 0
    ContentCategory.SLEEP -> 1
    ContentCategory.BREATH -> 2
    ContentCategory.NATURE -> 3
    ContentCategory.MUSIC -> 4
    ContentCategory.PODCAST -> 5
    ContentCategory.REEL -> 6
    ContentCategory.ARCHIVED_LIVE -> 7
    ContentCategory.AUDIOBOOK -> 8
    ContentCategory.SLEEP_STORY -> 8
}

/**
 * Sections not listed, such as Featured, fall to -1.
 */
fun categoryId(category: Section) = when {
    category is Section.Meditation -> 0
    category is Section.Sleep -> 1
    category is Section.Breath -> 2
    category is Section.Nature -> 3
    category is Section.Music -> 4
    category is Section.Audiobook -> 6
    category is Section.Reels || category is Section.Podcasts -> 7
    category is Section.SleepStories -> 8
    else -> -1
}

/*
 * The declaration order of these row kinds sets the view type numbers, so reordering or inserting
 * entries renumbers them.
 */
package app.feed

/** The kinds of mindfulness list rows; the list adapter uses the ordinal as its view type. */
enum class MindfulnessType {
    Label, Simple, Detailed, Wide, WideDetailed, FeaturedCategoryHeader, Square, Audiobook, Live, ArchivedLive
}

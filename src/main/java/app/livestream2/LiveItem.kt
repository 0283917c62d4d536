/*
 * LiveItem is sealed, so a when over it must handle LiveStreamItem, TextItem and every
 * LiveCategory subtype.
 */
package app.livestream2

/**
 * A row of the on-demand live workout list: the promoted stream (teaser), a text, or a category
 * (LiveCategory).
 */
sealed class LiveItem {
    data class LiveStreamItem(val id: Int, val stream: LiveStream) : LiveItem()

    data class TextItem(val text: String) : LiveItem()
}

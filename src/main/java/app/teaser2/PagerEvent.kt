/*
 * User actions the pager screen sends to its view model: swipes, category picks and retry.
 */
package app.teaser2

sealed class PagerEvent {
    class PageSelected(val position: Int) : PagerEvent()
    class CategorySelected(val categoryId: Int, val animated: Boolean) : PagerEvent()
    object ButtonClick : PagerEvent()
}

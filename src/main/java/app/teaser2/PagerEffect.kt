/*
 * One-shot effects the view model sends to move the pager to a tab.
 */
package app.teaser2

sealed class PagerEffect {
    data class SelectTab(val position: Int, val animated: Boolean) : PagerEffect()

}

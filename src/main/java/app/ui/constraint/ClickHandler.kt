/*
 * Click callbacks of a summary card.
 */
package app.ui.constraint

/** Clicks of a summary card: its primary and secondary buttons and its cancel (reset) text. */
interface ClickHandler {
    fun onPrimary()
    fun onSecondary()
    fun onCancel()
}

/*
 * A fun interface, so callers can pass a plain lambda.
 */
package app.pages.ui

/**
 * Told by [SnapScrollListener] the adapter position of the item a snapping list settles on.
 */
fun interface SnapPositionListener {
    fun onSnapPositionChanged(position: Int)
}

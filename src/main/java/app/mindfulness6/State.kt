/*
 * Screen state holding the current feature item; EMPTY starts with none.
 */
package app.mindfulness6

import app.feed.Item

data class State(
    val item: Item.Feature?
) {
    companion object {
        val EMPTY = State(
            item = null
        )
    }
}

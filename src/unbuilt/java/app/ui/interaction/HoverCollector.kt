/*
 * Turns a stream of interactions into a hovered flag. Each enter is kept in a list, and an exit
 * removes the enter it refers to; the flag stays true while any enter is unmatched. For example,
 * enter A, enter B, exit B leaves A, so the flag is true.
 */
package app.ui.interaction

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class HoverCollector(
    private val list: MutableList<Interaction>,
    private val state: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is HoverEnter -> list.add(value)
            is HoverExit -> list.remove(value.enter)
        }
        state.value = list.isNotEmpty()
    }
}

/*
 * Turns a stream of interactions into a focused flag. Each start is kept in a list, and an end
 * removes the start it refers to; the flag is true while any start remains. For example, start A,
 * start B, end A leaves B, so the flag is true.
 */
package app.ui.interaction

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class FocusCollector(
    private val list: MutableList<Interaction>,
    private val state: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is FocusStart -> list.add(value)
            is FocusEnd -> list.remove(value.start)
        }
        // This also runs for interaction types matched by neither branch, which only rewrite the
        // current value.
        state.value = list.isNotEmpty()
    }
}

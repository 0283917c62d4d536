package app.ui.interaction

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class PressCollector(
    private val list: MutableList<Interaction>,
    private val state: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // A press stays active until a release or cancel for it arrives
        when (value) {
            is PressOffset -> list.add(value)
            is PressRelease -> list.remove(value.press)
            is PressCancel -> list.remove(value.press)
        }
        // Overlapping presses each need their own end before this returns to false.
        state.value = list.isNotEmpty()
    }
}

/*
 * Exposes whether an InteractionSource is currently pressed, as Compose state.
 */
package app.ui.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun InteractionSource.collectIsPressedAsState(): State<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    // Keyed on the source, so a new source cancels this collection and restarts it with a fresh
    // empty list. The remembered state object is reused, and it keeps its last value until the
    // next emit.
    LaunchedEffect(this) {
        interactions.collect(
            PressCollector(
                list = mutableListOf(),
                state = isPressed
            )
        )
    }
    return isPressed
}

/*
 * Base Compose modifier node for a clickable element. It handles key presses itself and forwards
 * pointer events and cancellations to the b_2 handler that a subclass supplies. Press records live
 * in an a_3 instance that subclasses can reach through getPressState, so pointer and key handling
 * can share them. Key down emits a Press to the interaction source, and the matching key up emits
 * a Release and runs the click. updateCommon refreshes the parameters and cancels any outstanding
 * presses when the source changes or the node is disabled. onDetach does the same cancelling.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

internal abstract class a_2(
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    label: String?,
    role: Role?,
    onClick: () -> Unit,
) : DelegatingNode(), PointerInputModifierNode, KeyInputModifierNode {
    private var _interactionSource: MutableInteractionSource = interactionSource
    private var _enabled: Boolean = enabled
    private var _label: String? = label
    private var _role: Role? = role
    private var _onClick: () -> Unit = onClick

    /**
     * Subclasses return the node that does pointer handling, and onPointerEvent and
     * onCancelPointerInput pass straight through to it.
     */
    abstract fun getClickHandler(): b_2

    private val pressState = a_3()

    /**
     * Mutable press bookkeeping: currentPress holds a pointer press, presses holds one Press for
     * each held key, and pressTime is the position given to each new key Press.
     */
    class a_3 {
        var currentPress: PressInteraction.Press? = null

        /** Map from key code to [PressInteraction.Press]. */
        val presses: MutableMap<Any, PressInteraction.Press> = mutableMapOf()
        var pressTime: Offset = Offset.Zero
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) {
        getClickHandler().onPointerEvent(pointerEvent, pass, bounds)
    }

    protected fun getPressState(): a_3 = pressState

    protected fun updateCommon(
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        label: String?,
        role: Role?,
        onClick: () -> Unit,
    ) {
        // releasePresses runs before the field is swapped, so the Cancel events reach the old
        // source, which is the one that got the Press.
        if (_interactionSource != interactionSource) {
            // the interaction source changed, so cancel the presses sent to the old one
            releasePresses()
            _interactionSource = interactionSource
        }
        if (_enabled != enabled) {
            // Only disabling cancels presses, because re-enabling leaves nothing outstanding.
            if (!enabled) {
                releasePresses()
            }
            _enabled = enabled
        }
        _label = label
        _role = role
        _onClick = onClick
    }

    override fun onDetach() {
        // cancel any pending presses when the node goes away
        releasePresses()
    }

    override fun onKeyEvent(keyEvent: KeyEvent): Boolean {
        // Both flags are false while disabled, so the else branch returns false and the key event
        // is left unconsumed.
        val isPress = _enabled && keyEvent.isPress

        val isRelease = _enabled && keyEvent.isClick

        when {
            isPress -> {
                // A second press for a key that is already held returns false without emitting
                // another Press.
                if (keyEvent.key in pressState.presses) {
                    return false
                }
                val press = PressInteraction.Press(pressState.pressTime)
                pressState.presses[keyEvent.key] = press
                // Emitting is suspending, so it is launched in the node's scope. The map entry is
                // written first, so a release that follows straight away still finds it.
                coroutineScope.launch { _interactionSource.emit(press) }
            }

            isRelease -> {
                val press = pressState.presses.remove(keyEvent.key)
                if (press != null) {
                    coroutineScope.launch { _interactionSource.emit(PressInteraction.Release(press)) }
                }
                // The click runs on every release while enabled, even if no Press was recorded for
                // that key.
                _onClick()
            }

            else -> return false
        }
        // Returning true marks the key event as consumed.
        return true
    }

    override fun onPreKeyEvent(keyEvent: KeyEvent): Boolean = false

    override fun onCancelPointerInput() {
        getClickHandler().onCancelPointerInput()
    }

    /**
     * Uses non-suspending tryEmit so that it can be called from onDetach and updateCommon.
     */
    protected fun releasePresses() {
        // cancel the current press and every key press, then forget them
        pressState.currentPress?.let { _interactionSource.tryEmit(PressInteraction.Cancel(it)) }
        pressState.presses.values.forEach { _interactionSource.tryEmit(PressInteraction.Cancel(it)) }
        // Clearing after emitting means each press is cancelled once, and a second call finds
        // nothing to cancel.
        pressState.currentPress = null
        pressState.presses.clear()
    }
}

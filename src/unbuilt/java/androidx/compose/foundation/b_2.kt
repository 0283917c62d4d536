/*
 * Sealed base for the pointer-handling half of a clickable node. It holds a
 * SuspendingPointerInputModifierNode as a delegate, whose gesture block calls the abstract
 * onPressInput, and forwards pointer events and cancellations to it. The enabled flag, interaction
 * source and click callback can be replaced through setters. The press state is the a_3 instance
 * passed in, shared with the owning a_2. handlePress reports press interactions to the interaction
 * source if there is one.
 */
package androidx.compose.foundation

import androidx.compose.foundation.gestures.ModifierLocalScrollableContainer
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

internal sealed class b_2(
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    onClick: () -> Unit,
    pressState: a_2.a_3,
) : DelegatingNode(), ModifierLocalModifierNode, CompositionLocalConsumerModifierNode, PointerInputModifierNode {
    private var _enabled = enabled
    private var _interactionSource = interactionSource
    private var _onClick = onClick
    private val _pressState = pressState
    /**
     * Recomputed on each call and true when inside a scrollable container, through the modifier
     * local or the compose root. It is passed to handlePressInteraction.
     */
    private val isEnabledProvider: () -> Boolean = {
        ModifierLocalScrollableContainer.current || isComposeRootInScrollableContainer()
    }

    /**
     * delegate attaches the suspending node as a child, so it follows this node's lifecycle. Its
     * block runs with a PointerInputScope receiver, which becomes onPressInput's argument.
     */
    private val delegate =
        delegate(
            SuspendingPointerInputModifierNode {
                onPressInput(this)
            },
        ) as SuspendingPointerInputModifierNode

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) {
        delegate.onPointerEvent(pointerEvent, pass, bounds)
    }

    protected fun isEnabled(): Boolean = _enabled

    protected fun getPressState(): a_2.a_3 = _pressState

    protected fun getOnClick(): () -> Unit = _onClick

    protected fun setEnabled(value: Boolean) {
        _enabled = value
    }

    protected fun setInteractionSource(value: MutableInteractionSource?) {
        _interactionSource = value
    }

    protected fun setOnClick(value: () -> Unit) {
        _onClick = value
    }

    /**
     * Subclasses run their gesture detection here inside the delegate's pointer input coroutine.
     */
    protected abstract suspend fun onPressInput(scope: PointerInputScope)

    protected suspend fun handlePress(
        pointerScope: PressGestureScope,
        offset: Offset,
    ) {
        // The var is read once into a local so it can be smart-cast, and the null check and the
        // call see the same source even if a setter runs meanwhile.
        val currentInteractionSource = _interactionSource
        // With no interaction source, no press interactions are reported.
        if (currentInteractionSource != null) {
            handlePressInteraction(
                pointerScope,
                offset,
                currentInteractionSource,
                _pressState,
                isEnabledProvider,
            )
        }
    }

    override fun onCancelPointerInput() {
        delegate.onCancelPointerInput()
    }
}

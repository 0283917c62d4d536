/*
 * Animates press ripples itself, keeping one RippleAnimation per press position in observable map
 * state that draw iterates. Each onPress finishes the running ripples, adds a new one and launches
 * its animation in the given scope. The finally block removes the entry once the animation ends or
 * is cancelled, and enter or exit clears the map.
 */
package app.ripple

import app.indication.IndicationInstance
import app.indication.StateFactory
import app.indication.StateValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class KeyedRippleInstance(
    private val bounded: Boolean,
    private val radius: Float,
    private val color: StateValue<ColorValue>,
    private val alpha: StateValue<RippleAlpha>
) : BaseRippleInstance(bounded, alpha), IndicationInstance {
    private val ripples = StateFactory.mutableStateMapOf<PressOffset, RippleAnimation>()

    override fun onEnter() {
        ripples.clear()
    }

    override fun onExit() {
        ripples.clear()
    }

    override fun draw(scope: ContentDrawScope) {
        val colorVal = color.value
        scope.drawContent()
        drawIndication(scope, radius, colorVal)
        drawRipples(scope, colorVal)
    }

    private fun drawRipples(scope: DrawScope, baseColor: ColorValue) {
        for ((_, ra) in ripples) {
            val a = alpha.value.alphaValue()
            // A zero alpha skips drawing the ripple, though it stays in the map until its
            // animation ends.
            if (a == 0f) continue
            val color = baseColor.copy(alpha = a)
            ra.draw(
                scope = scope,
                color = color
            )
        }
    }

    override fun onDetach() {
    }

    override fun onPress(at: PressOffset, scope: CoroutineScope) {
        for ((_, ra) in ripples) {
            ra.finish()
        }
        // Only bounded ripples get the press position; unbounded ones receive null.
        val ra = RippleAnimation(
            x = if (bounded) at.packedValue else null,
            radius = radius,
            bounded = bounded
        )
        ripples[at] = ra

        scope.launch {
            try {
                ra.animate()
            } finally {
                ripples.remove(at)
            }
        }
    }

    override fun onRelease(at: PressOffset) {
        ripples[at]?.finish()
    }
}

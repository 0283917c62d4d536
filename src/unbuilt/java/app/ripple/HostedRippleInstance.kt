/*
 * Draws a press ripple through a RippleDrawable borrowed from a RippleHostView child of hostView,
 * instead of animating it inside the draw scope. draw records the size and pixel radius that a
 * later onPress hands to the drawable, then paints content, indication and the current drawable.
 * onPress finds or creates the host, obtains this instance's drawable and stores it in observable
 * state so the next draw renders it. Flipping pressedInteractions from the drawable's invalidate
 * callback makes that draw run again.
 */
package app.ripple

import android.view.ViewGroup
import app.indication.IndicationInstance
import app.indication.StateFactory
import app.indication.StateValue
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

internal class HostedRippleInstance(
    private val bounded: Boolean,
    private val radius: Float,
    private val color: StateValue<ColorValue>,
    private val alpha: StateValue<RippleAlpha>,
    private val hostView: ViewGroup
) : BaseRippleInstance(bounded, alpha), IndicationInstance {
    private var rippleHost: RippleHostView? = null
    private val ripple = StateFactory.mutableStateOf<RippleDrawable?>(null)

    private val pressedInteractions =
        StateFactory.mutableStateOf(true)
    /**
     * Both start unset and are filled only by draw, so a press before the first draw passes
     * Size.Unspecified and -1.
     */
    private var rippleSize = Size.Unspecified
    private var radiusPx = -1

    // Flipping the state forces a redraw of this instance.
    private val onInvalidateRipple: () -> Unit = {
        pressedInteractions.value = !pressedInteractions.value
    }

    override fun onEnter() {
        removeFromHost()
    }

    override fun onExit() {
        removeFromHost()
    }

    override fun draw(scope: ContentDrawScope) {
        rippleSize = scope.size

        // A NaN radius asks RippleMath for one derived from bounds and size; any other value is
        // rounded to whole pixels.
        radiusPx = if (radius.isNaN()) {
            RippleMath.radiusFor(scope, bounded, scope.size).roundToInt()
        } else {
            scope.roundToPx(radius)
        }

        val colorVal = color.value
        val ra = alpha.value.alphaValue()
        scope.drawContent()
        drawIndication(scope, radius, colorVal)
        val total = scope.drawContext.canvas
        // Reading the state subscribes this draw to ripple invalidations.
        pressedInteractions.value
        val r = ripple.value
        if (r != null) {
            r.setRippleProperties(scope.size, radiusPx, colorVal, ra)
            r.draw(ScopeCanvas.nativeCanvas(total))
        }
    }

    override fun onDetach() {
    }

    override fun onPress(at: PressOffset, scope: CoroutineScope) {
        val h = getOrCreateHost()
        val r = h.getRipple(this)
        r.press(
            center = at,
            bounded = bounded,
            rippleSize = rippleSize,
            radius = radiusPx,
            color = color.value,
            alpha = alpha.value.alphaValue(),
            onInvalidateRipple = onInvalidateRipple
        )
        ripple.value = r
    }

    override fun onRelease(at: PressOffset) {
        ripple.value?.release()
    }

    private fun getOrCreateHost(): RippleHostView {
        val a = rippleHost
        if (a != null) return a

        // An existing RippleHostView child is reused before a new one is added, so instances
        // drawing in one hostView find the same host.
        for (i in 0 until hostView.childCount) {
            val child = hostView.getChildAt(i)
            if (child is RippleHostView) {
                rippleHost = child
                break
            }
        }

        val host = rippleHost ?: run {
            val newHost = RippleHostView(hostView.context)
            hostView.addView(newHost)
            newHost
        }.also {
            rippleHost = it
        }
        return host
    }

    private fun removeFromHost() {
        rippleHost?.removeRipple(this)
    }

    fun clearRipple() {
        ripple.value = null
    }
}

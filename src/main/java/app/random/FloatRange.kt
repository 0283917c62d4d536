/*
 * Draws random floats from two independently configured ranges that share one Random; each range
 * returns its fixed minimum until a maximum is set.
 */
package app.random

import java.util.Random

class FloatRange(private val random: Random) {
    private var min: Float = 0f
    private var max: Float? = null
    private var secondMin: Float = 0f
    private var secondMax: Float? = null

    fun setRange(min: Float, max: Float?) {
        this.min = min
        this.max = max
    }

    fun setSecondRange(secondMin: Float, secondMax: Float?) {
        this.secondMin = secondMin
        this.secondMax = secondMax
    }

    /**
     * Returns min when max is null; otherwise min plus a random fraction of the span, e.g. min 2,
     * max 4, draw 0.5 gives 3.
     */
    fun nextValue(): Float {
        val maxValue = max
        return if (maxValue == null) {
            min
        } else {
            min + random.nextFloat() * (maxValue - min)
        }
    }

    fun nextSecondValue(): Float {
        val maxValue = secondMax
        return if (maxValue == null) {
            secondMin
        } else {
            secondMin + random.nextFloat() * (maxValue - secondMin)
        }
    }
}

/*
 * Produces random points in polar form: a radius and an angle are each drawn from a range, then
 * converted to x and y. Ranges are set through the setters, and a null maximum makes the draw
 * return its minimum; a separate value jitters around upperBound.
 */
package app.random

import app.geometry.Point
import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

class RandomPolarSource(private val random: Random) {
    private var minAngle = 0.0
    private var maxAngle: Double? = null
    private var minRadius = 0f
    private var maxRadius: Float? = null
    private var lowerBound = -1f
    private var upperBound = 1f
    private var jitterFactor = 0.2f

    fun getLowerBound() = lowerBound

    fun nextAngle(): Double {
        val maxValue = maxAngle
        return if (maxValue == null) {
            minAngle
        } else {
            // The angle is uniform between minAngle and maxAngle; cos and sin below treat it as
            // radians.
            minAngle + (maxValue - minAngle) * random.nextDouble()
        }
    }

    // upperBound shifted randomly by up to jitterFactor of itself in either direction
    fun nextJitteredValue(): Float =
        upperBound + jitterFactor * upperBound * (2f * random.nextFloat() - 1f)

    fun nextRadius(): Float {
        val maxValue = maxRadius
        return if (maxValue == null) {
            minRadius
        } else {
            minRadius + (maxValue - minRadius) * random.nextFloat()
        }
    }

    fun nextPoint(): Point {
        val radius = nextRadius()
        val angle = nextAngle()
        // The radius is drawn before the angle from the shared Random, so swapping them changes
        // the points a seeded Random yields; e.g. radius 2 and angle 0 give (2, 0).
        return Point(cos(angle).toFloat() * radius, radius * sin(angle).toFloat())
    }

    fun setMaxAngle(angle: Double?) {
        maxAngle = angle
    }

    fun setMaxRadius(radius: Float?) {
        // Negative radii are clamped to 0; a null argument clears the upper bound.
        maxRadius = if (radius != null && radius < 0f) 0f else radius
    }

    fun setMinAngle(angle: Double) {
        minAngle = angle
    }

    fun setMinRadius(radius: Float) {
        minRadius = if (radius < 0f) 0f else radius
    }
}

/*
 * A single confetti piece that moves, spins and fades each frame, drawn as its shape with a
 * simulated flip. render runs update then draw, so each frame advances state before painting.
 * Movement adds acceleration to velocity and velocity to location, scaled to a 60 fps step. A
 * positive lifetime counts down in milliseconds; once it is zero or below, alpha fades, and isDead
 * reports true when alpha reaches 0. Leaving the bottom of the canvas sets lifetime to 0, which
 * starts the fade.
 */
package confetti

import models.Point
import models.Shape
import models.Size
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import kotlin.math.abs
import kotlin.random.Random

internal class Particle(
    private var location: Point,
    @param:ColorInt private val color: Int,
    private val size: Size,
    private val shape: Shape,
    private var lifetime: Long = -1L,
    private val fadeOut: Boolean = true,
    private var acceleration: Point = Point(0f, 0f),
    private var velocity: Point = Point(),
    private val wobble: Boolean = true,
    private val applyAcceleration: Boolean = true,
    private val accelerationLimit: Float = -1f,
    private val rotationScale: Float = 1f,
) {
    private val mass = size.mass()
    private val baseDiameter = size.diameter()

    /** Rotation (rocking) */
    private var tilt: Float = 0f

    /** Initial rotation speed */
    private var tiltSpeed: Float = 0f

    private val paint = Paint()

    /** Flip shapes */
    private var flipWidth: Float = baseDiameter

    /** Time delta correction based on 60 fps */
    private var frameScale: Float = 60f

    /** Initial particle opacity */
    private var alpha: Int = 255

    /**
     * With wobble off, tiltSpeed stays 0, so the piece neither spins nor flips.
     */
    init {
        val density = Resources.getSystem().displayMetrics.density
        val sizeOffset = density * 0.29f
        val sizePow = 3 * sizeOffset
        if (wobble) {
            tiltSpeed = (sizePow * Random.nextFloat() + sizeOffset) * rotationScale
        }
        paint.color = color
    }

    private fun draw(canvas: Canvas) {
        // Falling past the bottom ends the lifetime so the next updates fade it out; the x checks
        // only skip drawing.
        if (location.y > canvas.height) {
            lifetime = 0
            return
        }
        if (location.x > canvas.width) {
            return
        }
        if (location.x + diameter() < 0 || location.y + diameter() < 0) {
            return
        }
        // Packs the current alpha into the top byte of the ARGB color and keeps its RGB bytes.
        paint.color = (alpha shl 24) or (color and 0xffffff)
        // Gives a flip from full width to zero and back: flipWidth equal to baseDiameter gives 1,
        // half of it gives 0, and 0 gives 1.
        val scaleX = abs(flipWidth / baseDiameter - 0.5f) * 2
        val shiftedPosX = (baseDiameter * scaleX) / 2
        val saveCount = canvas.save()
        canvas.translate(location.x - shiftedPosX, location.y)
        canvas.rotate(tilt, shiftedPosX, baseDiameter / 2f)
        canvas.scale(scaleX, 1f)
        shape.draw(canvas, paint, baseDiameter)
        canvas.restoreToCount(saveCount)
    }

    private fun diameter(): Float {
        return baseDiameter
    }

    private fun update(secondFraction: Float) {
        // An accelerationLimit of -1 means no limit; otherwise velocity grows only while
        // acceleration.y is below the limit.
        if (applyAcceleration && (acceleration.y < accelerationLimit || accelerationLimit == -1f)) {
            velocity.add(acceleration)
        }
        // frameScale * secondFraction equals 1 at 60 fps, so velocity is applied per frame; at 30
        // fps each step counts double.
        location.addScaled(velocity, frameScale * secondFraction)
        // The default lifetime of -1 means the fade starts on the first update; at 0.016 s per
        // frame a positive lifetime loses 16 ms.
        if (lifetime <= 0) {
            updateAlpha(secondFraction)
        } else {
            val millisecondFraction = (1000f * secondFraction).toLong()
            lifetime -= millisecondFraction
        }
        /* Rotate shape */
        val tiltSpeedRelative = tiltSpeed * secondFraction * frameScale
        tilt += tiltSpeedRelative
        // Tilt wraps back to 0 once it reaches 360 degrees.
        if (tilt >= 360f) {
            tilt = 0f
        }

        /* Wobble shape */
        flipWidth -= tiltSpeedRelative
        // flipWidth shrinks with tilt and is reset to full width when it drops below 0, which
        // repeats the flip.
        if (flipWidth < 0f) {
            flipWidth = baseDiameter
        }
    }

    private fun updateAlpha(secondFraction: Float) {
        // At 60 fps alpha drops 5 per frame, so a fade from 255 takes 51 frames; without fadeOut
        // it drops to 0 at once.
        alpha = if (fadeOut) {
            (alpha - (5 * secondFraction * frameScale).toInt()).coerceAtLeast(0)
        } else {
            0
        }
    }

    /**
     * Force is divided by the particle's mass, so heavier sizes accelerate less for the same
     * force.
     */
    fun applyForce(force: Point) = acceleration.addScaled(force, 1f / mass)

    fun isDead(): Boolean = alpha <= 0

    fun render(canvas: Canvas, secondFraction: Float) {
        update(secondFraction)
        draw(canvas)
    }

}

/*
 * Collects confetti settings through chained setters, then emitFor builds a RenderSystem from them
 * and hands the builder to the view. Setters must come before emitFor: the colors, sizes and
 * shapes arrays it passes are fixed then, and later setters only replace the builder's own fields.
 * One Random feeds both the position range and the polar source. isRunning reads the lateinit
 * renderSystem, so it needs emitFor to have run first, or it throws
 * UninitializedPropertyAccessException.
 */
package confetti

import models.Config
import models.Point
import models.Shape
import models.Size
import app.random.FloatRange
import app.random.RandomPolarSource
import app.timing.IntervalTimer
import timing.RenderSystem
import timing.TimingStrategy
import androidx.annotation.ColorInt
import java.util.Random
import nl.dionsegijn.konfetti.KonfettiView

/**
 * KonfettiBuilder class which builds an emitter's configuration
 */
class KonfettiBuilder(private val konfettiView: KonfettiView) {

    /**
     * One Random instance shared by position and polar sampling.
     */
    private val random = Random()
    private val positionRange = FloatRange(random)
    private val polarSource = RandomPolarSource(random)

    @ColorInt
    private var colors = intArrayOf(-0x10000)
    private var sizes = arrayOf(Size(16))
    private var shapes: Array<Shape> = arrayOf(Shape.Square)

    private val config = Config()
    private val acceleration: Point = Point(0f, 0.01f)
    lateinit var renderSystem: RenderSystem

    /**
     * Passes this builder, with its new renderSystem, to konfettiView.
     */
    private fun notifyView() = konfettiView.b(this)

    private fun startSystem(timer: TimingStrategy) {
        renderSystem = RenderSystem(
            positionRange, polarSource, acceleration, sizes, shapes, colors, config,
            timer
        )
        notifyView()
    }

    fun setColors(colors: List<Int>): KonfettiBuilder {
        this.colors = colors.toIntArray()
        return this
    }

    fun setColors(vararg colors: Int): KonfettiBuilder {
        this.colors = colors
        return this
    }

    fun setShapes(vararg shapes: Shape): KonfettiBuilder {
        // Builds a new array from the varargs rather than keeping the caller's array.
        this.shapes = shapes.filterIsInstance<Shape>().toTypedArray()
        return this
    }

    fun setSizes(vararg possibleSizes: Size): KonfettiBuilder {
        this.sizes = possibleSizes.filterIsInstance<Size>().toTypedArray()
        return this
    }

    fun isRunning(): Boolean {
        return renderSystem.isRunning
    }

    fun timeToLive(): Long {
        return config.timeToLive
    }

    fun setFadeOut(fadeOut: Boolean): KonfettiBuilder {
        config.fadeOut = fadeOut
        return this
    }

    fun setTimeToLive(timeInMs: Long): KonfettiBuilder {
        config.timeToLive = timeInMs
        return this
    }

    fun setAngleRange(minDegree: Double, maxDegree: Double): KonfettiBuilder {
        // Degrees are converted to radians, so 0..180 becomes 0..π.
        polarSource.setMinAngle(Math.toRadians(minDegree))
        polarSource.setMaxAngle(Math.toRadians(maxDegree))
        return this
    }

    fun setRadiusRange(min: Float, max: Float): KonfettiBuilder {
        polarSource.setMinRadius(min)
        polarSource.setMaxRadius(max)
        return this
    }

    fun setPosition(
        minX: Float,
        maxX: Float?,
        minY: Float,
        maxY: Float?,
    ): KonfettiBuilder {
        positionRange.setRange(minX, maxX)
        positionRange.setSecondRange(minY, maxY)
        return this
    }

    /**
     * IntervalTimer is configured with the emission rate and duration, then the system starts with
     * the builder's current settings.
     */
    fun emitFor(particlesPerSecond: Int, timeInMs: Long) {
        val timer = IntervalTimer()
            .configure(particlesPerSecond, timeInMs)
        startSystem(timer)
    }


}

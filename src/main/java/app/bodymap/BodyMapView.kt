/*
 * Draws one connector line from a button to a target point on a body map, in highlight colours
 * when that map entry is checked. Setting bodyPartMap stores the entry and schedules a redraw, and
 * onDraw draws nothing until an entry has been set. A RIGHT anchor gets a straight horizontal line
 * from the button's right edge to x2. TOP and BOTTOM anchors get a vertical line from the button's
 * top or bottom edge, a rounded corner, and a horizontal line to (x2, y2). Every path ends in a
 * dot at the target, with a smaller ring inside it only when checked.
 */
package app.bodymap

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import api.operations.ColorIds2
import app.bodymap.BodyAreaFragment.BodyPartMap
import app.ext.DisplayUtils
import kotlin.math.max
import kotlin.math.min

class BodyMapView(context: Context) : View(context) {
    private val linePaint = Paint().apply {
        color = ContextCompat.getColor(context, ColorIds2.lineColor)
        strokeWidth = 2f
    }

    private val selectedLinePaint = Paint().apply {
        color = ContextCompat.getColor(context, ColorIds2.highlightColor)
        strokeWidth = 2f
    }

    private val dotPaint = Paint().apply {
        color = ContextCompat.getColor(context, ColorIds2.dotColor)
    }

    private val selectedDotPaint = Paint().apply {
        color = ContextCompat.getColor(context, ColorIds2.dotColor)
    }

    private val selectedRingPaint = Paint().apply {
        color = ContextCompat.getColor(context, ColorIds2.highlightColor)
    }

    /**
     * Left unset until the setter runs; onDraw checks isInitialized so that reading it never
     * throws.
     */
    private lateinit var currentBodyPartMap: BodyPartMap

    var bodyPartMap: BodyPartMap
        get() = currentBodyPartMap
        set(value) {
            currentBodyPartMap = value
            // Without this the view keeps showing the previous entry until something else triggers
            // a redraw.
            invalidate()
        }

    /**
     * The dot has a 5 dp radius; when a ring paint is given, a 3 dp circle in that paint is drawn
     * on top, centred on the same point.
     */
    private fun drawDot(canvas: Canvas, x: Float, y: Float, paint: Paint, ringPaint: Paint?) {
        canvas.drawCircle(x, y, DisplayUtils.dpToPx(context, 5f), paint)
        ringPaint?.let {
            canvas.drawCircle(x, y, DisplayUtils.dpToPx(context, 3f), it)
        }
    }

    private fun drawHorizontalConnector(canvas: Canvas, bodyPart: BodyPartMap, lp: Paint, dp: Paint, rp: Paint?) {
        // Vertical centre of the button, so the line leaves the middle of its right edge.
        val y = bodyPart.button.y + bodyPart.button.height / 2
        canvas.drawLine(bodyPart.button.x + bodyPart.button.width.toFloat(), y.toFloat(), bodyPart.x2, y.toFloat(), lp)
        drawDot(canvas, bodyPart.x2, y.toFloat(), dp, rp)
    }

    private fun drawVerticalConnector(canvas: Canvas, bodyPart: BodyPartMap, y1: Float, lp: Paint, dp: Paint, rp: Paint?) {
        val x1 = bodyPart.button.x + bodyPart.button.width / 2
        // The 15 dp offset points from the corner at (x1, y2) toward x2, so it is negative when
        // the target lies left of the button.
        val xOff = DisplayUtils.dpToPx(context, 15f).let { mag -> if ((x1 - bodyPart.x2) > 0) -mag else mag }
        // This offset points from y2 back toward y1. With y1=50 and y2=400 (target below) and 15
        // dp = 45 px, yOff=-45, so the vertical line stops at 355.
        val yOff = DisplayUtils.dpToPx(context, 15f).let { mag -> if ((y1 - bodyPart.y2) < 0) -mag else mag }

        // Both straight segments stop 15 dp short of the corner at (x1, y2), leaving the gap that
        // the arc fills.
        canvas.drawLine(x1 + xOff, bodyPart.y2, bodyPart.x2, bodyPart.y2, lp)
        canvas.drawLine(x1, y1, x1, bodyPart.y2 + yOff, lp)

        // Bounds of the rounded corner joining the vertical and horizontal segments
        val top = min((bodyPart.y2 + yOff * 2), bodyPart.y2)
        val bottom = max((bodyPart.y2 + yOff * 2), bodyPart.y2)
        val left = min(x1 + xOff * 2, x1)
        val right = max(x1 + xOff * 2, x1)
        // The rectangle is a 30 dp square with (x1, y2) as one corner. With x1=100, x2=300, y1=50,
        // y2=400 and 45 px offsets it spans 100..190 by 310..400, so its arc runs from (100,355)
        // to (145,400).
        val arcRect = RectF(left, top, right, bottom)

        // Angles run clockwise from 3 o'clock; each case picks the quarter joining the two segment
        // ends. If x1 equals x2 or y1 equals y2, no case matches and no arc is drawn.
        when {
            x1 < bodyPart.x2 && y1 < bodyPart.y2 -> {
                // STROKE keeps drawArc from filling a wedge; the style stays set on the shared
                // line paint afterwards.
                lp.style = Paint.Style.STROKE
                canvas.drawArc(arcRect, 90f, 90f, false, lp)
            }
            x1 < bodyPart.x2 && y1 > bodyPart.y2 -> {
                lp.style = Paint.Style.STROKE
                canvas.drawArc(arcRect, 180f, 90f, false, lp)
            }
            x1 > bodyPart.x2 && y1 < bodyPart.y2 -> {
                lp.style = Paint.Style.STROKE
                canvas.drawArc(arcRect, 0f, 90f, false, lp)
            }
            x1 > bodyPart.x2 && y1 > bodyPart.y2 -> {
                lp.style = Paint.Style.STROKE
                canvas.drawArc(arcRect, 270f, 90f, false, lp)
            }
        }
        drawDot(canvas, bodyPart.x2, bodyPart.y2, dp, rp)
    }

    override fun onDraw(canvas: Canvas) {
        if (!::currentBodyPartMap.isInitialized) return
        val map = currentBodyPartMap
        val isChecked = map.isChecked
        val lp = if (isChecked) selectedLinePaint else linePaint
        val dp = if (isChecked) selectedDotPaint else dotPaint
        // Only a checked entry gets the inner ring.
        val rp: Paint? = if (isChecked) selectedRingPaint else null

        // Any other anchor value draws nothing.
        when (map.anchor) {
            Side.RIGHT -> drawHorizontalConnector(canvas, map, lp, dp, rp)
            Side.TOP -> drawVerticalConnector(canvas, map, map.button.y.toFloat(), lp, dp, rp)
            Side.BOTTOM -> drawVerticalConnector(canvas, map, (map.button.y + map.button.height).toFloat(), lp, dp, rp)
            else -> {}
        }
    }
}

/*
 * Paints a count badge into its bounds: setCount stores the number and asks for a redraw, and draw
 * sizes everything from the current bounds on each pass. Both paints take their colours once, at
 * construction; alpha reaches both paints, while the colour filter reaches only the circle.
 */
package app.res.provider

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import api.operations.ColorIds2

/**
 * The unread count drawn over a toolbar icon (the profile's settings item, a layer of its icon): a filled circle in
 * the icon's top-right corner with the count in it; nothing is drawn for a count of 0.
 */
class BadgeDrawable(context: Context) : Drawable() {

    private val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, ColorIds2.badgeBackground)
    }

    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, ColorIds2.badgeText)
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
    }

    private var count = 0

    fun setCount(count: Int) {
        this.count = count
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (count <= 0) return
        // The radius is a quarter of the shorter side, so 96×64 bounds give 16, and the circle is
        // centred 16 px in from the right and top edges and touches both.
        val radius = bounds.width().coerceAtMost(bounds.height()) / 4f
        val centerX = bounds.right - radius
        val centerY = bounds.top + radius
        canvas.drawCircle(centerX, centerY, radius, circle)
        text.textSize = radius * 1.4f
        // Counts of two or more digits collapse to "9+" so the label fits the circle.
        val label = if (count > 9) "9+" else count.toString()
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the text is centred vertically on centerY.
        canvas.drawText(label, centerX, centerY - (text.descent() + text.ascent()) / 2, text)
    }

    override fun setAlpha(alpha: Int) {
        circle.alpha = alpha
        text.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circle.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

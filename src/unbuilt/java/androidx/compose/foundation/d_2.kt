/*
 * Draw node that paints its area with an optional solid color and an optional brush before drawing
 * the content, so the paint sits underneath. The RectangleShape singleton is filled directly with
 * drawRect. Any other shape is turned into an Outline, which is cached and rebuilt only when size,
 * layout direction or shape changes. The setters change the fields for later draws and request no
 * redraw themselves.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.LayoutDirection

internal class d_2(
    private var color: Color,
    private var brush: Brush?,
    private var alpha: Float,
    private var shape: Shape,
) : Modifier.Node(), DrawModifierNode {
    /**
     * Cache keys for lastOutline. lastSize starts null, so the first non-rectangle draw always
     * builds a new outline.
     */
    private var lastSize: Size? = null
    private var lastLayoutDirection: LayoutDirection? = null

    private var lastOutline: Outline? = null

    private var lastShape: Shape? = null

    override fun ContentDrawScope.draw() {
        // This is an identity check, so only the RectangleShape singleton takes the rect path, and
        // any other rectangular shape goes through an outline.
        if (shape === RectangleShape) {
            drawSolidBorder(this)
        } else {
            drawBrushBorder(this)
        }

        drawContent()
    }

    private fun drawSolidBorder(scope: ContentDrawScope) {
        // Color.Unspecified means no solid fill. When both are set, the brush is drawn over the
        // color, and alpha applies only to the brush.
        if (color != Color.Unspecified) {
            scope.drawRect(color = color)
        }

        brush?.let { scope.drawRect(brush = it, alpha = alpha) }
    }

    /**
     * @param scope receiver scope for this [d_2]
     */
    private fun drawBrushBorder(scope: ContentDrawScope) {
        // Example: on the first draw at 100x50, lastSize is null, so an outline is created.
        // Another draw at 100x50 in the same direction with an equal shape reuses it, and a resize
        // to 120x50 rebuilds it.
        val regionOutline =
            if (lastSize != scope.size ||
                lastLayoutDirection != scope.layoutDirection ||
                shape != lastShape
            ) {
                // shape and size can remain the same for all calls to the draw lambda.
                // Only re-create the outline object if any of these change from what they
                // were before.
                shape.createOutline(scope.size, scope.layoutDirection, scope)
            } else {
                // This is non-null because the reuse branch is reached only after an earlier call
                // has stored all four cache fields together.
                lastOutline!!
            }

        if (color != Color.Unspecified) {
            scope.drawOutline(outline = regionOutline, color = color)
        }

        brush?.let { scope.drawOutline(outline = regionOutline, brush = it, alpha = alpha) }

        // The cache is updated only after drawing, so the next call compares against this frame's
        // values.
        lastOutline = regionOutline
        lastSize = scope.size
        lastLayoutDirection = scope.layoutDirection
        lastShape = shape
    }

    fun setBrush(brush: Brush?) {
        this.brush = brush
    }

    fun setColor(color: Color) {
        this.color = color
    }

    fun setAlpha(alpha: Float) {
        this.alpha = alpha
    }

    fun setShape(shape: Shape) {
        this.shape = shape
    }
}

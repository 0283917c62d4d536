package app.chart

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import h4.c_2
import o4.g_2

class RoundedBarChartRenderer(
    chart: i4.a_2,
    animator: c4.a_2,
    viewPortHandler: g_2,
) : n4.b_2(chart, animator, viewPortHandler) {

    private val bufferRect = RectF()

    /**
     * Draws the highlighted bars using the same rounded outline as the regular bars, so a
     * highlight matches the bar shape.
     */
    override fun d(c: Canvas, indices: Array<c_2>) {
        val barData = h.getBarData()

        for (highlight in indices) {
            val dataSet = barData.e(highlight.c()) as j4.a_2? ?: continue
            if (!dataSet.M()) continue

            val entry = dataSet.e(highlight.e(), highlight.g()) as f4.c_2?
            if (!h(entry, dataSet)) continue
            entry!!

            val trans = h.e(dataSet.I())
            d.color = dataSet.G()
            d.alpha = dataSet.A()

            val value: Float
            val offset: Float
            // A stacked entry with a valid stack index is drawn over its full stacked range, from
            // minus the negative sum up to the positive sum.
            if (highlight.d() >= 0 && entry.t()) {
                if (!h.d()) {
                    entry.n()[highlight.d()]
                    // Highlighting a single stack segment is not supported.
                    throw NullPointerException()
                }
                value = entry.m()
                offset = -entry.k()
            } else {
                value = entry.d()
                offset = 0f
            }

            l(entry.j(), value, offset, barData.s() / 2f, trans)
            m(highlight, i)
            c.drawPath(buildBarPath(i), d)
        }
    }

    override fun j(c: Canvas, dataSet: j4.a_2, index: Int) {
        val trans = h.e(dataSet.I())
        l.color = dataSet.c()
        l.strokeWidth = o4.f_2.e(dataSet.h())
        k.color = dataSet.s()

        // A zero or negative border width skips the outline pass entirely.
        val drawBorder = dataSet.h() > 0f
        val phaseX = b.a()
        val phaseY = b.b()

        if (h.b()) {
            k.color = dataSet.s()
            val barWidth = h.getBarData().s()
            val barWidthHalf = barWidth / 2f
            // With phaseX 0.5 and 10 entries, only the first 5 shadow bars are drawn during the
            // animation.
            val count = kotlin.math.min(
                kotlin.math.ceil((dataSet.J() * phaseX).toInt().toDouble()).toInt(),
                dataSet.J(),
            )

            for (j in 0 until count) {
                val e = dataSet.o(j) as f4.c_2
                val x = e.j()
                bufferRect.left = x - barWidthHalf
                bufferRect.right = x + barWidthHalf
                trans.i(bufferRect)

                // Bars whose right edge is left of the content area are skipped; the first bar
                // past the right edge ends the loop, which relies on entries being sorted by x.
                if (!a_5.y(bufferRect.right)) {
                    continue
                }

                if (!a_5.z(bufferRect.left)) {
                    break
                }

                // Shadow bars span the full content height, not the value range.
                bufferRect.top = a_5.j()
                bufferRect.bottom = a_5.f()

                val cornerRadius = bufferRect.width() / 2f
                c.drawRoundRect(bufferRect, cornerRadius, cornerRadius, k)
            }
        }

        // The buffer holds four floats per bar in the order left, top, right, bottom, so j steps
        // by 4 and j / 4 is the bar index.
        val buffer = j[index]
        buffer.b(phaseX, phaseY)
        buffer.g(index)
        buffer.h(h.a(dataSet.I()))
        buffer.f(h.getBarData().s())
        buffer.e(dataSet)

        trans.e(buffer.b)

        // With exactly one color, the paint is set once before the loop instead of per bar.
        val isSingleColor = dataSet.w().size == 1
        if (isSingleColor) {
            this.c.color = dataSet.L()
        }

        var j = 0
        while (j < buffer.c()) {
            if (!a_5.y(buffer.b[j + 2])) {
                j += 4
                continue
            }

            if (!a_5.z(buffer.b[j])) {
                return
            }

            if (!isSingleColor) {
                this.c.color = dataSet.q(j / 4)
            }

            dataSet.k()
            if (dataSet.B() != null) {
                dataSet.O(j / 4)
                // Gradient bar fills are not supported.
                throw NullPointerException()
            }

            val barRight = buffer.b[j + 2]
            val barLeft = buffer.b[j]
            val barTop = buffer.b[j + 1]
            val barBottom = buffer.b[j + 3]

            c.drawPath(
                buildBarPath(RectF(barLeft, barTop, barRight, barBottom)),
                this.c,
            )

            if (drawBorder) {
                c.drawPath(
                    buildBarPath(
                        RectF(
                            buffer.b[j],
                            buffer.b[j + 1],
                            buffer.b[j + 2],
                            buffer.b[j + 3],
                        ),
                    ),
                    l,
                )
            }

            j += 4
        }
    }

    // Bar outline with a semicircular top and square bottom corners.
    private fun buildBarPath(rect: RectF): Path {
        val height = rect.height()
        val width = rect.width()
        val radius = width / 2f
        val topWidth = height - 2 * radius

        val path = Path()
        path.moveTo(rect.right, rect.top + radius)
        path.rQuadTo(0f, -radius, -radius, -radius)
        path.rLineTo(0f, 0f)
        path.rQuadTo(-radius, 0f, -radius, radius)
        path.rLineTo(0f, topWidth)
        path.rLineTo(0f, radius)
        path.rLineTo(radius, 0f)
        path.rLineTo(0f, 0f)
        path.rLineTo(radius, 0f)
        path.rLineTo(0f, -radius)
        path.rLineTo(0f, -topWidth)
        path.close()
        return path
    }
}

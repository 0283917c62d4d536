/*
 * Draws bar charts whose bars, shadows and highlights have rounded tops. It replaces the
 * rectangles drawn by the base BarChartRenderer while keeping its buffers, paints, transformer and
 * viewport checks. drawDataSet draws the optional full-height shadows first, then the fill, then
 * the border. drawHighlighted runs separately for the selected bars. All three pass their pixel
 * rectangles through buildBarPath, so they share one outline shape.
 */
package app.chart

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class RoundedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Reused for every shadow bar to avoid allocating per bar. Each iteration sets all four edges
     * before the rectangle is drawn.
     */
    private val bufferRect = RectF()

    /**
     * Skips a highlight when its data set is missing, highlighting is disabled, or the matched
     * entry lies outside the visible x range. Any other highlight is drawn with the same rounded
     * outline as the bar it covers.
     */
    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val barData = mChart.barData

        for (highlight in indices) {
            val dataSet = barData.getDataSetByIndex(highlight.dataSetIndex) ?: continue
            if (!dataSet.isHighlightEnabled) continue

            val entry: BarEntry? = dataSet.getEntryForXValue(highlight.x, highlight.y)
            if (!isInBoundsX(entry, dataSet)) continue
            entry!!

            val trans = mChart.getTransformer(dataSet.axisDependency)
            mHighlightPaint.color = dataSet.highLightColor
            mHighlightPaint.alpha = dataSet.highLightAlpha

            val value: Float
            val offset: Float
            // With full-bar highlighting, a stacked entry is covered from its positive total down
            // to minus its negative total. For example, positiveSum 3 and negativeSum 2 give a
            // highlight from y=3 to y=-2.
            if (highlight.stackIndex >= 0 && entry.isStacked) {
                if (!mChart.isHighlightFullBarEnabled) {
                    entry.yVals[highlight.stackIndex]
                    // Highlighting a single stack segment is not supported.
                    throw NullPointerException()
                }
                value = entry.positiveSum
                offset = -entry.negativeSum
            } else {
                value = entry.y
                offset = 0f
            }

            // prepareBarHighlight fills mBarRect in pixels using half the bar width on each side.
            // setHighlightDrawPos then records that position on the highlight.
            prepareBarHighlight(entry.x, value, offset, barData.barWidth / 2f, trans)
            setHighlightDrawPos(highlight, mBarRect)
            c.drawPath(buildBarPath(mBarRect), mHighlightPaint)
        }
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)
        mShadowPaint.color = dataSet.barShadowColor

        val drawBorder = dataSet.barBorderWidth > 0f
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        if (mChart.isDrawBarShadowEnabled) {
            mShadowPaint.color = dataSet.barShadowColor
            val barWidth = mChart.barData.barWidth
            val barWidthHalf = barWidth / 2f
            // Limits shadows to the entries revealed by the x animation. For example, 10 entries
            // at phaseX 0.45 gives 4.5, truncated to 4 shadows.
            val count = kotlin.math.min(
                kotlin.math.ceil((dataSet.entryCount * phaseX).toInt().toDouble()).toInt(),
                dataSet.entryCount,
            )

            for (j in 0 until count) {
                val e = dataSet.getEntryForIndex(j)
                val x = e.x
                bufferRect.left = x - barWidthHalf
                bufferRect.right = x + barWidthHalf
                trans.rectValueToPixel(bufferRect)

                // Skips a bar whose right edge is left of the viewport. It stops at the first bar
                // whose left edge is past the right side, which relies on entries being in
                // ascending x order.
                if (!mViewPortHandler.isInBoundsLeft(bufferRect.right)) {
                    continue
                }

                if (!mViewPortHandler.isInBoundsRight(bufferRect.left)) {
                    break
                }

                // The shadow spans the full content height. A radius of half its width makes both
                // of its ends round.
                bufferRect.top = mViewPortHandler.contentTop()
                bufferRect.bottom = mViewPortHandler.contentBottom()

                val cornerRadius = bufferRect.width() / 2f
                c.drawRoundRect(bufferRect, cornerRadius, cornerRadius, mShadowPaint)
            }
        }

        // The buffer holds four floats per bar (left, top, right, bottom) in chart values, scaled
        // by both animation phases. The next call converts them to pixels in place.
        val buffer = mBarBuffers[index]
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)

        trans.pointValuesToPixel(buffer.buffer)

        // With one colour, the paint is set once here rather than for every bar.
        val isSingleColor = dataSet.colors.size == 1
        if (isSingleColor) {
            mRenderPaint.color = dataSet.color
        }

        // j advances four floats per bar, so j/4 is the bar's index. For example, j=8 is the third
        // bar and takes getColor(2).
        var j = 0
        while (j < buffer.size()) {
            // Uses the same viewport rules as the shadows. Because the fill runs after the shadow
            // loop, returning here ends the whole data set once bars pass the right edge.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                return
            }

            if (!isSingleColor) {
                mRenderPaint.color = dataSet.getColor(j / 4)
            }

            dataSet.gradientColor
            if (dataSet.gradientColors != null) {
                dataSet.getGradientColor(j / 4)
                // Gradient bar fills are not supported.
                throw NullPointerException()
            }

            val barRight = buffer.buffer[j + 2]
            val barLeft = buffer.buffer[j]
            val barTop = buffer.buffer[j + 1]
            val barBottom = buffer.buffer[j + 3]

            c.drawPath(
                buildBarPath(RectF(barLeft, barTop, barRight, barBottom)),
                mRenderPaint,
            )

            // The border is stroked over the fill along the same rounded outline. Its width is the
            // data set's barBorderWidth converted from dp.
            if (drawBorder) {
                c.drawPath(
                    buildBarPath(
                        RectF(
                            buffer.buffer[j],
                            buffer.buffer[j + 1],
                            buffer.buffer[j + 2],
                            buffer.buffer[j + 3],
                        ),
                    ),
                    mBarBorderPaint,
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
        // The curve height is half the bar width unless the bar is shorter than its width. For
        // example, width 20 and height 12 give radius 10 and cornerHeight 6.
        val cornerHeight = kotlin.math.min(radius, kotlin.math.abs(height) / 2f)
        // This is the length of the straight sides, so curve, side and bottom step add up to the
        // height. For example, height 50 with cornerHeight 10 gives 30, since 10+30+10=50.
        val topWidth = height - 2 * cornerHeight

        val path = Path()
        // Starts on the right edge where the curve meets the side. Two quadratic curves sweep over
        // the top to the left edge, and the path then goes down the left side, across the bottom
        // in two radius steps and back up the right side. The zero-length rLineTo calls do not
        // move the pen.
        path.moveTo(rect.right, rect.top + cornerHeight)
        path.rQuadTo(0f, -cornerHeight, -radius, -cornerHeight)
        path.rLineTo(0f, 0f)
        path.rQuadTo(-radius, 0f, -radius, cornerHeight)
        path.rLineTo(0f, topWidth)
        path.rLineTo(0f, cornerHeight)
        path.rLineTo(radius, 0f)
        path.rLineTo(0f, 0f)
        path.rLineTo(radius, 0f)
        path.rLineTo(0f, -cornerHeight)
        path.rLineTo(0f, -topWidth)
        path.close()
        return path
    }
}

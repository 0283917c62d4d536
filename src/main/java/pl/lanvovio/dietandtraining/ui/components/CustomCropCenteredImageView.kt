/*
 * An image view that scales its drawable to fill the padded area with no gaps, as center-crop
 * does, and can shift it according to an alignment attribute. The matrix is rebuilt in setFrame
 * and again in onLayout, so it follows every size change. Only TOP_RIGHT and LEFT add a
 * translation; every other alignment leaves the scaled image at the top-left of the padded area.
 */
package pl.lanvovio.dietandtraining.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.ext.DisplayUtils
import res.ThemeAttrs
import widgets.ImageAlignment

class CustomCropCenteredImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Without attrs this stays at TOP.
     */
    private var align: ImageAlignment = ImageAlignment.TOP

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, ThemeAttrs.CustomCropCenteredImageView, 0, 0)

            val alignmentIdentifier =
                ta.getInt(ThemeAttrs.CustomCropCenteredImageView_alignment, -1)

            // The attribute integer is an index into ImageAlignment, so the enum's order decides
            // which value each integer selects.
            align = if (alignmentIdentifier >= 0) {
                ImageAlignment.values()[alignmentIdentifier]
            } else ImageAlignment.TOP

            ta.recycle()
        }

        // The image matrix is used only with scale type MATRIX, so the custom scaling depends on
        // this setting.
        this.scaleType = ImageView.ScaleType.MATRIX
    }

    private fun updateImageMatrix() {
        drawable?.let {
            // setScale below replaces the matrix's earlier values, so repeated updates never add
            // up.
            val m = imageMatrix

            val w = width - paddingLeft - paddingRight
            val h = height - paddingTop - paddingBottom

            val dw = it.intrinsicWidth
            val dh = it.intrinsicHeight

            // Compares aspect ratios by cross-multiplying, with no division. For a 100x200 area
            // and a 400x400 drawable, 400*200 > 100*400, so the scale is 200/400 = 0.5. The image
            // becomes 200x200 and fills the height while overflowing the width by 100.
            val scale = if (dw * h > w * dh) {
                h.toFloat() / dh.toFloat()
            } else {
                w.toFloat() / dw.toFloat()
            }

            m.setScale(scale, scale)

            val newDw = dw * scale
            val newDh = dh * scale

            when (align) {
                // The shift is a fixed 100dp to the right, whatever the view or image size.
                ImageAlignment.TOP_RIGHT -> m.postTranslate(DisplayUtils.dpToPx(context, 100f), 0f)
                // With the example above, x = 100 - 200 = -100 and y = (200 - 200) / 2 = 0. The
                // image's right edge lines up with the right of the padded area, and any vertical
                // overflow is split evenly.
                ImageAlignment.LEFT -> m.postTranslate(
                    (w - newDw), ((h - newDh) / 2).toFloat()
                )
                else -> {
                }
            }

            this.imageMatrix = m
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        updateImageMatrix()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // This runs before super.setFrame and so still sees the old size; the call in onLayout
        // repeats the work with the new size.
        updateImageMatrix()
        return super.setFrame(l, t, r, b)
    }
}

/*
 * Displays an image scaled to cover its padded area with the top-left corner fixed, so any
 * overflow is cut off at the right or bottom. The scale is recomputed in setFrame each time layout
 * assigns bounds, and it only takes effect because the init block switches the view to matrix
 * scaling.
 */
package pl.lanvovio.dietandtraining.ui.components.image

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  init {
    scaleType = ImageView.ScaleType.MATRIX
  }

  override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
    val frameChanged = super.setFrame(l, t, r, b)

    val imageDrawable = drawable ?: return frameChanged

    val matrix = Matrix()
    val viewWidth = width - paddingLeft - paddingRight
    val viewHeight = height - paddingTop - paddingBottom
    val drawableWidth = imageDrawable.intrinsicWidth
    val drawableHeight = imageDrawable.intrinsicHeight

    // Scale to fill the view without translation, so the image stays anchored at the top
    val scale = if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
      // A drawable relatively wider than the view fits its height and overflows in width; e.g.
      // 200x100 into 100x100 gives 20000 > 10000, so the scale is 1 and the right 100 pixels are
      // cut.
      viewHeight.toFloat() / drawableHeight
    } else {
      viewWidth.toFloat() / drawableWidth
    }

    matrix.setScale(scale, scale)
    imageMatrix = matrix

    return true
  }
}

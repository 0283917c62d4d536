/*
 * Turns a Material button into a progress indicator by driving the level of its background
 * drawable. A 0 to 100 percentage maps onto the 0 to 10000 drawable level range, with an optional
 * 300 ms eased animation. The button can also show an end icon with extra padding, which
 * resetLayout clears again.
 */
package pl.lanvovio.dietandtraining.core.common

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import ext.clearCompoundDrawables
import ext.toPx
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class ProgressButton : MaterialButton {

    private var animator: ValueAnimator? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        resetLevel()
    }

    private fun resetLevel() {
        // mutate keeps the level change from reaching other views that share this background's
        // drawable state.
        val drawable = background.mutate()
        drawable.level = 0
        drawableStateChanged()
    }

    fun getProgress(): Int {
        // A level of 10000 reads back as 100; a null background reads as 0.
        return background?.let { it.level / 100 }?: 0
    }

    fun resetLayout() {
        setPadding(0,0,0,0)
        clearCompoundDrawables(this)
    }

    fun setProgressAnimated(progress: Int, animate: Boolean) {
        // Clamps to 0..100, so -5 becomes 0 and 150 becomes 100.
        val validProgress = 0.coerceAtLeast(progress.coerceAtMost(100))
        val drawable = background.mutate()
        // A previous animation is cancelled so it cannot overwrite the new level, even when the
        // new value is set without animation.
        animator?.cancel()
        if (animate) {
            // Animates from the current level, for example from 2500 to 8000 when moving from 25
            // to 80 percent.
            animator = ValueAnimator.ofInt(drawable.level, validProgress * 100).apply {
                duration = 300
                interpolator = FastOutSlowInInterpolator()
                addUpdateListener { animation: ValueAnimator ->
                    drawable.level = animation.animatedValue as Int
                }
            }
            animator?.start()
        } else {
            drawable.level = validProgress * 100
        }
    }

    fun setDrawable(drawableId: Int) {
        this.setPadding(44.toPx(), 0, 10.toPx(), 0);
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, drawableId), null);
    }

    fun setProgress(progress: Int) {
        setProgressAnimated(progress, false)
    }
}

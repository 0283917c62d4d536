/*
 * Shows onboarding progress as a row of progress bars, one per page, each either full or empty.
 * setPageCount inflates the bars and must run first, since setCurrentPage returns early when asked
 * to fill more bars than exist. setCurrentPage either sets the bars at once or fills and empties
 * them one by one, suspending between animations. It then stores the count so the next call can
 * tell whether the user moved back.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import android.widget.ProgressBar
import api.operations.LayoutIds
import kotlinx.coroutines.delay

class OnboardingPagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes:Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val ANIMATION_TIME = 300L
    }

    /**
     * Filled-bar count from the last setCurrentPage; animateProgress compares it with the new
     * count to pick the iteration direction.
     */
    private var pageCount = 0

    init {
        orientation = HORIZONTAL
        layoutTransition = LayoutTransition()
        gravity = Gravity.CENTER
    }

    private suspend fun animateProgress(itemsCount: Int) {
        for (i in 0 until childCount) {
            // When going back, the bars are emptied starting from the last one
            val index = if (pageCount > itemsCount) childCount - 1 - i else i
            val progressBar = getChildAt(index) as ProgressBar
            // Only bars that change are animated, and the delay lets each finish before the next
            // starts; moving from 2 to 3 filled of 5 animates only the bar at index 2.
            if (index < itemsCount && progressBar.progress < 100) {
                val animation = ProgressAnimation(progressBar, progressBar.progress, 100).apply {
                    setDuration(ANIMATION_TIME)
                }
                progressBar.startAnimation(animation)
                delay(ANIMATION_TIME)
            } else if (index >= itemsCount && progressBar.progress > 0) {
                val animation = ProgressAnimation(progressBar, progressBar.progress, 0).apply {
                    setDuration(ANIMATION_TIME)
                }
                progressBar.startAnimation(animation)
                delay(ANIMATION_TIME)
            }
        }
    }

    private fun applyProgress(itemsCount: Int) {
        for (i in 0 until childCount) {
            val progressBar = getChildAt(i) as ProgressBar
            progressBar.progress = if (i < itemsCount) 100 else 0
        }
    }

    fun setPageCount(pageCount: Int) {
        // Bars are rebuilt only when the count differs, so calling again with the same count keeps
        // the current progress.
        if (childCount != pageCount) {
            removeAllViews()
            val inflater = LayoutInflater.from(context)
            for (i in 0 until pageCount) {
                val itemView = inflater.inflate(LayoutIds.onboarding_pager_view_item, this, false)
                addView(itemView)
            }
        }
    }

    suspend fun setCurrentPage(itemsCount: Int, withAnimation: Boolean) {
        if (itemsCount > childCount) return
        if (withAnimation) {
            animateProgress(itemsCount)
        } else {
            applyProgress(itemsCount)
        }
        pageCount = itemsCount
    }

    class ProgressAnimation(private val bar: ProgressBar, private val fromProgress: Int, private val toProgress: Int) : Animation() {

        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
            super.applyTransformation(interpolatedTime, transformation)
            // Linear blend; for example, going from 100 to 0 at time 0.25 gives 75.
            val progress = fromProgress + (toProgress - fromProgress) * interpolatedTime
            bar.progress = progress.toInt()
        }
    }
}

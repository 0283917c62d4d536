/*
 * A constraint layout holding a progress button, a plain button and a stroke overlay, with clicks
 * forwarded to one Listener as primary (progress button) or secondary (plain button). Callers set
 * the start button's text, enabled state, progress, drawable and icon, and show or hide the second
 * button. The overlay's stroke animation loops: each time it ends, the same animation is posted to
 * restart after 500 ms, until cancelAnimation detaches the listener and removes the pending
 * restart. Both hideButtonStroke and startStrokeAnimation cancel first, so a previous loop is
 * stopped before another starts or the overlay hides.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.plan.workout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ProgressButtonBinding
import app.ext.hide
import app.ext.show

class WorkoutButtons @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private val binding: ProgressButtonBinding
    private var listener: Listener? = null
    /**
     * Holds the last restart posted by onAnimationEnd so cancelAnimation can remove it; it is
     * replaced on every pass of the loop.
     */
    private var strokeReplay: Runnable? = null

    init {
        clipToPadding = false
        binding = ProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

        binding.progressButton.setOnClickListener { onTopClicked(it) }
        binding.button.setOnClickListener { onBottomClicked(it) }
    }

    private fun onTopClicked(view: View) {
        listener?.onPrimaryClicked()
    }

    private fun onBottomClicked(view: View) {
        listener?.onSecondaryClicked()
    }

    fun hideResetButton() {
        binding.button.hide()
    }

    fun hideButtonStroke() {
        cancelAnimation()
        binding.overlay.hide()
    }

    fun updateStartButton(text: String, isEnabled: Boolean, progress: Int) {
        binding.progressButton.isEnabled = isEnabled
        binding.progressButton.text = text
        binding.progressButton.setProgressAnimated(progress, false)
    }

    fun showResetButton() {
        binding.button.show()
    }

    fun showButtonStroke() {
        binding.overlay.show()
    }

    fun startStrokeAnimation(animation: Animation) {
        cancelAnimation()
        // The listener is set on the caller's animation object and the same object is restarted,
        // so it keeps looping here until cancelled; handler is null while the view is detached,
        // and then no restart is posted.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // Replay the stroke animation after a short pause
                strokeReplay = Runnable {
                    binding.overlay.startAnimation(animation)
                }.also { handler?.postDelayed(it, 500) }
            }
        })
        binding.overlay.startAnimation(animation)
    }

    fun cancelAnimation() {
        // Only the replay queued by onAnimationEnd is removed, and the listener is dropped first, as
        // clearAnimation ends a running animation through it; a cancelled stroke does not restart.
        binding.overlay.animation?.setAnimationListener(null)
        removeCallbacks(strokeReplay)
        binding.overlay.clearAnimation()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setStartButtonDrawable(enabledDrawable: Int?) {
        // A null drawable resets the progress button's layout instead of leaving the previous
        // drawable in place.
        if (enabledDrawable != null) {
            binding.progressButton.setDrawable(enabledDrawable)
        } else {
            binding.progressButton.resetLayout()
        }
    }

    fun setStartButtonIcon(icon: Int?) {
        // A null icon clears any icon set earlier, so callers pass null to remove it.
        if (icon != null) {
            binding.progressButton.setIconResource(icon)
        } else {
            binding.progressButton.icon = null
        }
    }

    interface Listener {
        fun onPrimaryClicked()
        fun onSecondaryClicked()
    }
}

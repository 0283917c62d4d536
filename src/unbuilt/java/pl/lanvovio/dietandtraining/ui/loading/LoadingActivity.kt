/*
 * Shows a full-screen loading screen with light status bars and a percentage counter. The counter
 * starts when the animation view's animation starts and counts from 0% to 100% over 4500 ms with
 * cubic ease-in-out easing. The activity finishes with a result when that animation ends,
 * independent of the counter's own timing.
 */
package pl.lanvovio.dietandtraining.ui.loading

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import extensions.finishWithResult
import app.mvp.base.BaseMVPActivity
import app.databinding.LottieStatusBinding
import api.operations.LayoutIds
import app.mvp.views.SystemBarsController

@Suppress("TooManyFunctions")
class LoadingActivity : BaseMVPActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: LottieStatusBinding =
            DataBindingUtil.setContentView(this, LayoutIds.lottie_status)
        SystemBarsController.SystemBarsDefaults.enableFullscreen(this)
        setLightStatusBars(isEnabled = true)
        setupAnimation(binding)
    }

    private fun setupAnimation(binding: LottieStatusBinding) {
        // The start callback drives the counter and the end callback closes the screen.
        binding.animationView.i(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                val duration = 4500L

                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.duration = duration

                animator.addUpdateListener {
                    // `toInt` truncates, so an animated value of 0.425 shows as "42%".
                    binding.subtitleText.text = ((it.animatedValue as Float * 100).toInt().toString() + "%")
                }

                val set = AnimatorSet()
                // Glider applies cubic ease-in-out over the same 4500 ms, so the percentage moves
                // slowly at both ends and fastest in the middle.
                set.playTogether(
                    Glider.glide(
                        Skill.CubicEaseInOut,
                        duration.toFloat(),
                        animator
                    )
                )
                set.start()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Closing follows the animation view's end, not the counter, so the counter may
                // stand below 100% when this runs.
                finishWithResult(this@LoadingActivity)
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, LoadingActivity::class.java)
    }
}

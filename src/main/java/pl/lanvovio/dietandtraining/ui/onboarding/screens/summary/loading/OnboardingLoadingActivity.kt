/*
 * Shows a waiting screen during onboarding. When the layout's animation view starts, a 4.5-second
 * eased counter writes 0% to 100% into the subtitle. When that view's animation ends, the
 * presenter's onRefresh is called. openPricing launches the pricing screen through a result
 * launcher, which forwards a RESULT_OK result and then closes this screen in every case.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.screens.summary.loading

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import app.contract.PassThroughContract
import app.onboarding.ViewWaitingScreenEvent
import app.databinding.SplashBinding
import app.mvp.base.BaseMVPActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import res.R
import viewbinding.activityViewBinding
import app.training.viewmodel.OnboardingLoadingView
import app.training.viewmodel.TrainingViewModel

@AndroidEntryPoint(BaseMVPActivity::class)
class OnboardingLoadingActivity : Hilt_OnboardingLoadingActivity(),
    OnboardingLoadingView {

    private val binding by activityViewBinding(SplashBinding::inflate)

    @Inject
    lateinit var presenter: TrainingViewModel

    // ================================
    // onCreate()
    // ================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Attached before the animation starts and before onResume, so the presenter has its view
        // before any event is posted.
        presenter.attachView(this)

        applyInsets(binding.root)
        setLightStatusBars(true)
        applyWindowStyle()

        startProgressAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, so a return from another screen posts the event again.
        presenter.postEvent(ViewWaitingScreenEvent.INSTANCE)
    }

    private fun startProgressAnimation() {
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animator: Animator) {
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 4500
                    addUpdateListener {
                        // The fraction is multiplied by 100 and truncated by toInt, so 0.505
                        // becomes 50.5 and is shown as "50%".
                        val value = ((it.animatedValue as Float) * 100).toInt().toString() + "%"
                        binding.subtitleText.text = value
                    }

                    val set = AnimatorSet()
                    // Glider applies cubic ease-in-out to this animator, so the count moves slowly
                    // near 0% and 100% and fastest around 50%. The set is what actually starts it.
                    set.playTogether(Glider.glide(Skill.CubicEaseInOut, 4500f, this))
                    set.start()
                }

            }

            override fun onAnimationEnd(animator: Animator) {
                presenter.onRefresh()
            }

            override fun onAnimationCancel(animator: Animator) {
                //no-op
            }

            override fun onAnimationRepeat(animator: Animator) {
                //no-op
            }
        })
    }

    /**
     * Registered as a field initializer so it exists before the activity is started, as the result
     * API requires.
     */
    private val resultLauncher = registerForActivityResult(
        PassThroughContract()
    ) {
        // Only RESULT_OK is passed back; any other result leaves this activity's result unset, and
        // the screen finishes either way.
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun openPricing() {
        val intent = PricingActivity.createIntent(
            this,
            false
        )
        resultLauncher.launch(intent)

        overridePendingTransition(R.anim.enter_transition, R.anim.exit_transition)
    }

    companion object OnboardingLoadingLauncher {
        fun createIntent(context: Context): Intent {
            return Intent(context, OnboardingLoadingActivity::class.java)
        }
    }
}

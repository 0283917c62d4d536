/*
 * Shows the intro step of a breathing sequence: a Lottie-backed layout whose animation the user
 * starts with a tap, plus a message line that the presenter fills in. The fragment arguments carry
 * the sequence type and cycle variant, and onViewCreated passes them to the presenter's start, so
 * the fragment must be built through newInstance or an equal bundle. When the animation ends, the
 * presenter is told and calls back notifyVariantChosen. That call forwards the variant to the host
 * activity, which must implement BreathIntroListener.
 */
package app.breath2

import android.animation.Animator
import android.os.Bundle
import android.view.View
import breath2.BreathFlowCycle
import breath2.SequenceType
import app.databinding.LottieStateBinding
import app.mvp.base.BaseMVPFragment
import dagger.hilt.android.AndroidEntryPoint
import ext.fadeIn
import javax.inject.Inject
import api.operations.LayoutIds
import viewbinding.fragmentViewBinding

@AndroidEntryPoint(BaseMVPFragment::class)
class BreathIntroFragment : Hilt_BreathIntroFragment(LayoutIds.fragmentBreathIntro),
    BreathIntroView {
    private val binding: LottieStateBinding by
    fragmentViewBinding(LottieStateBinding::bind)

    @Inject
    lateinit var presenter: BreathIntroPresenter
    private lateinit var listener: BreathIntroListener
    /**
     * Set from the moment the animation starts until it is cancelled, and reset on each new view;
     * the tap handler checks it so a running animation is not restarted.
     */
    private var animating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host cast runs as soon as the fragment is created, so a host without
        // BreathIntroListener fails before any view is built.
        attachListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animating = false
        // The presenter is attached before start, because start schedules a message that reaches
        // this fragment only through the presenter's view.
        attachPresenter(presenter)
        // Both arguments are required; the !! throws if either key is missing from the bundle.
        presenter.start(arguments?.getParcelable<SequenceType>(EXTRA_TYPE)!!,
            arguments?.getParcelable<BreathFlowCycle>(EXTRA_VARIANT)!!)
        bindListeners()
    }

    override fun notifyVariantChosen(variant: BreathFlowCycle) {
        listener.onVariantPreview(variant)
    }

    override fun showMessage(res: Int) {
        binding.messageText.apply { text = getString(res) }.fadeIn()
    }

    private fun attachListener() {
        try {
            listener = activity as BreathIntroListener
        } catch (e: Exception) {
            // Any failure of the cast, including a null activity, is rethrown as a
            // ClassCastException naming the activity.
            throw ClassCastException(activity.toString() + " must implement BreathIntroListener")
        }
    }

    private fun bindListeners() {
        // The local copies let the click lambda and the anonymous listener below refer to this
        // binding and this fragment; inside the object, this would mean the AnimatorListener.
        val binding = binding
        val self = this
        binding.animationView.setOnClickListener {
            if (!self.animating) {
                binding.animationView.playAnimation()
            }
        }
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                self.animating = true
            }

            // Completion is handed to the presenter, which answers through notifyVariantChosen;
            // animating stays true, so later taps on this view do nothing.
            override fun onAnimationEnd(animation: Animator) {
                presenter.onIntroComplete()
            }

            // Clearing the flag on cancel lets a later tap play the animation again.
            override fun onAnimationCancel(animation: Animator) {
                self.animating = false
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    companion object {
        const val EXTRA_VARIANT = "extra_variant"
        const val EXTRA_TYPE = "extra_type"

        fun newInstance(type: SequenceType, variant: BreathFlowCycle):
                BreathIntroFragment {
            // The values are stored under EXTRA_TYPE and EXTRA_VARIANT, the same keys
            // onViewCreated reads back.
            return BreathIntroFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_TYPE, type)
                    putParcelable(EXTRA_VARIANT, variant)
                }
            }
        }

        /**
         * The host activity implements this contract, and attachListener checks for it.
         */
        interface BreathIntroListener {
            fun onVariantPreview(variant: BreathFlowCycle)
        }
    }
}

/*
 * Shows the closing screen of a breathing session: a title, an animation, and a button that ends
 * it early. newInstance packs the sequence type and cycle variant into the arguments.
 * onViewCreated unpacks them and hands them to the injected presenter, which drives the view back
 * through setTitle, setAnimation and onFinished. The host activity must implement
 * BreathComplimentsListener and receives onCompleted when the presenter finishes. onResume and
 * onPause start and stop the presenter's auto-finish timer.
 */
package mindfulness.breath

import android.os.Bundle
import android.view.View

import api.operations.LayoutIds

import app.breath.BreathLabelView
import app.databinding.PlayerPauseBinding
import app.ext.setFontWithFallback

import breath2.BreathFlowCycle
import breath2.SequenceType
import app.mvp.base.BaseMVPFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import session.BreathFonts

import pl.lanvovio.dietandtraining.common.extensions.viewBinding

@AndroidEntryPoint(BaseMVPFragment::class)
class BreathComplimentsFragment : Hilt_BreathComplimentsFragment(LayoutIds.fragment_breath_compliments),
    BreathComplimentsView {

    @Inject
    lateinit var presenter: BreathComplimentsPresenter

    private val binding by viewBinding(PlayerPauseBinding::bind)
    private lateinit var listener: BreathComplimentsListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding the listener in onCreate makes a wrong host fail before any view is built, and
        // guarantees listener is set before onFinished can use it.
        attachListener()
    }

    private fun attachListener() {
        try {
            // A null activity or one lacking the interface is caught here and rethrown as a
            // ClassCastException naming the activity.
            listener = activity as BreathComplimentsListener
        } catch (exception: Exception) {
            throw ClassCastException("$activity must implement BreathComplimentsListener")
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending auto-finish so the screen does not close itself while paused.
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts the full delay, so time spent before a pause is not counted.
        presenter.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter must be attached before initialize, because initialize sends title and
        // animation through its view reference.
        attachPresenter(presenter)

        // The !! throws if the fragment was created without the arguments newInstance supplies.
        val sequence = arguments?.getParcelable<SequenceType>(EXTRA_TYPE)!!

        val variant = arguments?.getParcelable<BreathFlowCycle>(EXTRA_VARIANT)!!

        presenter.initialize(sequence, variant)
        setupListeners()
    }

    private fun setupListeners() {
        // The pause button ends the session rather than pausing it.
        binding.pauseButton.setOnClickListener { onFinishClicked(it) }
    }

    private fun onFinishClicked(view: View) {
        presenter.finishSession()
    }

    override fun setTitle(titleRes: Int) {
        binding.labelView.text = getString(titleRes)
    }

    override fun onFinished() {
        listener.onCompleted()
    }

    override fun setAnimation(animationRes: Int) {
        val composeAnimation = binding.animationView
        // The text delegate and font are set on the animation view before the animation resource
        // is loaded and played.
        composeAnimation.setTextDelegate(BreathLabelView(composeAnimation))
        composeAnimation.setFontWithFallback(BreathFonts.font())
        composeAnimation.setAnimation(animationRes)
        composeAnimation.playAnimation()
    }

    companion object {
        private const val EXTRA_TYPE = "extra_type"
        private const val EXTRA_VARIANT = "extra_variant"

        fun newInstance(
            sequence: SequenceType,
            variant: BreathFlowCycle
        ): BreathComplimentsFragment {
            val fragment = BreathComplimentsFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_TYPE, sequence)
            args.putParcelable(EXTRA_VARIANT, variant)
            fragment.arguments = args
            return fragment
        }

        interface BreathComplimentsListener {
            fun onCompleted()
        }
    }
}

/*
 * Lets the user pick a breathing variant of a SequenceType from a centered, snapping horizontal
 * list, passing choices to the hosting activity, which must implement BreathConfigurationListener.
 * onViewCreated initializes the presenter with the type argument and the activity's sound state,
 * and the presenter calls back showVariants, setTitle and setIndicatorImage. Scrolling marks the
 * centered item in the adapter. Tapping the circle plays its animation once, and when the
 * animation ends the adapter's selected variant goes to the presenter. The presenter answers with
 * onVariantSelected or onVariantConfirmed, which this fragment forwards to the activity.
 */
package breathing

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import api.operations.AppResources
import api.operations.LayoutIds
import app.databinding.PlayerControlsBinding3
import app.ext.attach
import app.mvp.base.BaseMVPFragment
import app.pages.ui.SnapScrollListener
import breath2.BreathFlowCycle
import breath2.SequenceType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.lanvovio.dietandtraining.core.common.CenterLayoutManager
import ui.widgets.CenterSnapHelper
import viewbinding.fragmentViewBinding

@AndroidEntryPoint(BaseMVPFragment::class)
class BreathConfiguratorFragment: Hilt_BreathConfiguratorFragment(
    LayoutIds.fragment_breath_configurator
), BreathConfiguratorView {

    @Inject
    lateinit var presenter: BreathConfiguratorPresenter

    private val binding by fragmentViewBinding(PlayerControlsBinding3::bind)
    /**
     * Blocks a restart of the circle animation while it plays; only the animator listener and
     * onViewCreated change it.
     */
    private var isAnimating: Boolean = false

    private lateinit var listener: BreathConfigurationListener

    companion object {
        fun newInstance(variant: SequenceType) = BreathConfiguratorFragment().apply {
            arguments = Bundle().apply {
                putParcelable("extra_type", variant)
            }
        }

        interface BreathConfigurationListener {
            fun isSoundEnabled(): Boolean
            fun onVariantPreview(variant: BreathFlowCycle)
            fun onVariantConfirmed(variant: BreathFlowCycle)
            fun onCompleted()
            fun onSoundToggled()
            fun onSessionClose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachListener()
    }

    /**
     * Runs from onCreate so listener is set before onViewCreated calls isSoundEnabled; a host that
     * is not a BreathConfigurationListener fails here with a ClassCastException naming the
     * activity.
     */
    private fun attachListener() {
        try {
            listener = activity as BreathConfigurationListener
        } catch (e: Exception) {
            throw ClassCastException("$activity must implement BreathConfigurationListener")
        }
    }

    private fun bindListeners() =
        with(binding) {
            closeButton.setOnClickListener(::onBackClicked)
            playButton.setOnClickListener(::onForwardClicked)
            // Toggles sound in both the activity and the presenter, and the presenter then swaps
            // this button's image.
            nextButton.setOnClickListener(::onSoundToggleClicked)

            animation.setOnClickListener {
                onCircleClicked(binding, it)
            }

            animation.addAnimatorListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }

                // Only a finished play selects: the adapter's current index, set by snap scrolling
                // or item taps, goes to the presenter, and any other adapter type makes this a
                // no-op.
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    (recycler.adapter as? VariantAdapter)?.getSelectedVariant()
                        ?.let { presenter.selectVariant(it) }
                }

                // A cancel resets the flag as an end does, so a later circle tap plays it again.
                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }

    private fun onBackClicked(view: View) {
        presenter.onStartRequested()
    }

    private fun onForwardClicked(view: View) {
        presenter.onCloseRequested()
    }

    private fun onSoundToggleClicked(view: View) {
        listener.onSoundToggled()
        presenter.toggleSound()
    }

    private fun onCircleClicked(
        circle: PlayerControlsBinding3,
        view: View,
    ) {
        // Ignores taps during a play, so one run yields one selectVariant call.
        if (!isAnimating) {
            circle.animation.playAnimation()
        }
    }

    private fun setupRecycler(
        recycler: RecyclerView,
        parent: ConstraintLayout,
        adapter: VariantAdapter
    ) {
        val itemWidth = recycler.resources.getDimensionPixelSize(
            AppResources.DimenIds.variantItemWidth
        )

        // Side padding lets the first and last items scroll to the center.
        val horizontalPadding = (parent.width - itemWidth) / 2

        // Changes only the horizontal padding; for example, a 1080 px parent and a 200 px item
        // give 440 px on each side, which centers item 0.
        recycler.setPadding(
            horizontalPadding,
            recycler.paddingTop,
            horizontalPadding,
            recycler.paddingBottom
        )

        // Starts at the first item, matching the adapter's initial selectedIndex of 0.
        recycler.scrollToPosition(0)

        // Each position reported by the snap helper becomes the adapter's selected index, which
        // redraws every item.
        recycler.attach(
            CenterSnapHelper(),
            SnapScrollListener.ScrollNotifyMode.NOTIFY_ON_SCROLL
        ) { position ->
            updateSelectedIndex(adapter, position)
        }
    }

    private fun updateSelectedIndex(
        adapter: VariantAdapter,
        position: Int
    ) {
        adapter.selectVariant(
            position
        )
    }

    /**
     * Preview only; when the type's settings confirm on select, the presenter calls
     * onVariantConfirmed instead.
     */
    override fun onVariantSelected(variant: BreathFlowCycle) {
        listener.onVariantPreview(variant)
    }

    override fun setIndicatorImage(res: Int)  {
        binding.nextButton.setImageResource(res)
    }

    override fun setTitle(res: Int) {
        binding.titleText.setText(getString(res))
    }

    override fun showBreathing() {
        listener.onCompleted()
    }

    override fun onVariantConfirmed(variant: BreathFlowCycle) {
        listener.onVariantConfirmed(variant)
    }

    override fun showVariants(variants: List<BreathFlowCycle>, type: SequenceType) {
        val recycler = binding.recycler

        recycler.setLayoutManager(
            CenterLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                0.2f
            )
        )

        val adapter = VariantAdapter(variants, type)
        recycler.setAdapter(adapter)

        val parent = binding.controlsLayout

        // Deferred with post because parent.width is 0 until layout has run, which would make the
        // padding negative.
        recycler.post {
            setupRecycler(recycler, parent, adapter)
        }
    }

    override fun onClose() {
        listener.onSessionClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset so that a flag left true by a previously destroyed view does not block taps on the
        // new one.
        isAnimating = false

        // Attached before initialize, which calls view methods right away.
        attachPresenter(presenter)
        val type = arguments
            ?.getParcelable<SequenceType>("extra_type")!!

        presenter.initialize(type, listener.isSoundEnabled())

        // Bound after initialize, so the recycler already has its adapter when the first animation
        // end reads it.
        bindListeners()
    }
}

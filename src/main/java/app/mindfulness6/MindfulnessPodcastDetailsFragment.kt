/*
 * Shows the details of one mindfulness feed item, read from the fragment arguments and handed to
 * the view model as an init event. The view model's state flow is rendered into the shared app-bar
 * screen binding. Its effects flow is turned into navigation: Pause shows the mini player and Play
 * pops the back stack. Clicks on the content and on the toolbar icon go back to the view model as
 * player events. A status line shows one of four displays: completed, a duration placeholder,
 * remaining time, or total duration.
 */
package app.mindfulness6

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.TransitionManager
import app.databinding.ScreenWithAppBarBinding
import dagger.hilt.android.AndroidEntryPoint
import presentation.base.BaseFragment
import app.feed.FeedItem
import app.feed.Item
import javax.inject.Inject
import kotlinx.coroutines.launch
import api.operations.BodyImages
import api.operations.LayoutIds
import api.operations.ResourceIds
import runtimeconfig.GetBrandUseCase
import runtimeconfig.ProgramType
import viewbinding.fragmentViewBinding

@AndroidEntryPoint(BaseFragment::class)
class MindfulnessPodcastDetailsFragment :
    Hilt_MindfulnessPodcastDetailsFragment(LayoutIds.fragment_mindfulness_podcast_details) {

    private val viewModel by viewModels<MindfulnessViewModel>()

    private val binding by fragmentViewBinding(ScreenWithAppBarBinding::bind)

    @Inject
    lateinit var brandUseCase: GetBrandUseCase

    /**
     * Starts two collectors on the view lifecycle. Each runs only while the view is at least
     * STARTED, restarts each time it returns there, and is cancelled when the view is destroyed.
     */
    private fun observeFlows() {
        val state = viewModel.state
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { renderState(it) }
            }
        }

        val effects = viewModel.effects
        val effectsOwner = viewLifecycleOwner
        effectsOwner.lifecycleScope.launch {
            effectsOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { handleEffect(it) }
            }
        }
    }

    private fun navigateBack() {
        viewModel.showMiniPlayer()
    }

    /**
     * Any command other than Pause or Play is ignored.
     */
    private fun handleEffect(command: PlaybackCommand) {
        if (command == PlaybackCommand.Pause) {
            navigateBack()
        } else if (command == PlaybackCommand.Play) {
            popBackStack()
        }
    }

    /**
     * The model is bound even when the item is null, but the status line is only redrawn for a
     * non-null item.
     */
    private fun renderState(state: State) {
        binding.setModel(state.item)
        state.item?.let { renderItem(it) }
    }

    private fun setupAppBar() {
        val appBar = binding.appBar

        // Brands not in the list leave the shadow setting as it already was; it is never set to
        // false here.
        if (brandUseCase() in SUPPORTED_BRANDS) {
            appBar.shadowEnabled = true
        }

        appBar.title.setTitleRes(ResourceIds.appBarTitle)
        appBar.setModal(false)
        appBar.toolbarIcon.resetNavigationIcon()
    }

    private fun showDuration(screen: ScreenWithAppBarBinding, duration: Int) {
        // Splits seconds into zero-padded minutes and seconds, so 125 gives "02" and "05". Padding
        // never truncates, so 6000 gives "100" minutes.
        val minutesText = String.format("%02d", duration / 60)
        val secondsText = String.format("%02d", duration % 60)

        screen.avatarView.setImageResource(BodyImages.playIcon)
        screen.detailView.text = binding.root.context.getString(ResourceIds.durationText, minutesText, secondsText)
        screen.detailView.isActivated = false
    }

    private fun showDurationPlaceholder(screen: ScreenWithAppBarBinding) {
        screen.avatarView.setImageResource(BodyImages.playIcon)
        screen.detailView.setText(ResourceIds.durationPlaceholder)
        screen.detailView.isActivated = false
    }

    private fun showLeftDuration(screen: ScreenWithAppBarBinding, leftDuration: Int) {
        val minutesText = String.format("%02d", leftDuration / 60)
        val secondsText = String.format("%02d", leftDuration % 60)

        screen.avatarView.setImageResource(BodyImages.playIcon)
        screen.detailView.text = binding.root.context.getString(ResourceIds.leftDurationText, minutesText, secondsText)
        screen.detailView.isActivated = false
    }

    private fun showCompleted(screen: ScreenWithAppBarBinding) {
        screen.avatarView.setImageResource(BodyImages.completedIcon)
        screen.detailView.setText(ResourceIds.completedText)
        // Only the completed display sets the activated state; the other three displays reset it
        // to false.
        screen.detailView.isActivated = true
    }

    private fun renderItem(item: Item.Feature) {
        binding.run {
            // Animates whatever this pass changes inside the content layout.
            TransitionManager.beginDelayedTransition(contentLayout)

            // Branch order matters: a completed item wins even if its duration is 0. A position of
            // 0, or one past the duration, falls through to the full duration. For example,
            // duration 300 and position 120 show 180 seconds left, as "03" and "00".
            when {
                item.isCompleted -> showCompleted(this)
                item.duration == 0 -> showDurationPlaceholder(this)
                // partly played: show the remaining time
                item.currentPosition in 1..item.duration -> showLeftDuration(this, item.duration - item.currentPosition)
                else -> showDuration(this, item.duration)
            }
        }
    }

    private fun popBackStack() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun setupListeners() {
        binding.run {
            // A content click sends Dismissed and the toolbar navigation icon sends Idle; the view
            // model's reply arrives through the effects flow.
            contentLayout.setOnClickListener(::onPlayClicked)
            appBar.toolbarIcon.setNavigationListener(::onBackClicked)
        }
    }

    private fun onPlayClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.sendEvent(PlayerEvent.Dismissed)
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.sendEvent(PlayerEvent.Idle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
        setupListeners()
        observeFlows()

        // Expects arguments built by newInstance with an Item.Feature. A missing argument throws a
        // NullPointerException, and any other FeedItem type throws a ClassCastException.
        val item = requireArguments().getParcelable<FeedItem>("extra_mindfulness_item")!!
        viewModel.sendEvent(PlayerEvent.OnInit(item as Item.Feature))
    }

    companion object {
        private val SUPPORTED_BRANDS =
            listOf(
                ProgramType.SheStrong,
                ProgramType.Raize,
            )

        /**
         * The argument key here must match the key read in onViewCreated.
         */
        fun newInstance(item: FeedItem): MindfulnessPodcastDetailsFragment {
            return MindfulnessPodcastDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_mindfulness_item", item)
                }
            }
        }
    }
}

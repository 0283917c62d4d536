/*
 * Runs the fullscreen mindfulness player on top of MindfulnessPlayerFragment, whose hooks
 * setupLayout, setupClickListeners, onReady, onError and onFinished are overridden here.
 * setupLayout builds a CategoryStyle from the config, chooses a video/artwork or card layout and
 * decides whether the progress slider accepts seeking; it stores that choice in touchEnabled,
 * which the slider's touch listener reads. Buttons and the slider turn user input into PlayerEvent
 * values sent to the view model. Playback states flow back to update the progress, the play button
 * state and the chapter title. A downward swipe and several buttons close the host activity.
 */
package app.mindfulness.player

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import api.operations.AttrIds
import api.operations.LayoutIds
import app.architecture.fragment.autoClearedValue
import app.bindings.ViewBindings
import app.databinding.PlayerControlsBinding
import app.ext.setVisible
import app.ext.show
import app.feed.FeedItem
import app.mindfulness.MindfulnessPlayerConfig
import app.mindfulness.MindfulnessPlayerModel
import app.mindfulness4.Chapter
import app.navigation4.SuspendRouter
import com.google.android.material.slider.Slider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import pl.lanvovio.dietandtraining.ui.mindfulness.player.MindfulnessPlayerActivity
import playback.MindfulnessPlayerFragment
import playback.MindfulnessPlayerFragment.PlayerViews
import playback.MindfulnessPlayerViewModel
import playback.NavigationAction
import playback.PlaybackState
import playback.PlayerEvent
import viewbinding.fragmentViewBinding

@AndroidEntryPoint(MindfulnessPlayerFragment::class)
class MindfulnessFullscreenPlayerFragment : Hilt_MindfulnessFullscreenPlayerFragment(LayoutIds.fragmentMindfulnessFullscreenPlayer) {

    @Inject lateinit var viewModelFactory2: SuspendRouter

    // When true the progress slider swallows touches, so seeking is blocked.
    private var touchEnabled: Boolean = false
    /**
     * Last chapter shown, so the title text is only rewritten when the chapter actually changes.
     */
    private var currentChapter: Chapter? = null

    override val viewModel: MindfulnessPlayerViewModel by viewModels { viewModelFactory }

    private val binding: PlayerControlsBinding by fragmentViewBinding(PlayerControlsBinding::bind)

    /**
     * Fills the PlayerViews holder declared by the base class with this layout's views, paired as
     * listed; for example, closeButton is nextButton and secondaryButton is settingsButton.
     */
    override val views: PlayerViews by autoClearedValue {
        PlayerViews(
            overlayFrame = binding.overlayFrame,
            closeButton = binding.nextButton,
            titleText = binding.subtitleText,
            artworkImage = binding.artworkImage,
            dividerView = binding.dividerView,
            controlsGroup = binding.controlsRoot,
            playButton = binding.playButton,
            secondaryButton = binding.settingsButton,
            playerView = binding.playerView
        )
    }

    /**
     * Created lazily on first use because requireContext only works once the fragment is attached.
     */
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(requireContext(), createGestureListener())
    }

    override fun onPlaybackStateChanged(isLoading: Boolean) {
    }

    /**
     * Only the chapters-screen action is handled; every other NavigationAction is ignored here.
     */
    override fun onEffect(effect: NavigationAction) {
        when (effect) {
            is NavigationAction.OpenChaptersScreen -> passAudiobook(effect.audiobook)
            else -> {}
        }
    }

    /**
     * Tells the view model to leave fullscreen before closing the activity; shared by the downward
     * swipe and prevButton.
     */
    private fun finishWithDismiss() {
        viewModel.handleEvent(PlayerEvent.OnClickSwitchScreen(fullScreen = false))
        requireActivity().finish()
    }

    /**
     * Does nothing when the host activity is not a MindfulnessPlayerActivity.
     */
    private fun passAudiobook(audiobook: FeedItem.Audiobook) {
        (requireActivity() as? MindfulnessPlayerActivity)?.showAudiobook(audiobook)
    }

    private fun createGestureListener(): GestureDetector.SimpleOnGestureListener {
        return object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: android.view.MotionEvent?,
                e2: android.view.MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                val viewHeight = binding.root.height
                // A zero height means the view is not laid out yet, so no ratio can be computed
                // and the fling is not consumed.
                if (viewHeight <= 0) return false

                // If the start event is missing, its coordinates count as 0, so the distance
                // becomes the end position itself.
                val diffY = e2.y - (e1?.y ?: 0f)
                val diffX = e2.x - (e1?.x ?: 0f)

                // A mostly vertical downward swipe over 10% of the height dismisses the player.
                if (abs(diffY) > abs(diffX) &&
                    diffY > 0f &&
                    (diffY / viewHeight) > 0.1
                ) {
                    // Example: with height 2000, a drag of 250 down and 40 sideways gives 250 > 40
                    // and 0.125 > 0.1, so the player closes; a 150 drag gives 0.075 and is passed
                    // on.
                    finishWithDismiss()
                    return true
                }
                return false
            }
        }
    }

    override fun setupLayout(config: MindfulnessPlayerConfig) {
        val categoryStyle = CategoryStyle(requireContext(), config.category)

        // The slider is set to the saved position before any layout branch runs.
        updateProgress(config.model.currentPosition, config.duration)

        // Video content, or a category with a cover image, uses the artwork layout and attaches
        // the video player, which may be null. Otherwise the card layout shows the logo, and
        // durationText appears only when chapters are unavailable.
        if (config.videoPlayer != null || categoryStyle.hasCoverImage) {
            loadArtwork(config.image)
            binding.dividerView.setVisible(true)
            binding.subtitleText.text = config.title

            views.playerView?.player = config.videoPlayer
            setVideoVisible(true)
        } else {
            binding.playerCard.setVisible(true)
            binding.thumbnailImage.setVisible(true)
            ViewBindings.loadImage(binding.logoImage, config.image, null)

            binding.durationText.apply {
                setVisible(!config.chaptersAvailable)
                text = config.title
            }
            setVideoVisible(false)
        }

        // Chapter controls are shown only when the content has chapters.
        binding.controlsGroup.setVisible(config.chaptersAvailable)

        // A non-null loopEnabled sets the play/pause icon and reveals the secondary button.
        config.loopEnabled?.let { loopEnabled ->
            setPlayPauseIcon(loopEnabled)
            views.secondaryButton?.show()
        }

        // fullscreenButton and muteButton appear only when seeking is enabled and loopEnabled is
        // null; any loop value hides them.
        val enableSeeking = config.loopEnabled == null && config.seekingEnabled
        binding.fullscreenButton.setVisible(enableSeeking)
        binding.muteButton.setVisible(enableSeeking)

        binding.titleText.isSelected = true
        binding.setStyle(categoryStyle)

        // When seeking is off, the thumb and halo radii go to zero so no drag handle is drawn.
        touchEnabled = !config.seekingEnabled
        if (touchEnabled) {
            binding.progressSlider.apply {
                thumbRadius = 0
                haloRadius = 0
            }
        }

        bindMediaService()
    }

    override fun setupClickListeners() {
        with(binding) {
            // Sends ClickPrevious, then closes the activity without the fullscreen-switch event
            // that finishWithDismiss sends.
            views.closeButton.setOnClickListener {
                viewModel.handleEvent(PlayerEvent.ClickPrevious)
                requireActivity().finish()
            }

            prevButton.setOnClickListener {
                finishWithDismiss()
            }

            views.playButton.setOnClickListener {
                viewModel.handleEvent(PlayerEvent.ResumeRequest)
            }

            progressSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                }

                // Seeks only when the user releases the thumb, so a drag sends a single event with
                // the final whole-number position.
                override fun onStopTrackingTouch(slider: Slider) {
                    viewModel.handleEvent(PlayerEvent.OnSliderPositionChange(slider.value.toInt()))
                }
            })

            muteButton.setOnClickListener {
                viewModel.handleEvent(PlayerEvent.ClickPlay)
            }

            fullscreenButton.setOnClickListener {
                viewModel.handleEvent(PlayerEvent.ClickChapters)
            }

            // Shows the controls before requesting a pause.
            views.secondaryButton?.setOnClickListener {
                showControls()
                viewModel.handleEvent(PlayerEvent.PauseRequest)
            }

            captionsButton.setOnClickListener {
                viewModel.handleEvent(PlayerEvent.SkipForward)
            }

            rewindButton.setOnClickListener {
                viewModel.handleEvent(PlayerEvent.SkipBackward)
            }

            forwardButton.setOnClickListener {
                viewModel.handleEvent(PlayerEvent.ClickNext)
            }
        }

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started. It lets the view model react before the activity
        // finishes.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                    requireActivity().finish()
                }
            }
        )

        setupPlaybackCallbacks()
    }

    /**
     * When video is ready the base class handles the end. Otherwise the slider resets to 0 of the
     * final duration and the chapter buttons refresh.
     */
    override fun onFinished(state: PlaybackState.Ended) {
        if (viewModel.isVideoReady()) {
            super.onFinished(state)
        } else {
            updateProgress(currentPosition = 0, duration = state.duration)
            updateChapter(state.currentChapter, state.chapters)
        }
    }

    override fun onError(state: PlaybackState.Paused) {
        super.onError(state)
        // Switches the play button's drawable state to paused, replacing rather than merging its
        // existing state.
        views.playButton.setImageState(intArrayOf(AttrIds.statePaused), false)
        updateChapter(state.currentChapter, state.chapters)
    }

    override fun setPrimaryIcon(image: Int) {
    }

    /**
     * Marks the button as playing, makes sure it is visible and refreshes the chapter view.
     */
    override fun onReady(state: PlaybackState.Playing) {
        super.onReady(state)
        views.playButton.setImageState(intArrayOf(AttrIds.statePlaying), false)
        views.playButton.show()
        updateChapter(state.currentChapter, state.chapters)
    }

    override fun updateProgress(currentPosition: Int, duration: Int) {
        // Skips updates with zero duration or a position past the end, leaving the previous values
        // on screen. valueTo is set before value so the new position lies inside the slider range;
        // for duration 300 and position 120, the slider spans 0 to 300 and sits at 120.
        if (duration != 0 && currentPosition <= duration) {
            binding.progressSlider.valueTo = duration.toFloat()
            binding.progressSlider.value = currentPosition.toFloat()
            binding.totalTimeText.text = formatTime(duration)
            binding.currentTimeText.text = formatTime(currentPosition)
        }
    }

    private fun updateChapter(currentChapter: Chapter?, chapters: List<Chapter>) {
        if (this.currentChapter != currentChapter) {
            this.currentChapter = currentChapter
            binding.titleText.text = currentChapter?.title
        }

        // indexOf gives -1 for a null or unlisted chapter. With 3 chapters, index 0 disables
        // captionsButton and enables rewindButton, and index 2 does the reverse. With -1,
        // captionsButton is disabled and rewindButton is enabled whenever the list is non-empty.
        val currentIndex = chapters.indexOf(currentChapter)
        binding.captionsButton.isEnabled = currentIndex > 0
        binding.rewindButton.isEnabled = currentIndex < chapters.size - 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTouchListener()
    }

    private fun setupTouchListener() {
        // The listener is set once and reads the flag on every touch, so a later setupLayout call
        // takes effect without registering it again.
        binding.progressSlider.setOnTouchListener { _, _ -> touchEnabled }
    }

    override fun handleTouch(event: MotionEvent): Boolean {
        // A recognised fling takes priority; every other event goes to the base handling.
        if (gestureDetector.onTouchEvent(event)) return true
        return super.handleTouch(event)
    }

    companion object {
        const val ARG_PLAYER_MODEL = "EXTRA_PLAYER_MODEL"

        /**
         * Stores the model as a parcelable argument under ARG_PLAYER_MODEL.
         */
        fun newInstance(model: MindfulnessPlayerModel): MindfulnessFullscreenPlayerFragment {
            return MindfulnessFullscreenPlayerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PLAYER_MODEL, model)
                }
            }
        }
    }
}

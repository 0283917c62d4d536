/*
 * Runs the workout player screen. It loads a workout from its arguments, passes clicks and
 * controller events to the injected WorkoutPresenter, and carries out the presenter's view
 * callbacks by showing, hiding and fading parts of ExercisePlayerBinding. Playback goes through
 * one MediaPlayerManager, built lazily from four ExoPlayer instances; state changes of its video
 * player and its audio events flow back to the presenter. Exits are reported to the hosting
 * activity through PlayerFragmentListener, and the settings screen is opened for a result that can
 * trigger a refresh. The manager exists only from the first setMedia until onDestroyView, so the
 * null-safe player calls do nothing outside that span.
 */
package app.workout3

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.architecture.fragment.autoClearedValue
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import app.ext.hide
import app.ext.setTextColorRes
import app.ext.show
import imaging.ImageBlur
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.mvp.base.BaseMVPFragment
import pl.lanvovio.dietandtraining.core.common.PlayerController
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity
import app.databinding.ExerciseGroupBinding
import app.databinding.ExercisePlayerBinding
import pl.lanvovio.dietandtraining.ui.player.settings.container.BaseWorkoutSettingsActivity
import player.PlayerFragment
import player.PlayerViewModel
import api.operations.ColorIds2
import api.operations.LayoutIds
import api.operations.ResourceIds
import viewbinding.fragmentViewBinding

abstract class BasePlayerFragment : BaseMVPFragment(LayoutIds.fragment_player), FullWorkoutView,
    MediaPlayerManager.AudioListener, PlayerController.ControllerListener
{

    @Inject
    lateinit var presenter: WorkoutPresenter

    // Built by createPlayer and released and nulled in onDestroyView, so a recreated view starts
    // with fresh players instead of reusing released ones.
    private var exoPlayerHolder: MediaPlayerManager? = null

    // The block receives the binding and resets its player controller; when it runs is decided by
    // fragmentViewBinding, not by this class.
    protected val binding by fragmentViewBinding(ExercisePlayerBinding::bind) { playerBinding ->
        playerBinding.playerController.reset()
    }

    // Scoped to the activity, so events reach this fragment from the same PlayerViewModel that
    // other fragments of that activity share.
    private val viewModel: PlayerViewModel by activityViewModels()

    // Set in attachListener before the presenter is attached, and read only in presenter callbacks
    // that report a result to the activity.
    private var listener: PlayerFragmentListener by autoClearedValue()

    private fun captureFrame(view: StyledPlayerView): Bitmap? {
        // Only a TextureView can hand back its current frame as a bitmap; any other surface type
        // yields null, and showPlayerFrame then skips the blurred background.
        return (view.videoSurfaceView as? TextureView)?.bitmap
    }

    private fun collectFlows() {
        val events = viewModel.asEventFlow()
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so an event is tracked only while the screen is visible; the event's value
            // is ignored.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    presenter.trackScreenOpened()
                }
            }
        }
    }

    private fun bindClicks() = with(binding) {
        countText.setOnClickListener {
            presenter.onNextClick()
        }
        nextButton.setOnClickListener {
            presenter.onNextClick()
        }
        previousButton.setOnClickListener {
            presenter.onPreviousClick()
        }
        subtitles.actionButton.setOnClickListener {
            presenter.onDoneClicked()
        }
        subtitles.closeButton.setOnClickListener {
            presenter.onCancel()
        }
        // Routes play, pause and stop from the controller to onPlayClicked, onPauseClicked and
        // onPlaybackStopped below.
        playerController.setControllerListener(this@BasePlayerFragment)
    }

    override fun onDestroyView() {
        // The presenter is told first, while the players still exist; only then are they released.
        presenter.onViewStopped()
        exoPlayerHolder?.release()
        exoPlayerHolder = null
        super.onDestroyView()
    }

    override fun onPause() {
        presenter.onPlayerReady()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener and click handlers are in place before loadWorkout, so presenter callbacks
        // fired during loading find them ready.
        attachListener()
        collectFlows()
        bindClicks()
        attachPresenter(presenter)
        // A missing id falls back to -1 and a missing date to null; requireArguments throws if the
        // fragment was created without arguments.
        val workoutId = requireArguments().getInt(EXTRA_ID, -1)
        val date = requireArguments().getString(EXTRA_DATE)
        presenter.loadWorkout(workoutId, date)
    }

    private fun attachListener() {
        return try {
            listener = (activity as PlayerFragmentListener)
        } catch (e: Exception) {
            // Any failure of the cast, including a null activity, becomes a ClassCastException
            // naming the activity.
            throw ClassCastException(activity.toString() + " must implement PlayerFragmentListener")
        }
    }

    override fun onPauseClicked() {
        presenter.onWorkoutPaused()
    }

    override fun onPlayClicked() {
        presenter.onWorkoutRestarted()
    }

    override fun onPlaybackStopped() {
        presenter.onResume()
    }

    private fun showPlayerFrame(binding: ExercisePlayerBinding) {
        captureFrame(binding.playerView)?.let {
            // The blurred frame fills the overlay image, so the overlay shows a still of the video
            // behind it.
            binding.subtitles.imageView.setImageBitmap(ImageBlur.blur(requireContext(), it))
        }
        with (binding) {
            // Alpha is zeroed before the view is shown so it appears transparent and the caller's
            // animation can fade it in.
            subtitles.root.alpha = 0f
            subtitles.root.show()
        }
    }

    override fun showDialog() {
        binding.nextButton.show()
    }

    override fun refresh() {
        binding.previousButton.show()
    }

    override fun reset() {
        binding.nextButton.hide()
    }

    override fun hideSettings() {
        binding.playerFrame.hide()
    }

    override fun finishScreen() {
        binding.countText.hide()
    }

    override fun showSettings() {
        binding.playerFrame.show()
    }

    override fun onPlaybackStarted() {
        presenter.onPause()
    }

    override fun showHints() {
        binding.playerController.hideDuration()
    }

    override fun showSummary() {
        val date = requireArguments().getString(EXTRA_DATE)
        // REQUEST_WORKOUT ties this launch to the branch in onActivityResult; the date read here
        // is the same one passed to loadWorkout.
        startActivityForResult(BaseWorkoutSettingsActivity.createIntent(context, date), REQUEST_WORKOUT)
    }

    override fun hideSummary() {
        val b = binding
        // showPlayerFrame runs as the start action, so the frame is captured and the overlay set
        // to alpha 0 just before it animates to 1 over 200 ms.
        b.subtitles.root.animate()?.alpha(1f)?.setDuration(200)?.withStartAction({ showPlayerFrame(b) }, )
    }

    override fun hideHints() {
        binding.playerController.play()
    }

    override fun showNote(exerciseName: String?) {
        with(binding.nextExercise) {
            nameText.setText(ResourceIds.player_additional_label)
            titleText.isAllCaps = false
            titleText.text = exerciseName
            nameText.show()
            countText.hide()
            // The start action makes the root visible, then it fades to 1 over 500 ms; after
            // clearDetails left it at alpha 0 this is a visible fade-in, while at alpha 1 it just
            // appears.
            root.animate()
                .alpha(1f)
                .setDuration(500)
                .withStartAction {
                    fadeInTitle(this)
                }
        }
    }

    private fun fadeInTitle(y: ExerciseGroupBinding) {
        with (y) {
            root.show()
        }
    }

    override fun clearSelection() {
        listener.finishWithResult()
    }

    override fun showRetry() {
        binding.countText.show()
    }

    override fun showEmpty() {
        listener.markInterrupted()
    }

    override fun hideNote() {
        binding.nextExercise.root.hide()
    }

    override fun showMessage(programId: Int, workoutId: Int, date: String) {
        listener.onTrainingDaySelected(programId, workoutId, date)
    }

    override fun showWarning() {
        binding.playerController.stop()
    }

    override fun showExercise(exercise: ExerciseDetailsEntity) {
    }

    override fun hideExercise() {
    }

    override fun handlesBackPress(): Boolean {
        val playerBinding = binding
        // While playing, Back stops playback and is consumed; otherwise it is consumed only while
        // the subtitles overlay is visible, and nothing changes.
        if (playerBinding.playerController.isPlaying) {
            playerBinding.playerController.stop()
            return true
        }
        return playerBinding.subtitles.root.visibility == View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_WORKOUT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing result intent or missing extra both count as false.
                    val changedIntensity = data?.getBooleanExtra(EXTRA_CHANGED_INTENSITY, false)
                        ?: false
                    presenter.onRefreshRequested(changedIntensity)
                }
            }
        }
    }

    override fun onComplete() {
        presenter.togglePlayPause()
    }

    override fun setNotifications(isSpotifyEnable: Boolean) {
        // The frame's visibility follows the flag even when no fragment transaction is needed
        // below.
        if (isSpotifyEnable) showSettings() else hideSettings()
        // The child fragment is added only when enabled and none is present, and removed only when
        // disabled and it is a PlayerFragment; a fragment of any other type is left in place.
        when (val fragment = childFragmentManager.findFragmentById(binding.playerFrame.id)) {
            null -> {
                if (!isSpotifyEnable) return
                childFragmentManager
                    .beginTransaction()
                    .replace(binding.playerFrame.id, PlayerFragment.newInstance())
                    .commit()
            }
            is PlayerFragment -> {
                if (isSpotifyEnable) return
                childFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit()
            }
        }
    }

    override fun showDetails(exercise: ExerciseDetailsEntity) {
        binding.setDetails(exercise)
    }

    override fun showGroup(exerciseGroup: ExerciseGroupEntity) {
        binding.setGroup(exerciseGroup)
        binding.nextExercise.setGroup(exerciseGroup)
    }

    override fun setSubtitle(title: String?) {
        with(binding.nextExercise) {
            nameText.setText(ResourceIds.player_additional_label)
            nameText.show()
            titleText.isAllCaps = false
            titleText.text = title
        }
    }

    override fun onAudioFinished() {
        presenter.onAudioStop()
    }

    override fun setAutoplay(isYoga: Boolean) = with(binding.nextExercise) {
        // With isYoga true the header background and every text color become transparent, hiding
        // the text while its layout keeps its space; otherwise the standard header background and
        // white text are used.
        root.setBackgroundResource(if (isYoga) android.R.color.transparent else ColorIds2.player_header_background)
        nameText.setTextColorRes(if (isYoga) android.R.color.transparent else android.R.color.white)
        countText.setTextColorRes(if (isYoga) android.R.color.transparent else android.R.color.white)
        descriptionText.setTextColorRes(if (isYoga) android.R.color.transparent else android.R.color.white)
        titleText.setTextColorRes(if (isYoga) android.R.color.transparent else android.R.color.white)
    }

    override fun onAudioStarting() {
        presenter.togglePlayback()
    }

    private fun hideView(view: View) {
        view.hide()
    }

    // Reuses the existing holder or builds one with four players, then loads the video source.
    private fun createPlayer(videoSource: MediaSource): MediaPlayerManager {
        // The listeners are attached only when the holder is first built, so reusing it never
        // registers a second video state listener.
        val holder = exoPlayerHolder ?: run {
            val videoPlayer = ExoPlayer.Builder(requireContext()).build()
            val audioPlayer = ExoPlayer.Builder(requireContext()).build()
            val secondaryAudioPlayer = ExoPlayer.Builder(requireContext()).build()
            val specialSoundPlayer = ExoPlayer.Builder(requireContext()).build()
            val holder = MediaPlayerManager(videoPlayer, audioPlayer, secondaryAudioPlayer, specialSoundPlayer)
            holder.setAudioListener(this)
            // initial config
            holder.getVideoPlayer().addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // Every ExoPlayer playback state value is forwarded unchanged to the
                    // presenter.
                    presenter.onKeyPressed(state)
                }
            })
            holder
        }
        // new media source
        holder.getVideoPlayer().apply {
            // Each call swaps in the new source and prepares it, whether the holder is new or
            // reused.
            setMediaSource(videoSource)
            prepare()
        }
        return holder
    }

    override fun setVisible(withFadeOut: Boolean) {
        if(withFadeOut) {
            // With fading, the overlay animates to alpha 0 and is hidden at the end; without it,
            // it is hidden at once and its alpha is left as is.
            with(binding.subtitles.root) {
                this
                    .animate()
                    ?.alpha(0f)
                    ?.withEndAction {
                        hideView(this)
                    }
            }
        }
        else binding.subtitles.root.hide()
    }

    override fun setMuted(isLectorEnable: Boolean) {
        exoPlayerHolder?.setAudioEnabled(isLectorEnable)
    }

    override fun hideProgress() {
        binding.previousButton.hide()
    }

    override fun hideDetails(): Unit = with(binding.controlsLayout) {
        alpha = 0f
        // The layout is made visible at alpha 0 so the animation to 1 is a fade-in rather than a
        // jump.
        visibility = View.VISIBLE
        this
            .animate()
            .alpha(1f)
            .withEndAction {
                // Pins alpha to exactly 1 once the animation ends.
                showLayoutOpaque(this)
            }
    }

    private fun showLayoutOpaque(layout: LinearLayout) {
        layout.alpha = 1f
    }

    private fun hideAndClearText(layout: LinearLayout) {
        layout.visibility = View.GONE
        binding.titleText.text = ""
    }

    override fun stopTimer() {
        val layout = binding.controlsLayout
        layout
            .animate()
            .alpha(0f)
            .withEndAction {
                // After the fade-out the layout is removed from layout and its title cleared, so
                // the next hideDetails starts from an empty title.
                hideAndClearText(layout)
            }
    }

    override fun clearDetails(): Unit = with(binding.nextExercise) {
        root
            .animate()
            .alpha(0f)
            .withEndAction {
                // The root ends at alpha 0 and GONE; showNote can fade it back in, while setTitle
                // sets alpha to 1 directly.
                hideAndClearTitle(this@with)
            }
    }

    private fun hideAndClearTitle(y: ExerciseGroupBinding) {
        with(y) {
            root.visibility = View.GONE
            countText.setText("")
        }
    }

    override fun setTitle(workoutTitle: String?) {
        with(binding.nextExercise) {
            nameText.hide()
            // Alpha is restored here because clearDetails may have left it at 0.
            root.alpha = 1f
            root.show()
            titleText.text = workoutTitle
        }
    }

    override fun startTimer() {
        with(binding.nextExercise) {
            nameText.hide()
            titleText.isAllCaps = true
            // Upper case applies only to this label; showNote and setSubtitle turn it off again
            // for exercise names.
            titleText.text = getString(ResourceIds.player_main_label)
        }
    }

    override fun setLoading(enable: Boolean) = with(binding) {
        playerController.setPlayButtonEnabledState(enable)
    }

    override fun pausePlayback() {
        exoPlayerHolder?.pauseAll()
    }

    override fun resumePlayback() {
        exoPlayerHolder?.resumeAll()
    }

    override fun showMedia(
        mediaSource: MediaSource,
        startInSecond: Int,
        isSpecialSound: Boolean,
    ) {
        exoPlayerHolder?.registerMedia(startInSecond, mediaSource, isSpecialSound)
    }

    override fun setMedia(mediaSource: MediaSource) {
        // The existing holder is reset first and then reused by createPlayer, which loads the new
        // source into the same video player.
        exoPlayerHolder?.reset()
        exoPlayerHolder = createPlayer(mediaSource)
        // Binds the on-screen view to the video player of the current holder.
        binding.playerView.player = exoPlayerHolder?.getVideoPlayer()
    }

    override fun prepareMedia(audio: MediaSource) {
        // This listener is used only for this audio clip: its end asks the presenter to select the
        // exercise and its start is ignored, unlike the fragment's own listener, which reports
        // onAudioStop and togglePlayback.
        exoPlayerHolder?.playAudio(audio, object : MediaPlayerManager.AudioListener {
            override fun onAudioFinished() {
                presenter.onExerciseSelected()
            }

            override fun onAudioStarting() {
            }
        })
    }

    override fun showProgress() {
        binding.playerController.showDuration()
    }

    override fun onProgress(second: Int) {
        // Passes each elapsed second to the holder, which decides what media registered through
        // showMedia is due to play.
        exoPlayerHolder?.playPending(second)
    }

    override fun scrollTo(exerciseDuration: Int, trainingDuration: Int) {
        binding.playerController.setCurrentDuration(exerciseDuration)
        binding.playerController.setCompleteDuration(trainingDuration)
    }

    companion object {
        private const val EXTRA_ID = "extra_id"

        private const val EXTRA_DATE = "extra_date"

        private const val EXTRA_CHANGED_INTENSITY = "extra-changed-intensity"

        /**
         * Pairs the launch in showSummary with the result check in onActivityResult.
         */
        private const val REQUEST_WORKOUT = 1332

        /**
         * The id and date stored here are what onViewCreated reads back and passes to loadWorkout.
         */
        fun newInstance(workoutId: Int, date: String?): NextExerciseFragment {
            val fragment = NextExerciseFragment()
            val arguments = Bundle()
            arguments.putInt(EXTRA_ID, workoutId)
            arguments.putString(EXTRA_DATE, date)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * The hosting activity must implement this; attachListener fails with a ClassCastException
         * otherwise.
         */
        interface PlayerFragmentListener {
            fun finishWithResult()

            fun markInterrupted()

            fun onTrainingDaySelected(programId: Int, workoutId: Int, date: String)
        }
    }
}

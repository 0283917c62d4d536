/*
 * Classic-layout mindfulness player screen: it binds its layout, exposes the bound views to the
 * base player fragment through the overridden views property as PlayerViews, and shows loading
 * state and playback position on screen. Instances come from newInstance, which places the player
 * model in the arguments.
 */
package mindfulness.player

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import api.operations.LayoutIds
import app.architecture.fragment.autoClearedValue
import app.databinding.VideoPlayerBinding2
import app.mindfulness.MindfulnessPlayerModel
import dagger.hilt.android.AndroidEntryPoint
import playback.MindfulnessPlayerFragment
import playback.MindfulnessPlayerFragment.PlayerViews
import viewbinding.fragmentViewBinding

@AndroidEntryPoint(MindfulnessPlayerFragment::class)
class MindfulnessClassicPlayerFragment : Hilt_MindfulnessClassicPlayerFragment(LayoutIds.fragment_mindfulness_classic_player) {

    override val viewModel: MindfulnessPlayerViewModel by viewModels { viewModelFactory }

    override val views: PlayerViews by autoClearedValue<PlayerViews> { PlayerViews(
        overlayFrame = binding.container,
        closeButton = binding.previousButton,
        titleText = binding.timeText,
        artworkImage = binding.thumbnail,
        dividerView = binding.overlay,
        controlsGroup = binding.controlsLayout,
        playButton = binding.nextButton,
        secondaryButton = binding.playButton,
        playerView = binding.playerView,
    )}
    /**
     * The second lambda is the clean-up passed alongside the bind step, and it ends any running
     * transitions on the container.
     */
    private val binding: VideoPlayerBinding2 by fragmentViewBinding({ VideoPlayerBinding2.bind(it) }, { TransitionManager.endTransitions(it.container) })

    override fun onPlaybackStateChanged(isLoading: Boolean) {
        binding.divider.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Max is set before progress because ProgressBar clamps progress to max; for example, position
     * 90000 against a new duration of 120000 would be cut down if the old max were smaller.
     */
    override fun updateProgress(currentPosition: Int, duration: Int) {
        binding.progressBar.max = duration
        binding.titleText.text = formatTime(duration)
        binding.progressBar.progress = currentPosition
        binding.subtitleText.text = formatTime(currentPosition)
    }

    companion object FACTORY {
        /**
         * Arguments are kept and restored by the framework when the fragment is recreated.
         */
        fun newInstance(model: MindfulnessPlayerModel) = MindfulnessClassicPlayerFragment().apply {
            arguments = Bundle().apply { putParcelable("EXTRA_PLAYER_MODEL", model) }
        }
    }
}

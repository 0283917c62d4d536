package mindfulness.player

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.transition.N_2
import api.operations.LayoutIds
import app.architecture.fragment.autoClearedValue
import app.databinding.FragmentMindfulnessClassicPlayerBinding
import app.mindfulness.MindfulnessPlayerModel
import mindfulness.player.base.MindfulnessPlayerFragment
import mindfulness.player.base.MindfulnessPlayerFragment.PlayerViews
import viewbinding.fragmentViewBinding

/**
 * Classic layout of the shared mindfulness player; the base class drives playback and this
 * fragment only maps its views, loading state and progress.
 */
class MindfulnessClassicPlayerFragment : MindfulnessPlayerFragment<MindfulnessPlayerViewModel>(LayoutIds.fragment_mindfulness_classic_player) {

    override val viewModel: MindfulnessPlayerViewModel by viewModels { viewModelFactory }

    /**
     * Built lazily from the binding, so it must not be read before the view exists;
     * autoClearedValue drops it with the view.
     */
    override val views: PlayerViews by autoClearedValue<PlayerViews> { PlayerViews(
        container = binding.flMainContainer,
        backwardView = binding.btnClose,
        descriptionView = binding.tvTitle,
        thumbnailView = binding.thumbnail,
        overlayView = binding.overlay,
        seekView = binding.clPlayerUi,
        forwardView = binding.btnPlay,
        playPauseView = binding.playButton,
        playerView = binding.playerView,
    )}
    private val binding: FragmentMindfulnessClassicPlayerBinding by fragmentViewBinding({ FragmentMindfulnessClassicPlayerBinding.bind(it) }, { N_2.d(it.flMainContainer) })

    override fun setLoading(isLoading: Boolean) {
        binding.pgbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The bar's max is set before its progress so the position is not clamped to a stale maximum.
     * Both values share one unit, as formatTime is applied to each.
     */
    override fun updateProgress(currentPosition: Int, duration: Int) {
        binding.progressBar.max = duration
        binding.titleText.text = duration.formatTime()
        binding.progressBar.progress = currentPosition
        binding.subtitleText.text = currentPosition.formatTime()
    }

    /**
     * Arguments travel in a Bundle so they survive fragment recreation; the key must match the one
     * the base reads.
     */
    companion object FACTORY {
        fun newInstance(model: MindfulnessPlayerModel) = MindfulnessClassicPlayerFragment().apply {
            arguments = Bundle().apply { putParcelable("EXTRA_PLAYER_MODEL", model) }
        }
    }
}

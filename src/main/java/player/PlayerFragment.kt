/*
 * Shows a small music player bar that drives Spotify playback through MusicManager and
 * PlayerViewModel. Button taps go to the view model when a session exists; otherwise they start a
 * connection. The view model's track, playback and connection LiveData feed back into the UI, and
 * connection state decides whether the controls are tinted gray or shown normally. The binding and
 * button list live only between onCreateView and onDestroyView, and destroying the view also
 * disconnects the remote session.
 */
package player

import music.MusicManager
import app.state3.ConnectionState
import app.state3.PlaybackState
import app.state3.Track
import resources.DrawableIds
import resources.LayoutIds
import databinding.PlayerBinding
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.spotify.android.appremote.api.SpotifyAppRemote
import kotlinx.coroutines.launch

class PlayerFragment : Fragment(LayoutIds.playerFragment) {

    companion object {
        fun newInstance(): PlayerFragment {
            return PlayerFragment()
        }
    }

    private val viewModel: PlayerViewModel by activityViewModels()
    private var _binding: PlayerBinding? = null
    /**
     * Throws if read outside the view's lifetime, because onDestroyView sets the backing field to
     * null.
     */
    private val binding get() = _binding!!
    private lateinit var controlButtons: List<AppCompatImageButton>

    /**
     * Clears any old session before reconnecting; the connect runs in the view lifecycle scope, so
     * it is cancelled if the view is destroyed first.
     */
    private fun connectSession() {
        MusicManager.reset()
        viewLifecycleOwner.lifecycleScope.launch {
            MusicManager.connect(requireContext(), viewModel, false)
        }
    }

    /**
     * Tints every control gray and also hides the whole controls layout.
     */
    private fun disableControls() {
        controlButtons.forEach { button ->
            button.setColorFilter(PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN))
        }
        hideControls()
    }

    private fun disconnectSession() {
        // Disconnects the remote handle only when a session and handle exist, then clears the
        // manager either way.
        MusicManager.session?.handle?.let { SpotifyAppRemote.disconnect(it) }
        MusicManager.reset()
    }

    private fun enableControls() {
        controlButtons.forEach { button ->
            button.clearColorFilter()
        }
        showControls()
    }

    private fun hideControls() {
        binding.controlsLayout.visibility = View.INVISIBLE
    }

    private fun observeViewModel() {
        viewModel.getTrack().observe(this) { track ->
            updateTrackInfo(track)
        }
        viewModel.getPlaybackState().observe(this) { playbackState ->
            updatePlaybackIcon(playbackState!!)
        }
        viewModel.getConnectionState().observe(this) { connectionState ->
            updateConnectionState(connectionState!!)
        }
    }

    /**
     * Tries three targets in turn: the installed Spotify app, then the Play Store app via a market
     * URI, and, if that launch throws, the store's web page.
     */
    private fun openSpotify() {
        // Event collection starts before the app is launched.
        viewModel.collectEvents()
        val spotifyPackageName = "com.spotify.music"
        var intent =
            requireContext().packageManager.getLaunchIntentForPackage(spotifyPackageName)
                ?.apply {
                    // The flag lets the launched app open in its own task.
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

        if (intent != null) {
            this.startActivity(intent)
        } else {
            try {
                this.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$spotifyPackageName")
                    )
                )
            } catch (error: Exception) {
                this.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$spotifyPackageName")
                    )
                )
            }
        }
    }

    /**
     * A tap with no session only connects and does not toggle playback, so the user must tap again
     * once connected.
     */
    private fun playPause() {
        when (val session = MusicManager.session) {
            null -> {
                connectSession()
            }

            else -> {
                viewModel.subscribeToPlayerState(session.handle)
            }
        }
    }

    private fun showControls() {
        binding.controlsLayout.visibility = View.VISIBLE
    }

    private fun skipToNext() {
        when (val session = MusicManager.session) {
            null -> {
                connectSession()
            }

            else -> {
                viewModel.subscribeToSkipNext(session.handle)
            }
        }
    }

    private fun skipToPrevious() {
        when (val session = MusicManager.session) {
            null -> {
                connectSession()
            }

            else -> {
                viewModel.subscribeToPreviousSong(session.handle)
            }
        }
    }

    /**
     * INIT, DISCONNECTED and FAILURE all gray out and hide the controls; only CONNECTED brings
     * them back.
     */
    private fun updateConnectionState(state: ConnectionState) {
        when (state) {
            ConnectionState.CONNECTED -> {
                enableControls()
                showControls()
            }

            ConnectionState.DISCONNECTED -> {
                disableControls()
            }

            ConnectionState.FAILURE -> {
                disableControls()
            }

            ConnectionState.INIT -> {
                disableControls()
                hideControls()
            }
        }
    }

    private fun updatePlaybackIcon(from: PlaybackState) {
        // PAUSED maps to the paused icon and PLAYING to the playing icon; the when has no else, so
        // a new PlaybackState value needs a branch here.
        binding.btnPlayPause.setImageResource(
            when (from) {
                PlaybackState.PAUSED -> DrawableIds.pausedIcon
                PlaybackState.PLAYING -> DrawableIds.playingIcon
            }
        )
    }

    /**
     * A null track hides the controls, leaving the previous title and artist text in place.
     */
    private fun updateTrackInfo(track: Track?) {
        when (track) {
            null -> {
                hideControls()
            }

            else -> {
                showControls()
                binding.tvTitle.text = track.title
                binding.tvSubtitle.text = track.artist
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this._binding = PlayerBinding.inflate(inflater,container,false)

        // Must be set before disableControls or enableControls run, since both iterate over it.
        controlButtons = listOf(binding.btnPlayPause, binding.btnPrevious, binding.btnNext)
        binding.btnPlayPause.setOnClickListener {
            playPause()
        }
        binding.btnPrevious.setOnClickListener {
            skipToPrevious()
        }
        binding.btnNext.setOnClickListener {
            skipToNext()
        }
        // Title, subtitle and logo all open Spotify.
        val spotifyOpeners = listOf(binding.tvTitle, binding.tvSubtitle, binding.btnSpotifyLogo)
        spotifyOpeners.forEach { textView ->
            textView.setOnClickListener {
                openSpotify()
            }
        }
        return binding.root
    }

    /**
     * The binding and button list are dropped before the session is disconnected.
     */
    override fun onDestroyView() {
        this._binding = null
        this.controlButtons = emptyList()
        disconnectSession()
        super.onDestroyView()
    }

    /**
     * Observers are registered before connecting so the first state changes are caught, and the
     * controls start disabled until a CONNECTED state enables them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        connectSession()
        disableControls()
    }
}

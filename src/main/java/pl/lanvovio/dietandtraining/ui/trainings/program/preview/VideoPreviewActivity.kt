/*
 * Plays one video full-screen with ExoPlayer from a URL passed in the launch intent, and closes
 * itself when offline at start, when the player cannot be built, on a playback error, when
 * playback ends, or when a disconnect is reported while the screen is resumed. onCreate inflates
 * the layout, checks connectivity, builds and starts the player, and then wires the views. The
 * loading indicator is driven by player callbacks, and every exit goes through the overridden
 * finish, so each one fades out.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import app.databinding.ToolbarPlayerBinding
import javax.inject.Inject
import pl.lanvovio.dietandtraining.core.ConnectionReceiver
import pl.lanvovio.dietandtraining.core.NetworkConnectionChecker
import resources.R
import app.mvp.base.BaseMVPActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseMVPActivity::class)
class VideoPreviewActivity : Hilt_VideoPreviewActivity(), NetworkConnectionChecker.Callbacks.DisconnectedListener {

    companion object {

        /**
         * The two extra keys must match the ones read in initPlayer and setupViews. A null url is
         * stored as is and becomes an empty URI in preparePlayer.
         */
        fun createIntent(
            context: Context,
            url: String?,
            watermark: Boolean,
        ) = Intent(context, VideoPreviewActivity::class.java).apply {
            putExtra("extra_url", url)
            putExtra("extra_watermark", watermark)
        }
    }

    private var binding: ToolbarPlayerBinding? = null

    @JvmField
    @Inject
    var connectionMonitor: NetworkConnectionChecker? = null

    private lateinit var exoPlayer: ExoPlayer

    /**
     * Checks connectivity only once, at creation. Later connection drops arrive through
     * onDisconnected instead.
     */
    private fun checkConnection() {
        if (!ConnectionReceiver.isConnected()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun createPlayer(): ExoPlayer {
        return ExoPlayer.Builder(this).build()
    }

    /**
     * Must run after binding is assigned in onCreate, because it dereferences binding with !!.
     * Assigning exoPlayer first lets onDestroy release it even if preparePlayer then throws.
     */
    private fun initPlayer() {
        exoPlayer = createPlayer()
        binding!!.playerView.player = exoPlayer
        preparePlayer(exoPlayer, intent.getStringExtra("extra_url"))
    }

    private fun setupViews() {
        binding?.let {
            it.backButton.setOnClickListener { finish() }
            it.root.setOnClickListener { finish() }
            // The watermark defaults to true when the extra or the whole extras bundle is absent.
            // When it is false, the caption and bottom bar become invisible but keep their layout
            // space.
            val showWatermark = intent.extras?.getBoolean("extra_watermark", true) ?: true
            it.captionText.isInvisible = !showWatermark
            it.bottomBar.isInvisible = !showWatermark
        }
    }

    private fun preparePlayer(player: ExoPlayer, url: String?) {
        player.setMediaItem(MediaItem.fromUri(url.orEmpty()))
        player.prepare()
        player.playWhenReady = true
        // Both loading and state callbacks write dividerView: loading uses GONE, buffering uses
        // INVISIBLE, so whichever callback fires last decides.
        player.addListener(object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                binding!!.dividerView.visibility = if (isLoading) View.VISIBLE else View.GONE
            }

            override fun onPlayerError(error: PlaybackException) {
                finish()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Ending closes the screen, so the video plays once with no replay.
                if (playbackState == Player.STATE_ENDED) {
                    finish()
                }
                binding!!.dividerView.isInvisible = playbackState != Player.STATE_BUFFERING
            }
        })
    }

    /**
     * Every close path calls this, so all exits share the fade animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview)
        checkConnection()
        // Any exception while building or preparing the player shows an error toast and closes the
        // screen instead of crashing it.
        try {
            initPlayer()
        } catch (e: Exception) {
            Toast.makeText(this, R.string.player_init_error, Toast.LENGTH_SHORT).show()
            finish()
        }
        setupViews()
        enableFullscreen()
        setSystemBarsColor(R.color.idea_long_black)
        setLightSystemBars(true)
    }

    override fun onDestroy() {
        // The guard is needed because initPlayer may throw before exoPlayer is assigned.
        if (::exoPlayer.isInitialized) exoPlayer.release()
        super.onDestroy()
    }

    /**
     * Removing the listener here pairs with adding it in onResume, so disconnects close the screen
     * only while it is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        connectionMonitor!!.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        connectionMonitor!!.addListener(this)
    }

    override fun onDisconnected() {
        Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show()
        finish()
    }
}

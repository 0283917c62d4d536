/*
 * Runs audio playback in the foreground with a media notification and a media session. A bound
 * client gets a LocalBinder and passes the Player, title, artwork URL and launch Intent through
 * startPlayback. That call stores them, connects the player to the session connector and the
 * notification manager, and rebuilds the notification; posting the notification moves the service
 * to the foreground. When clients unbind, a stop is scheduled half a second later, and a rebind
 * within that time cancels it.
 */
package pl.lanvovio.dietandtraining.ui.mindfulness.player.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import api.operations.BodyImages
import api.operations.ResourceIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager

class MindfulnessMediaSessionService : Service() {

    /**
     * Every onBind returns one of these so a bound client can call into the service directly; it
     * only forwards to the private startPlayback.
     */
    inner class LocalBinder : Binder() {
        fun startPlayback(
            intent: Intent,
            player: Player,
            title: String,
            image: String,
            seekingEnabled: Boolean
        ) {
            this@MindfulnessMediaSessionService.startPlayback(intent, player, title, image, seekingEnabled)
        }
    }

    companion object

    /**
     * This is true between startPlayback and the next stopPlayback. It keeps the detach and
     * cleanup steps from running twice when stopPlayback is reached more than once, for example
     * from onTaskRemoved and then onDestroy.
     */
    private var started = false

    private var title: String? = null
    private var imageUrl: String? = null
    private var contentIntent: PendingIntent? = null
    private var artwork: Bitmap? = null

    /**
     * Delayed stops are posted here so that onRebind and stopPlayback can cancel all of them at
     * once.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val mediaSession: MediaSessionCompat by lazy {
        MediaSessionCompat(this, "AudioControl").apply {
            isActive = true
        }
    }

    private val descriptionAdapter by lazy {
        object : PlayerNotificationManager.MediaDescriptionAdapter {

            private val description = getString(ResourceIds.mindfulnessNotificationText)

            // Intent opened from the notification
            override fun createCurrentContentIntent(player: Player): PendingIntent? = contentIntent

            // Current title
            override fun getCurrentContentTitle(player: Player): CharSequence = title ?: ""

            // Fixed description text
            override fun getCurrentContentText(player: Player): CharSequence = description

            /**
             * Returns the cached bitmap at once when there is one. Otherwise it starts an
             * asynchronous load and returns null, and the library shows the bitmap once the
             * callback fires. Until a load finishes, each call starts another load.
             */
            override fun getCurrentLargeIcon(
                player: Player,
                callback: PlayerNotificationManager.BitmapCallback
            ): Bitmap? {
                artwork?.let {
                    return it
                }

                imageUrl?.let {
                    loadArtwork(it) { result ->
                        callback.onBitmap(result)
                    }
                }

                return null
            }
        }
    }

    private val notificationManager: PlayerNotificationManager by lazy {
        // 101 is the notification id that onNotificationPosted later receives, and the channel id
        // matches the one created in createNotificationChannel2.
        PlayerNotificationManager.Builder(this, 101, "AudioControl")
            .setSmallIconResourceId(BodyImages.notificationSmallIcon)
            .setPlayActionIconResourceId(BodyImages.notificationPlayIcon)
            .setPauseActionIconResourceId(BodyImages.notificationPauseIcon)
            .setChannelNameResourceId(BodyImages.notificationChannelName)
            .setNotificationListener(getNotificationListener())
            .setStopActionIconResourceId(BodyImages.notificationStopIcon)
            .setMediaDescriptionAdapter(descriptionAdapter)
            .build().apply {
                setUsePlayPauseActions(true)
                setUseStopAction(true)
                setUseNextAction(false)
                setUsePreviousAction(false)
                setMediaSessionToken(mediaSession.sessionToken)
            }
    }

    private val mediaSessionConnector: MediaSessionConnector by lazy {
        MediaSessionConnector(mediaSession)
    }

    private fun createNotificationChannel2() {
        val channel = NotificationChannelCompat.Builder(
            "AudioControl",
            NotificationManagerCompat.IMPORTANCE_LOW
        ).setName("AudioControl").build()
        NotificationManagerCompat.from(this).createNotificationChannel(channel)
    }

    /**
     * Each posted notification, updates included, goes to startForeground, so the service enters
     * the foreground with the first one. From Android 13 the media playback type is passed as
     * well.
     */
    private fun getNotificationListener(): PlayerNotificationManager.NotificationListener {
        return object : PlayerNotificationManager.NotificationListener {
            override fun onNotificationPosted(
                notificationId: Int,
                notification: Notification,
                ongoing: Boolean
            ) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    startForeground(notificationId, notification)
                } else {
                    startForeground(
                        notificationId,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    )
                }
            }
        }
    }

    private fun startPlayback(
        intent: Intent,
        player: Player,
        title: String,
        image: String,
        seekingEnabled: Boolean
    ) {
        started = true
        this.title = title
        // Artwork is dropped only when the URL changes, so repeated calls for the same item reuse
        // the cached bitmap instead of loading it again.
        if (imageUrl != image) {
            artwork = null
            imageUrl = image
        }

        // The content intent is set before the notification is invalidated, so the adapter returns
        // the new intent when the notification is rebuilt.
        contentIntent = createContentIntent(intent)
        createNotificationChannel2()
        updateMediaSession(player, seekingEnabled)
        updateNotification(seekingEnabled, player)
    }

    private fun loadArtwork(
        url: String,
        onLoaded: (Bitmap) -> Unit
    ) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The copy is a bitmap the service owns, so it stays separate from the
                    // resource Glide manages for this target.
                    val bitmapCopy = resource.copy(resource.config, false)
                    artwork = bitmapCopy
                    onLoaded.invoke(bitmapCopy)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun updateMediaSession(player: Player, seekingEnabled: Boolean): MediaSessionConnector {
        return mediaSessionConnector.apply {
            // Seeking additionally enables the seek-to action
            val playbackActions = if (seekingEnabled) 2360143L else 2359887L
            setEnabledPlaybackActions(playbackActions)
            setPlayer(player)
            invalidateMediaSessionPlaybackState()
        }
    }

    private fun updateNotification(
        seekingEnabled: Boolean,
        player: Player
    ): PlayerNotificationManager {
        return notificationManager.apply {
            // Fast-forward and rewind buttons appear in the notification only when seeking is
            // enabled, matching the session actions set in updateMediaSession.
            setUseFastForwardAction(seekingEnabled)
            setUseRewindAction(seekingEnabled)
            setPlayer(player)
            invalidate()
        }
    }

    private fun createContentIntent(intent: Intent): PendingIntent {
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        val flags = 201326592
        return PendingIntent.getActivity(this, 0, intent, flags)
    }

    private fun stopPlayback() {
        // Pending delayed stops are cancelled first, so a stop that was already scheduled cannot
        // run again after this one.
        mainHandler.removeCallbacksAndMessages(null)

        if (started) {
            started = false

            notificationManager.setPlayer(null)

            mediaSessionConnector.setPlayer(null)
            mediaSession.isActive = false

            artwork = null
        }
        stopForeground(false)
        stopSelf()
    }

    private fun scheduleStop() {
        // The 500 ms delay lets a rebind that arrives within that window cancel the stop through
        // onRebind.
        mainHandler.postDelayed({
            stopPlayback()
        }, 500L)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return LocalBinder()
    }

    override fun onDestroy() {
        stopPlayback()
        // The session is released only here, after stopPlayback has detached the player from it.
        mediaSession.release()
        super.onDestroy()
    }

    override fun onRebind(intent: Intent?) {
        mainHandler.removeCallbacksAndMessages(null)
        super.onRebind(intent)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Start requests do nothing here, and the system will not recreate the service after
        // killing it; playback is driven only through the binder.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        stopPlayback()
        super.onTaskRemoved(rootIntent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        scheduleStop()
        // Returning true makes the system call onRebind instead of onBind when a client binds
        // again, which cancels the pending stop.
        return true
    }
}

/*
 * Registers the app's notification channels and posts or cancels notifications through the system
 * NotificationManager. The manager is fetched from the application context when this object is
 * first accessed. The init block then registers three channels on Android O and newer. Callers
 * post with postNotification, passing one of those channel IDs, and cancel with the same integer
 * ID they posted with.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import resources.ColorResources
import resources.DrawableResources
import resources.StringResources
import pl.lanvovio.dietandtraining.BaseApplication

object NotificationHelper {

    private val DEFAULT_CHANNEL_ID = "default"

    /**
     * It is declared before the init block so it is already set when createChannels runs. A null
     * manager turns every channel, post and cancel call into a no-op.
     */
    private var notificationManager: NotificationManager? =
        BaseApplication.instance.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createChannels()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannels() {
        val context = BaseApplication.instance.applicationContext
        val defaultChannel =
            NotificationChannel(
                getDefaultChannelId(),
                context.getString(StringResources.default_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        val measurementChannel = NotificationChannel(
            "measurement-reminders",
            context.getString(StringResources.measurement_reminders_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val articlesChannel =
            NotificationChannel(
                "articles",
                context.getString(StringResources.articles_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        // Creating a channel whose ID already exists on a later start keeps the user's settings
        // for that channel.
        notificationManager?.run {
            createNotificationChannel(defaultChannel)
            createNotificationChannel(measurementChannel)
            createNotificationChannel(articlesChannel)
        }
    }

    fun getDefaultChannelId() = DEFAULT_CHANNEL_ID

    fun cancelNotification(notificationId: Int) {
        notificationManager?.cancel(notificationId)
    }

    fun postNotification(
        context: Context,
        title: String,
        body: String,
        channel: String,
        id: Int,
        pendingIntent: PendingIntent
    ) {
        buildAndShowNotification(context, title, body, channel, id, pendingIntent)
    }

    private fun buildAndShowNotification(
        context: Context,
        title: String,
        body: String,
        channelName: String,
        id: Int,
        intent: PendingIntent
    ) {
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // channelName is used as the channel ID, so it must be one registered above, such as
        // "default" or "articles".
        val notification = NotificationCompat.Builder(context, channelName)
            .setSmallIcon(DrawableResources.ic_launcher)
            .setColor(context.resources.getColor(ColorResources.notification_color))
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentText(body)
            .setSound(alarmSound)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

        // Posting again with the same id replaces the notification already shown, and
        // cancelNotification(id) removes it.
        notificationManager?.notify(id, notification)
    }
}

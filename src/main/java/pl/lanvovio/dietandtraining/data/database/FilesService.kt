/*
 * A foreground service that downloads workout-day files one day at a time. Each start command
 * builds a WorkoutFilesDownloader for the id and date in the intent and appends it to a FIFO
 * queue. It starts a downloader only when none is running. Each completion callback takes the next
 * queued downloader, and the foreground notification is removed once the queue is empty. Progress
 * is published to StatusStore and shown in an ongoing notification, and each successful day gets
 * its own tappable completion notification. Companion helpers build the start intent and scan
 * Realm for started days whose files are still downloading or failed.
 */
package pl.lanvovio.dietandtraining.data.database

import android.content.Context
import android.content.Intent
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.app.TaskStackBuilder
import app.download.StatusStore
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.util.LinkedList
import javax.inject.Inject
import logging.Logger
import notifications.NotificationChannelFactory
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity
import pl.lanvovio.dietandtraining.ui.navigation.NavigationBaseActivity
import res.R

@AndroidEntryPoint(Service::class)
class FilesService : Hilt_FilesService() {
    /**
     * Notification updates from downloader callbacks are posted here. onComplete clears this
     * handler's queue, so stale progress posts cannot overwrite the finished state.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var notificationManager: NotificationManager? = null
    /**
     * Days waiting their turn: onStartCommand adds to the tail, and poll takes the head or returns
     * null when empty.
     */
    private val pendingDownloads = LinkedList<WorkoutFilesDownloader>()

    /**
     * The day currently being fetched; it becomes null when the queue runs dry.
     */
    private var currentDownloader: WorkoutFilesDownloader? = null

    @Inject
    lateinit var workoutJobManager: WorkoutDataSource
    @Inject
    lateinit var downloadProgressEvents: StatusStore

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26; on earlier releases the builder ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.notification_channel_name)

            val channel = NotificationChannelFactory.createChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A missing extra yields -1 as the workout id.
        val workoutId = intent.getIntExtra(EXTRA_WORKOUT_ID, -1)
        val date = intent.getStringExtra(EXTRA_WORKOUT_DATE)

        val title = applicationContext.getString(R.string.notification_channel_name)
        val progressMessage = getString(R.string.progress_waiting)
        // Runs on every command, because a service started with startForegroundService must call
        // startForeground promptly or the system stops it.
        startForegroundNotification(title, progressMessage)

        val forceRedownload = intent.getBooleanExtra(EXTRA_FORCE_DOWNLOAD, false)

        val rootDirectory = filesDir.absolutePath
        val currentDownloader = WorkoutFilesDownloader(workoutJobManager, workoutId, date, rootDirectory, forceRedownload)
        pendingDownloads.add(currentDownloader)

        // When a day is already running, the new downloader only waits in the queue. The running
        // day's onComplete polls it later.
        if ((this.currentDownloader == null) || !this.currentDownloader!!.isDownloading) {
            Logger.instance.info("Started downloading day: id: $workoutId date: $date")
            this.currentDownloader = pendingDownloads.poll()
            startDownload(this.currentDownloader)
        }

        // The system will not recreate the service after killing it, so interrupted days come back
        // only through resumePendingDownloads.
        return START_NOT_STICKY
    }

    /**
     * Attaches the callback and starts the given downloader. If it has nothing pending, this
     * recurses into the next queued one until a downloader starts or poll returns null, which
     * leaves currentDownloader null.
     */
    private fun startDownload(downloader: WorkoutFilesDownloader?) {
        currentDownloader = downloader
        if (currentDownloader != null) {
            currentDownloader!!.setListener(object : WorkoutFilesDownloader.DownloadCallback {
                override fun onProgress(progress: Int, workoutId: Int, date: String?) {
                    // StatusStore gets the percent immediately, while the notification update is
                    // deferred to the main looper.
                    downloadProgressEvents.publish(StatusStore.Status.progress(workoutId, date, progress.toFloat()))
                    mainHandler.post { reportProgress(progress, workoutId, date) }
                }

                override fun onComplete(success: Boolean, workoutId: Int, date: String?, progress: Int) {
                    // Drops any progress updates still pending on mainHandler.
                    mainHandler.removeCallbacksAndMessages(null)
                    // A failed day is published as indeterminate, carrying the last computed
                    // percent, e.g. 50 when 2 of 4 files succeeded.
                    val status = if (success)
                        StatusStore.Status.success(workoutId, date)
                    else
                        StatusStore.Status.indeterminate(workoutId, date, progress.toFloat())
                    downloadProgressEvents.publish(status)
                    // Advances the queue first, so the null check below sees whether another day
                    // was started.
                    startDownload(pendingDownloads.poll())
                    if (currentDownloader == null) {
                        stopDownloadService()
                    }
                    // Only successful days get a completion notification.
                    if (success){
                        scheduleCompletionNotification(workoutId, date)
                    }
                }
            })
            // Nothing left to fetch for this day: move on to the next queued one
            if (!currentDownloader!!.startDownloading()) {
                startDownload(pendingDownloads.poll())
            }
        }
    }

    private fun startForegroundNotification(title: String?, message: String) {
        val notification: Notification = buildProgressNotification(0, title, message, true).build()
        // The data-sync foreground type is passed on Q and later, and 0 on older releases.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0)
    }

    private fun stopDownloadService() {
        if (notificationManager != null) {
            notificationManager!!.cancel(NOTIFICATION_ID)
        }
        // Leaves the foreground state and removes its notification. The progress id was also
        // cancelled just above.
        stopForeground(true)
    }

    private fun reportProgress(progress: Int, workoutId: Int, date: String?) {
        // The title comes from a workout lookup and is null when no workout matches the id and
        // date.
        val title = getWorkoutTitle(workoutId, date)
        val message = getString(R.string.progress_downloading)
        showProgressNotification(progress, title, message)
    }

    private fun scheduleCompletionNotification(workoutId: Int, date: String?) {
        // The request code masks the clock to its low 28 bits, so it is always a non-negative Int.
        // FLAG_UPDATE_CURRENT refreshes the extras if two codes ever collide.
        val intent = NavigationBaseActivity.createIntent(this, date)
        // Time-based request code keeps one pending intent per finished day
        val pendingIntent = PendingIntent.getActivity(
            this,
            (System.currentTimeMillis() and 0xfffffffL).toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // This uses a fresh Handler, so mainHandler.removeCallbacksAndMessages in onComplete does
        // not remove this post.
        Handler(Looper.getMainLooper()).post {
            showCompletionNotification(workoutId, date, pendingIntent)
        }
    }

    private fun showCompletionNotification(workoutId: Int, date: String?, pendingIntent: PendingIntent) {
        val title = getWorkoutTitle(workoutId, date)
        val message = getString(R.string.progress_downloading_completed)
        // The date becomes the notification tag, so days finished one after another keep separate
        // completion notifications under the same id.
        showNotification(title, message, date, pendingIntent)
    }



    /**
     * Used for both progress and completion titles.
     */
    private fun getWorkoutTitle(workoutId: Int, date: String?): String? {
        return workoutJobManager.findWorkout(workoutId, date)?.title
    }

    private fun showProgressNotification(progress: Int, title: String?, message: String) {
        val notification = buildProgressNotification(progress, title, message,false)
            .setSound(null)
            .setOnlyAlertOnce(true)
        if (notificationManager != null) {
            notificationManager!!.notify(NOTIFICATION_ID, notification.build())
        }
    }

    /**
     * The maximum of 100 matches the percent scale produced by computeProgress. The indeterminate
     * flag is set only for the initial waiting notification.
     */
    private fun buildProgressNotification(progress: Int, title: String?, message: String, indeterminate: Boolean): NotificationCompat.Builder {
        return buildNotificationBuilder(title, message)
            .setSound(null)
            .setOnlyAlertOnce(true)
            .setProgress(100, progress, indeterminate)
    }

    private fun showNotification(title: String?, message: String, tag: String?, pendingIntent: PendingIntent) {
        val notification = buildNotificationBuilder(title, message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        notificationManager?.apply {
            // Posts the completion entry and then clears the ongoing progress entry, which uses a
            // different id.
            notify(tag, NOTIFICATION_DONE_ID, notification.build())
            cancel(NOTIFICATION_ID)
        }
    }

    /**
     * Every notification gets the default launch intent. showNotification replaces it by calling
     * setContentIntent again after this.
     */
    private fun buildNotificationBuilder(title: String?, message: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_2)
            .setContentTitle(title)
            .setColor(resources.getColor(R.color.teal_notification))
            .setContentText(message)
            .setOnlyAlertOnce(true)
            .setContentIntent(createContentIntent())
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for all notifications.
     */
    private fun createContentIntent(): PendingIntent? {
        val intent = NavigationBaseActivity.createIntent(this)
        return TaskStackBuilder.create(this)
            .addNextIntent(intent)
            .getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    companion object {

        private const val CHANNEL_ID = "training-files-downloading"
        private const val EXTRA_WORKOUT_ID = "extra-id"
        private const val EXTRA_WORKOUT_DATE = "extra-date"
        private const val EXTRA_FORCE_DOWNLOAD = "extra-force"
        /**
         * The progress and completion notifications use separate ids, so cancelling progress never
         * removes a completion entry.
         */
        private const val NOTIFICATION_ID = 1334
        private const val NOTIFICATION_DONE_ID = 1335

        /**
         * Public entry point, e.g. for restarting unfinished days.
         */
        fun resumePendingDownloads(context: Context) {
            resumeInterruptedDownloads(context)
        }

        // Restarts every started day that still has files downloading or failed
        private fun resumeInterruptedDownloads(context: Context) {
            // Opens a Realm on the calling thread, and the query results are read only before the
            // close at the end.
            val realm = Realm.getDefaultInstance()
            val allDownloads = realm.where(WorkoutDetailsEntity::class.java).findAll()
            for (workout in allDownloads) {
                val dayFiles = WorkoutDataSource.collectFiles(workout)
                for (dayFile in dayFiles) {
                    // The break after the first matching file sends one start intent per day, even
                    // if several of its files qualify.
                    if (workout.startedDownloading &&
                        (dayFile.status == "downloading" || dayFile.status == "failed")
                    ) {
                        // Passing false means files still marked downloading are not enqueued
                        // again, only failed or initialized ones. For example, a day with one
                        // downloading file and one failed file restarts with just the failed file.
                        startDownload(context, workout.workoutId, workout.date, false)
                        break
                    }
                }
            }
            realm.close()
        }

        fun startDownload(context: Context, workoutId: Int, workoutDate: String?, forceDownload: Boolean) {
            val intent = Intent(context, FilesService::class.java)
            intent.putExtra(EXTRA_WORKOUT_ID, workoutId)
            intent.putExtra(EXTRA_WORKOUT_DATE, workoutDate)
            intent.putExtra(EXTRA_FORCE_DOWNLOAD, forceDownload)
            // On O and later, background callers must use startForegroundService, which is paired
            // with startForeground in onStartCommand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }

            // A forced start also rescans interrupted days. Those restarts pass false, so the
            // rescan does not repeat itself.
            if (forceDownload) {
                resumeInterruptedDownloads(context)
            }
        }
    }
}

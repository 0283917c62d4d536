/*
 * Prepares and runs the file downloads for one workout day. The constructor asks WorkoutDataSource
 * for the day's files and enqueues the eligible ones into a DownloadManager under the day's
 * folder. It marks each enqueued file as downloading in Realm and installs the per-file and end
 * listeners. startDownloading then begins the transfers. Per-file results update each FileEntity
 * and report percent progress, and the end listener clears isDownloading and reports completion to
 * the callback set with setListener.
 */
package pl.lanvovio.dietandtraining.data.database

import app.download.DownloadManager
import io.realm.Realm
import logging.Logger
import pl.lanvovio.dietandtraining.data.database.realm.FileEntity
import kotlin.math.roundToInt

class WorkoutFilesDownloader(
    private val workoutJobManager: WorkoutDataSource,
    private val workoutId: Int,
    private val date: String?,
    rootDirectory: String,
    private val forceRedownload: Boolean
) {
    private val downloadManager: DownloadManager
    private var listener: DownloadCallback? = null
    /**
     * Set to true in startDownloading and cleared by the end listener. FilesService reads it to
     * decide whether a new day can start right away.
     */
    var isDownloading = false
        private set

    interface DownloadCallback {
        fun onProgress(progress: Int, workoutId: Int, date: String?)
        fun onComplete(success: Boolean, workoutId: Int, date: String?, progress: Int)
    }

    init {
        // For example, workout 42 downloads into rootDirectory + "/files/42".
        val id = String.format("/files/%s", workoutId)
        downloadManager = DownloadManager(rootDirectory + id)
        enqueueFiles()
    }

    /**
     * Computes the share of succeeded files as a rounded percent. For example, 3 of 4 gives 75,
     * and 1 of 3 gives 33.
     */
    private fun computeProgress(downloadManager: DownloadManager): Int {
        val completedFiles = downloadManager.countSucceeded()
        val filesCount = downloadManager.getTotalCount()
        val percent = completedFiles / filesCount.toFloat() * 100
        Logger.instance.debug("completedFiles: $completedFiles filesCount: $filesCount progress: " + percent.roundToInt())
        return percent.roundToInt()
    }

    private fun enqueueFiles() {
        val files = workoutJobManager.getWorkoutFiles(workoutId, date)
        Logger.instance.debug("id: " + workoutId + " date: " + date + " - all files: " + files.size)
        for (file in files) {
            val url = file.url
            val id = file.id
            // Files lacking a url or an id are skipped entirely.
            if (url != null && id != null) {
                val status = file.status
                // Completed files are never refetched. A file left in downloading is refetched
                // only when a forced redownload was requested.
                val canDownload = status == "initialized" ||
                        status == "failed" ||
                        (status == "downloading" && forceRedownload)
                if (canDownload) {
                    // The stored file name is the Base64 encoding of the file id.
                    downloadManager.enqueue(url, WorkoutDataSource.encodeBase64(id))
                    markFileDownloading(url)
                }
            }
        }

        // Each file result opens its own Realm and transaction, finds the entity by url and
        // records the outcome. Progress is reported only for successes.
        downloadManager.setFileCompleteListener { success, fileDownloader ->
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()

            val fileEntity = realm.where(FileEntity::class.java)
                .equalTo("url", fileDownloader.url)
                .findFirst()

            if (fileEntity != null) {
                fileEntity.status = if (success) "completed" else "failed"
                if (success) {
                    Logger.instance.debug("File has been downloaded: id: " + workoutId + " date: " + date)
                    fileEntity.localPath = fileDownloader.filePath
                    // The name holds a percent, not a count.
                    val filesCount = computeProgress(downloadManager)
                    Logger.instance.debug("Day progress (id: " + workoutId + " date: " + date + "): " + filesCount)
                    if (listener != null) {
                        listener!!.onProgress(filesCount, workoutId, date)
                    }
                }
            }

            realm.commitTransaction()
            realm.close()
        }

        // Runs once the manager finishes. Its success flag decides whether FilesService publishes
        // success or indeterminate.
        downloadManager.setEndListener { success ->
            isDownloading = false
            val filesCount = computeProgress(downloadManager)
            if (!success) {
                Logger.instance.debug("Day has not been downloaded: id: " + workoutId + " date: " + date)
            } else {
                Logger.instance.debug("Day has been downloaded: id: " + workoutId + " date: " + date)
            }
            if (listener != null) {
                listener!!.onComplete(success, workoutId, date, filesCount)
            }
        }
    }

    /**
     * Sets the downloading status that resumeInterruptedDownloads later looks for when a day was
     * cut off.
     */
    private fun markFileDownloading(url: String) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()

        val fileEntity = realm.where(FileEntity::class.java)
            .equalTo("url", url)
            .findFirst()

        if (fileEntity != null) {
            fileEntity.status = "downloading"
        }

        realm.commitTransaction()
        realm.close()
    }

    /**
     * Returns false when nothing was enqueued, and FilesService then moves straight on to the next
     * queued day.
     */
    fun startDownloading(): Boolean {
        if (downloadManager.hasPending()) {
            Logger.instance.debug("Start downloading: id: $workoutId date: $date")
            isDownloading = true
            downloadManager.start()
            return true
        }
        return false
    }

    fun setListener(listener: DownloadCallback?) {
        this.listener = listener
    }

    companion object
}

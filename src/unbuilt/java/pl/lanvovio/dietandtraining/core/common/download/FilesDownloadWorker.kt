/*
 * Downloads every file recorded in the upload status store for this work id as a WorkManager job,
 * at most four at a time, marking each file's status and publishing a "progress" fraction. doWork
 * reports 0 and runs downloadAllFiles on the IO dispatcher. That method launches one coroutine per
 * file, waits for all of them, then reports 1 and clears the entries. A single file's failure is
 * logged and marked but does not fail the work.
 */
package pl.lanvovio.dietandtraining.core.common.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.base.BaseScreen
import app.download2.FileDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import logging.Logger
import status.DownloadStatus
import app.uploads.UploadStatusStore

class FilesDownloadWorker(
    context: Context,
    params: WorkerParameters,
    private val downloadSingleFile: FileDownloader,
    private val dataSource: UploadStatusStore
) : CoroutineWorker(context, params) {

    // At most four files are downloaded at the same time.
    private val semaphore = Semaphore(4)
    private var totalFiles = 0
    private var completedFiles = 0

    private suspend fun downloadFileWithLimit(file: BaseScreen) {
        semaphore.withPermit {
            dataSource.updateStatus(id, file, DownloadStatus.Downloading)
            runCatching { downloadSingleFile.startDownload(file) }
                .onSuccess { dataSource.updateStatus(id, file, DownloadStatus.Downloaded) }
                .onFailure {
                    dataSource.updateStatus(id, file, DownloadStatus.Failed)
                    Logger.instance.error("[FileDownloader] Downloading failed for ${file.id}")
                }
            incrementProgress()
        }
    }

    private suspend fun downloadAllFiles() =
        withContext(Dispatchers.IO) {
            val files = dataSource.entriesFor(id)
            // Both counters are set before any coroutine launches, so the divisor is known when
            // the first increment runs.
            completedFiles = 0
            totalFiles = files.size
            val downloadJobs = files.map { file ->
                launch { downloadFileWithLimit(file) }
            }
            downloadJobs.joinAll()
            // Reached even for an empty list, where no per-file progress is ever published.
            setProgress(Data.Builder().putFloat("progress", 1f).build())
            // Entries are cleared only after every job has finished, whether each file succeeded
            // or failed.
            dataSource.removeEntries(id)
        }

    private suspend fun incrementProgress() {
        completedFiles++
        val progress = completedFiles.toFloat() / totalFiles
        setProgress(Data.Builder().putFloat("progress", progress).build())
    }

    override suspend fun doWork(): Result {
        setProgress(Data.Builder().putFloat("progress", 0f).build())
        return try {
            downloadAllFiles()
            Result.success()
        } catch (e: Exception) {
            Logger.instance.error("[FileDownloader] Error ${e.message}")
            Result.failure()
        }
    }

    companion object
}

/*
 * Downloads a set of URLs into one folder on a fixed-size thread pool and reports both per-file
 * and overall results. Callers enqueue tasks first and then call start. Start resets the finished
 * count and hands every stored task to the executor. Each task's complete or error callback
 * forwards to the file listener and then counts toward the end. When the count reaches the number
 * of tasks, the end listener learns whether all of them succeeded.
 */
package app.download

import logging.Logger
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class DownloadManager(private val folderPath: String) {

  init {
    File(folderPath).mkdirs()
  }

  fun interface FileCompleteListener {
    fun onFileComplete(success: Boolean, request: DownloadTask)
  }

  fun interface EndListener {
    fun onAllDone(allSucceeded: Boolean)
  }

  private val queue: BlockingQueue<Runnable> = LinkedBlockingQueue()
  /**
   * Core and maximum size are both the processor count and the queue is unbounded, so surplus
   * tasks wait instead of adding threads; on 4 cores, 10 tasks run 4 at a time.
   */
  private val executor = ThreadPoolExecutor(CPU_COUNT, CPU_COUNT, 1, KEEP_ALIVE_UNIT, queue)
  private var fileCompleteListener: FileCompleteListener? = null
  @Volatile private var endListener: EndListener? = null
  private val downloads = CopyOnWriteArrayList<DownloadTask>()
  /**
   * Guarded by synchronized(this) because callbacks arrive from several pool threads; it counts
   * tasks finished either way since the last start.
   */
  private var finishedCount = 0

  fun start() {
    synchronized(this) { finishedCount = 0 }
    // Tasks enqueued after this call are not submitted until start runs again.
    downloads.forEach { executor.execute(it) }
  }

  fun enqueue(url: String, fileName: String) {
    // Each task gets its own default-built OkHttpClient.
    val client = OkHttpClient.Builder().build()
    val task = DownloadTask(url, folderPath, fileName, client).also {
      it.setCompleteListener { fd ->
        Logger.info("Success download: ${fd.url}")
        fileCompleteListener?.onFileComplete(true, fd)
        notifyIfAllFinished()
      }
      it.setErrorListener { fd ->
        Logger.info("Fail download: ${fd.url}")
        fileCompleteListener?.onFileComplete(false, fd)
        notifyIfAllFinished()
      }
    }
    downloads += task
  }

  fun countSucceeded() = downloads.count { it.isSucceeded() }
  fun getTotalCount() = downloads.size
  private fun allSucceeded() = downloads.all { it.isSucceeded() }
  fun hasPending() = downloads.any { !it.isComplete() }

  fun setEndListener(endListener: EndListener) {
    this.endListener = endListener
  }

  fun setFileCompleteListener(fileCompleteListener: FileCompleteListener) {
    this.fileCompleteListener = fileCompleteListener
  }

  private fun notifyIfAllFinished() {
    // Counted after each file's listener has run, so the end comes once and after the last file's.
    val done = synchronized(this) { ++finishedCount == downloads.size }
    // With 3 tasks, the third callback makes finishedCount 3 and fires onAllDone, passing false if
    // any of the three failed.
    if (done) endListener?.onAllDone(allSucceeded())
  }

  companion object {
    const val MAX_PARALLEL = 8
    private val CPU_COUNT: Int = Runtime.getRuntime().availableProcessors()
    private val KEEP_ALIVE_UNIT = TimeUnit.SECONDS
  }
}

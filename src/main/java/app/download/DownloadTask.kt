/*
 * A Runnable that fetches one URL with OkHttp and writes the whole response body to
 * folderPath/fileName. When it runs, it records success or failure and then calls the matching
 * listener on the executing thread. Listeners therefore have to be set before the task is
 * executed.
 */
package app.download

import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.FileOutputStream
import java.io.IOException

internal class DownloadTask(
    val url: String,
    folderPath: String,
    fileName: String,
    private val client: OkHttpClient,
) : Runnable {

  val filePath: String = "$folderPath/$fileName"

  private var succeeded = false
  private var failed: Boolean = false
  private var completeListener: CompleteListener? = null
  private var errorListener: ErrorListener? = null

  private fun downloadToFile() {
    val request = Request.Builder().url(url).build()
    val response = client.newCall(request).execute()
    val body = response.body
    // A non-success status or a missing body becomes an IOException, so it takes the same failure
    // path in run as network errors.
    if (!response.isSuccessful || body == null) {
      throw IOException("Failed to download file: $response").also {
        Logger.d(it)
      }
    }

    val fos = FileOutputStream(filePath)
    // bytes() reads the entire body before anything is written to the file.
    fos.write(body.bytes())
    fos.close()
  }

  fun interface CompleteListener {
    fun onComplete(task: DownloadTask)
  }

  fun interface ErrorListener {
    fun onError(task: DownloadTask)
  }

  fun isSucceeded(): Boolean = succeeded
  fun isComplete(): Boolean = failed || succeeded
  fun setErrorListener(listener: ErrorListener) {
    errorListener = listener
  }

  fun setCompleteListener(listener: CompleteListener) {
    completeListener = listener
  }

  override fun run() {
    try {
      downloadToFile()
      // The flag is set before the listener runs, so isSucceeded and isComplete already report the
      // outcome inside the callback, where DownloadManager checks whether all tasks succeeded.
      succeeded = true
      completeListener?.onComplete(this)
    } catch (exc: IOException) {
      Logger.e(exc, "FileError - exc: $url")
      failed = true
      errorListener?.onError(this)
    }
  }
}

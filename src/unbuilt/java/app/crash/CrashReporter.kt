/*
 * Installs a process-wide handler that records and sends app crashes, and uploads crash reports
 * left on disk from earlier runs. enable() tries the cached upload first and then installs the
 * handler only once. It keeps the previous default handler so that every uncaught exception still
 * reaches it afterwards.
 */
package app.crash

import android.util.Log
import app.action.SdkUtils
import app.crash.report.CrashFileUtils
import app.crash.report.CrashLogger
import app.crash.report.CrashReport
import app.sdk.SdkConfig
import org.json.JSONArray
import org.json.JSONException

class CrashReporter private constructor(private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    companion object {
        private val TAG = CrashReporter::class.java.canonicalName

        private var instance: CrashReporter? = null

        @Synchronized
        fun enable() {
            // The cached upload runs on every call while crash reporting is enabled, even when the
            // handler is already installed.
            if (SdkConfig.isCrashReportingEnabled()) {
                sendCachedReports()
            }

            if (instance != null) {
                Log.w(TAG, "Already enabled!")
                return
            }

            val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
            instance = CrashReporter(currentHandler)
            Thread.setDefaultUncaughtExceptionHandler(instance)
        }

        private fun sendCachedReports() {
            if (SdkUtils.isDisabled()) return

            // Builds a report from each crash file and drops invalid ones. The rest are sorted by
            // their own ordering, so with eight valid reports only the first five in that order
            // are sent.
            val crashReports = CrashFileUtils.getCrashFiles().map {
                CrashReport.Builder.fromFile(
                    it
                )
            }.filter {
                it.isValid()
            }.sortedWith { o1, o2 ->
                o1.compareTo(o2)
            }
            val jsonReports = JSONArray()
            // At most five reports go out in one upload
            for (i in 0 until Math.min(crashReports.size, 5)) {
                jsonReports.put(crashReports[i])
            }

            CrashFileUtils.upload("crash_reports", jsonReports) { apiResponse ->
                try {
                    if (apiResponse.error() == null) {
                        val json = apiResponse.json()

                        if (json?.getBoolean("success") == true) {
                            // Deletes only the reports that were uploaded. Any others stay on disk
                            // for a later enable().
                            crashReports.take(Math.min(crashReports.size, 5)).forEach { it.delete() }
                        }
                    }
                } catch (ex: JSONException) {
                    // An unreadable response leaves the reports in place
                }
            }
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Only exceptions judged to be app crashes are logged and sent. All others pass straight
        // through.
        if (CrashFileUtils.isAppCrash(e)) {
            CrashLogger.log(e)
            CrashReport.Builder.create(e, CrashReport.CrashReportType.CrashReport).send()
        }
        // Every exception is handed on to the earlier handler; if there was none, nothing more
        // happens here.
        defaultHandler?.uncaughtException(t, e)
    }
}

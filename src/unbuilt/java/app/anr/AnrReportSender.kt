/*
 * At startup, once per process, sends up to five stored ANR reports when reporting is enabled and
 * then starts AnrDetector. Sending loads report files, keeps valid ones, sorts them with
 * compareWith, posts the first five under "anr_reports", and clears those reports only after a
 * success response. Each entry point first checks CrashGuard and passes caught throwables to
 * CrashGuard.handle rather than throwing.
 */
package app.anr

import guard.CrashGuard
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import report.ReportData
import report.ReportFiles
import sdk.ApiResponse
import sdk.SdkConfig
import util.Utility

object AnrReportSender {

    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (CrashGuard.isDisabled(AnrReportSender::class.java)) return

        try {
            // The first call flips the flag and continues; later calls return. The flag stays set
            // even if the steps below throw.
            if (started.getAndSet(true)) return

            if (SdkConfig.isReportingEnabled()) {
                sendAnrReports()
            }

            // The detector starts whether or not reporting is enabled.
            AnrDetector.start()
        } catch (e: Throwable) {
            CrashGuard.handle(e, AnrReportSender::class.java)
        }
    }

    @JvmStatic
    fun sendAnrReports() {
        if (CrashGuard.isDisabled(AnrReportSender::class.java)) return

        try {
            if (Utility.isRestricted()) {
                return
            }
            val anrReportFiles = ReportFiles.listAnrReportFiles()

            val anrReports = anrReportFiles.map {
                ReportData.load(it)
            }.filter {
                it.isValid()
            }.sortedWith { first: ReportData, second: ReportData ->
                compareReports(first, second)
            }

            // At most five reports are sent at once
            val reportsArrayJSONArray = JSONArray()
            // E.g. eight valid reports give indices 0 to 4; two give 0 to 1; none gives an empty
            // array.
            val indices = (0 until minOf(anrReports.size, 5))
            for (i in indices) {
                reportsArrayJSONArray.put(anrReports[i])
            }

            ReportFiles.sendReports("anr_reports", reportsArrayJSONArray) { response ->
                onReportsSent(indices.map { anrReports[it] }, response)
            }
        } catch (e: Throwable) {
            CrashGuard.handle(e, AnrReportSender::class.java)
        }
    }

    private fun compareReports(o1: ReportData, o2: ReportData): Int {
        if (CrashGuard.isDisabled(AnrReportSender::class.java)) return 0

        return try {
            o1.compareWith(o2)
        } catch (e: Throwable) {
            CrashGuard.handle(e, AnrReportSender::class.java)
            // Returning 0 treats the pair as equal, and the stable sort keeps their loaded order.
            0
        }
    }

    private fun onReportsSent(anrReports: List<ReportData>, response: ApiResponse) {
        if (CrashGuard.isDisabled(AnrReportSender::class.java)) return

        try {
            // A missing body or a false flag keeps the reports for a later send.
            if (response.error() == null && response.jsonObject()?.getBoolean("success") == true) {
                anrReports.forEach {
                    it.clear()
                }
            }
        } catch (e: JSONException) {
            // reports are kept when the response can't be read
        } catch (e: Throwable) {
            CrashGuard.handle(e, AnrReportSender::class.java)
        }
    }
}

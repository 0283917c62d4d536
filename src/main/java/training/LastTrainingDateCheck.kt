/*
 * Loads recordings from the guide repository, keeps the DateModel entries and reports through a
 * callback whether the first one's date lies before the current day. An empty list or an
 * unparsable date yields false, and repository errors produce no callback at all.
 */
package training

import timber.log.Timber
import app.calendar.dates.DateModel
import app.evnotix.Action
import app.res.provider.DateFormatter
import app.training2.GuideRepository
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Use case that determines whether the last training day has passed.
 */
class LastTrainingDateCheck @Inject constructor(
    private val trainingsDataService: GuideRepository,
) : Action<Any?, Any?>() {
    /**
     * Only the first element's originalDate is used. The result is null for an empty list, and for
     * an unparsable string after the ParseException is logged.
     */
    private fun parseLastDayDate(programAssets: List<DateModel>): Date? {
        val nowDateString = programAssets.firstOrNull()?.originalDate ?: return null
        return try {
            DateFormatter.instance.parseIsoDate(nowDateString)
        } catch (e: ParseException) {
            Timber.e(e, "Cannot parse date, lastDayDate: $nowDateString")
            null
        }
    }

    /**
     * Returns true only when the day-truncated current time is strictly after date, so equal
     * instants give false.
     */
    private fun isBeforeToday(date: Date): Boolean {
        val today = Calendar.getInstance().time
        val todayFormatted = DateFormatter.instance.truncateToDay(today)
        return todayFormatted.after(date)
    }

    fun observeTrainingEnded(onResult: (isTrainingEnded: Boolean) -> Unit): Disposable =
        trainingsDataService.getRecordings(
            { programAssets ->
                val isTrainingEnded = parseLastDayDate(programAssets.filterIsInstance<DateModel>())?.let(::isBeforeToday) ?: false
                onResult(isTrainingEnded)
            },
            onError = NoOpCallback,
        )

    override fun run(params: Any?): Any? = observeTrainingEnded(params as (Boolean) -> Unit)

    /**
     * The error callback does nothing, so a failed load never reaches onResult.
     */
    private object NoOpCallback : (() -> Unit) {
        override fun invoke() = Unit
    }
}

/*
 * Filters the repository's recordings down to DateModel entries whose yyyy-MM-dd date falls inside
 * a window around today. It passes that list to the caller's onNext and routes repository errors
 * to the caller's onError.
 */
package training

import android.util.Range
import app.calendar.dates.DateModel
import app.evnotix.Action
import app.training2.GuideRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class TrainingDatesInRange @Inject constructor(
    private val trainingsDataService: GuideRepository,
) : Action<Any?, Any?>() {
    private val dateFormatter by lazy(IsoDateFormatProvider)
    /**
     * The range is computed lazily once per instance, on first use, spanning 30 days before to 60
     * days after that day. It stays fixed even if the instance outlives that day.
     */
    private val dateRange by lazy(DefaultDateRangeProvider)

    companion object {
        private object DefaultDateRangeProvider : (() -> Range<LocalDate>) {
            override fun invoke() =
                Range(
                    LocalDate.now().plusDays(-30),
                    LocalDate.now().plusDays(60),
                )
        }

        private object IsoDateFormatProvider : (() -> DateTimeFormatter) {
            override fun invoke(): DateTimeFormatter =
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
        }
    }

    fun observeTrainingsInRange(callbacks: Callbacks): Disposable =
        trainingsDataService.getRecordings(
            { programAssets ->
                val trainings =
                    programAssets.filterIsInstance<DateModel>().filter { day ->
                        val date = LocalDate.parse(day.originalDate, dateFormatter)
                        // Both bounds of android.util.Range are inclusive, so a date exactly 60
                        // days ahead passes. LocalDate.parse throws on text not in yyyy-MM-dd
                        // form, and nothing here catches that.
                        dateRange.contains(date)
                    }
                callbacks.onNext.invoke(trainings)
            },
            onError = callbacks.onError,
        )

    /**
     * The cast throws ClassCastException unless params is a Callbacks.
     */
    override fun run(params: Any?): Any? = observeTrainingsInRange(params as Callbacks)

    class Callbacks(
        val onNext: (List<DateModel>) -> Unit,
        val onError: () -> Unit,
    )
}

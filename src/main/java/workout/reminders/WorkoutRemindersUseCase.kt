/*
 * Fetches reminder dates and days from the repository in parallel, merges them into the stored
 * settings and saves the result through the data service, which persists, reschedules and sends
 * them back. Failures anywhere in the chain are only logged, and the returned Disposable lets the
 * caller cancel the run.
 */
package workout.reminders

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import app.evnotix.Action
import logging.Logger
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import pl.lanvovio.dietandtraining.architecture.reminders.settings.PelbeVikDay
import pl.lanvovio.dietandtraining.architecture.reminders.settings.WorkoutRemindersSettings
import reminders.PelbeVikRepository
import javax.inject.Inject

class WorkoutRemindersUseCase @Inject constructor(
    private val dataService: WorkoutRemindersDataService,
    private val networkService: PelbeVikRepository
) : Action<Unit, Disposable>() {
    override fun run(params: Unit): Disposable {
        return Single.zip(
            networkService.getReminderDates(),
            networkService.getReminderDays(),
            PairCombiner::zipDatesAndDays
        ).flatMapCompletable { (first, second) ->
            updateSettings(
                first,
                second
            )
        }.subscribeBy(onError = ErrorLogger)
    }

    private fun updateSettings(
        workoutDates: List<Date>,
        remindersDays: List<PelbeVikDay>
    ): Completable {
        val settings = dataService.loadSettings()
        var newSettings: WorkoutRemindersSettings

        // An empty or null day list from the server keeps the locally stored days; the dates are
        // replaced in either case.
        newSettings = if (!remindersDays.isNullOrEmpty()) {
            settings.copy(remindersDays.toMutableList(), workoutDates)
        } else {
            settings.copy(workoutDates = workoutDates)
        }

        // If the merged settings equal the stored ones, this completes without rescheduling or a
        // network call.
        return dataService.saveSettings(newSettings)
    }

    private object PairCombiner {
        fun zipDatesAndDays(
            workoutDates: List<Date>,
            remindersDays: List<PelbeVikDay>
        ): Pair<List<Date>, List<PelbeVikDay>> {
            return Pair(workoutDates, remindersDays)
        }
    }

    private object ErrorLogger : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            Logger.d(it)
        }
    }
}

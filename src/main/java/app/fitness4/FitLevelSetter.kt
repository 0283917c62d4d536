/*
 * Passes the given fit level straight through to the schedule repository's cancelAlarm call, with
 * no checks or other handling.
 */
package app.fitness4

import app.schedule.ScheduleRepository
import javax.inject.Inject

class FitLevelSetter @Inject constructor(private val fitRepository: ScheduleRepository) {

    fun setFitLevel(fitLevel: Int) {
        fitRepository.cancelAlarm(fitLevel)
    }

}

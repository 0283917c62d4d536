/*
 * Forwards a new session's name, description, start and end times and type unchanged to the
 * injected ScheduleRepository's saveSession call.
 */
package app.fitness4

import app.schedule.ScheduleRepository
import javax.inject.Inject

class FitEntryCreator @Inject constructor(private val fitRepository: ScheduleRepository) {

    fun createFitEntry(name: String, description: String, start: Long, end: Long, type: Int) {
        fitRepository.saveSession(name, description, start, end, type)
    }
}

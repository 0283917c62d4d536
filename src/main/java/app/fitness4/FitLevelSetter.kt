package app.fitness4

import app.schedule.ScheduleRepository

class FitLevelSetter(private val fitRepository: ScheduleRepository) {

    /**
     * Passes fitLevel unchanged to the repository's cancelAlarm.
     */
    fun setFitLevel(fitLevel: Int) {
        fitRepository.cancelAlarm(fitLevel)
    }

}

package fitness.data

import app.fitness.data.GoalsDataSource
import app.goal.GoalType
import app.googlefit.GoogleFitRepository
import app.health.mapping.HealthDataTypeMapper
import app.history.HistoryClientRepository
import app.schedule.ScheduleRepository
import app.util.DeviceInfo
import java.time.LocalDateTime
import java.time.ZoneId

class FitActivityRepository(
    private val historyClientRepository: HistoryClientRepository,
    private val sessionClientRepository: GoogleFitRepository,
    private val goalClientRepository: GoalsDataSource,
) : ScheduleRepository {

    /**
     * Dates are read in the device's default zone and passed as epoch seconds, not milliseconds.
     */
    override fun getSchedulesBetween(dataType: GoalType, startDate: LocalDateTime, endDate: LocalDateTime): DeviceInfo {
        return historyClientRepository.readHistory(
            startDate.atZone(ZoneId.systemDefault()).toEpochSecond(),
            endDate.atZone(ZoneId.systemDefault()).toEpochSecond(),
            HealthDataTypeMapper.toFitDataType(dataType)
        )
    }

    /**
     * Start and end times go through unchanged to saveWorkout.
     */
    override fun saveSession(
        name: String,
        description: String,
        startTime: Long,
        endTime: Long,
        activityType: Int,
    ) {
        return sessionClientRepository.saveWorkout(
            name,
            description,
            startTime,
            endTime,
            activityType
        )
    }

    /**
     * Delegates the id to saveMeditation on the session repository.
     */
    override fun cancelAlarm(id: Int) {
        return sessionClientRepository.saveMeditation(id)
    }

    /**
     * The goal type is mapped to a Fit data type before observing goals.
     */
    override fun getSessionFor(dataType: GoalType): DeviceInfo {
        return goalClientRepository.observe(HealthDataTypeMapper.toFitDataType(dataType))
    }
}

/*
 * Implements ScheduleRepository by forwarding each call to one of three injected sources: fitness
 * history reads, session writes and goal observation. Before each read, the shared DataType is
 * translated through HealthDataTypeMapper. Nothing is cached or shared between calls, so the
 * methods can be called in any order.
 */
package fitness.data

import app.fitness.data.GoalsDataSource
import app.googlefit.GoogleFitRepository
import app.health.mapping.HealthDataTypeMapper
import app.fitness6.FitnessHistoryReader
import app.schedule.ScheduleRepository
import fitness.DataType
import io.reactivex.rxjava3.core.Single
import java.time.LocalDateTime
import java.time.ZoneId

class FitActivityRepository(
    private val historyClientRepository: FitnessHistoryReader,
    private val sessionClientRepository: GoogleFitRepository,
    private val goalClientRepository: GoalsDataSource,
) : ScheduleRepository {

    /**
     * Both bounds become epoch seconds, not milliseconds, using the device's current default time
     * zone. The same local time therefore gives different epoch values on devices set to different
     * zones.
     */
    override fun getSchedulesBetween(dataType: DataType, startDate: LocalDateTime, endDate: LocalDateTime): Single<*> {
        return historyClientRepository.readHistory(
            startDate.atZone(ZoneId.systemDefault()).toEpochSecond(),
            endDate.atZone(ZoneId.systemDefault()).toEpochSecond(),
            HealthDataTypeMapper.toFitDataType(dataType)
        )
    }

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

    override fun cancelAlarm(id: Int) {
        return sessionClientRepository.saveMeditation(id)
    }

    /**
     * Observes goals rather than sessions, returning the goal source's stream for the mapped data
     * type.
     */
    override fun getSessionFor(dataType: DataType): Single<*> {
        return goalClientRepository.observe(HealthDataTypeMapper.toFitDataType(dataType))
    }
}

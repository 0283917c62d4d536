package app.fitness5

import app.fitness3.FitnessHistory
import app.evnotix.Action
import app.schedule.ScheduleRepository
import fitness.DataType
import fitness.model.FitData
import fitness.model.FitDataEntry
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import java.time.LocalDateTime

/**
 * Loads the history of every requested data type and turns each value
 * into an entry dated one day after the previous one, beginning at the start date
 */
class FitnessHistoryUseCase @Inject constructor(private val repository: ScheduleRepository) :
    Action<FitnessHistoryUseCase.FitnessHistoryParams, Single<List<FitData>>>() {

    class FitnessHistoryParams(
        val startDate: LocalDateTime,
        val endDate: LocalDateTime,
        val dataTypes: Array<DataType>
    )

    override fun run(params: FitnessHistoryParams): Single<List<FitData>> {
        val histories = params.dataTypes.map { repository.getSchedulesBetween(it, params.startDate, params.endDate) }
        /**
         * Results arrive in the same order as dataTypes, so index pairs each list with its type.
         * An empty dataTypes array gives zip no sources.
         */
        return Single.zip(histories) { values ->
            values.mapIndexed { index, histories ->
                FitData(params.dataTypes[index],
                    (histories as List<FitnessHistory>).mapIndexed { i, oldFitnessHistory ->
                        FitDataEntry(oldFitnessHistory.value, params.startDate.plusDays(i.toLong()))
                    })
            }
        }
    }
}

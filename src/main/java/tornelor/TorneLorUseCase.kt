/*
 * Fetches fitness history and fitness goals for the same data types and emits them together as
 * FitActivitiesData.
 */
package tornelor

import app.fit.model.FitActivitiesData
import app.fitness5.FitnessGoalsUseCase
import app.fitness5.FitnessHistoryUseCase
import app.evnotix.Action
import fitness.DataType
import io.reactivex.rxjava3.core.Single
import java.time.LocalDateTime
import javax.inject.Inject

class TorneLorUseCase @Inject constructor(
    private val getFitData: FitnessHistoryUseCase,
    private val getFitGoals: FitnessGoalsUseCase
) : Action<TorneLorUseCase.TorneLorParams,
        Single<FitActivitiesData>>() {

    class TorneLorParams(
        val startDate: LocalDateTime,
        val endDate: LocalDateTime,
        val dateTypes: Array<DataType>
    )

    /**
     * Single.zip subscribes to both sources and waits for each to succeed before DataGoalsZipper
     * pairs them; if either fails, the combined Single fails. Only the history request is bounded
     * by the date range.
     */
    override fun run(params: TorneLorParams): Single<FitActivitiesData> =
        Single.zip(
            getFitData(
                FitnessHistoryUseCase.FitnessHistoryParams(
                    params.startDate,
                    params.endDate,
                    params.dateTypes
                )
            ),
            getFitGoals(params.dateTypes),
            DataGoalsZipper
        )

}

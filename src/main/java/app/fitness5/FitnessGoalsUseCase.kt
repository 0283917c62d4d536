/*
 * Loads the goal of each requested data type from the repository and zips the results, which
 * arrive in request order, into FitGoal values that pair each data type with its target value.
 */
package app.fitness5

import app.fitness.FitnessGoal
import app.evnotix.Action
import app.schedule.ScheduleRepository
import fitness.DataType
import fitness.model.FitGoal
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FitnessGoalsUseCase @Inject constructor(private val repository: ScheduleRepository) :
    Action<Array<DataType>, Single<List<FitGoal>>>() {
    override fun run(params: Array<DataType>): Single<List<FitGoal>> =
        Single.zip(params.map { dataType ->
            repository.getSessionFor(dataType)
        }) { values ->
            values.mapIndexed { index, goal ->
                FitGoal(params[index], (goal as FitnessGoal).targetValue)
            }
        }

}

/*
 * Returns the guide repository's scope flow of lists as it is and ignores the Unit parameter.
 */
package app.evnotix

import app.training2.GuideRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LiveTrainingsUseCase @Inject constructor(
    private val trainingsDataService: GuideRepository
) : Action<Unit, Flow<List<Any>>>() {

    override fun run(params: Unit): Flow<List<Any>> = trainingsDataService.observeScope()
}

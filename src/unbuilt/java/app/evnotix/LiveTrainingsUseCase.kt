package app.evnotix

import app.training2.GuideRepository
import kotlinx.coroutines.flow.Flow

class LiveTrainingsUseCase(
    private val trainingsDataService: GuideRepository
) : Action<Unit, Flow<Any?>>() {

    /**
     * The Unit parameter is ignored.
     */
    override fun run(params: Unit): Flow<Any?> = trainingsDataService.getScopeHandle()
}

package fasting2

import app.evnotix.Action
import fasting3.FastingNotification
import fastingdata.FastingRepository
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle

/**
 * Maps each notification to a cycle in order; empty input yields an empty list.
 */
class MapCycleListUseCase(private val repository: FastingRepository) : Action<List<FastingNotification>, List<FastingCycle>>() {

    override fun run(params: List<FastingNotification>): List<FastingCycle> =
        params.map {
            repository.mapCycle(it)
        }

}

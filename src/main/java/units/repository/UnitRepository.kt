package units.repository

import app.model2.SystemOfMeasuresType
import repository.SystemOfMeasuresRepository

/**
 * Provides the system of measures, refreshing it from the network.
 */
class UnitRepository(
    private val store: UnitStore,
    private val network: UnitNetworkSource,
) : SystemOfMeasuresRepository {
    /**
     * Every system that has a model, with UNKNOWN__ dropped because toModel returns null for it.
     */
    private val units = SystemOfMeasuresType.values().mapNotNull { it.toModel() }
    private val unitsFlow = store.unitsFlow

    suspend fun refresh() {
        network.fetch()
    }

    override suspend fun fetch() = refresh()
}

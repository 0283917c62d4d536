package fasting2

import app.evnotix.UnitAction
import repository.FastingRepository
import kotlin.Unit
import kotlinx.coroutines.flow.StateFlow
import fasting3.FastingConfig
import javax.inject.Inject

/**
 * Exposes the repository's fasting config flow directly.
 */
class GetCurrentCycleUseCase @Inject constructor(
    private val repository: FastingRepository
) : UnitAction<StateFlow<FastingConfig>>() {
    override fun run(params: Unit) = repository.settingsFlow

}

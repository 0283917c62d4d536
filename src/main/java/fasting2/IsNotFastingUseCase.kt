package fasting2

import app.evnotix.UnitAction
import repository.FastingRepository
import kotlin.Unit
import javax.inject.Inject

/**
 * True when the repository reports no active fast.
 */
class IsNotFastingUseCase @Inject constructor(private val repository: FastingRepository) : UnitAction<Boolean>() {

    override fun run(params: Unit): Boolean {
        return !repository.isAutostartEnabled()
    }
}

package fasting2

import app.evnotix.UnitAction
import fastingdata.FastingRepository
import kotlin.Unit

/**
 * True when the repository reports no active fast.
 */
class IsNotFastingUseCase(private val repository: FastingRepository) : UnitAction<Boolean>() {

    override fun run(params: Unit): Boolean {
        return !repository.isFasting()
    }
}

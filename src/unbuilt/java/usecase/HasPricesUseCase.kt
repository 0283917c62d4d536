package usecase

import app.evnotix.UnitAction
import fasting.FastingRepository

class HasPricesUseCase(private val repository: FastingRepository): UnitAction() {
    /**
     * Reads the enabled flag synchronously from FastingRepository.
     */
    override fun run(params: Unit): Boolean {
        return repository.isEnabled()
    }
}

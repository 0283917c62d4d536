package usecase

import app.evnotix.Action
import fasting.FastingRepository

class SetPricesEnabledUseCase(private val repository: FastingRepository): Action<Boolean>() {
    /**
     * Passes the flag straight through to FastingRepository.
     */
    override fun run(params: Boolean) {
        repository.setEnabled(params)
    }
}

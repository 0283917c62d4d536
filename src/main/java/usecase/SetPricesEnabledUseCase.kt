/*
 * Forwards the Boolean parameter to FastingRepository.setNotificationsEnabled; running it has no
 * other effect.
 */
package usecase

import app.evnotix.Action
import repository.FastingRepository
import javax.inject.Inject

class SetPricesEnabledUseCase @Inject constructor(private val repository: FastingRepository): Action<Boolean, Unit>() {
    override fun run(params: Boolean) {
        repository.setNotificationsEnabled(params)
    }
}

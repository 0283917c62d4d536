/*
 * Returns FastingRepository.isEnabled() unchanged, as a Boolean action that takes no parameters.
 */
package usecase

import app.evnotix.UnitAction
import repository.FastingRepository
import javax.inject.Inject

class HasPricesUseCase @Inject constructor(private val repository: FastingRepository): UnitAction<Boolean>() {
    override fun run(params: Unit): Boolean {
        return repository.isEnabled()
    }
}

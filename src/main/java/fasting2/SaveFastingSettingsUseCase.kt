package fasting2

import app.evnotix.Action
import fasting3.FastingConfig
import repository.FastingRepository
import javax.inject.Inject

class SaveFastingSettingsUseCase @Inject constructor(private val repository: FastingRepository) :
    Action<FastingConfig, Unit>() {

    /**
     * Persists the config as given, without validation.
     */
    override fun run(params: FastingConfig) {
        repository.setFastingProtocol(params)
    }

}

package fasting2

import app.evnotix.Action
import fasting3.FastingConfig
import fastingdata.FastingRepository

class SaveFastingSettingsUseCase(private val repository: FastingRepository) :
    Action<FastingConfig, Unit>() {

    /**
     * Persists the config as given, without validation.
     */
    override fun run(params: FastingConfig) {
        repository.saveSettings(params)
    }

}

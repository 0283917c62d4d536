/*
 * Turns PlanConfiguratorEvent inputs into PlanConfiguratorEffect outputs, each wrapped in a
 * ConsumableValue on one LiveData that the fragment observes. InitEvent posts the default plan
 * list with the given selection and logs a screen view, and BackClickedEvent posts a close.
 * SaveConfigEvent runs in viewModelScope: it saves through the use case, logs the choice, then
 * posts the new selection followed by a close.
 */
package valtaria.planconfigurator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.ConsumableValue
import androidx.lifecycle.viewModelScope
import app.ext.postDataState
import fasting.analytics.FastingScreen
import fasting2.SaveFastingSettingsUseCase
import fasting3.FastingConfig
import kotlinx.coroutines.launch
import presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class PlanConfiguratorViewModel @Inject constructor(
    private val saveFastingConfig: SaveFastingSettingsUseCase
) : BaseViewModel() {

    private val effects: MutableLiveData<ConsumableValue<PlanConfiguratorEffect>> = MutableLiveData()
    /**
     * Built once, on first use by emitItems, and reused by later InitEvents.
     */
    private val defaultItems by lazy { DefaultPlanItems.createItems() }

    fun getEffects(): LiveData<ConsumableValue<PlanConfiguratorEffect>> = effects

    fun dispatchEvent(event: PlanConfiguratorEvent) {
        when (event) {
            is PlanConfiguratorEvent.InitEvent -> emitItems(event.config)
            is PlanConfiguratorEvent.SaveConfigEvent -> saveConfig(event.config)
            PlanConfiguratorEvent.BackClickedEvent -> emitClose()
        }
    }

    private fun emitItems(config: FastingConfig) {
        effects.postDataState(PlanConfiguratorEffect.ShowItemsEffect(defaultItems, config))
        log(FastingScreen.FastingPlanScreen.ScreenLink())
    }

    private fun emitClose() {
        effects.postDataState(PlanConfiguratorEffect.CloseEffect)
    }

    private fun saveConfig(config: FastingConfig) = viewModelScope.launch {
        saveFastingConfig(config)
        log(FastingScreen.FastingPlanScreen.ChooseFastingPlan(config))
        effects.postDataState(PlanConfiguratorEffect.ShowConfigEffect(config))
        // Comes after the save call, so the screen is told to close only after saveFastingConfig
        // returns.
        effects.postDataState(PlanConfiguratorEffect.CloseEffect)
    }
}

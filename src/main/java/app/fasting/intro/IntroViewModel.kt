/*
 * Loads the intro content once, when the view model is created, and turns screen events into
 * one-shot IntroEffect values wrapped in ConsumableValue and exposed through effects. Started logs
 * analytics and stores true through the injected use case. Both button events end in
 * DismissEffect.
 */
package app.fasting.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.ConsumableValue
import androidx.lifecycle.viewModelScope
import app.ext.postDataState
import fasting.analytics.FastingScreen
import kotlinx.coroutines.launch
import presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import usecase.GetIntroDataUseCase
import usecase.SetPricesEnabledUseCase

@HiltViewModel
internal class IntroViewModel @Inject constructor(
    getIntroData: GetIntroDataUseCase,
    private val saveIntroShownState: SetPricesEnabledUseCase
) : BaseViewModel() {
    /**
     * Only this class posts effects; the fragment sees only the read-only effects view.
     */
    private val mutableEvents = MutableLiveData<ConsumableValue<IntroEffect>>()
    val effects: LiveData<ConsumableValue<IntroEffect>>
        get() = mutableEvents

    init {
        viewModelScope.launch {
            // On failure nothing is posted, so no ShowIntroEffect reaches the screen and its intro
            // content stays unset.
            getIntroData(Unit)
                .onSuccess { introData -> mutableEvents.postDataState(IntroEffect.ShowIntroEffect(introData)) }
        }
    }

    fun handleEvent(event: IntroEvent) {
        when (event) {
            IntroEvent.Started -> onStartAction()
            IntroEvent.PrimaryClicked -> onPrimaryAction()
            IntroEvent.SecondaryClicked -> onSecondaryAction()
        }
    }

    private fun onSecondaryAction() {
        log(FastingScreen.AboutFastingScreen.ShowAboutFasting())
        // This path logs before it dismisses, while the primary path dismisses without logging.
        mutableEvents.postDataState(IntroEffect.DismissEffect)
    }

    private fun onPrimaryAction() {
        mutableEvents.postDataState(IntroEffect.DismissEffect)
    }

    private fun onStartAction() {
        log(FastingScreen.AboutFastingScreen.AboutFastingLink())
        saveIntroShownState(true)
    }
}

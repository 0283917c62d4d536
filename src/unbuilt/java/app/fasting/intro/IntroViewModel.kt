package app.fasting.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ext.postDataState
import fasting.analytics.FastingScreen
import kotlinx.coroutines.launch
import presentation.base.BaseViewModel
import usecase.GetIntroDataUseCase
import usecase.SaveIntroShownStateUseCase

internal class IntroViewModel(
    getIntroData: GetIntroDataUseCase,
    private val saveIntroShownState: SaveIntroShownStateUseCase
) : BaseViewModel() {
    private val mutableEvents = MutableLiveData<IntroEffect>()
    val events: LiveData<IntroEffect>
        get() = mutableEvents

    /**
     * Intro data loads once per view model; on failure no effect is posted and the screen stays
     * empty.
     */
    init {
        viewModelScope.launch {
            getIntroData.invokeSafe(Unit)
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

    /**
     * Logs the continue tap before dismissing; the primary action dismisses without logging.
     */
    private fun onSecondaryAction() {
        logEvent(FastingScreen.AboutFastingScreen.ContinueFastingTap())
        mutableEvents.postDataState(IntroEffect.DismissEffect)
    }

    private fun onPrimaryAction() {
        mutableEvents.postDataState(IntroEffect.DismissEffect)
    }

    /**
     * Started marks the intro as shown at the moment the screen opens, before any button is
     * pressed.
     */
    private fun onStartAction() {
        logEvent(FastingScreen.AboutFastingScreen.AboutFastingLinkTap())
        saveIntroShownState(true)
    }
}

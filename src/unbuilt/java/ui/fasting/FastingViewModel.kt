package ui.fasting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ext.postDataState
import fasting.analytics.FastingFourAnalyticAction
import fasting2.StartFastingCycleUseCase
import fasting2.StopFastingCycle
import fasting3.Reaction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import presentation.base.BaseViewModel
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import java.util.Date

internal class FastingViewModel(
    private val interactor: FastingInteractor,
) : BaseViewModel() {
    private val navigation = MutableLiveData<FastingEffect>()
    private val initTime = Date()

    private var cycle: FastingCycle? = null

    private val state =
        MutableStateFlow(
            run {
                // Runs synchronously while the view model is built, so both reads happen before
                // any state is exposed.
                val autostart = interactor.getFastingAutostartState.execute()
                cycle = interactor.getCurrentFastingCycle.execute().value

                // Without a running cycle there is nothing to summarize
                if (cycle == null) {
                    navigation.postDataState(FastingEffect.Dismiss)
                }

                UiState(
                    startDate = cycle?.fastingBeginDate ?: initTime,
                    endDate = initTime,
                    feedback = null,
                    autostart,
                )
            },
        )

    fun getNavigation(): LiveData<FastingEffect> = navigation

    fun getState(): LiveData<UiState> = state.asLiveData()

    /**
     * The intent names do not match the actions; the mapping below is what the screen relies on.
     */
    fun onEvent(event: FastingIntent) {
        when (event) {
            FastingIntent.LoadAction -> openInfo()

            is FastingIntent.SelectFeedback -> updateFeedback(event.feedback)

            FastingIntent.DetailsAction -> onToggleAutostart()

            FastingIntent.EditAction -> onStartEatingPhase()

            FastingIntent.HelpAction -> onStopFasting()

            FastingIntent.BackAction -> onBack()
        }
    }

    private fun onStartEatingPhase() {
        // State is captured before launching, so later toggles or feedback changes do not affect
        // this request.
        val current = state.value

        // With no cycle nothing is saved or tracked, but the screen is still dismissed.
        cycle?.run {
            viewModelScope.launch {
                // Autostart is persisted before the eating phase starts, in the same coroutine, so
                // both use the same captured value.
                interactor.saveFastingAutostartState(current.autostart)
                interactor.startEatingPhase(
                    StartFastingCycleUseCase.Params(
                        currentCycle = this@run,
                        startTime = initTime,
                        reaction = current.feedback,
                        autoStart = current.autostart,
                    ),
                )

                trackEvent(
                    FastingFourAnalyticAction.FastingSummaryScreen
                        .StartEatingWindowTap(
                            current.feedback,
                            current.autostart,
                        ),
                )
            }
        }

        // Posted right away, not after the launched work finishes, so the screen may close while
        // saving is still running.
        navigation.postDataState(FastingEffect.Dismiss)
    }

    private fun onStopFasting() {
        val value = state.value
        trackEvent(
            FastingFourAnalyticAction.FastingSummaryScreen
                .FinishFastingTap(
                    value.feedback,
                    value.autostart,
                ),
        )

        val params =
            StopFastingCycle.StopParams(
                metrics = true,
                breakStart = true,
                reaction = value.feedback,
            )

        // Unlike the eating phase path, dismissal waits until the stop call returns.
        viewModelScope.launch {
            interactor.stopCurrentFastingCycle(params)
            navigation.postDataState(FastingEffect.Dismiss)
        }
    }

    private fun onToggleAutostart() {
        val value = state.value
        state.value =
            value.copy(
                autostart = !value.autostart,
            )
    }

    private fun onBack() {
        navigation.postDataState(FastingEffect.Dismiss)
    }

    private fun openInfo() {
        trackEvent(FastingFourAnalyticAction.FastingSummaryScreen.FastingSummaryLinkTap())
    }

    private fun updateFeedback(feedback: Reaction?) {
        state.value =
            state.value.copy(
                feedback = feedback,
            )
    }
}

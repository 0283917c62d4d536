/*
 * Drives a fasting summary screen: it loads the autostart flag and current cycle once during
 * construction, keeps the editable choices in a StateFlow of UiState, and maps each FastingIntent
 * to a handler. Handlers edit the state, log an analytics event, run a use case in viewModelScope,
 * or post a one-shot Dismiss effect through the navigation LiveData. Starting the eating phase and
 * stopping the cycle both read a snapshot of the state and pass on its feedback and autostart
 * values.
 */
package ui.fasting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.ConsumableValue
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ext.postDataState
import fasting.analytics.FastingScreen
import fasting2.StartFastingCycleUseCase
import fasting2.StopFastingCycle
import fasting3.Reaction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import java.util.Date

@HiltViewModel
internal class FastingViewModel @Inject constructor(
    private val interactor: FastingInteractor,
) : BaseViewModel() {
    private val navigation = MutableLiveData<ConsumableValue<FastingEffect>>()
    /**
     * Used as the end date shown, and also as the fasting end passed on when the eating phase
     * starts.
     */
    private val initTime = Date()

    /**
     * Declared before state, so its null initializer runs first and the assignment made inside
     * state's initializer is kept.
     */
    private var cycle: FastingCycle? = null

    private val state =
        MutableStateFlow(
            run {
                val autostart = interactor.getFastingAutostartState.runWithUnit()
                cycle = interactor.getCurrentFastingCycle.runWithUnit().value

                // Without a running cycle there is nothing to summarize
                if (cycle == null) {
                    navigation.postDataState(FastingEffect.Dismiss)
                }

                // Without a cycle, both dates equal the construction time.
                UiState(
                    startDate = cycle?.fastingBeginDate ?: initTime,
                    endDate = initTime,
                    feedback = null,
                    autostart,
                )
            },
        )

    fun getNavigation(): LiveData<ConsumableValue<FastingEffect>> = navigation

    fun getState(): LiveData<UiState> = state.asLiveData()

    /**
     * DetailsAction toggles autostart, EditAction starts the eating phase and HelpAction stops the
     * cycle.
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
        // The snapshot is taken before launching, so toggles made while the coroutine runs do not
        // change what is saved.
        val current = state.value

        cycle?.run {
            viewModelScope.launch {
                // The autostart choice is persisted first, then the same value is passed on as
                // notify.
                interactor.saveFastingAutostartState(current.autostart)
                interactor.startEatingPhase(
                    StartFastingCycleUseCase.Params(
                        cycle = this@run,
                        fastingEnd = initTime,
                        phaseInfo = current.feedback,
                        notify = current.autostart,
                    ),
                )

                log(
                    FastingScreen.FastingSummary
                        .StartEatingWindow(
                            current.feedback,
                            current.autostart,
                        ),
                )
            }
        }

        // Posted right away, whether or not a cycle was loaded.
        navigation.postDataState(FastingEffect.Dismiss)
    }

    private fun onStopFasting() {
        val value = state.value
        log(
            FastingScreen.FastingSummary
                .FinishFasting(
                    value.feedback,
                    value.autostart,
                ),
        )

        val params =
            StopFastingCycle.StopParams(
                cancelNotifications = true,
                setEndDate = true,
                feedback = value.feedback,
            )

        viewModelScope.launch {
            interactor.stopCurrentFastingCycle(params)
            // Dismiss is posted only after the stop call returns.
            navigation.postDataState(FastingEffect.Dismiss)
        }
    }

    private fun onToggleAutostart() {
        val value = state.value
        // Only the flag flips here; the choice is persisted only when the eating phase starts.
        state.value =
            value.copy(
                autostart = !value.autostart,
            )
    }

    private fun onBack() {
        navigation.postDataState(FastingEffect.Dismiss)
    }

    private fun openInfo() {
        log(FastingScreen.FastingSummary.FastingSummaryLink())
    }

    private fun updateFeedback(feedback: Reaction?) {
        state.value =
            state.value.copy(
                feedback = feedback,
            )
    }
}

/*
 * Drives a fasting tips pager: onEvent maps each TipsEvent to a step that either replaces the
 * TipsUiState in tipState or posts a one-shot TipsEffect to effects. The tip list is built lazily
 * from ReminderRoutes on first use, and the fasting config is read once, at construction. Reaching
 * a REMINDERS tip leads, by notification status, either to a permission request or to starting a
 * fasting cycle and navigating back.
 */
package valtaria.tips.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.ConsumableValue
import androidx.lifecycle.viewModelScope
import app.ext.postDataState
import fasting.analytics.FastingScreen
import fasting2.GetCurrentCycleUseCase
import fasting2.StartFastingCycle
import fasting3.FastingConfig
import kotlinx.coroutines.launch
import presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import push.CheckNotificationsEnabled

@HiltViewModel
class FastingTipsViewModel @Inject constructor(
    getCurrentFastingConfig: GetCurrentCycleUseCase,
    private val checkNotificationsEnabled: CheckNotificationsEnabled,
    private val startFastingCycle: StartFastingCycle
) : BaseViewModel() {
    private val effects = MutableLiveData<ConsumableValue<TipsEffect>>()
    /**
     * Starts on the first tip; tipState is written with setValue, so events that change it must
     * arrive on the main thread.
     */
    private val tipState = MutableLiveData<TipsUiState>(TipsUiState.FirstTipState(0))
    private val tips = lazy { ReminderRoutes.INSTANCE.getRoutes() }
    /**
     * Captured once when the ViewModel is built, so every cycle started here uses this config even
     * if the current one changes later.
     */
    private val fastingConfig = getCurrentFastingConfig.runWithUnit().value

    private fun postDefaultEffect() {
        effects.postDataState(TipsEffect.NavigateBack)
    }

    private fun postTipsEffect() {
        effects.postDataState(TipsEffect.ShowTips(getTips()))
    }

    /**
     * Runs on resume so a permission change made outside the screen is picked up: LastTipState
     * becomes SecondTipState once notifications are on, and back again when they are off; other
     * states and a null value are left alone.
     */
    private fun updateNotificationState() {
        val state = tipState.value ?: return
        val notificationsAreEnabled = checkNotificationsEnabled.invoke()
        if (state is TipsUiState.LastTipState && notificationsAreEnabled) {
            tipState.value = TipsUiState.SecondTipState(state.position)
        } else if (state is TipsUiState.SecondTipState && !notificationsAreEnabled) {
            tipState.value = TipsUiState.LastTipState(state.position)
        }
    }

    private fun selectTip(position: Int) {
        // position must index the tip list or the lookup throws; STATIC tips always map to
        // FirstTipState.
        tipState.value = when (getTips()[position].feature) {
            FastingTipFeature.STATIC -> TipsUiState.FirstTipState(position)
            FastingTipFeature.REMINDERS -> buildTipState(position)
        }
        log(FastingScreen.BeforeFasting.BeforeFastingLink(position))
    }

    private fun buildTipState(position: Int): TipsUiState {
        // A position past the end yields null here and so falls through to FirstTipState.
        val isLastTip = getTips().getOrNull(position)?.feature == FastingTipFeature.REMINDERS
        return if (isLastTip) {
            if (checkNotificationsEnabled.invoke()) TipsUiState.SecondTipState(position) else TipsUiState.LastTipState(position)
        } else {
            TipsUiState.FirstTipState(position)
        }
    }

    private fun advanceTip() {
        // Example: on FirstTipState(0), with tip 1 a REMINDERS tip and notifications off, the next
        // state is LastTipState(1); its action asks for permission, a resume with notifications on
        // turns it into SecondTipState(1), and that action starts the cycle and closes.
        when (val state = tipState.value) {
            is TipsUiState.FirstTipState -> tipState.value = buildTipState(state.position + 1)
            is TipsUiState.LastTipState -> {
                effects.postDataState(TipsEffect.RequestNotificationPermission)
                log(FastingScreen.BeforeFasting.NotificationsOn(state.position))
            }
            is TipsUiState.SecondTipState -> {
                startCycleAndLaunch(fastingConfig)
                log(FastingScreen.BeforeFasting.StartFasting(state.position, fastingConfig))
                effects.postDataState(TipsEffect.NavigateBack)
            }
            else -> throw UnsupportedOperationException("Undefined Intermittent Fasting tips state")
        }
    }

    private fun startCycleAndLaunch(fastingConfig: FastingConfig) {
        // The start runs in viewModelScope, so callers post NavigateBack without waiting for it to
        // finish.
        viewModelScope.launch {
            startFastingCycle.invoke(StartFastingCycle.StartParams(fastingConfig, null, true))
        }
    }

    private fun finishTips() {
        // Declining still starts the cycle; only the log differs from the action path, and it is
        // skipped when tipState holds no value.
        startCycleAndLaunch(fastingConfig)
        val tipPosition = tipState.value?.position
        if (tipPosition != null) log(FastingScreen.BeforeFasting.NotificationsSkip(tipPosition, fastingConfig))
        effects.postDataState(TipsEffect.NavigateBack)
    }

    fun getEffects(): LiveData<ConsumableValue<TipsEffect>> = effects

    fun getTipState(): LiveData<TipsUiState> = tipState

    private fun getTips(): List<TipItem> = tips.value

    fun onEvent(event: TipsEvent) {
        when (event) {
            TipsEvent.LoadTips -> postTipsEffect()
            TipsEvent.ScreenResumed -> updateNotificationState()
            is TipsEvent.PageSelected -> selectTip(event.position)
            TipsEvent.ActionClicked -> advanceTip()
            TipsEvent.DeclineClicked -> finishTips()
            TipsEvent.BackClicked -> postDefaultEffect()
        }
    }
}

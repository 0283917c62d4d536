/*
 * Turns interactor flows into screen state and turns screen events into one-shot effects. Three
 * state flows are kept: the counter value, the cycle state (DrataNix) and the PermissionState for
 * the UI. Config updates change the state only while it is Idle. Cycle updates move the state to
 * Fasting or Eating, or back to Idle when no cycle is returned. onEvent is the single public entry
 * point: each PaywallEvent runs a private handler, which posts a ConsumableValue effect, calls the
 * interactor and logs a FastingCycleScreen event built from the current cycle.
 */
package fasting.ui

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.event.ConsumableValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigHolder
import app.ext.postDataState
import fasting.analytics.FastingScreen.FastingCycleScreen
import fasting.articles.ValtaRiaCounterArticle
import fasting.articles.FastingArticleProvider
import fasting2.StartFastingCycle
import fasting2.StopFastingCycle
import fasting3.FastingConfig
import fasting3.FastingPhase
import fasting3.CounterValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import language.LanguageManager
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import valtaria.notifications.PermissionState

@HiltViewModel
class FastingViewModel @Inject constructor(
    private val interactor: FastingUseCases,
    tipsDataSource: ConfigHolder,
    articlesDataSource: FastingArticleProvider,
    languageManager: LanguageManager,
) : BaseViewModel() {

    /**
     * Tips and articles are read once, at construction, so a later language change does not reload
     * the articles.
     */
    val tips = tipsDataSource.getConfig()
    val articles: List<ValtaRiaCounterArticle> = articlesDataSource.getArticles(languageManager.getLanguage())

    /**
     * Effects are wrapped in ConsumableValue and exposed read-only through effects.
     */
    private val events2 = MutableLiveData<ConsumableValue<ScreenEvent>>()
    val effects: LiveData<ConsumableValue<ScreenEvent>>
        get() = events2

    /**
     * Starts at ZERO_COUNTER and is set back to it by resetState when no cycle is running.
     */
    private val loadState = MutableStateFlow(CounterValue.ZERO_COUNTER)
    val loadStateFlow: Flow<CounterValue>
        get() = loadState

    /**
     * Seeded as Idle with the config flow's value at construction time, so editConfig and
     * requestPaywall have a config before the first emission. It is declared before the init block
     * because property initializers and init run in source order, and the observers write into it.
     */
    private val cycleState =
        MutableStateFlow<DrataNix>(DrataNix.Idle(interactor.getCurrentFastingConfig.runWithUnit().value))
    /**
     * Built eagerly and rebuilt only by refreshState and endFasting, so later changes to
     * notification settings show up only after one of those.
     */
    private val uiState = MutableStateFlow(createUiState())

    /**
     * Each read of these getters calls asLiveData again and returns a new LiveData, so an observer
     * should keep the first reference.
     */
    val uiStateLiveData: LiveData<PermissionState>
        get() = uiState.asLiveData()
    val cycleLiveData: LiveData<DrataNix>
        get() = cycleState.asLiveData()

    /**
     * All three collections run in viewModelScope and stop when the ViewModel is cleared.
     */
    init {
        observeConfig()
        observeCycle()
        interactor.startFastingCounter(Unit)
            .onEach { loadState.value = it }
            .launchIn(viewModelScope)
    }

    private fun observeConfig() {
        interactor.getCurrentFastingConfig.runWithUnit()
            .onEach(::applyConfig)
            .launchIn(viewModelScope)

    }


    private fun observeCycle() {
        interactor.getCurrentFastingCycle.runWithUnit()
            .onEach { cycle ->
                // No running cycle puts the screen back into the idle state
                when (cycle?.phase) {
                    null -> resetState()
                    FastingPhase.FASTING, FastingPhase.EATING -> {
                        cycle?.let { updateCycleState(it) }
                    }
                }
            }
            .launchIn(viewModelScope)
    }


    /**
     * Returns early without touching cycleState when the current phase already has an end date.
     * For example, a FASTING cycle with fastingEndDate set keeps the previous state.
     */
    private fun updateCycleState(cycle: FastingCycle) {
        val newState = when (cycle.phase) {
            FastingPhase.FASTING -> {
                if (cycle.fastingEndDate != null) return
                DrataNix.Fasting(
                    config = cycle.config,
                    cycle = cycle
                )
            }

            FastingPhase.EATING -> {
                if (cycle.eatingEndDate != null) return
                DrataNix.Eating(
                    config = cycle.config,
                    cycle = cycle
                )
            }
        }
        cycleState.value = newState
    }


    private fun currentCycle(): FastingCycle? {
        return cycleState.value.cycle
    }


    /**
     * Reached from Fasting through CloseScreen: it posts OpenPaywall and logs EndFasting for the
     * cycle.
     */
    private fun notifyCycleStarted(cycle: FastingCycle) {
        events2.postDataState(ScreenEvent.OpenPaywall)
        log(FastingCycleScreen.EndFasting(cycle))
    }

    /**
     * Saves true first so that the rebuilt uiState reads the new value through
     * remindersAutostartRedirectVerifier.
     */
    private fun endFasting() {
        interactor.remindersAutostartRedirectSaver(true)
        uiState.value = createUiState()
        events2.postDataState(ScreenEvent.Refresh)
        log(FastingCycleScreen.Autostart(currentCycle()))
    }


    /**
     * Only an Eating state with a non-null cycle stops the cycle, passing true for both StopParams
     * flags. Every other state does nothing.
     */
    private fun openCycleDetails() = viewModelScope.launch {
        when (val state: DrataNix = cycleState.value) {
            is DrataNix.Eating ->
                state.cycle?.let { cycle ->
                    interactor.stopCurrentFastingCycle(StopFastingCycle.StopParams(true, true))
                    log(FastingCycleScreen.EndEatingWindow(cycle))
                }

            else -> {}
        }
    }

    private fun showInfo() {
        events2.postDataState(ScreenEvent.Back)
        log(FastingCycleScreen.Notifications(currentCycle()))
    }

    /**
     * Only RESULT_OK posts OpenSettings. Any other code, such as RESULT_CANCELED, is ignored.
     */
    private fun handleResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            events2.postDataState(ScreenEvent.OpenSettings)
        }
    }

    private fun refreshState() {
        uiState.value = createUiState()
        log(FastingCycleScreen.Tap(currentCycle()))
    }

    private fun openArticle(article: ValtaRiaCounterArticle) {
        events2.postDataState(ScreenEvent.OpenArticle(article))
        log(FastingCycleScreen.Article(currentCycle(), article))
    }

    /**
     * The same action branches on state: Idle checks access, Fasting posts OpenPaywall and Eating
     * posts Close.
     */
    private fun onPrimaryAction() {
        when (val state: DrataNix = cycleState.value) {
            is DrataNix.Idle -> requestCycleAccess(state.cycle)
            is DrataNix.Fasting -> notifyCycleStarted(state.cycle)
            is DrataNix.Eating -> showMessage()
        }
    }

    private fun editConfig() {
        val config = cycleState.value.config
        events2.postDataState(ScreenEvent.OpenFastingConfigScreen(config))
        log(FastingCycleScreen.FastingPlan(currentCycle()))
    }

    /**
     * While a cycle runs, new configs are dropped and the state keeps the cycle's own config.
     */
    private fun applyConfig(config: FastingConfig) {
        val state = cycleState.value
        if (state is DrataNix.Idle) {
            cycleState.value = state.copy(config = config)
        }
    }

    /**
     * Keeps the last config so the Idle screen still shows the selected plan.
     */
    private fun resetState() {
        cycleState.value = DrataNix.Idle(cycleState.value.config)
        loadState.value = CounterValue.ZERO_COUNTER
    }

    /**
     * Starts a new cycle with the current config and cancelPrevious set to true. cycleState is not
     * changed here; it changes only through observeCycle.
     */
    private fun requestPaywall() {
        val config = cycleState.value.config
        val params = StartFastingCycle.StartParams(
            config = config,
            cycle = null,
            cancelPrevious = true
        )
        interactor.startFastingCycle(params)
    }


    /**
     * The second flag is the negation of the stored autostart redirect value.
     */
    private fun createUiState(): PermissionState {
        return PermissionState(
            interactor.checkNotificationsEnabled(),
            !interactor.remindersAutostartRedirectVerifier()
        )
    }

    /**
     * Without either access flag, only OpenHistory is posted and nothing is logged. With access, a
     * first fasting posts Dismiss and any other case starts a cycle; both paths log StartFasting
     * with the current config.
     */
    private fun requestCycleAccess(cycle: FastingCycle?) {
        val access = interactor.verifyUserAccess(Unit)
        if (!access.hasAccess && !access.hasTrainingAccess)
            events2.postDataState(ScreenEvent.OpenHistory)
        else {
            val firstFasting = interactor.checkIfFirstFasting.runWithUnit()
            if (firstFasting) {
                events2.postDataState(ScreenEvent.Dismiss)
            } else {
                requestPaywall()
            }
            val config = cycleState.value.config
            log(FastingCycleScreen.StartFasting(cycle, config))
        }
    }

    private fun showMessage() {
        events2.postDataState(ScreenEvent.Close)
    }

    /**
     * The when is exhaustive over PaywallEvent, so a new event type must be mapped here before the
     * code compiles.
     */
    fun onEvent(event: PaywallEvent) {
        when (event) {
            PaywallEvent.Restore -> openCycleDetails()
            PaywallEvent.Purchase2 -> showInfo()
            PaywallEvent.Skip -> refreshState()
            PaywallEvent.Reload -> editConfig()
            PaywallEvent.CloseScreen -> onPrimaryAction()
            is PaywallEvent.OnSelectArticle -> openArticle(event.article)
            is PaywallEvent.OnPaywallResult -> handleResult(event.resultCode)
            PaywallEvent.Cancel -> endFasting()
        }
    }
}

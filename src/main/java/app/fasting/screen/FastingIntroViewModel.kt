/*
 * Drives the fasting intro screen. On creation it runs the CancelNotificationsUseCase; unless the
 * HasPricesUseCase result is true, it calls RefreshPricesUseCase and, on success, emits ReadyState
 * to the UI through a channel. UI events come back through onEvent, and each one maps to a single
 * SuspendRouter destination that is routed in its own viewModelScope coroutine.
 */
package app.fasting.screen

import androidx.lifecycle.viewModelScope
import presentation.base.BaseViewModel
import fasting3.FastingConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation4.SuspendRouter
import pl.lanvovio.dietandtraining.ui.navigation.ValtaRiaScreen
import pl.lanvovio.dietandtraining.ui.navigation.MainScreen
import fasting2.CancelNotificationsUseCase
import usecase.HasPricesUseCase
import usecase.RefreshPricesUseCase

@HiltViewModel
class FastingIntroViewModel @Inject constructor(
    scheduleFastingDataRefresh: CancelNotificationsUseCase,
    checkIfIntroShown: HasPricesUseCase,
    private val getIntroData: RefreshPricesUseCase,
    private val screenChangeUseCase: SuspendRouter
) : BaseViewModel() {

    /**
     * This is a default rendezvous channel, so the send in fetchIntroData suspends until a
     * collector of uiState receives it, and each event reaches only one collector.
     */
    private val eventChannel = Channel<SessionState>()

    /**
     * This runs once per ViewModel instance, so configuration changes that keep the ViewModel do
     * not repeat the fetch.
     */
    init {
        scheduleFastingDataRefresh.runWithUnit()
        val ifShown = checkIfIntroShown.runWithUnit()
        if (!ifShown) {
            fetchIntroData()
        }
    }

    /* INIT */
    private fun fetchIntroData() {
        viewModelScope.launch {
            // A failure is only logged. No state is sent, so the UI never gets ReadyState and
            // nothing retries on its own.
            getIntroData(Unit).onSuccess {
                eventChannel.send(SessionState.ReadyState)
            }.onFailure {
                Logger.d(it)
            }
        }
    }

    /* WEB VIEW */
    private fun openWebView(endpoint: String, title: String) {
        viewModelScope.launch {
            screenChangeUseCase.route(MainScreen.WebViewWithEndpoint(endpoint, title))
        }
    }

    /* NAVIGATION */
    private fun showFastingIntro() {
        viewModelScope.launch {
            screenChangeUseCase.route(ValtaRiaScreen.FastingIntro)
        }
    }

    private fun showFastingConfig(config: FastingConfig) {
        viewModelScope.launch {
            screenChangeUseCase.route(ValtaRiaScreen.FastingConfig(config))
        }
    }

    private fun showFastingSummary() {
        viewModelScope.launch {
            screenChangeUseCase.route(ValtaRiaScreen.FastingSummary)
        }
    }

    private fun showFastingTips() {
        viewModelScope.launch {
            screenChangeUseCase.route(ValtaRiaScreen.FastingTips)
        }
    }

    /* EVENTS */
    val uiState get() = eventChannel.receiveAsFlow()

    /**
     * Each branch launches navigation asynchronously and returns at once. RetryEvent routes to
     * FastingIntro; it does not call fetchIntroData again.
     */
    fun onEvent(event: ScreenEvent) {
        when (event) {
            ScreenEvent.RetryEvent -> showFastingIntro()
            is ScreenEvent.OnOpenFastingConfigScreen -> showFastingConfig(event.config)
            ScreenEvent.CloseEvent -> showFastingSummary()
            ScreenEvent.SkipEvent -> showFastingTips()
            is ScreenEvent.OpenLink -> openWebView(event.url, event.message)
        }
    }
}

/*
 * Drives the app's launch navigation: events come in through mapEvent, and each one becomes an
 * Effect whose reduce updates the loading flag and whose sideEffect, where overridden, emits an
 * OpenScreen action. Results of asynchronous flows are never applied directly. They are re-sent as
 * NavigationEvents, so state changes always pass through mapEvent. Init must arrive before network
 * listening and the readiness gate start, and onCleared removes that listener. Offline mutation
 * sync is enqueued at launch and on every onStart.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import android.content.Intent
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import presentation.base.BaseStateViewModel
import presentation.base.Effect
import deeplink.DeepLinkHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.notification.NotificationPayload
import offline.RunOfflineOperationsWorkerUseCase
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.core.NetworkConnectionChecker
import pl.lanvovio.dietandtraining.data.offline.OfflineSyncWorker
import pl.lanvovio.dietandtraining.domain.navigation.MainScreenMain
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import app.navigation4.IntentHandler
import app.navigation4.StartScreenUseCase
import app.navigation4.SuspendRouter
import session.InitUserSessionUseCase
import reminder.workout.AppReadyGate
import app.preferences2.PreferenceStore

@HiltViewModel
class NavigationViewModel @Inject constructor(
    private val isAppReadyUseCase: AppReadyGate,
    private val getInitialScreenDirectionUseCase: IntentHandler,
    private val preferences: PreferenceStore,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val screenDirectionFromDeepLinkIfAnyUseCase: DeepLinkHandler,
    private val screenChangeUseCase: SuspendRouter,
    private val initUserSessionUseCase: InitUserSessionUseCase,
    onNavigationDirectionChangeUseCase: StartScreenUseCase,
    runOfflineOperationsWorkerUseCase: RunOfflineOperationsWorkerUseCase,
    ) : BaseStateViewModel<State, NavigationEvent, NavigationAction>(initialState = State.loadingState),
    NetworkConnectionChecker.Callbacks.ConnectivityListener {

    /**
     * The start-screen stream is collected for the whole view model lifetime, whether or not Init
     * ever arrives, and the offline worker use case runs once, at construction.
     */
    init {
        onNavigationDirectionChangeUseCase(Unit)
            .onEach { sendEvent(NavigationEvent.NewDirection(it)) }
            .launchIn(viewModelScope)

        runOfflineOperationsWorkerUseCase()
    }

    /**
     * The when is exhaustive over the sealed class, so a new event type will not compile until it
     * gets a branch here.
     */
    override fun mapEvent(event: NavigationEvent): Effect<State, NavigationAction> {
        return when (event) {
            is NavigationEvent.Init -> handleInit(event.intent)
            is NavigationEvent.Finish -> hideLoadingAction()
            is NavigationEvent.NewDirection -> newDirection(event.screen)
            is NavigationEvent.NewIntent -> handleNewIntent(event.intent)
        }
    }

    /**
     * Undoes the addListener from handleInit before the base class finishes clearing.
     */
    override fun onCleared() {
        stopObservingNetwork()
        super.onCleared()
    }

    /**
     * Checks the queue again on each start, so mutations stored since launch still get a sync
     * worker.
     */
    fun onStart() {
        syncOfflineMutations()
    }

    /**
     * Only the loading flag changes immediately. Screens and the end of loading arrive later, as
     * events re-sent from the collectors launched here.
     */
    private fun handleInit(intent: Intent): Effect<State, NavigationAction> {
        syncOfflineMutations()
        startObservingNetwork()

        isAppReadyUseCase.observeReadyAfterDelay()
            .onEach { isReady ->
                if (isReady) {
                    // False emissions are ignored, so loading goes off only once the gate reports
                    // true.
                    sendEvent(NavigationEvent.Finish)
                }
            }
            .launchIn(viewModelScope)

        getInitialScreenDirectionUseCase.handleIntent(intent)
            .onEach { screen ->
                if (screen is MainScreenMain) {
                    // Both onEach stages run in order for each emission, so the user session is
                    // initialised before the main screen's NewDirection is sent.
                    initUserSessionUseCase()
                }
            }
            .onEach { sendEvent(NavigationEvent.NewDirection(it)) }
            .launchIn(viewModelScope)

        handleNotificationClick(intent)

        // The initial state is already loading, so this keeps loading true rather than changing
        // it.
        return ShowLoadingAction()
    }

    private fun newDirection(screen: NavigationScreen): Effect<State, NavigationAction> {
        return NewDirectionAction(screen)
    }

    private fun handleNewIntent(intent: Intent): Effect<State, NavigationAction> {
        // A new intent changes no state. Navigation happens only if the deep-link flow emits a
        // screen.
        screenDirectionFromDeepLinkIfAnyUseCase.invoke(intent)
            .onEach { screen ->
                sendEvent(NavigationEvent.NewDirection(screen))
            }
            .launchIn(viewModelScope)
        return NoChangeAction()
    }

    private fun handleNotificationClick(intent: Intent) {
        // If the intent has no such bundle, nothing is logged.
        intent.getBundleExtra("on_click_notification_key")?.let { bundle ->
            log(NotificationPayload.UserActionPayload(bundle))
        }
    }

    private fun startObservingNetwork() {
        networkConnectionChecker.addListener(this)
    }

    private fun syncOfflineMutations() {
        // Only the key's presence is checked. Without it, no worker is enqueued.
        if (preferences.contains("pref_offline_mutations_queue")) {
            val appContext = BaseApplication.instance.applicationContext
            OfflineSyncWorker.enqueue(appContext)
        }
    }

    private fun stopObservingNetwork() {
        networkConnectionChecker.removeListener(this)
    }

    private fun hideLoadingAction(): Effect<State, NavigationAction> {
        return HideLoadingAction()
    }

    class ShowLoadingAction : Effect<State, NavigationAction> {
        override suspend fun reduce(oldState: State): State =
            oldState.withLoading(isLoading = true)
    }

    class HideLoadingAction : Effect<State, NavigationAction> {
        override suspend fun reduce(oldState: State): State =
            oldState.withLoading(isLoading = false)
    }

    /**
     * State is returned unchanged. The screen reaches observers only as the OpenScreen side
     * effect.
     */
    class NewDirectionAction(private val screen: NavigationScreen) : Effect<State, NavigationAction> {
        override suspend fun reduce(oldState: State): State = oldState
        override suspend fun sideEffect(): NavigationAction = NavigationAction.OpenScreen(screen)
    }

    /**
     * Produces neither a state change nor an action.
     */
    class NoChangeAction : Effect<State, NavigationAction> {
        override suspend fun reduce(oldState: State): State = oldState
    }
}

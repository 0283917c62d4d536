/*
 * Drives the subscription screen: each Event maps to an action whose reduce gives the next
 * SubscriptionState and whose sideEffect may give an Effect. Loads run in viewModelScope
 * coroutines and report back by sending a new event, so every result passes through mapEvent like
 * a user event. The action returned at once marks the screen as loading. The follow-up event's
 * action clears that flag and, for a URL, may emit the open effect.
 */
package accesssettings

import activeservices.ActiveServices
import androidx.lifecycle.viewModelScope
import app.core.RouteStore
import app.core.HostManager
import app.core.Routes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.base.BaseStateViewModel

/** What an event does to the screen's state, and the one-time effect it may give. */
private typealias Action<S> = presentation.base.Effect<S, Effect>

@HiltViewModel
class SubscriptionViewModel @Inject constructor(
        private val getActiveServicesUseCase: GetSubscriptionsUseCase,
        private val getManageSubscriptionUrlUseCase: CreatePortalSessionUseCase,
        private val hostManager: HostManager
) : BaseStateViewModel<SubscriptionState, Event, Effect>(initialState = SubscriptionState.getDefault()) {

    // Exhaustive over the sealed Event, so a new event type fails to compile until it is mapped
    // here.
    override fun mapEvent(event: Event): Action<SubscriptionState> = when (event) {
        Event.Load -> loadActiveServices()
        is Event.UpdateActiveServices -> updateActiveServices(event.services)
        // Retry starts no load; it maps to the action that keeps the state as it is.
        Event.Retry -> noOp()
        is Event.OnManageSubscriptionClicked -> loadManageSubscriptionUrl(event.id)
        is Event.GotManageSubscriptionUrl -> urlLoaded(event.url)
    }

    private fun updateActiveServices(services: Result<ActiveServices>): Action<SubscriptionState> {
        return ServicesUpdateAction(services)
    }

    private fun urlLoaded(url: Result<String>): Action<SubscriptionState> {
        return OpenSubscriptionAction(url)
    }

    private fun loadActiveServices(): Action<SubscriptionState> {
        // The use case runs in the coroutine; this method returns its loading action without
        // waiting for the result.
        viewModelScope.launch {
            val services = getActiveServicesUseCase(Unit)
            sendEvent(Event.UpdateActiveServices(services))
        }
        return ShowLoadingAction()
    }

    private fun loadManageSubscriptionUrl(subscriptionId: Int): Action<SubscriptionState> {
        viewModelScope.launch {
            val params = CreatePortalSessionUseCase.Params(
                    subscriptionId = subscriptionId,
                    returnUrl = hostManager.resolveRoute(Routes.INSTANCE.settingsPath),
            )
            // A success carrying null becomes a failure here, since checkNotNull throws inside
            // mapCatching; so success(null) ends as a failure and opens nothing.
            val url = getManageSubscriptionUrlUseCase(params).mapCatching { checkNotNull(it) }
            sendEvent(Event.GotManageSubscriptionUrl(url))
        }
        return ReloadAction()
    }

    private fun noOp(): Action<SubscriptionState> {
        return NoOpAction()
    }

    private class ShowLoadingAction() : Action<SubscriptionState> {
        override suspend fun reduce(state: SubscriptionState) = state.copy(
                isLoading = true,
                isError = false
        )
    }

    // Same state change as ShowLoadingAction, used while a management URL is fetched.
    private class ReloadAction() : Action<SubscriptionState> {
        override suspend fun reduce(state: SubscriptionState) = state.copy(
                isLoading = true,
                isError = false
        )
    }

    private class OpenSubscriptionAction(private val url: Result<String>) : Action<SubscriptionState> {
        /**
         * Only clears loading; isError and data stay as they were, so a failed URL shows no error.
         */
        override suspend fun reduce(state: SubscriptionState) = state.copy(
                isLoading = false,
        )

        override suspend fun sideEffect(): Effect? {
            // A failure gives null from getOrNull and so no effect; a success gives
            // OpenManageSubscriptionScreen with that URL.
            return url.getOrNull()?.let { Effect.OpenManageSubscriptionScreen(it) }
        }
    }

    private class ServicesUpdateAction(
            private val services: Result<ActiveServices>
    ) : Action<SubscriptionState> {
        /**
         * Example: a success with two accesses and no subscriptions gives hasAccess true,
         * hasSubscription false and isError false; a failure gives null data, both flags false and
         * isError true.
         */
        override suspend fun reduce(state: SubscriptionState): SubscriptionState {
            val data = services.getOrNull()
            return state.copy(
                    isLoading = false,
                    isError = services.isFailure,
                    hasAccess = data?.accesses?.isNotEmpty() ?: false,
                    hasSubscription = data?.subscriptions?.isNotEmpty() ?: false,
                    data = data,
            )
        }
    }

    // Leaves the state unchanged and only emits NoEffect
    private class NoOpAction : Action<SubscriptionState> {
        override suspend fun reduce(state: SubscriptionState) = state

        override suspend fun sideEffect(): Effect {
            return Effect.NoEffect
        }
    }
}

/*
 * Drives a screen of on-demand workouts: it loads workout categories and a description from the
 * guide repository, watches a live training stream to show as a teaser, and reloads the workouts
 * with the cache off after each payment success. UI actions come in through onEvent. They either
 * update the single state flow or send one-time navigation events over a buffered channel. Loading
 * starts from init, so the first data request begins when the view model is created.
 */
package pl.lanvovio.dietandtraining.ui.live.trainings

import android.app.Activity
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics.training.TrainingPlanItemEvent2
import app.analytics.training.TrainingPlanListSingleEvent2
import app.analytics.training.TrainingPlanListStreamEvent
import app.evnotix.LiveItemsUseCase
import app.livestream2.LiveItem.LiveStreamItem
import app.livestream2.LiveStream
import app.navigation4.SuspendRouter
import app.training2.GuideRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.lanvovio.dietandtraining.architecture.billing.usecase.ObservePaymentSuccessUseCase
import pl.lanvovio.dietandtraining.ui.navigation.LiveScreen
import presentation.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class LiveOnDemandWorkoutListViewModel @Inject constructor(
    private val trainingsDataService: GuideRepository,
    private val observeEvnoTixUseCase: LiveItemsUseCase,
    private val observePaymentSuccessUseCase: ObservePaymentSuccessUseCase,
    private val screenChangeUseCase: SuspendRouter
) : BaseViewModel() {

    /**
     * Every update copies the current value, so fields that a step does not set keep their earlier
     * values.
     */
    private val uiState = MutableStateFlow(UiState.INITIAL_STATE)
    /**
     * With BUFFERED, send does not wait for a collector until the buffer fills. Because
     * receiveAsFlow gives each event to only one collector, an event is handled once and not
     * replayed.
     */
    private val eventChannel = Channel<NavigationEvent>(Channel.BUFFERED)

    val stateFlow: StateFlow<UiState> = uiState
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        loadData()
    }

    fun onEvent(event: FastingEvent) {
        when (event) {
            FastingEvent.LoadData -> loadData()
            is FastingEvent.PlayLiveStream -> playLiveStream(event.liveStream)
            is FastingEvent.OpenDrareLiaAgain -> openDrareLiaAgain(event.liveStream)
            is FastingEvent.ActivityResult -> onActivityResult(event.resultCode)
            is FastingEvent.ResultCanceled -> onResultCanceled(event.resultCode)
            is FastingEvent.OpenDrareLia -> openDrareLia(event.liveStream)
            FastingEvent.TeaserClick -> onTeaserClick()
        }
    }

    private fun loadData() {
        // The repository callbacks clear this flag on success and on failure.
        uiState.value = uiState.value.copy(isLoading = true)
        // The first load passes useHourly = true; reloads after a payment pass false.
        loadWorkouts(true)

        viewModelScope.launch {
            observeEvnoTixUseCase.invoke(LiveStream.LiveStreamType.TRAINING)
                .collect { liveStream ->
                    uiState.value = uiState.value.copy(evnoTix = liveStream?.buildTeaser())
                }
        }

        viewModelScope.launch {
            observePaymentSuccessUseCase.invoke(Unit).collect {
                loadWorkouts(useCache = false)
            }
        }
    }

    private fun loadWorkouts(useCache: Boolean) {
        // The success callback destructures the result into categories and description and clears
        // the error flag. The returned handle is passed to addDisposable.
        trainingsDataService.observeByMode(useHourly = useCache, { (categories, description) ->
                uiState.value = uiState.value.copy(
                    isIdle = false,
                    isLoading = false,
                    isError = false,
                    categories = categories,
                    description = description
                )
            }, {
                // Categories and description are left as they were, so earlier content stays in
                // the state beside isError = true.
                uiState.value = uiState.value.copy(
                    isIdle = false,
                    isLoading = false,
                    isError = true
                )
            }).addDisposable()
    }

    private fun openDrareLia(liveStream: LiveStream) {
        navigateToDrareLia(liveStream)
    }

    private fun playLiveStream(
        liveStream: LiveStream
    ) {
        // The event is logged before the access check, so it is recorded whether the stream opens
        // or not.
        log(TrainingPlanListStreamEvent(liveStream))
        viewModelScope.launch {
            // Streams without access lead to the purchase screen instead of the player
            if (liveStream.hasAccess) {
                // route is a suspend call, which is why this branch runs inside the launched
                // coroutine.
                screenChangeUseCase.route(LiveScreen.StreamPlayer(liveStream = liveStream))
            } else {
                eventChannel.send(NavigationEvent.OpenPurchaseScreen)
            }
        }
    }

    private fun openDrareLiaAgain(
        liveStream: LiveStream
    ) {
        navigateToDrareLia(liveStream)
    }

    private fun onActivityResult(
        resultCode: Int
    ) {
        // Only RESULT_OK sends a refresh; any other result code does nothing here.
        if (resultCode == Activity.RESULT_OK) {
            viewModelScope.launch {
                eventChannel.send(NavigationEvent.RefreshScreen)
            }
        }
    }

    private fun onResultCanceled(
        resultCode: Int
    ) {
    }

    private fun navigateToDrareLia(liveStream: LiveStream) {
        // openDrareLia and openDrareLiaAgain both end here, so they log the same event and send
        // the same navigation event.
        log(TrainingPlanListSingleEvent2(liveStream))
        viewModelScope.launch {
            eventChannel.send(NavigationEvent.OpenDrareLiaScreen(liveStream))
        }
    }

    fun onTeaserClick() {
        // With no teaser loaded, the event is logged with a null stream.
        val evnoTix = uiState.value.evnoTix
        log(TrainingPlanItemEvent2(evnoTix?.stream))
    }

    /**
     * The teaser item reuses the stream's own id.
     */
    private fun LiveStream.buildTeaser() =
        LiveStreamItem(
            id = id,
            stream = this
        )
}

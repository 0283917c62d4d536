/*
 * Holds the live stream being shown in a State LiveData and sends navigation intents through a
 * second LiveData of ConsumableValue. The screen routes every action through onEvent, which passes
 * each ViewEvent to one private handler. OnInitWithData has to come first: it stores the stream
 * and, depending on whether the stream is archival and on its type, starts one flow subscription
 * that keeps the state up to date. Later handlers read the stream back through getCurrentStream
 * and skip their work when it is null. Several handlers also log an analytics action built from
 * the current stream.
 */
package app.livestream

import analytics.purchase.EventSource
import app.R
import app.brilezo.BrileZoCategory
import app.ext.postDataState
import app.feed.ArchivedLiveMindfulnessItem
import app.evnotix.LiveAccessChecker
import app.evnotix.LiveItemsUseCase
import app.evnotix.LiveTrainingsUseCase
import app.evnotix.LiveStatusRecorder
import app.event.ConsumableValue
import app.drarelia.actions.AddCalendarAction
import app.drarelia.actions.JoinAction
import app.drarelia.actions.LocationAction
import app.drarelia.actions.PlayAction
import app.drarelia.actions.PreviewAction
import app.drarelia.actions.UnlockAccessAction
import app.livestream2.LiveCategory
import app.livestream2.LiveStream
import app.mindfulness4.CategoriesUseCase
import presentation.base.BaseViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import livestream.LiveStreamContract
import kotlinx.coroutines.flow.filterNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ui.mapValueIfPresent

@HiltViewModel
class EvnoTixViewModel @Inject constructor(private val observeEvnoTixUseCase: LiveItemsUseCase,
                          private val observeOnDemandWorkoutsUseCase: LiveTrainingsUseCase,
                          private val observeMindfulnessCategoriesUseCase: CategoriesUseCase,
                          private val arePregnancyTermsAcceptedUseCase: LiveAccessChecker,
                          private val togglePregnancyTerms: LiveStatusRecorder)
    : BaseViewModel() {
    /**
     * Starts as a default State, so its value is non-null from construction and applyStreamState
     * can copy it from the first call.
     */
    private val state = MutableLiveData(State())
    /**
     * Has no value until a handler posts a navigation intent, and each intent is wrapped in a
     * ConsumableValue.
     */
    private val effects = MutableLiveData<ConsumableValue<NavigationIntent>>()

    fun getCurrentStream(): LiveStream? = state.value?.stream

    /**
     * The callback gets the stream id, its type, its category name (null when there is no
     * category) and a derived live state. Archival is checked before status, so an archival stream
     * whose status is STREAMING is still logged as PAST. With no current stream, nothing is
     * logged.
     */
    private fun trackEvent(onAction: (Int, LiveStream.LiveStreamType, String?, LiveStreamContract.LiveState) -> EventSource) {
        getCurrentStream()?.let { stream ->
            val liveState = when {
                stream.isArchival -> LiveStreamContract.LiveState.PAST
                stream.status == LiveStream.Status2.STREAMING -> LiveStreamContract.LiveState.NOW
                else -> LiveStreamContract.LiveState.UPCOMING
                }
            log(onAction(stream.id, stream.type, stream.category?.name, liveState))
        }
    }

    private fun observeEvnoTixByType(type: LiveStream.LiveStreamType) {
        viewModelScope.launch {
            // filterNotNull drops empty emissions and distinctUntilChanged drops repeats of an
            // equal stream. As a result, each distinct update replaces the state once and logs one
            // LocationAction.
            observeEvnoTixUseCase(type)
                .filterNotNull()
                .distinctUntilChanged()
                .collect { stream ->
                    applyStreamState(stream)
                    trackEvent { streamId, streamType, categoryTitle, liveState -> LocationAction(streamId, streamType, categoryTitle, liveState)
                    }
                }
        }
    }

    private fun observeMindfulnessCategories() {
        viewModelScope.launch {
            // Each emission flattens the BrileZoCategory items and searches the
            // ArchivedLiveMindfulnessItem entries for the current stream's id. The screen is
            // closed with a generic error in three cases: no id matches, no stream is set, or the
            // matched item has no stream.
            observeMindfulnessCategoriesUseCase(Unit)
                .map { categories -> categories.filterIsInstance<BrileZoCategory>() }
                .map { categories -> categories.flatMap(BrileZoCategory::items) }
                .map { items ->
                    val current = getCurrentStream()
                    items.filterIsInstance<ArchivedLiveMindfulnessItem>().firstOrNull { current != null && it.id == current.id }
                }
                .collect { stream ->
                    stream?.stream?.let(::applyStreamState) ?: effects.postDataState(NavigationIntent.CloseScreen(R.string.generic_error))
                }
        }
    }

    private fun observeOnDemandWorkouts() {
        viewModelScope.launch {
            // Works like the mindfulness lookup, but searches the streams of the on-demand workout
            // categories. An emission with no matching id closes the screen with a generic error.
            observeOnDemandWorkoutsUseCase(Unit)
                .map { categories -> categories.filterIsInstance<LiveCategory.OnDemandWorkoutCategory>() }
                .map { categories -> categories.flatMap(LiveCategory.OnDemandWorkoutCategory::streams) }
                .map { streams ->
                    val current = getCurrentStream()
                    streams.firstOrNull { current != null && it.id == current.id } }
                .collect { stream ->
                    stream?.let { applyStreamState(it) } ?: effects.postDataState(NavigationIntent.CloseScreen(R.string.generic_error))
                }
        }
    }

    private fun onWatchClicked() {
        val stream = getCurrentStream()

        // Only hasAccess == true opens the player. A null stream, or a stream without access,
        // leads to the pricing screen instead.
        if (stream?.hasAccess == true) {
            openTeaserDetails()
        } else {
            showNoStreams()
        }
    }

    private fun onAddToCalendarClicked() {
        val stream = getCurrentStream()
        // Does nothing unless both the stream and its startDate are present. The calendar intent
        // gets the title together with startDate.time.
        stream?.startDate?.let { startDate ->
            effects.postDataState(NavigationIntent.ShowCalendarIntent(stream.title, startDate.time))
            trackEvent { streamId, streamType, categoryTitle, liveState -> AddCalendarAction(streamId, streamType, categoryTitle, liveState)
            }
        }
    }

    private fun onEmptyClicked() {
        effects.postDataState(NavigationIntent.CloseScreen())
    }



    private fun onTeaserClicked(teaser: LiveStream) {
        with(teaser) {
            // The teaser is applied first so that getCurrentStream returns it in the observers'
            // lookup steps and in the trackEvent call below.
            applyStreamState(this)

            if (isArchival) {
                // An archival stream whose type is neither TRAINING nor NON_TRAINING starts no
                // subscription and keeps the teaser as given.
                when (type) {
                    LiveStream.LiveStreamType.TRAINING -> observeOnDemandWorkouts()
                    LiveStream.LiveStreamType.NON_TRAINING -> observeMindfulnessCategories()
                    else -> {}
                }
            } else {
                observeEvnoTixByType(teaser.type)
            }
            trackEvent { streamId, streamType, categoryTitle, liveState -> LocationAction(streamId, streamType, categoryTitle, liveState)
            }
        }
    }


    private fun openTeaserDetails() {
        getCurrentStream()?.let { teaser ->
            effects.postDataState(NavigationIntent.ShowPlayerScreen(teaser))
            // An archival stream logs PlayAction and a non-archival one logs JoinAction. Both
            // cases post the same player intent.
            if (teaser.isArchival) {
                trackEvent { streamId, streamType, categoryTitle, liveState -> PlayAction(streamId, streamType, categoryTitle, liveState)
                }
            } else {
                trackEvent { streamId, streamType, categoryTitle, liveState -> JoinAction(streamId, streamType, categoryTitle, liveState)
                }
            }
        }
    }

    private fun onDismiss() {
        effects.postDataState(NavigationIntent.ShowCalendarScreen)
    }

    private fun setPregnancyTermsAccepted(isAccepted: Boolean) {
        // Saves the choice under the stream id when a stream is set. The state is updated either
        // way, and the button's enabled flag is set to the same value as the accepted flag.
        getCurrentStream()?.let { teaser ->
            togglePregnancyTerms.updateLive(teaser.id, isAccepted)
        }
        state.mapValueIfPresent { st ->
            st.copy(isActionButtonEnabled = isAccepted, arePregnancyTermsAccepted = isAccepted)
        }
    }

    /**
     * The pricing result code is ignored, so returning from pricing changes neither state nor
     * effects.
     */
    private fun onPositionChanged(payNeededPosition: Int) { }

    private fun showNoStreams() {
        effects.postDataState(NavigationIntent.ShowPricingScreen)
        trackEvent { streamId, streamType, categoryTitle, liveState -> UnlockAccessAction(streamId, streamType, categoryTitle, liveState)
        }
    }

    private fun openStreamLink() {
        // When there is no stream, no playback or no preview URL, the preview screen gets an empty
        // string.
        val previewUrl = getCurrentStream()?.playback?.previewUrl.orEmpty()
        effects.postDataState(NavigationIntent.ShowPreviewScreen(previewUrl))
        trackEvent { streamId, streamType, categoryTitle, liveState -> PreviewAction(streamId, streamType, categoryTitle, liveState)
        }
    }

    private fun applyStreamState(stream: LiveStream) {
        // The accepted flag is read again on every call from
        // arePregnancyTermsAcceptedUseCase.isRecentlyUpdated for the stream id. The pregnancy box
        // needs both isPregnancy and hasAccess, and the terms toggle also needs the stream to be
        // archival or streaming. For example, an upcoming pregnancy stream with access shows the
        // box, hides the terms and keeps the button enabled.
        state.mapValueIfPresent { st ->
            val isPregnancyTermsAccepted = arePregnancyTermsAcceptedUseCase.isRecentlyUpdated(stream.id)
            val isPregnancyBoxVisible = stream.isPregnancy && stream.hasAccess
            val arePregnancyTermsVisible = isPregnancyBoxVisible && (stream.isArchival || stream.isStreaming)
            // With no visible terms toggle the action button is always enabled; otherwise it waits
            // for accepted terms, e.g. a streaming pregnancy stream with access and terms not
            // accepted gives a disabled button.
            val isActionButtonEnabled = !arePregnancyTermsVisible || isPregnancyTermsAccepted
            st.copy(stream = stream,
                    isActionButtonEnabled = isActionButtonEnabled,
                    isPregnancyBoxVisible = isPregnancyBoxVisible,
                    arePregnancyTermsVisible = arePregnancyTermsVisible,
                    arePregnancyTermsAccepted = isPregnancyTermsAccepted)
        }
    }

    fun getState(): LiveData<State> = state

    /**
     * Each ViewEvent calls exactly one handler, and only OnInitWithData and
     * OnPregnancyTermsToggled pass data from the event into it.
     */
    fun onEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.OnInitWithData -> onTeaserClicked(event.liveStream)
            is ViewEvent.OnPricingResult -> onPositionChanged(event.resultCode)
            is ViewEvent.OnStop -> onEmptyClicked()
            is ViewEvent.OnStart -> onWatchClicked()
            is ViewEvent.OnRetry -> openStreamLink()
            is ViewEvent.OnResume -> onAddToCalendarClicked()
            is ViewEvent.OnBackPressed -> onDismiss()
            is ViewEvent.OnPregnancyTermsToggled -> setPregnancyTermsAccepted(event.isChecked)

        }
    }

    /**
     * Observers receive every intent posted by the handlers, such as the player, pricing, preview,
     * calendar and close-screen intents.
     */
    fun getEffects(): LiveData<ConsumableValue<NavigationIntent>> = effects

}

/*
 * Turns incoming events into state and one-off outputs. sendEvent pushes an event into a buffered
 * shared flow. The subclass's mapEvent turns each event into an Effect, whose side effect goes to
 * the effects channel before its reducer folds into state. State is collected eagerly in
 * viewModelScope from construction, so events are processed even with no UI observing.
 */
package presentation.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

abstract class BaseStateViewModel<State : Any, Event : Any, Value : Any>(
    initialState: State,
) : BaseViewModel() {
    /**
     * With DROP_OLDEST, tryEmit never fails: if the collector falls 64 events behind, the oldest
     * pending events are lost.
     */
    private val eventFlow =
        MutableSharedFlow<Event>(
            replay = 0,
            extraBufferCapacity = 64,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * A full channel suspends send in handleEffects, which pauses state reduction until effects
     * are read. receiveAsFlow gives each value to only one collector.
     */
    private val effectChannel = Channel<Value>(Channel.BUFFERED)
    val effects: Flow<Value> = effectChannel.receiveAsFlow()

    protected abstract fun mapEvent(event: Event): Effect<State, Value>

    val state: StateFlow<State>

    /**
     * Runs after eventFlow and effectChannel are initialised, because they are declared above this
     * block.
     */
    init {
        // Each event becomes an effect: its side effect goes to [effects], its reducer folds into [state].
        state =
            eventFlow
                .map { mapEvent(it) }
                .handleEffects()
                .withInitialState(initialState)
                .stateIn(viewModelScope, SharingStarted.Eagerly, initialState)
    }

    private fun Flow<Effect<State, Value>>.handleEffects(): Flow<Effect<State, Value>> =
        onEach { effect ->
            val sideEffect = effect.sideEffect()
            if (sideEffect != null) {
                effectChannel.send(sideEffect)
            }
        }

    /**
     * scan emits the initial state first, then each reduced state. For example, from 0 with two
     * effects adding 1, it emits 0, 1, 2.
     */
    private fun Flow<Effect<State, Value>>.withInitialState(
        initialState: State,
    ): Flow<State> =
        scan(initialState) { state, effect ->
            effect.reduce(state)
        }

    fun sendEvent(event: Event) {
        eventFlow.tryEmit(event)
    }

    /**
     * Emits a fixed value as a side effect and leaves the state unchanged.
     */
    inner class ValueEffect(
        private val effect: Value,
    ) : Effect<State, Value> {
        override suspend fun sideEffect(): Value = effect

        override suspend fun reduce(state: State): State = state
    }

    inner class NoEffect : Effect<State, Value> {
        override suspend fun reduce(state: State): State = state
    }
}

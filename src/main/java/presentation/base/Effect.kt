/*
 * An event that only changes state needs to implement just reduce; sideEffect then yields null.
 */
package presentation.base

/**
 * What one event of a [BaseStateViewModel] does: an optional side effect and the new state.
 */
interface Effect<State, Value> {
    suspend fun sideEffect(): Value? = null

    suspend fun reduce(state: State): State
}

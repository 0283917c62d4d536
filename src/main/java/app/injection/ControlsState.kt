/*
 * Three exclusive control states: closed, open or locked.
 */
package app.injection

sealed class ControlsState {

    object Closed : ControlsState()

    object Open : ControlsState()

    object Locked : ControlsState()

}

/*
 * Screen states. ReadyState is the only one and is a singleton.
 */
package app.fasting.screen

sealed class SessionState {
  object ReadyState : SessionState()
}

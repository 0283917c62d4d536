/*
 * A suspending operator, so callers run it from a coroutine as initUserSession().
 */
package session

/**
 * Starts the signed-in user's session (loads and refreshes the session modules).
 */
interface InitUserSessionUseCase {
    suspend operator fun invoke()
}

/*
 * Its one method suspends, so it can only be called from a coroutine or another suspend function.
 */
package api.operations

/**
 * Loader with a coroutine entry point.
 */
interface SuspendingLoader {

    suspend fun awaitResult()
}

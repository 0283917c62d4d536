/*
 * Launches a coroutine whose Throwables from block, cancellation included, go to onError instead
 * of the scope. By default, onError logs them through LogErrorHandler.
 */
package ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchCatching(
        onError: (Throwable) -> Unit = LogErrorHandler,
        block: suspend () -> Unit
) =
        launch {
            try {
                block()
            } catch (e: Throwable) {
                onError(e)
            }
        }

package app.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The first call in a window runs; calls made while the job is still active are dropped, not
 * queued.
 */
fun CoroutineScope.throttleFirst(windowDuration: Long, destinationFunction: (Any) -> Unit): (Any) -> Unit {
    var firstInvokeMarker: Job? = null
    return { param: Any ->
        // Only start a new window when there is no job yet or the previous one has completed.
        if (firstInvokeMarker?.isCompleted != false) {
            firstInvokeMarker = launch {
                destinationFunction(param)
                // The job stays active for the whole window, and that active job is what blocks
                // later calls.
                delay(windowDuration)
            }
        }
    }
}

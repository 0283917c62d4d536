/*
 * A singleton signal source: loadOperations emits true into a shared flow with no replay or
 * buffer. The emit waits for current collectors, and the signal is dropped when none are
 * subscribed.
 */
package app.offline.source

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class SignalTrigger @Inject constructor() : OfflineOperationsSource {
    private val events = MutableSharedFlow<Boolean>()

    override val operationsFlow: Flow<Boolean>
        get() = events

    override suspend fun loadOperations() {
        events.emit(true)
    }
}

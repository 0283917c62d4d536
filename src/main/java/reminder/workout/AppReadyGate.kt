/*
 * Gives a readiness flow that merges the source's values with a fallback true emitted after four
 * seconds. Consecutive duplicates are removed.
 */
package reminder.workout

import javax.inject.Inject
import app.offline.source.OfflineOperationsSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

class AppReadyGate @Inject constructor(
    private val appReadyRepository: OfflineOperationsSource,
) {
    /**
     * For example, the source emits false and then true after one second. Collectors see false,
     * then true, and the timer's later true is dropped as a repeat.
     */
    fun observeReadyAfterDelay(): Flow<Boolean> =
        merge(
            appReadyRepository.operationsFlow,
            flow {
                delay(READY_DELAY_MILLIS)
                emit(true)
            },
        ).distinctUntilChanged()

    companion object {
        private const val READY_DELAY_MILLIS = 4_000L
    }
}

package reminder.workout

import app.offline.source.OfflineOperationsSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sb.h_2

class AppReadyGate(
    private val appReadyRepository: OfflineOperationsSource,
) {
    fun observeReadyAfterDelay(): Flow<Boolean> =
        h_2.l(
            h_2.D(
                appReadyRepository.getOperationsFlow(),
                flow {
                    // Fallback: after four seconds true is emitted even if the operations flow has
                    // not signalled readiness.
                    delay(READY_DELAY_MILLIS)
                    emit(true)
                },
            ),
        )

    companion object {
        private const val READY_DELAY_MILLIS = 4_000L
    }
}

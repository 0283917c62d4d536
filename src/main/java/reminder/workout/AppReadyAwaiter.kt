/*
 * Suspends for as long as the offline operations source's loadOperations call takes.
 */
package reminder.workout

import javax.inject.Inject
import app.offline.source.OfflineOperationsSource

class AppReadyAwaiter @Inject constructor(
    private val appReadyRepository: OfflineOperationsSource,
) {
    suspend fun awaitAppReady() {
        appReadyRepository.loadOperations()
    }
}

package reminder.workout

import app.offline.source.OfflineOperationsSource

class AppReadyAwaiter(
    private val appReadyRepository: OfflineOperationsSource,
) {
    /**
     * Suspends until offline operations finish loading.
     */
    suspend fun awaitAppReady() {
        appReadyRepository.loadOperations()
    }
}

/*
 * Contract: a Boolean flow of the operations' state plus the suspending load.
 */
package app.offline.source

import kotlinx.coroutines.flow.Flow

interface OfflineOperationsSource {
    val operationsFlow: Flow<Boolean>

    /**
     * Suspending call; returns once the operations are loaded.
     */
    suspend fun loadOperations()
}

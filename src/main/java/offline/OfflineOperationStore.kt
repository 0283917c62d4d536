package offline

import kotlinx.coroutines.flow.Flow

/**
 * The stored queue of operations made while offline.
 */
interface OfflineOperationStore {
    fun observeAll(): Flow<List<OfflineOperation>>

    fun insert(offlineOperation: OfflineOperation)

    fun delete(offlineOperation: OfflineOperation)
}

/*
 * Implements OfflineOperationStore on top of the Room DAO, converting between entities and domain
 * objects with the mapper functions. observeAll re-maps every list the DAO flow emits, while
 * insert and delete convert once and pass straight through.
 */
package app.offline

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import offline.OfflineOperation
import offline.OfflineOperationStore

class OfflineOperationRepository @Inject constructor(private val dao: OfflineOperationDao) : OfflineOperationStore {
    override fun observeAll(): Flow<List<OfflineOperation>> = dao.observeAll().map { list -> list.map { it.toDomain() } }

    override fun insert(offlineOperation: OfflineOperation) {
        dao.insert(offlineOperation.toEntity())
    }

    override fun delete(offlineOperation: OfflineOperation) {
        dao.delete(offlineOperation.toEntity())
    }
}

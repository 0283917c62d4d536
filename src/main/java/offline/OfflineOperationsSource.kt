/*
 * Emits the stored offline records as rebuilt operations, deleting each listed record from the
 * store as it is converted.
 */
package offline

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.apollographql.apollo3.api.Operation
import javax.inject.Inject

class OfflineOperationsSource @Inject constructor(
    private val repository: OfflineOperationStore,
    private val gson: Gson
) {
    fun observeOperations(): Flow<List<Operation<*>?>> {
        return repository.observeAll().map { operations ->
            operations.map { offlineOperation ->
                repository.delete(offlineOperation)
                offlineOperation.toOperation(gson)
            }
        }
    }
}

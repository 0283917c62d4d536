/*
 * Queues an operation for later by storing its serialized record while running on the injected
 * "io" dispatcher.
 */
package offline

import com.google.gson.Gson
import com.apollographql.apollo3.api.Operation
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class OfflineOperationsSyncUseCase @Inject constructor(
    private val repository: OfflineOperationStore,
    private val gson: Gson,
    private val runOfflineOperationsWorkerUseCase: RunOfflineOperationsWorkerUseCase,
    @Named("io") private val dispatcher: CoroutineDispatcher
) {
    suspend fun enqueue(currency: Operation<*>) {
        withContext(dispatcher) {
            // The worker use case is invoked before the record is inserted, and both happen in the
            // same dispatcher context.
            runOfflineOperationsWorkerUseCase()
            repository.insert(
                offlineOperation = OfflineOperation.fromOperation(currency, gson)
            )
        }
    }
}

package offline

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import operations.Operation

class OfflineOperationsSyncUseCase(
    private val repository: OfflineOperationStore,
    private val gson: Gson,
    private val runOfflineOperationsWorkerUseCase: UiEvent,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun enqueue(currency: Operation) {
        withContext(dispatcher) {
            // The worker is triggered before the operation is added, so a queued run may start
            // before the new entry is stored.
            runOfflineOperationsWorkerUseCase()
            repository.add(
                offlineOperation = OfflineOperation.fromOperation(currency, gson)
            )
        }
    }
}

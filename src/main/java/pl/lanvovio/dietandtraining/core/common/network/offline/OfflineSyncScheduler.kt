package pl.lanvovio.dietandtraining.core.common.network.offline

import android.content.Context
import javax.inject.Inject
import offline.RunOfflineOperationsWorkerUseCase

/**
 * RunOfflineOperationsWorkerUseCase that starts the offline operations worker with its network constraint.
 */
class OfflineSyncScheduler @Inject constructor(
    private val context: Context,
) : RunOfflineOperationsWorkerUseCase {
    override fun invoke() {
        OfflineOperationsWorker.schedule(context)
    }
}

package pl.lanvovio.dietandtraining.core.common.network.offline

import android.content.Context
import offline.SyncTrigger

/**
 * SyncTrigger that starts the offline operations worker with its network constraint.
 */
class OfflineSyncScheduler(
    private val context: Context,
) : SyncTrigger {
    override fun invoke() {
        OfflineOperationsWorker.schedule(context)
    }
}

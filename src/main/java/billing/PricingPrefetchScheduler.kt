/*
 * Enqueues one run of PricingPrefetchWorker through WorkManager each time schedule() is called.
 */
package billing

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import api.operations.WorkoutTypeAdapters
import javax.inject.Inject
import pl.lanvovio.dietandtraining.architecture.billing.PricingPrefetchWorker

/**
 * [WorkoutTypeAdapters] implementation backed by WorkManager.
 */
class PricingPrefetchScheduler @Inject constructor(
    private val context: Context,
) : WorkoutTypeAdapters {
    override fun schedule() {
        val request = OneTimeWorkRequest
            .Builder(PricingPrefetchWorker::class.java)
            .build()

        // This is unique work under one fixed name with REPLACE. Calling schedule() again while an
        // earlier request is pending or running cancels that request and enqueues the new one, so
        // at most one is active.
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                "pricing_prefetch_worker",
                ExistingWorkPolicy.REPLACE,
                request,
            )
    }
}

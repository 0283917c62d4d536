/*
 * Enqueues a one-time background job that runs LiveUserAccessWorker under a fixed unique name, so
 * repeated calls do not add duplicate jobs.
 */
package app.evnotix

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import pl.lanvovio.dietandtraining.architecture.live.access.LiveUserAccessWorker
import javax.inject.Inject

class LiveAccessWorkScheduler @Inject constructor(
    @ApplicationContext context: Context
) : UnitAction<Unit>() {

    /**
     * Lazy, so WorkManager is looked up on the first run and not at construction.
     */
    private val workManager = lazy { WorkManager.getInstance(context) }

    override fun run(params: Unit) {
        val request = OneTimeWorkRequest.Builder(LiveUserAccessWorker::class.java).build()
        // With KEEP, the new request is dropped while work with this name is still pending or
        // running.
        workManager.value.enqueueUniqueWork("LIVE_USER_PASS_WORKER", ExistingWorkPolicy.KEEP, request)
    }
}

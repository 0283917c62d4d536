package pl.lanvovio.dietandtraining.architecture.valtaria.refresh

import android.content.Context
import androidx.work.WorkManager
import scheduling.RefreshScheduler

class ValtaRiaRefreshScheduler(context: Context) : RefreshScheduler {

    /**
     * WorkManager is fetched on the first scheduleRefresh call, not when the scheduler is built.
     */
    private val workManager by lazy { WorkManager.getInstance(context) }

    override fun scheduleRefresh() {
        ValtaRiaDataRefreshWorker.enqueueRefresh(workManager)
    }

}

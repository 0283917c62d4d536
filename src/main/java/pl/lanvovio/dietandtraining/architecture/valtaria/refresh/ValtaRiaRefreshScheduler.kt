/*
 * Implements RefreshScheduler by delegating to ValtaRiaDataRefreshWorker.enqueueRefresh, with
 * WorkManager obtained lazily from the application context. The Binding module makes this class
 * the injected RefreshScheduler.
 */
package pl.lanvovio.dietandtraining.architecture.valtaria.refresh

import android.content.Context
import androidx.work.WorkManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import scheduling.RefreshScheduler

class ValtaRiaRefreshScheduler @Inject constructor(@ApplicationContext context: Context) : RefreshScheduler {

    /**
     * WorkManager is looked up on the first scheduleRefresh call, not at construction.
     */
    private val workManager by lazy { WorkManager.getInstance(context) }

    override fun scheduleRefresh() {
        ValtaRiaDataRefreshWorker.enqueueRefresh(workManager)
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        fun bindRefreshScheduler(scheduler: ValtaRiaRefreshScheduler): RefreshScheduler
    }
}

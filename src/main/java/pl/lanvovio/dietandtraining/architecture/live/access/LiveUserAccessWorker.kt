/*
 * Records, as analytics user properties, whether the user currently has live access, as background
 * work run through WorkManager. The worker takes the first value from the access use case, writes
 * it under two property keys and reports success. Its factory holds the injected scheduler and
 * dependencies and builds a new worker for each run, and the Binding module registers that factory
 * under the worker's class key.
 */
package pl.lanvovio.dietandtraining.architecture.live.access

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import analytics.purchase.AnalyticManager
import app.evnotix.LiveAvailabilityUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import io.reactivex.Scheduler
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import pl.lanvovio.dietandtraining.architecture.billing.ChildWorkerFactory
import pl.lanvovio.dietandtraining.architecture.billing.WorkerKey
import javax.inject.Inject
import javax.inject.Named

class LiveUserAccessWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val scheduler: Scheduler,
    private val checkHasLiveAccess: LiveAvailabilityUseCase,
    private val analyticManager: AnalyticManager) : RxWorker(context, workerParams) {

    /**
     * An access stream that completes without emitting makes firstOrError signal an error, so the
     * Single fails and no property is written. Otherwise the first Boolean is tracked and any
     * later values are ignored.
     */
    override fun createWork(): Single<Result> =
        checkHasLiveAccess.runWithUnit().asObservable()
            // Reduces the access stream to a single value
            .firstOrError()
            .map {
                trackAccess(it)
                Result.success()
            }

    /**
     * The Single from createWork is subscribed on this injected scheduler instead of RxWorker's
     * default one.
     */
    override fun getBackgroundScheduler(): Scheduler = scheduler

    private fun trackAccess(access: Boolean) {
        analyticManager.setUserProperty("live_access", access.toString())
        analyticManager.setUserProperty("live_history_access", access.toString())
    }

    companion object

    class LiveUserAccessWorkerFactory @Inject constructor(
        @Named("io") private val scheduler: Scheduler,
        private val checkHasLiveAccess: LiveAvailabilityUseCase,
        private val analyticManager: AnalyticManager): ChildWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): RxWorker =
            LiveUserAccessWorker(appContext, params, scheduler, checkHasLiveAccess, analyticManager)
    }

    /** Puts this worker's factory into AppWorkerFactory's worker map. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        @IntoMap
        @WorkerKey(LiveUserAccessWorker::class)
        fun bindFactory(factory: LiveUserAccessWorkerFactory): ChildWorkerFactory
    }
}

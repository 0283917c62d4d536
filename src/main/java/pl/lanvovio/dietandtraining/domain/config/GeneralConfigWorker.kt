/*
 * WorkManager job that fetches the remote config text, parses it with Gson into GeneralConfig and
 * saves it in preferences under "pref_general_config". Hilt builds the nested Factory with the
 * "io" scheduler and the shared provider and store. The Binding module places that Factory into a
 * map keyed by this worker class, so a delegating worker factory can create it. An error from the
 * fetch or from parsing ends the Single with an error instead of success, and nothing is stored.
 */
package pl.lanvovio.dietandtraining.domain.config

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import io.reactivex.Scheduler
import io.reactivex.Single
import pl.lanvovio.dietandtraining.architecture.billing.ChildWorkerFactory
import pl.lanvovio.dietandtraining.architecture.billing.WorkerKey
import app.preferences2.PreferenceStore
import configprovider.RemoteConfigProvider
import javax.inject.Inject
import javax.inject.Named

class GeneralConfigWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val scheduler: Scheduler,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val preferences: PreferenceStore
) : RxWorker(appContext, workerParams) {

    class Factory @Inject constructor(
        @Named("io") private val scheduler: Scheduler,
        private val remoteConfigProvider: RemoteConfigProvider,
        private val preferences: PreferenceStore
    ) : ChildWorkerFactory {

        /**
         * Builds a new worker for each run but hands every run the same injected dependencies.
         */
        override fun create(appContext: Context, params: WorkerParameters): RxWorker {
            return GeneralConfigWorker(appContext, params, scheduler, remoteConfigProvider, preferences)
        }

    }

    override fun createWork(): Single<ListenableWorker.Result> {
        return remoteConfigProvider.get()
            .fetch()
            .map {
                storeConfig(it)
                ListenableWorker.Result.success()
            }
    }

    /**
     * RxWorker subscribes to createWork on this scheduler, so the fetch and the parsing run on the
     * injected "io" scheduler.
     */
    override fun getBackgroundScheduler(): Scheduler = scheduler

    // Parses the fetched JSON config and keeps it in preferences.
    private fun storeConfig(value: String) {
        // Malformed JSON makes Gson throw here, which fails the Single before anything is written.
        val config: GeneralConfig = Gson().fromJson(value, GeneralConfig::class.java)
        preferences.putSerializable("pref_general_config", config)
    }

    companion object

    /** Puts this worker's factory into AppWorkerFactory's worker map. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        /**
         * The map key is the worker class, so looking up GeneralConfigWorker::class yields this
         * Factory.
         */
        @Binds
        @IntoMap
        @WorkerKey(GeneralConfigWorker::class)
        fun bindFactory(factory: Factory): ChildWorkerFactory
    }

}

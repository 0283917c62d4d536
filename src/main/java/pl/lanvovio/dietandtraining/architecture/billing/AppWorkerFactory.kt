/*
 * Creates WorkManager workers by checking the injected map first and falling back to
 * HiltWorkerFactory. A map key matches when its canonicalName equals workerClassName. In that case
 * the key's Provider supplies a ChildWorkerFactory that builds the worker.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class AppWorkerFactory @Inject constructor(
    private val hiltWorkerFactory: HiltWorkerFactory,
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>?>
) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val foundFactoryClass = workerFactories.keys.find {
            it.canonicalName == workerClassName
        }

        // When no key matches, foundFactoryClass is null and the map lookup gives null. That case,
        // a null provider, and any exception thrown by get() or create all fall through to the
        // Hilt factory below.
        try {
            val factory = workerFactories[foundFactoryClass]?.get()
            factory?.create(appContext, workerParameters)?.let { return it }
        } catch (e: Exception) { }

        // Falling back to HiltWorkerFactory if not found in workerFactories
        return hiltWorkerFactory.createWorker(appContext, workerClassName, workerParameters)
    }
}

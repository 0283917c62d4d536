package pl.lanvovio.dietandtraining.architecture.billing

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Map key of AppWorkerFactory's worker map: the worker class a ChildWorkerFactory builds.
 */
@MapKey
annotation class WorkerKey(val value: KClass<out ListenableWorker>)

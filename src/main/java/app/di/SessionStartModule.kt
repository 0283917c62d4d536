/*
 * Hilt module that binds the session starter and the offline pieces to their interfaces, and
 * declares the two session-module sets so they may be empty. It also puts two worker factories
 * into a map of ChildWorkerFactory keyed by worker class through @WorkerKey. Each key must be
 * unique, or Dagger rejects the graph.
 */
package app.di

import api.operations.Refreshable
import api.operations.SuspendingLoader
import app.mutation.OfflineStore
import app.offline.OfflineOperationRepository
import app.session.UserSessionStarter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds
import offline.OfflineOperationStore
import offline.RunOfflineOperationsWorkerUseCase
import pl.lanvovio.dietandtraining.core.common.network.offline.OfflineOperationsWorker
import pl.lanvovio.dietandtraining.core.common.network.offline.OfflineSyncScheduler
import pl.lanvovio.dietandtraining.architecture.billing.ChildWorkerFactory
import pl.lanvovio.dietandtraining.architecture.billing.WorkerKey
import pl.lanvovio.dietandtraining.data.offline.OfflineStoreImpl
import pl.lanvovio.dietandtraining.data.offline.OfflineSyncWorker
import session.InitUserSessionUseCase

/**
 * What the launcher's view model starts: the user session and the offline queues' workers.
 */
@Module
@InstallIn(SingletonComponent::class)
interface SessionStartModule {
    @Binds
    fun bindInitUserSessionUseCase(starter: UserSessionStarter): InitUserSessionUseCase

    /** Session modules add themselves @IntoSet (ProfileModule: the locale sync; the system of measures' refresher). */
    @Multibinds
    fun initUserSessionModules(): Set<SuspendingLoader>

    /**
     * ProfileModule's measures refresher and SessionListenersModule's session refresher join this
     * set.
     */
    @Multibinds
    fun startUserSessionModules(): Set<Refreshable>

    @Binds
    fun bindOfflineStore(store: OfflineStoreImpl): OfflineStore

    /**
     * The map entry's key is OfflineSyncWorker's class, and its value is that worker's nested
     * WorkerFactory.
     */
    @Binds
    @IntoMap
    @WorkerKey(OfflineSyncWorker::class)
    fun bindOfflineSyncWorkerFactory(factory: OfflineSyncWorker.WorkerFactory): ChildWorkerFactory

    @Binds
    fun bindOfflineOperationStore(repository: OfflineOperationRepository): OfflineOperationStore

    @Binds
    fun bindRunOfflineOperationsWorkerUseCase(scheduler: OfflineSyncScheduler): RunOfflineOperationsWorkerUseCase

    /**
     * Second entry in the same map, keyed by OfflineOperationsWorker. Its key must differ from the
     * one above.
     */
    @Binds
    @IntoMap
    @WorkerKey(OfflineOperationsWorker::class)
    fun bindOfflineOperationsWorkerFactory(factory: OfflineOperationsWorker.Factory): ChildWorkerFactory
}

package app.navigation4

import api.operations.WorkoutTypeAdapters
import app.offline.source.OfflineOperationsSource
import app.offline.source.SignalTrigger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import pl.lanvovio.dietandtraining.ui.extra.ExtraLoader
import push.DeepLinkParser

/**
 * The launcher's navigation (NavigationEvents and SuspendRouter are bound in app.di): the
 * logout-signal provider, the app-ready signal, and the sets the launcher and its use cases read (contributed elsewhere).
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NavigationModule {
    @Binds
    abstract fun actionProvider(impl: CurrentScreenUseCase): ActionProvider

    @Binds
    abstract fun offlineOperationsSource(impl: SignalTrigger): OfflineOperationsSource

    @Multibinds
    abstract fun deepLinkParsers(): Set<DeepLinkParser>

    @Multibinds
    abstract fun extraLoaders(): Set<ExtraLoader>

    @Multibinds
    abstract fun startModules(): Set<WorkoutTypeAdapters>

    @Multibinds
    abstract fun modules(): Set<Any>
}

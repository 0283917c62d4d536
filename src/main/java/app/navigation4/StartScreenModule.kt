/*
 * Hilt module in the singleton component: three @Binds link interfaces to their injectable
 * implementations, and four @Multibinds declare sets that may receive no elements. Without those
 * declarations, injecting one of these sets would fail at compile time whenever no module
 * contributes to it; with them it arrives empty.
 */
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
 * The launcher's start: the logout signal its listeners observe, the app-ready signal behind the
 * splash, and the sets the launcher and its use cases read (contributed elsewhere).
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class StartScreenModule {
    @Binds
    abstract fun actionProvider(impl: CurrentScreenUseCase): ActionProvider

    @Binds
    abstract fun intentHandler(impl: ResolveStartScreenUseCase): IntentHandler

    @Binds
    abstract fun offlineOperationsSource(impl: SignalTrigger): OfflineOperationsSource

    @Multibinds
    abstract fun deepLinkParsers(): Set<DeepLinkParser>

    @Multibinds
    abstract fun extraLoaders(): Set<ExtraLoader>

    @Multibinds
    abstract fun startModules(): Set<WorkoutTypeAdapters>

    /**
     * Set<Any> takes every element contributed with the plain Any type.
     */
    @Multibinds
    abstract fun modules(): Set<Any>
}

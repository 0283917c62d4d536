/*
 * Two @IntoSet binds each add one member, to the Set of ApplicationCreateListener and to the Set
 * of PushFilter that other modules also feed. Because the module is internal, it is visible only
 * inside its own module.
 */
package app.braze

import api.operations.ApplicationCreateListener
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import push.PushFilter

/**
 * The Braze collector joins the start's set (next to AnalyticsStartModule's), and its push handler the
 * filters AppMessagingService asks before posting a notification.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface BrazeModule {
    @Binds
    @IntoSet
    fun bindBrazeCollector(initializer: BrazeAppInitializer): ApplicationCreateListener

    @Binds
    @IntoSet
    fun bindBrazePushHandler(handler: BrazePushHandler): PushFilter
}

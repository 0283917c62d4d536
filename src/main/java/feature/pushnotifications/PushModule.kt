/*
 * Hilt module that adds the default push token listener, push filter and deep-link parser to
 * app-wide sets.
 */
package feature.pushnotifications

import app.session2.DeviceTokenSync
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import push.DeepLinkParser
import push.NullDeepLinkParser
import push.NullPushFilter
import push.PushFilter
import push.PushTokenListener

/**
 * What AppMessagingService hands a push and a new token to, and the launcher's default deep-link
 * parser (the null ones match nothing, so a push becomes a notification).
 */
@Module
@InstallIn(SingletonComponent::class)
interface PushModule {
    /**
     * IntoSet adds to a set, so other modules can add more listeners, filters or parsers beside
     * these without replacing them.
     */
    @Binds
    @IntoSet
    fun bindDeviceTokenSync(sync: DeviceTokenSync): PushTokenListener

    @Binds
    @IntoSet
    fun bindNullPushFilter(filter: NullPushFilter): PushFilter

    @Binds
    @IntoSet
    fun bindNullDeepLinkParser(parser: NullDeepLinkParser): DeepLinkParser
}

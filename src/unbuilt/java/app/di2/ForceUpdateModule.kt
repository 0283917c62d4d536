/*
 * Creates a ConfigFetcher by wrapping the given RemoteConfigProvider in a RemoteConfigFetcher,
 * with no Dagger annotations.
 */
package app.di2

import app.dynamiclink.RemoteConfigProvider
import remoteconfig.ConfigFetcher
import remoteconfig.RemoteConfigFetcher

object ForceUpdateModule {

    fun provideForceUpdateChecker(
        remoteConfigProvider: RemoteConfigProvider
    ): ConfigFetcher {
        return RemoteConfigFetcher(remoteConfigProvider)
    }
}

/*
 * Base for fetchers that read a remote config value through a RemoteConfigProvider and hand the
 * string to a ConfigCallback.
 */
package remoteconfig

import configprovider.RemoteConfigProvider

abstract class ConfigFetcher(protected val remoteConfigProvider: RemoteConfigProvider) {
    fun interface ConfigCallback {
        fun onResult(value: String)
    }

    abstract fun fetch(callback: ConfigCallback, timeoutMs: Long)

    companion object
}

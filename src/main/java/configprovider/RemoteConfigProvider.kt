/*
 * Gives remote config values as streams. Title and message use RxJava 3 Observables, while the
 * pricing templates and Value use RxJava 2, so callers need the matching adapters.
 */
package configprovider

import io.reactivex.Single
import io.reactivex.rxjava3.core.Observable

/**
 * The app's remote config values (held by [remoteconfig.ConfigFetcher]); only the members callers read:
 * the workout reminder's title and message (PelbeVikTextSync) and the general config (GeneralConfigWorker).
 */
interface RemoteConfigProvider {
    /**
     * The reminder title.
     */
    fun titleFlow(): Observable<String>

    fun messageFlow(): Observable<String>

    /**
     * Gives one value to fetch.
     */
    fun get(): Value

    /** The pricing version for the regular paywall and the special offer. */
    fun firstPricingTemplate(): io.reactivex.Observable<String>

    /** The pricing version for the live paywall. */
    fun secondPricingTemplate(): io.reactivex.Observable<String>

    /** One remote value, fetched when asked for. */
    fun interface Value {
        // Each call returns a Single that does the fetch.
        fun fetch(): Single<String>
    }
}

/*
 * Every flow wraps a fresh fetchAndActivate call, made again on each subscription, and turns the
 * Task's success or failure into an Rx completion or error. The Boolean that activation reports is
 * dropped. Title and message use RxJava 3, while the pricing templates use RxJava 2, matching the
 * types RemoteConfigProvider declares.
 */
package remoteconfig.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configprovider.RemoteConfigProvider
import io.reactivex.Single
import io.reactivex.rxjava3.core.Observable
import language.LanguageManager

/**
 * [RemoteConfigProvider] over Firebase Remote Config: each read first fetches and activates.
 * The Remote Config keys of the reminder title/message and of the general config are not in the
 * code (only the force-update and pricing-variant defaults are), so after the fetch no value is
 * given: the title/message and pricing-version flows complete empty and the general config fails.
 */
class FirebaseRemoteConfigProvider(
    private val remoteConfig: FirebaseRemoteConfig,
    private val languageManager: LanguageManager,
) : RemoteConfigProvider {

    override fun titleFlow(): Observable<String> = fetched().toObservable<String>()

    override fun messageFlow(): Observable<String> = fetched().toObservable<String>()

    override fun get(): RemoteConfigProvider.Value = RemoteConfigProvider.Value {
        // Task listeners added without an executor run on the main thread, so the Single signals
        // there unless the subscriber moves it.
        Single.create<Boolean> { emitter ->
            remoteConfig.fetchAndActivate()
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener { emitter.onError(it) }
        }.flatMap {
            // This is reached only after a successful fetch; a failed fetch passes its own
            // exception down instead.
            Single.error<String>(NoSuchElementException("general config: key not in the app"))
        }
    }

    override fun firstPricingTemplate(): io.reactivex.Observable<String> = fetched2()

    override fun secondPricingTemplate(): io.reactivex.Observable<String> = fetched2()

    /**
     * The Completable has no element, so toObservable only completes, or errors if the fetch
     * fails.
     */
    private fun fetched2() = io.reactivex.Completable.create { emitter ->
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.onError(it) }
    }.toObservable<String>()

    private fun fetched() = io.reactivex.rxjava3.core.Completable.create { emitter ->
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.onError(it) }
    }
}

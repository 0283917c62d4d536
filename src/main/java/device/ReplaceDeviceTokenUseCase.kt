/*
 * Swaps the device token on the server by chaining the unregister and register use cases into one
 * Completable.
 */
package device

import app.evnotix.Action
import io.reactivex.Completable
import javax.inject.Inject

class ReplaceDeviceTokenUseCase @Inject constructor(
    private val unregisterCurrentDeviceToken: UnregisterCurrentDeviceTokenUseCase,
    private val registerDeviceToken: RegisterDeviceUseCase
) : Action<String, Completable>() {

    // Removes the stored token first, then registers the new one; failures are ignored.
    fun replaceDeviceToken(params: String): Completable {
        // Registration starts once the removal stream emits. The unregister stream turns errors
        // into an empty wrapper, so a failed removal still reaches registration.
        return unregisterCurrentDeviceToken(Unit).flatMap {
            registerDeviceToken(params)
        }.ignoreElements()
            .onErrorComplete()
    }

    override fun run(params: String): Completable = replaceDeviceToken(params)
}

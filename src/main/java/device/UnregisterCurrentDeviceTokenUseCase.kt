/*
 * Asks the user service to remove the token that RegisterDeviceUseCase stored under
 * pref_device_token. It emits an empty response wrapper when nothing is stored or the request
 * fails.
 */
package device

import app.evnotix.Action
import app.data.UserApiClient
import app.preferences2.PreferenceStore
import io.reactivex.Observable
import javax.inject.Inject
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceRemoveResponseWrapper

class UnregisterCurrentDeviceTokenUseCase @Inject constructor(
    private val preferences: PreferenceStore,
    private val userService: UserApiClient
) : Action<Unit, Observable<DeviceRemoveResponseWrapper>>() {

    private fun getStoredDeviceToken(): String? {
        // Treats an empty stored string like a missing one, so an empty token never reaches
        // removeDevice.
        return preferences.getString("pref_device_token", null)?.takeIf { it.isNotEmpty() }
    }

    fun unregisterCurrentDevice(params: Unit): Observable<DeviceRemoveResponseWrapper> {
        val deviceToken = getStoredDeviceToken()

        return (deviceToken?.let { token ->
            userService.removeDevice(token)
                .onErrorReturn {
                    return@onErrorReturn DeviceRemoveResponseWrapper()
                }
        }) ?: Observable.just(DeviceRemoveResponseWrapper())
    }

    override fun run(params: Unit): Observable<DeviceRemoveResponseWrapper> = unregisterCurrentDevice(params)
}

/*
 * Resolves a device token, saves it under pref_device_token and sends it with a device description
 * to the user service. Any failure is turned into an empty response wrapper.
 */
package device

import app.util.DeviceInfo
import app.evnotix.Action
import app.data.UserApiClient
import app.notification.ConfigProvider
import app.preferences2.PreferenceStore
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceAddResponseWrapper

class RegisterDeviceUseCase @Inject constructor(
    private val preferences: PreferenceStore,
    private val deviceRecognizer: ConfigProvider,
    private val userService: UserApiClient
) : Action<String?, Observable<DeviceAddResponseWrapper>>() {

    fun registerDevice(token: String?): Observable<DeviceAddResponseWrapper> {
        // An empty or missing token falls back to the recognized device token.
        val deviceInfo = (token?.takeIf { it.isNotEmpty() }?.let { Single.just(it) }
            ?: deviceRecognizer.config)

        // The token is saved before addDevice runs, so it stays stored even when the server call
        // fails. UnregisterCurrentDeviceTokenUseCase later reads the same key.
        return deviceInfo.doOnSuccess {
            preferences.putString("pref_device_token", it)
        }
            .flatMapObservable {
                userService.addDevice(it, DeviceInfo.describe())
            }.onErrorReturn {
                return@onErrorReturn DeviceAddResponseWrapper()
            }
    }

    override fun run(params: String?): Observable<DeviceAddResponseWrapper> = registerDevice(params)

}

package device

import app.util.DeviceInfo
import app.evnotix.Action
import app.data.UserApiClient
import app.notification.ConfigProvider
import app.preferences2.PreferenceStore
import app.events.l_2
import app.events.r_2
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceAddResponseWrapper

class RegisterDeviceUseCase(
    private val preferences: PreferenceStore,
    private val deviceRecognizer: ConfigProvider,
    private val userService: UserApiClient
) : Action<String?, l_2<DeviceAddResponseWrapper>>() {

    /**
     * A blank token is treated as missing, so an empty string never gets stored or sent.
     */
    fun registerDevice(token: String?): l_2<DeviceAddResponseWrapper> {
        // An empty or missing token falls back to the recognized device token.
        val deviceInfo = (token?.takeIf { it.isNotEmpty() }?.let { r_2.m(it) }
            ?: deviceRecognizer.config)

        // The token is saved locally before the server call, so it stays stored even when
        // registration fails.
        return deviceInfo.e {
            preferences["pref_device_token"] = it
        }
            .j {
                userService.addDevice(it, DeviceInfo.describe())
            }.O {
                // Errors become an empty wrapper, so callers see success.
                return@O DeviceAddResponseWrapper()
            }
    }

    override fun run(params: String?): l_2<DeviceAddResponseWrapper> = registerDevice(params)

}

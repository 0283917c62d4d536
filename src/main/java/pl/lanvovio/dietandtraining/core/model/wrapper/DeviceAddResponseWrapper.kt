/*
 * Holds the reply to adding a device.
 */
package pl.lanvovio.dietandtraining.core.model.wrapper

data class DeviceAddResponseWrapper (
    val message : String? = null,

    private val addDevice : Int? = 0
) {
    /**
     * True only when addDevice is 1, so the default 0 or null gives false.
     */
    val isDeviceAdded : Boolean
        get() = addDevice == 1
}

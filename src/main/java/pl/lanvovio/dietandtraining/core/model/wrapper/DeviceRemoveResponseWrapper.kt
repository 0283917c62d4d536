/*
 * Holds the reply to removing a device.
 */
package pl.lanvovio.dietandtraining.core.model.wrapper

data class DeviceRemoveResponseWrapper (
    val message : String? = null,

    private val removeDevice : Int? = null
) {
    /**
     * True only when removeDevice is 1, so the default null gives false.
     */
    val isDeviceRemoved : Boolean
        get() = removeDevice == 1
}

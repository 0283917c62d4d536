/*
 * Tells whether the device maker is on a fixed list of vendors. The result is available as a
 * Boolean UnitAction and, through the binding below, as an AutostartTargetDeviceVerifier in the
 * singleton component.
 */
package app.reminders2

import android.os.Build
import app.evnotix.UnitAction
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import push.AutostartTargetDeviceVerifier
import java.util.Locale

class OemAutostartDeviceCheck @Inject constructor() : UnitAction<Boolean>(), AutostartTargetDeviceVerifier {

    private val oemVendors = listOf("xiaomi", "oppo", "vivo", "letv", "honor")

    private val aggressiveOemDevice: Boolean
        get() {
            // The name is read again on each access, lowercased with Locale.ROOT and matched
            // exactly. A maker of "Xiaomi" gives "xiaomi" and matches, while a name that only
            // contains a listed vendor does not.
            val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
            return oemVendors.contains(manufacturer)
        }

    fun isAggressiveOemDevice(params: Unit): Boolean = aggressiveOemDevice

    override fun invoke(): Boolean = runWithUnit()

    /**
     * The Unit argument is ignored, so the result depends only on the device.
     */
    override fun run(params: Unit): Boolean = isAggressiveOemDevice(params)

    /** The device check RemindersAutostartRedirectCheck injects. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        fun bindAutostartTargetDeviceVerifier(check: OemAutostartDeviceCheck): AutostartTargetDeviceVerifier
    }
}

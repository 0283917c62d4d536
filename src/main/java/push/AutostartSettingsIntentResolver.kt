/*
 * Picks the settings screen by looking up the device's manufacturer in a fixed map of vendor
 * activities. A match yields an intent naming that activity's component; no match yields the
 * standard application-details intent for this package. Hilt binds this class as the
 * FragmentPresenterSource, so injecting that interface gives this resolver.
 */
package push

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Inject

/**
 * The autostart settings screen the fasting counter opens: the vendor's own screen on the manufacturers
 * OemAutostartDeviceCheck names, the app's system settings page on any other device. The caller handles a
 * screen that is missing on the device.
 */
class AutostartSettingsIntentResolver @Inject constructor() : FragmentPresenterSource {

    override fun createIntent(context: Context): Intent {
        // Lowercasing with Locale.ROOT makes the lookup ignore both the reported case and the
        // device language, so a manufacturer reported in capitals still finds its lowercase key.
        val screen = VENDOR_SCREENS[Build.MANUFACTURER.lowercase(Locale.ROOT)]
            ?: return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        return Intent().setComponent(screen)
    }

    private companion object {
        val VENDOR_SCREENS = mapOf(
            "xiaomi" to ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            "oppo" to ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            "vivo" to ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            "letv" to ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            "honor" to ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
        )
    }

    /** The resolver the counter fragment injects. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        /**
         * Binding the interface to this class lets callers depend on FragmentPresenterSource
         * alone.
         */
        @Binds
        fun bindFragmentPresenterSource(resolver: AutostartSettingsIntentResolver): FragmentPresenterSource
    }
}

/*
 * Returns the app's own version code as a Long by reading package info for its own package name.
 * If that lookup fails, it logs the exception and returns 0.
 */
package app.session3

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import logging.Logger
import runtimeconfig.GetVersionCodeUseCase
import javax.inject.Inject

class VersionCodeProvider @Inject constructor(private val context: Context) : GetVersionCodeUseCase {
    @Suppress("DEPRECATION")
    override fun invoke(): Long {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)

            // API 28 and later expose the 64-bit longVersionCode; older versions have only the
            // deprecated int versionCode, which is widened here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        } catch (ex: PackageManager.NameNotFoundException) {
            Logger.d(ex)
            // 0 is returned only when the package lookup fails.
            return 0
        }
    }
}

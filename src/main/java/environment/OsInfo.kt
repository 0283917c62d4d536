/*
 * Builds the OS release and User-Agent version strings the request headers send.
 */
package environment

import android.os.Build

/**
 * Device and build facts the request headers carry: the OS release (X-Os) and the app's display
 * version for the User-Agent, made from the version code.
 */
object OsInfo {
    /**
     * A null release becomes an empty string, so the header is never null.
     */
    fun osVersion(): String = Build.VERSION.RELEASE ?: ""

    /**
     * Versioncode 123 gives "build/123 (Android <release>; <model>)".
     */
    fun versionName(versionCode: Long): String = "build/$versionCode (Android ${osVersion()}; ${Build.MODEL})"
}

/*
 * Reads device facts from android.os.Build; describe joins them, e.g. manufacturer M and model X
 * give "M - X".
 */
package app.util

import android.os.Build

object DeviceInfo {
    fun describe(): String {
        return getManufacturer() + " - " + getModel()
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    fun getSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }
}

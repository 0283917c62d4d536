/*
 * Reads the device's ANDROID_ID secure setting through a ContentResolver. The nested Hilt module
 * builds the provider from the application context's resolver and installs it in the singleton
 * component.
 */
package device2

import android.content.ContentResolver
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import android.provider.Settings
import logging.Logger

class DeviceIdProvider(private val contentResolver: ContentResolver) {

    // Returns null when the id cannot be read
    fun getAndroidId(): String? {
        // Any exception from the settings lookup is logged at debug level and swallowed rather
        // than propagated.
        return try {
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            Logger.d(e)
            null
        }
    }

    /** Reads the id through the application's ContentResolver. */
    @Module
    @InstallIn(SingletonComponent::class)
    object Binding {
        /**
         * This binding has no scope annotation, so Hilt builds a new provider for each injection.
         */
        @Provides
        fun provideDeviceIdProvider(@ApplicationContext context: Context): DeviceIdProvider =
            DeviceIdProvider(context.contentResolver)
    }
}

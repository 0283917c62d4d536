/*
 * Builds the Firebase Remote Config object the app reads settings from, and exposes it through a
 * RemoteConfigProvider. Settings with a one-hour minimum fetch interval are built first and passed
 * into the singleton config. That config applies the settings, registers defaults and starts a
 * fetch. The provider then wraps the config together with the language manager.
 */
package app.di2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import configprovider.RemoteConfigProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import language.LanguageManager
import pl.lanvovio.dietandtraining.BaseApplication
import remoteconfig.firebase.FirebaseRemoteConfigProvider
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RemoteConfigModule {

    @Provides
    fun provideRemoteConfigSettings(): FirebaseRemoteConfigSettings {
        // TimeUnit turns 1 hour into 3600 seconds, so fetches repeated within that window are
        // served from the cache instead of the network.
        val minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(1)
        return FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds)
            .build()
    }

    /**
     * Singleton scope means the settings, defaults and fetch below are set up once, not on every
     * injection.
     */
    @Provides
    @Singleton
    fun provideRemoteConfig(configSettings: FirebaseRemoteConfigSettings): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // These values are returned for their keys until fetched values have been activated.
        remoteConfig.setDefaultsAsync(
            mapOf(
                "android_force_update_version_code" to BaseApplication.versionCode,
                "android_force_update_store_url" to "https://play.google.com/store/apps/details?id=com.example.app",
                "android_pricing_variant" to "default2",
            )
        )
        // The fetch is asynchronous and not awaited, so early reads may still see the defaults
        // above.
        remoteConfig.fetchAndActivate()
        return remoteConfig
    }

    /**
     * Unscoped, so each injection builds a new provider, and all of them share the one singleton
     * config.
     */
    @Provides
    fun provideRemoteConfigRepository(remoteConfig: FirebaseRemoteConfig, languageManager: LanguageManager): RemoteConfigProvider {
        return FirebaseRemoteConfigProvider(remoteConfig, languageManager)
    }
}

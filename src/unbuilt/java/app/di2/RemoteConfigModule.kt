package app.di2

import app.dynamiclink.RemoteConfigProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import language.LanguageManager
import pl.lanvovio.dietandtraining.BaseApplication
import remoteconfig.firebase.FirebaseRemoteConfigProvider
import remotesettings.RemoteConfigSettings
import java.util.concurrent.TimeUnit

object RemoteConfigModule {

    fun provideRemoteConfigSettings(): RemoteConfigSettings {
        // One hour, 3600 seconds, between fetches.
        val minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(1)
        return RemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds)
            .build()
    }

    fun provideRemoteConfig(configSettings: RemoteConfigSettings): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.v(configSettings)
        // In-app defaults used until a fetch succeeds; the force-update version code defaults to
        // the running version.
        remoteConfig.w(
            mapOf(
                "android_force_update_version_code" to BaseApplication.Companion.getVersionCode(),
                "android_force_update_store_url" to "https://play.google.com/store/apps/details?id=com.example.app",
                "android_pricing_variant" to "default2",
            )
        )
        // Called on the instance before it is handed out, after settings and defaults are applied.
        remoteConfig.i()
        return remoteConfig
    }

    fun provideRemoteConfigRepository(remoteConfig: FirebaseRemoteConfig, languageManager: LanguageManager): RemoteConfigProvider {
        return FirebaseRemoteConfigProvider(remoteConfig, languageManager)
    }
}

/*
 * Hands every injected activity lifecycle callback to the application. register is meant to run
 * once: a second call would register each callback again.
 */
package app.di

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Registers the app-wide activity lifecycle callbacks with the application (BaseApplication calls
 * register at start); each callback adds itself to the set with @IntoSet.
 */
@Singleton
class LifecycleRegistrar @Inject constructor(
    private val callbacks: Set<@JvmSuppressWildcards Application.ActivityLifecycleCallbacks>,
) {
    fun register(application: Application) {
        // With the empty set that BootModule's @Multibinds allows, this does nothing.
        callbacks.forEach(application::registerActivityLifecycleCallbacks)
    }
}

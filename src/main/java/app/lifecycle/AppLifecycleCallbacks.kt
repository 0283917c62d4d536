/*
 * Writes the resumed activity into StateHolder.state and clears it on pause, ignoring the other
 * lifecycle events; nothing happens until it is registered with the Application. Example: A
 * resumes, then B resumes before A pauses, so the state is B. A's pause leaves it alone, because
 * compareAndSet clears only while the state still holds A.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.navigation2.StateHolder
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the resumed activity in the current-activity holder that CurrentActivityProvider reads; null
 * while no activity is resumed.
 */
@Singleton
class AppLifecycleCallbacks @Inject constructor(
    private val currentActivityRepository: StateHolder,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        currentActivityRepository.state.value = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared only if no other activity has been resumed in the meantime.
        currentActivityRepository.state.compareAndSet(activity, null)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

package app.preferences

import android.app.Application
import api.operations.ApplicationCreateListener
import app.analytics2.AnalyticsTracker
import runtimeconfig.IsDebugUseCase
import w3.J_2
import w3.z_2
import x3.o_2

class AppInitializer(
    private val application: Application,
    private val isDebug: IsDebugUseCase,
    private val observeEventsUseCase: AnalyticsTracker
) : ApplicationCreateListener {

    override fun onCreateApplication() {
        // This runs before the debug setup and before event collection starts.
        o_2.b.a(application)

        if (isDebug.invoke()) {
            z_2.W(true)
            z_2.j(J_2.APP_EVENTS)
        }

        // Event collection starts in both debug and release builds.
        observeEventsUseCase.collectAnalyticEvents()
    }
}

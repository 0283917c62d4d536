/*
 * Logs a caught error with Timber, then records it as a non-fatal in Crashlytics once an
 * application is attached. register must run first, or reports only reach the log.
 */
package app.di

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends errors the app catches itself (such as undeliverable Rx errors) to Crashlytics.
 */
@Singleton
class ErrorReporter @Inject constructor() {

    private var application: Application? = null

    /** Attaches the reporter to the application whose Firebase app receives the reports. */
    fun register(application: Application) {
        this.application = application
    }

    fun report(error: Throwable) {
        Timber.e(error)
        // Before register, or where Crashlytics was not set up (no Firebase options, or no Crashlytics component), only
        // the log gets it.
        val app = application ?: return
        // Uses the first Firebase app of the registered application. Each ?. turns a missing app
        // or Crashlytics component into a no-op, not an exception.
        FirebaseApp.getApps(app).firstOrNull()?.get(FirebaseCrashlytics::class.java)?.recordException(error)
    }
}

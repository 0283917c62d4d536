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

    /** Sets up Firebase for the application; reports go to Crashlytics once Firebase is set up. */
    fun register(application: Application) {
        this.application = application
        FirebaseApp.initializeApp(application)
    }

    fun report(error: Throwable) {
        Timber.e(error)
        val app = application ?: return
        // Without Firebase options in the build there is no Firebase app and nothing to send to.
        if (FirebaseApp.getApps(app).isNotEmpty()) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }
}

/*
 * Tags crash reports with the user and language.
 */
package crashreporting

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import pl.lanvovio.dietandtraining.core.model.User
import javax.inject.Inject

/**
 * Crash reports name the current user (AnalyticsTrackerImpl.updateUser).
 */
class Crashlytics @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Safe to call when there are no Firebase apps; then it does nothing.
     */
    fun setUser(user: User, language: String) {
        // Where Crashlytics was not set up (no Firebase options, or no Crashlytics component), there is no report to
        // name the user in.
        FirebaseApp.getApps(context).firstOrNull()?.get(FirebaseCrashlytics::class.java)?.apply {
            // The user id, stored as text.
            setUserId(user.id.toString())
            // Overwritten on each call.
            setCustomKey("language", language)
        }
    }
}

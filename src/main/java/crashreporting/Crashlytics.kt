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
    fun setUser(user: User, language: String) {
        // Where Firebase was not set up (no Firebase options), there is no report to name the user in.
        if (FirebaseApp.getApps(context).isEmpty()) return
        FirebaseCrashlytics.getInstance().apply {
            setUserId(user.id.toString())
            setCustomKey("language", language)
        }
    }
}

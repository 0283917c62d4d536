package crashreporting

import com.google.firebase.crashlytics.FirebaseCrashlytics
import pl.lanvovio.dietandtraining.core.model.User
import javax.inject.Inject

/**
 * Crash reports name the current user (AnalyticsTrackerImpl.updateUser).
 */
class Crashlytics @Inject constructor() {
    fun setUser(user: User, language: String) {
        FirebaseCrashlytics.getInstance().apply {
            setUserId(user.id.toString())
            setCustomKey("language", language)
        }
    }
}

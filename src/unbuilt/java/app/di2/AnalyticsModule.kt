package app.di2

import android.content.Context
import analytics.AnalyticsTracker
import analytics.firebase.FirebaseAnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsModule {
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // One hour, 60 * 60 * 1000 ms.
        val minimumIntervalInMillis = 3600000L
        firebaseAnalytics.b(minimumIntervalInMillis)
        return firebaseAnalytics
    }

    /**
     * Takes the configured instance from provideFirebaseAnalytics rather than fetching its own.
     */
    fun provideAnalyticsTracker(firebase: FirebaseAnalytics): AnalyticsTracker = FirebaseAnalyticsTracker(firebase)
}

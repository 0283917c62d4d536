/*
 * Supplies the analytics objects for the app-wide component: a FirebaseAnalytics instance with a
 * one-hour session timeout, which is then wrapped in the tracker type that other classes receive.
 */
package app.di2

import android.content.Context
import analytics.purchase.Effect as AnalyticsTracker
import analytics.purchase.Effect as FirebaseAnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {
    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // 3600000 ms is 60 × 60 × 1000, so one hour of inactivity passes before Firebase starts a
        // new session.
        val minimumIntervalInMillis = 3600000L
        firebaseAnalytics.setSessionTimeoutDuration(minimumIntervalInMillis)
        return firebaseAnalytics
    }

    /**
     * Not scoped, so each injection gets a new tracker, each wrapping the FirebaseAnalytics from
     * the provider above.
     */
    @Provides
    fun provideAnalyticsTracker(firebase: FirebaseAnalytics): AnalyticsTracker = FirebaseAnalyticsTracker(firebase)
}

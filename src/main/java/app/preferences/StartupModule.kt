/*
 * Hilt module providing an AppEventsLogger built from the injected Context; being unscoped, each
 * injection gets a new logger.
 */
package app.preferences

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface StartupModule {
    companion object {
        @Provides
        fun provideDataSource(context: Context): AppEventsLogger = AppEventsLogger.newLogger(context)
    }
}

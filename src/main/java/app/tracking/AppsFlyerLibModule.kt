/*
 * Hilt module in the singleton component that provides AppsFlyerLib by returning
 * AppsFlyerLib.getInstance(), so consumers receive the library's own instance instead of
 * constructing one.
 */
package app.tracking

import com.appsflyer.AppsFlyerLib
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AppsFlyerLibModule {
    companion object Providers {
        @Provides
        fun provideAppsFlyerLib(): AppsFlyerLib {
            return AppsFlyerLib.getInstance()
        }
    }
}

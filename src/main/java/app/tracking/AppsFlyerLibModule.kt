package app.tracking

import com.appsflyer.AppsFlyerLib

interface AppsFlyerLibModule {
    companion object Providers {
        /**
         * Returns the library's shared singleton, so all injections use one instance.
         */
        fun provideAppsFlyerLib(): AppsFlyerLib {
            return AppsFlyerLib.getInstance()
        }
    }
}

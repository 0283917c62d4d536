package app.preferences

import android.content.Context
import x3.o_2

interface StartupModule {
    companion object {
        /**
         * Returns whatever the companion factory yields for this context.
         */
        fun provideDataSource(context: Context): o_2 = o_2.b.g(context)
    }
}

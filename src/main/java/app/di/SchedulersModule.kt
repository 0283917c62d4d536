/*
 * Exposes RxJava schedulers. The unqualified Scheduler is the I/O pool, so any injection without a
 * name gets it, while "main" gives Android's main-thread scheduler.
 */
package app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object SchedulersModule {

    @Provides
    fun provideIoScheduler(): Scheduler {
        return Schedulers.io()
    }

    @Provides
    @Named("main")
    fun provideMainScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}

/*
 * Hilt supplies a new ReviewLauncher each time an ActivityListener is injected, because the
 * provider carries no scope annotation.
 */
package review

import app.review.ActivityListener
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the presenters' in-app review listener to the Play in-app review launcher. */
@Module
@InstallIn(SingletonComponent::class)
object ReviewModule {
    @Provides
    fun provideActivityListener(): ActivityListener = ReviewLauncher()
}

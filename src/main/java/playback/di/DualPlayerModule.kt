package playback.di

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The players of DualPlayerPresenter's view models (the classic and the sleep player): a new ExoPlayer for each
 * one injected, since the view model releases its two players when it is cleared.
 */
@Module
@InstallIn(ViewModelComponent::class)
object DualPlayerModule {

    @Provides
    fun providePlayer(@ApplicationContext context: Context): ExoPlayer = ExoPlayer.Builder(context).build()
}

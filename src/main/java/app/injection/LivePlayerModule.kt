package app.injection

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import media.player.PlayerFactory

/** The live player's ExoPlayer: a new one for each LivePlayerViewModel, which releases it when cleared. */
@Module
@InstallIn(ViewModelComponent::class)
object LivePlayerModule {

    @Provides
    fun provideLivePlayer(@ApplicationContext context: Context): ExoPlayer = PlayerFactory.createDataSource(context)
}

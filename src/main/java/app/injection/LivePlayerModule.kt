/*
 * Installed in the view-model component, so the player can be injected only into view-model scoped
 * code. It is built from the application context, which outlives every screen, so a player kept by
 * a view model refers to no activity.
 */
package app.injection

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import media.player.PlayerFactory

/**
 * The view models' ExoPlayers (the live player's, and the two of the classic and the sleep mindfulness players): a new
 * one for each injection, since each view model releases its players when it is cleared.
 */
@Module
@InstallIn(ViewModelComponent::class)
object LivePlayerModule {

    @Provides
    fun provideLivePlayer(@ApplicationContext context: Context): ExoPlayer = PlayerFactory.createDataSource(context)
}

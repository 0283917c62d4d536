/*
 * Builds two separate app-wide ExoPlayer instances from the application context. They are told
 * apart only by the two StopPlaybackUseCase name constants. Both go to a single PlayerController2,
 * along with a MainScope created once here. The loop-state use cases have no scope, so each
 * injection gets a new instance over the shared PreferenceStore.
 */
package playback.di

import android.content.Context
import app.preferences2.PreferenceStore
import com.google.android.exoplayer2.ExoPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import mindfulness.settings.GetLoopStateUseCase
import mindfulness.settings.SetLoopStateUseCase
import playback.PlayerController2
import usecase.StopPlaybackUseCase
import usecase.UpdatePlaybackStateUseCase

/** The mindfulness player's controller (a video and an audio ExoPlayer, one per app) and its loop-state use cases. */
@Module
@InstallIn(SingletonComponent::class)
object PlayerModule {

    /**
     * Any injection point that wants this player must use the same name constant, because no
     * unqualified ExoPlayer is bound here.
     */
    @Provides @Singleton @Named(StopPlaybackUseCase.PLAYER_VIDEO)
    fun provideVideoPlayer(@ApplicationContext context: Context): ExoPlayer = ExoPlayer.Builder(context).build()

    @Provides @Singleton @Named(StopPlaybackUseCase.PLAYER_AUDIO)
    fun provideAudioPlayer(@ApplicationContext context: Context): ExoPlayer = ExoPlayer.Builder(context).build()

    /**
     * The controller is a singleton, so its MainScope is made once and lasts as long as the app;
     * nothing here cancels it.
     */
    @Provides @Singleton
    fun providePlayerController(
        @Named(StopPlaybackUseCase.PLAYER_VIDEO) videoPlayer: ExoPlayer,
        @Named(StopPlaybackUseCase.PLAYER_AUDIO) audioPlayer: ExoPlayer,
        updatePlaybackStateUseCase: UpdatePlaybackStateUseCase,
        stopPlaybackUseCase: StopPlaybackUseCase
    ): PlayerController2 =
        PlayerController2(videoPlayer, audioPlayer, MainScope(), updatePlaybackStateUseCase, stopPlaybackUseCase)

    @Provides
    fun provideGetLoopStateUseCase(preferences: PreferenceStore) = GetLoopStateUseCase(preferences)

    @Provides
    fun provideSetLoopStateUseCase(preferences: PreferenceStore) = SetLoopStateUseCase(preferences)
}

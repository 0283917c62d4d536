/*
 * Hilt module that gathers several ExtraLoader implementations into one injected Set<ExtraLoader>,
 * one @IntoSet binding per loader. Whoever injects the set gets every loader listed here and no
 * others. Supporting a new kind of extra means adding one more binding of this form.
 */
package app.di

import app.mindfulness7.AudioPlayerResolver
import app.mindfulness7.BreathPlayerResolver
import app.mindfulness7.MindfulnessCategoryResolver
import app.mindfulness7.MindfulnessDetailsResolver
import app.mindfulness7.MindfulnessPlayerResolver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import pl.lanvovio.dietandtraining.ui.extra.AchievementUnlockedScreenExtractor
import pl.lanvovio.dietandtraining.ui.extra.ExtraLoader

/** The loaders the launcher runs over a deep link's or a push's extra parameters (NavigationBaseActivity). */
@Module
@InstallIn(SingletonComponent::class)
internal interface ExtraLoadersModule {
    @Binds
    @IntoSet
    fun bindAudioPlayer(loader: AudioPlayerResolver): ExtraLoader

    @Binds
    @IntoSet
    fun bindBreathPlayer(loader: BreathPlayerResolver): ExtraLoader

    @Binds
    @IntoSet
    fun bindMindfulnessCategory(loader: MindfulnessCategoryResolver): ExtraLoader

    @Binds
    @IntoSet
    fun bindMindfulnessDetails(loader: MindfulnessDetailsResolver): ExtraLoader

    @Binds
    @IntoSet
    fun bindMindfulnessPlayer(loader: MindfulnessPlayerResolver): ExtraLoader

    @Binds
    @IntoSet
    fun bindAchievementUnlocked(loader: AchievementUnlockedScreenExtractor): ExtraLoader
}

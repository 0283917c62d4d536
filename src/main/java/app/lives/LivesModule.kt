/*
 * Binds NotificationRemoteDataSource to LivesRepository and builds the live state manager and the
 * pregnancy terms store over PreferenceStore. The providers have no scope, so each injection gets
 * a new LiveStateManager with two new storages, all sharing the injected preferences. The
 * providers sit in the companion object, since an interface module holds only abstract bindings.
 */
package app.lives

import app.preferences2.PreferenceStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import live.LiveStateManager
import live.NonTrainingLiveStorage
import live.PregnancyTermsStore
import live.TrainingLiveStorage
import remote.NotificationRemoteDataSource

/**
 * What NotificationRepository reads the lives from (the backend) and keeps their local state in
 * (preferences).
 */
@Module
@InstallIn(SingletonComponent::class)
interface LivesModule {

    @Binds
    fun bindRemoteDataSource(repository: LivesRepository): NotificationRemoteDataSource

    companion object {
        @Provides
        fun provideLiveStateManager(preferences: PreferenceStore): LiveStateManager =
            LiveStateManager(TrainingLiveStorage(preferences), NonTrainingLiveStorage(preferences), preferences)

        @Provides
        fun providePregnancyTermsStore(preferences: PreferenceStore): PregnancyTermsStore =
            PregnancyTermsStore(preferences)
    }
}

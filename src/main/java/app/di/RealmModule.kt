/*
 * Hilt module that gives injected classes a Realm instance.
 */
package app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.realm.Realm

/**
 * The Realm that WorkoutDataSource is built with, as the unbuilt app.di.modules.AppModule provides it
 * (provideRealmConfiguration): the default instance, opened for each injection.
 */
@Module
@InstallIn(SingletonComponent::class)
object RealmModule {

    /**
     * Unscoped: every injection calls getDefaultInstance, which requires Realm to be initialised
     * beforehand. Each returned instance is reference-counted, so its holder must close it.
     */
    @Provides
    fun provideRealm(): Realm = Realm.getDefaultInstance()
}

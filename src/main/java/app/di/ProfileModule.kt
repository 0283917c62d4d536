/*
 * Hilt module whose @Provides methods either build a concrete object from its collaborators or
 * return an injected implementation under the interface its consumers request. Three results join
 * multibound sets: an ApplicationCreateListener set, a SuspendingLoader set and a Refreshable set,
 * which other code runs at app start and at session start. No provider is scoped, so every
 * injection gets a new object built from its dependencies.
 */
package app.di

import activeservices.ActiveServicesDataSource
import activeservices.ActiveServicesMapper
import activeservices.ActiveServicesRepository
import app.fitness5.MeasurementRepository
import app.fitness5.SaveMeasurementUseCase
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.reminders2.AutostartRedirectNeededCheck
import app.reminders2.RemindersAutostartRedirectCheck
import app.reminders2.RemindersAutostartRedirectSaver
import com.apollographql.apollo3.ApolloClient
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet
import api.operations.ApplicationCreateListener
import api.operations.Refreshable
import api.operations.SuspendingLoader
import app.measures.query.MeasuresRefresher
import app.permission.CurrentPermissionStateProvider
import app.permission.CurrentPermissionStateRepository
import app.permission.NotificationPermissionUpdater
import app.permission.ProvideNotificationPermissionStateUseCase
import kotlinx.coroutines.CoroutineScope
import permissions.PermissionUpdater
import units.repository.UnitNetworkSource
import units.repository.UnitRepository
import units.repository.UnitStore
import app.locale2.LanguageInitializer
import app.locale2.LocaleChangeHandler
import app.locale2.RestartAppUseCase
import app.navigation4.SuspendLoader
import app.preferences2.PreferenceStore
import app.ui.base.NotificationSettingsDataSource
import language.LanguageManager
import settings.SettingsDataSource
import push.AutostartRedirectMarker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the profile, the settings and their sub-screens inject: the user's active services, the weight
 * measurement's saver, and for the workout reminders the system's notification manager and the autostart redirect's
 * check and marker; the settings' sections; the language's initialiser (the start's set), its sync at the session's
 * start (the session's loaders) and the restart that follows a change; the system of measures fetched at the
 * session's start (its refreshables); the notification permission's state and its updater.
 */
@Module
@InstallIn(SingletonComponent::class)
object ProfileModule {

    /**
     * Always the remote source. The repository queries through the injected ApolloClient and uses
     * a new ActiveServicesMapper on each injection.
     */
    @Provides
    fun provideActiveServicesDataSource(apolloClient: ApolloClient): ActiveServicesDataSource =
        ActiveServicesDataSource.RemoteActiveServicesDataSource(ActiveServicesRepository(apolloClient, ActiveServicesMapper()))

    @Provides
    fun provideMeasurementRepository(useCase: SaveMeasurementUseCase): MeasurementRepository = useCase

    /**
     * Built from the application context, not an activity's, so long-lived holders keep no screen
     * in memory.
     */
    @Provides
    fun provideNotificationManager(@ApplicationContext context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * This and the next provider expose the reminders' check and saver under the
     * AutostartRedirectNeededCheck and AutostartRedirectMarker interfaces.
     */
    @Provides
    fun provideAutostartRedirectNeededCheck(check: RemindersAutostartRedirectCheck): AutostartRedirectNeededCheck = check

    @Provides
    fun provideAutostartRedirectMarker(saver: RemindersAutostartRedirectSaver): AutostartRedirectMarker = saver

    @Provides
    fun provideSettingsDataSource(languageManager: LanguageManager, preferences: PreferenceStore): SettingsDataSource =
        NotificationSettingsDataSource(languageManager, preferences)

    /**
     * Joins the ApplicationCreateListener set beside the logout and payment listeners from
     * SessionListenersModule.
     */
    @Provides
    @IntoSet
    fun provideLanguageInitializer(initializer: LanguageInitializer): ApplicationCreateListener = initializer

    /**
     * Goes into the SuspendingLoader set that SessionStartModule declares.
     */
    @Provides
    @IntoSet
    fun provideLocaleChangeHandler(handler: LocaleChangeHandler): SuspendingLoader = handler

    /**
     * Not in any set: callers inject SuspendLoader directly to restart. Note that SuspendLoader
     * and SuspendingLoader are different types.
     */
    @Provides
    fun provideRestartApp(restart: RestartAppUseCase): SuspendLoader = restart

    /**
     * The same ApolloClient and CoroutineScope go to the store, the network source and the
     * refresher, so the unit store and the refresh work in one scope. The result joins the
     * Refreshable set.
     */
    @Provides
    @IntoSet
    fun provideMeasuresRefresher(apolloClient: ApolloClient, scope: CoroutineScope): Refreshable =
        MeasuresRefresher(UnitRepository(UnitStore(apolloClient, scope), UnitNetworkSource(apolloClient)), scope)

    @Provides
    fun provideNotificationPermissionState(repository: CurrentPermissionStateRepository): ProvideNotificationPermissionStateUseCase =
        CurrentPermissionStateProvider(repository)

    /**
     * Both this and the state provider above take CurrentPermissionStateRepository. The updater
     * also receives the manager from provideNotificationManager.
     */
    @Provides
    fun providePermissionUpdater(repository: CurrentPermissionStateRepository, notificationManager: NotificationManagerCompat): PermissionUpdater =
        NotificationPermissionUpdater(repository, notificationManager)
}

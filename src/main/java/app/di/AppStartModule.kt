/*
 * Supplies the start-up pieces of the Hilt singleton graph. The @Binds methods point each
 * interface at its app implementation. The @Multibinds methods declare the listener set and the
 * worker-factory map, so both can be injected even when nothing adds to them, in which case they
 * are empty. The companion's @Provides methods build values that have no injectable constructor.
 * Only SharedPreferences and the main scope are singletons. The other provider methods are
 * unscoped and run again at each injection. SharedPreferences reads the file named
 * packageName_preferences in private mode, the same file
 * PreferenceManager.getDefaultSharedPreferences opens.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.work.ListenableWorker
import api.operations.ApplicationCreateListener
import app.language2.LanguagePreferenceStore
import app.language2.LanguageResolver
import app.language2.SupportedLanguagesProvider
import app.locale.LocaleManager
import app.navigation.NavigationEvents
import app.navigation.NavigationEventsImpl
import app.notification.ConfigProvider
import app.preferences2.PreferenceStore
import app.prefs.PrefsStore
import auth3.AuthTokenProvider
import auth3.AuthTokenSetter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.Json
import language.LanguageManager
import pl.lanvovio.dietandtraining.architecture.billing.ChildWorkerFactory
import runtimeconfig.GetAuthTokenUseCase
import runtimeconfig.GetBrandUseCase
import runtimeconfig.GetLanguageUseCase
import runtimeconfig.GetSupportedLanguagesUseCase
import runtimeconfig.LanguageSaver
import runtimeconfig.ProgramType
import runtimeconfig.SetAuthTokenUseCase
import runtimeconfig.SetLanguageUseCase
import timber.log.Timber
import javax.inject.Named
import javax.inject.Singleton

/**
 * What the application start needs from the app graph: preferences, language, session token, brand,
 * scopes and dispatchers, and the sets the start runs over (init modules, worker factories).
 */
@Module
@InstallIn(SingletonComponent::class)
interface AppStartModule {

    /**
     * AppComponent exposes PreferenceStore, so the preferences BaseApplication reads come from
     * PrefsStore.
     */
    @Binds
    fun bindPreferenceStore(store: PrefsStore): PreferenceStore

    @Binds
    fun bindLanguageManager(manager: LocaleManager): LanguageManager

    /**
     * Reading the language goes through LanguageResolver, while writing it goes through
     * LanguageSaver, bound below and used by provideSetLanguageUseCase.
     */
    @Binds
    fun bindGetLanguageUseCase(resolver: LanguageResolver): GetLanguageUseCase

    @Binds
    fun bindGetSupportedLanguagesUseCase(provider: SupportedLanguagesProvider): GetSupportedLanguagesUseCase

    @Binds
    fun bindLanguageSaver(store: LanguagePreferenceStore): LanguageSaver

    /**
     * Reading and writing the session token are split across two classes, AuthTokenProvider and
     * AuthTokenSetter.
     */
    @Binds
    fun bindGetAuthTokenUseCase(provider: AuthTokenProvider): GetAuthTokenUseCase

    @Binds
    fun bindSetAuthTokenUseCase(setter: AuthTokenSetter): SetAuthTokenUseCase

    @Binds
    fun bindNavigationEvents(events: NavigationEventsImpl): NavigationEvents

    /** The init modules BaseApplication runs at start; each adds itself with @IntoSet. */
    @Multibinds
    fun initModules(): Set<ApplicationCreateListener>

    /** AppWorkerFactory's worker map; each worker adds its factory with @IntoMap @WorkerKey. */
    @Multibinds
    fun workerFactories(): Map<Class<out ListenableWorker>, ChildWorkerFactory>

    companion object {
        // Every injected Context is the Application, so it lives as long as the process and never
        // holds an activity.
        @Provides
        fun provideContext(application: Application): Context = application

        /** The app's default preferences file. */
        @Provides
        @Singleton
        fun provideSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

        // Json here is the library's default instance, so it uses default settings, for example it
        // fails on unknown keys.
        @Provides
        fun provideJson(): Json = Json

        /** This build is the Mlf brand (MlfApp, flavour "mlfGoogle"). */
        @Provides
        fun provideGetBrandUseCase(): GetBrandUseCase = GetBrandUseCase { ProgramType.Mlf }

        // Forwards each language to LanguageSaver, which bindLanguageSaver resolves to
        // LanguagePreferenceStore.
        @Provides
        fun provideSetLanguageUseCase(saver: LanguageSaver): SetLanguageUseCase =
            SetLanguageUseCase { saver.saveLanguage(it) }

        // Unscoped, so each injection gets its own provider object.
        @Provides
        /** The device's Firebase Cloud Messaging token; where FCM is not set up, an error. */
        fun provideConfigProvider(): ConfigProvider = ConfigProvider {
            // Single.create defers the request: FirebaseMessaging is not asked until something
            // subscribes, and every subscription asks again. The Task listeners are added without
            // an executor, so they run on the main thread and the token is emitted there whatever
            // thread subscribed.
            Single.create { emitter ->
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener(emitter::onSuccess)
                    .addOnFailureListener(emitter::onError)
            }
        }

        /** The application scope: lives as long as the process. */
        @Provides
        @Singleton
        fun provideMainScope(): CoroutineScope = MainScope()

        // The @Named qualifier separates the two dispatchers, so an injection site must name
        // "main" or "io" to get one.
        @Provides
        @Named("main")
        fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

        @Provides
        @Named("io")
        fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

        // Shares the name "io" with the dispatcher above, which Dagger allows because the two
        // types differ.
        @Provides
        @Named("io")
        fun provideIoScheduler(): Scheduler = Schedulers.io()

        /** The tree debug builds plant; it logs with the calling class as tag. */
        @Provides
        fun provideLoggingTree(): Timber.Tree = Timber.DebugTree()
    }
}

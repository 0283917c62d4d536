/*
 * Holds plain factory functions that wire app objects from their dependencies. Some results feed
 * others: provideContext supplies the Context for the content resolver, database and notification
 * functions, and provideRealmConfiguration supplies the Realm for provideDietDatabase. Most
 * functions build a new instance on each call.
 */
package app.di.modules

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import apollo.ApolloClient
import app.deeplink.NavigationResolver
import app.download.StatusStore
import io.realm.Realm
import rx.disposables.CompositeDisposable
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource
import pl.lanvovio.dietandtraining.ui.deeplink.DeepLinkRouter
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingRepository
import widgets.EmailTextWatcher

object AppModule {

    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * Returns the resolver owned by the given context rather than a new object.
     */
    fun provideContentResolver(context: Context): ContentResolver {
        return context.contentResolver
    }

    fun provideDeepLinkHandler(): NavigationResolver {
        return DeepLinkRouter()
    }

    fun provideAuthInterceptor(): StatusStore {
        return StatusStore()
    }

    fun provideEventBus(): EmailTextWatcher {
        return EmailTextWatcher()
    }

    /**
     * The presenter receives the same CompositeDisposable instance that the caller passes in here.
     */
    fun provideOnboardingPresenter(onboardingRepository: OnboardingRepository, apolloClient: ApolloClient, compositeDisposable: CompositeDisposable) : OnboardingPresenter {
        return OnboardingPresenter(onboardingRepository, apolloClient, compositeDisposable)
    }

    fun provideOnboardingRepository(sharedPreferences: SharedPreferences): OnboardingRepository {
        return OnboardingRepository(sharedPreferences).apply {
            // The forms are loaded before the repository is returned, so the presenter never gets
            // a repository that has not yet loaded them.
            loadForms()
        }
    }

    fun provideRealmConfiguration(): Realm {
        // Realm instances are confined to the thread that opens them, so the returned Realm and
        // any WorkoutDataSource built on it belong to the calling thread.
        return Realm.getDefaultInstance()
    }

    fun provideDietDatabase(context: Context, realm: Realm): WorkoutDataSource {
        return WorkoutDataSource(context, realm)
    }

    fun provideContext(application: Application): Context {
        // The application itself is returned as the Context, so dependents hold an
        // application-lifetime context.
        return application
    }

    fun provideNotificationManager(context: Context): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }
}

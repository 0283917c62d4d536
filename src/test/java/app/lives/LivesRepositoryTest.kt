/*
 * Builds the app's GraphQL stack by hand from its own modules, points it at a BackendStandIn
 * through the debug URL preferences, and asks NotificationRepository for a live's join link. The
 * settings flow into HostManager, then into the authenticated OkHttp client with its header,
 * base-URL, retry and logout interceptors, then into the ApolloClient. From there the request goes
 * through LivesRepository and LivesMapper to loadNotification. The backend is started and closed
 * by use, so each run gets its own server.
 */
package app.lives

import account.AccountManager
import apollo.ApiUrlProvider
import apollo.FrontUrlProvider
import apollo.VersionProvider
import app.core.HostManager
import app.di.GraphqlClientModule
import app.di.GsonModule
import app.di.OkHttpModule
import app.http.RequestHeaderInterceptor
import app.language2.LanguageResolver
import app.livestream2.EvnoTixJoinLink
import app.livestream2.LiveStream
import app.locale.LocaleManager
import app.network.interceptors.BaseUrlInterceptor
import app.network.interceptors.LogoutOnUnauthorizedInterceptor
import app.network.interceptors.RetryInterceptor
import app.notification2.NotificationRepository
import app.prefs.PrefsProvider
import app.prefs.PrefsStore
import app.session3.VersionCodeProvider
import app.store.HttpCacheDetails
import auth3.AuthTokenProvider
import auth3.AuthTokenRepository
import auth3.AuthTokenSetter
import backend.BackendStandIn
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import language.AppLanguage
import live.LiveStateManager
import live.NonTrainingLiveStorage
import live.PregnancyTermsStore
import live.TrainingLiveStorage
import mapper.LivesMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lanvovio.dietandtraining.architecture.live.notifications.LiveNotificationScheduler
import runtimeconfig.GetBrandUseCase
import runtimeconfig.ProgramType

/** The live repository the app injects, on the app's own ApolloClient, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LivesRepositoryTest {

    @Test
    fun joinLinkOfALiveIsWhatTheBackendHolds() = BackendStandIn.start().use { backend ->
        val context = RuntimeEnvironment.getApplication()
        val prefs = PrefsProvider.open(context)
        // Clearing first drops values left by earlier tests. commit writes synchronously, so the
        // providers built next read the backend's URL for both the API and the front.
        prefs.edit().clear().putString("pref_debug_api_url", backend.url()).putString("pref_debug_front_url", backend.url()).commit()
        val preferences = PrefsStore(prefs, Json)
        // The brand and its language list are lambdas that fix Mlf, with US as its only language,
        // for every component that asks.
        val brand = GetBrandUseCase { ProgramType.Mlf }
        val language = LanguageResolver(prefs, brand) { listOf(AppLanguage.US) }
        val hostManager = HostManager(LocaleManager(language, {}, brand), preferences,
            ApiUrlProvider(language, preferences), FrontUrlProvider(language, preferences))
        val tokens = AuthTokenRepository(prefs)
        // The third argument throws if it is ever invoked, so the test fails if this path needs
        // it.
        val accountManager = AccountManager(prefs, GsonModule.createGson(), { error("not read") }, AuthTokenProvider(tokens), AuthTokenSetter(tokens))
        val version = VersionProvider(VersionCodeProvider(context))
        // The header interceptor and the logout-on-unauthorized interceptor share accountManager,
        // so they act on the token that is set below.
        val okHttp = OkHttpModule.createAuthenticatedOkHttpClient(
            RequestHeaderInterceptor(accountManager, version, brand, language), BaseUrlInterceptor(hostManager),
            RetryInterceptor(), LogoutOnUnauthorizedInterceptor(accountManager))
        // The HTTP cache sits in the app's cache directory and is capped at 5 × 1024 × 1024 bytes,
        // which is 5 MiB.
        val apolloClient = GraphqlClientModule.provideApolloClient(okHttp, HttpCacheDetails(File(context.cacheDir, "apolloCache"), 5L * 1024 * 1024),
            hostManager, accountManager, version, brand, language)
        // Signed in as a user the stand-in holds (the REST sign-in is BackendClientTest's).
        accountManager.setAuthToken(backend.state.issueToken(backend.state.register("liv@example.com", "secret-pass", "Liv", true)))

        // Every collaborator is a real object. The live-state storages and the terms store share
        // the preferences that also hold the debug URLs.
        val repository = NotificationRepository(
            LiveStateManager(TrainingLiveStorage(preferences), NonTrainingLiveStorage(preferences), preferences),
            LivesRepository(apolloClient, LivesMapper()), LiveNotificationScheduler(context), PregnancyTermsStore(preferences))

        // seed.json: live 1 is "pending"; without a paid plan the backend gives no url.
        assertEquals(EvnoTixJoinLink(null, LiveStream.Status2.PENDING), runBlocking { repository.loadNotification(1) })
    }
}

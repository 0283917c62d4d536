package app.di

import account.AccountManager
import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.app.Activity
import android.os.Bundle
import app.account.FetchUserUseCase
import app.auth.presenter.LoginPresenter
import app.mvp.views.BaseActivity
import auth.LoginView
import billing.google.GoogleBillingDelegate
import device.RegisterDeviceUseCase
import io.reactivex.disposables.CompositeDisposable
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import pl.lanvovio.dietandtraining.R
import apollo.ApiUrlProvider
import apollo.FrontUrlProvider
import apollo.VersionProvider
import api.operations.UserQuery
import app.core.HostManager
import app.data.toUser
import app.error.ErrorCodeHelper
import app.http.RequestHeaderInterceptor
import app.language2.LanguageResolver
import app.locale.LocaleManager
import app.network.interceptors.BaseUrlInterceptor
import app.network.interceptors.LogoutOnUnauthorizedInterceptor
import app.network.interceptors.RetryInterceptor
import app.prefs.PrefsProvider
import app.prefs.PrefsStore
import app.session3.VersionCodeProvider
import app.store.HttpCacheDetails
import auth3.AuthTokenProvider
import auth3.AuthTokenRepository
import auth3.AuthTokenSetter
import backend.BackendStandIn
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.CacheMissException
import com.apollographql.apollo3.rx2.Rx2Apollo
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.serialization.json.Json
import language.AppLanguage
import prices.PriceRemoteDataSource
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtimeconfig.GetBrandUseCase
import runtimeconfig.ProgramType

/** The app's own ApolloClient and Retrofit services, built by its modules, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendClientTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun start() { backend = BackendStandIn.start() }

        @AfterClass @JvmStatic fun stop() = backend.close()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PrefsProvider.open(context)
    private lateinit var accountManager: AccountManager
    private lateinit var userApi: app.data.UserApiClient
    private lateinit var authService: auth.AuthService
    private lateinit var apolloClient: com.apollographql.apollo3.ApolloClient
    private lateinit var preferences: PrefsStore
    private lateinit var retrofit: retrofit2.Retrofit

    @Before
    fun setUp() {
        // With a trampoline scheduler, work observed on the Android main thread runs straight away
        // on the calling thread, so no looper needs idling.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        prefs.edit().clear().putString("pref_debug_api_url", backend.url()).putString("pref_debug_front_url", backend.url()).commit()
        preferences = PrefsStore(prefs, Json)
        val brand = GetBrandUseCase { ProgramType.Mlf }
        val language = LanguageResolver(prefs, brand) { listOf(AppLanguage.US) }
        val hostManager = HostManager(LocaleManager(language, {}, brand), preferences,
            ApiUrlProvider(language, preferences), FrontUrlProvider(language, preferences))
        val tokens = AuthTokenRepository(prefs)
        val gson = GsonModule.createGson()
        // Any call to the erroring lambda fails the test, so it also shows that this path never
        // reads that dependency.
        accountManager = AccountManager(prefs, gson, { error("not read") }, AuthTokenProvider(tokens), AuthTokenSetter(tokens))
        val version = VersionProvider(VersionCodeProvider(context))
        // The header interceptor holds accountManager, so the token stored by registerAndLogIn
        // goes out on later requests.
        val okHttp = OkHttpModule.createAuthenticatedOkHttpClient(
            RequestHeaderInterceptor(accountManager, version, brand, language), BaseUrlInterceptor(hostManager),
            RetryInterceptor(), LogoutOnUnauthorizedInterceptor(accountManager))
        // 5L * 1024 * 1024 = 5,242,880 bytes (5 MiB). The L keeps the product a Long.
        apolloClient = GraphqlClientModule.provideApolloClient(okHttp, HttpCacheDetails(File(context.cacheDir, "apolloCache"), 5L * 1024 * 1024),
            hostManager, accountManager, version, brand, language)
        retrofit = RetrofitProvider2.getPrimaryRetrofit(hostManager, okHttp, gson)
        userApi = ServiceModule.provideUserApiClient(SchedulersModule.provideIoScheduler(), retrofit)
        authService = ServiceModule.provideAuthService(SchedulersModule.provideIoScheduler(), retrofit)
    }

    private fun registerAndLogIn(email: String) {
        assertTrue(userApi.registerUser(email, "secret-pass", "Ada", true).blockingFirst().isSuccessful)
        // The login token is stored in the same accountManager every client was built with, so all
        // later calls in the test are authenticated.
        accountManager.setAuthToken(authService.login(email, "secret-pass").blockingFirst().authToken)
    }

    @Test
    fun registeredUserLogsInAndUserQueryReturnsThatUser() {
        registerAndLogIn("ada@example.com")
        // dataAssertNoErrors throws if the response carries GraphQL errors.
        val user = Rx2Apollo.single(apolloClient.query(UserQuery())).blockingGet().dataAssertNoErrors.toUser()
        assertEquals("ada@example.com", user.email)
        assertEquals("Ada", user.name)
        // Logout (BaseApplication.clearAppState) empties the client's normalized cache.
        val cached = apolloClient.query(UserQuery()).fetchPolicy(FetchPolicy.CacheOnly)
        // CacheOnly is answered from the normalized cache that the network query above filled.
        assertEquals("ada@example.com", Rx2Apollo.single(cached).blockingGet().dataAssertNoErrors.toUser().email)
        apolloClient.apolloStore.clearAll()
        // After clearAll, a cache-only fetch has nothing to read and throws CacheMissException.
        assertThrows(CacheMissException::class.java) { Rx2Apollo.single(cached).blockingGet() }
    }

    @Test
    fun savedWeightMeasurementShowsInTheNextProfileQuery() {
        registerAndLogIn("bea@example.com")
        val weights = PriceRemoteDataSource(apolloClient)
        assertTrue(weights.savePrice(72.5, "KG").blockingFirst())
        // A delta of 0.0 demands that exactly 72.5 comes back.
        assertEquals(72.5, weights.fetchPrice().blockingFirst()!!.currentWeight, 0.0)
    }

    @Test
    fun wrongPasswordReachesTheLoginViewAsItsErrorAndNoLogout() {
        // Synchronized because the view and analytics callbacks may run on IO threads while the
        // test thread polls the list.
        val shown = Collections.synchronizedList(mutableListOf<String>())
        val view = object : LoginView {
            override fun showProgress() { shown += "progress" }
            override fun hideProgress() { shown += "hideProgress" }
            override fun showAuthorizing() { shown += "authorizing" }
            override fun showError(errorResId: Int) { shown += "error $errorResId" }
            override fun showUnauthorized() { shown += "unauthorized" }
            override fun navigateToMain() { shown += "main" }
            override fun getSession(): BaseActivity? = null
            override fun getTimer(): CoroutineScope = MainScope()
            override fun showLoader() {}
            override fun hideLoader() { shown += "hideLoader" }
            override fun showContent() {}
            override fun showText(text: String) {}
            override fun showTitle(title: String) {}
            override fun showEmptyState() { shown += "empty" }
            override fun showMessageRes(messageId: Int) { shown += "message $messageId" }
            override fun seekTo(duration: Int) {}
        }
        assertTrue(userApi.registerUser("dan@example.com", "secret-pass", "Dan", true).blockingFirst().isSuccessful)
        // Set before the failed login, so the last assertion shows it survived.
        prefs.edit().putString("pref_device_token", "device-1").commit()
        val io = SchedulersModule.provideIoScheduler()
        // LoginViewModel, the code's concrete presenter, waits on LiveRefreshUseCase (unbuilt): a bare subclass stands in.
        val presenter = object : LoginPresenter(authService, accountManager, ServiceModule.provideBuyProductService(io, retrofit),
            apolloClient, GoogleBillingDelegate({ _, _ -> false }, preferences, GsonModule.createGson(), MainScope(), Dispatchers.IO),
            CompositeDisposable(), preferences, FetchUserUseCase(apolloClient, accountManager),
            RegisterDeviceUseCase(preferences, { error("not read") }, userApi)) {}
        // Both fields are set before attachView and login, the calls that first use them.
        presenter.errorCodeHelper = ErrorCodeHelper()
        presenter.analyticManager = object : AnalyticManager {
            override fun logEvent(activity: Activity?, eventType: EventSource, bundle: Bundle?) { shown += "log ${eventType.event}" }
            override fun setUserId(userId: Long) {}
            override fun setUserProperty(name: String, value: String) {}
            override fun updateUser(language: String) {}
        }
        presenter.attachView(view)
        presenter.login("dan@example.com", "wrong")
        // Polls every 20 ms, for up to ten seconds, until six entries are recorded. Later extra
        // calls are not waited for.
        val deadline = System.currentTimeMillis() + 10_000
        while (shown.size < 6 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Exact order: the screen log, then progress and authorizing, then hideProgress, the empty
        // state and the unknown-error message.
        assertEquals(listOf("log FirebaseScreen(screenName=Login)", "progress", "authorizing", "hideProgress", "empty", "message ${R.string.error_unknown}"), shown)
        // A kept token shows the wrong password did not lead to a logout.
        assertEquals("device-1", prefs.getString("pref_device_token", null))
    }
}

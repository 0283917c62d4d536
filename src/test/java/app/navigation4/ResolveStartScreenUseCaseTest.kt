/*
 * Builds ResolveStartScreenUseCase from the app's own preferences, AccountManager and
 * DeepLinkHandler, with a navigation resolver that returns null and an empty set of screen
 * extractors. It checks which first screen the use case emits for a launch without an intent. Only
 * the account state changes between the two calls: with nothing stored the screen is
 * MainScreen.Start, and with a token and a saved user it is MainScreenMain.
 */
package app.navigation4

import account.AccountManager
import app.deeplink.NavigationResolver
import app.di.AppStartModule
import app.di.GsonModule
import auth3.AuthTokenProvider
import auth3.AuthTokenRepository
import auth3.AuthTokenSetter
import com.appsflyer.AppsFlyerLib
import deeplink.DeepLinkHandler
import dynamiclinks.DynamicLinksProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lanvovio.dietandtraining.core.model.User
import pl.lanvovio.dietandtraining.domain.navigation.MainScreenMain
import pl.lanvovio.dietandtraining.ui.navigation.MainScreen

@RunWith(RobolectricTestRunner::class)
class ResolveStartScreenUseCaseTest {

    private val preferences = AppStartModule.provideSharedPreferences(RuntimeEnvironment.getApplication())
    private val tokens = AuthTokenRepository(preferences)
    private val accountManager = AccountManager(
        preferences, GsonModule.createGson(), AppStartModule.provideConfigProvider(),
        AuthTokenProvider(tokens), AuthTokenSetter(tokens)
    )
    private val useCase = ResolveStartScreenUseCase(
        accountManager,
        DeepLinkHandler(DynamicLinksProvider(), NavigationResolver { null }, AppsFlyerLib.getInstance()),
        ScreenExtractorsUseCase(emptySet())
    )

    /**
     * handleIntent returns a flow, and first() takes its first screen. The 5-second timeout makes
     * a flow that never emits fail the test instead of hanging it.
     */
    private fun startScreen() = runBlocking { withTimeout(5_000) { useCase.handleIntent(null).first() } }

    @Test
    fun aNewUserStartsOnTheStartScreenAndASignedInUserOnTheMainTabs() {
        assertTrue(startScreen() is MainScreen.Start)

        // Both the token and the user are stored before the same use case is asked again, so its
        // answer reflects the account state at the time of each call.
        accountManager.setAuthToken("token-1")
        accountManager.saveUser(User(email = "ann@example.invalid", subscriptionTypeDiet = null, subscriptionTypeTraining = null, subscriptionType = null))

        assertTrue(startScreen() is MainScreenMain)
    }
}

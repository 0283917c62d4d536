package app.navigation4

import account.AccountManager
import android.content.Intent
import android.os.Parcelable
import deeplink.DeepLinkHandler
import app.evnotix.Action
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import pl.lanvovio.dietandtraining.domain.navigation.MainScreenMain
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import pl.lanvovio.dietandtraining.ui.navigation.MainScreen

class ResolveStartScreenUseCase @Inject constructor(
	private val accountManager: AccountManager,
	private val screenDirectionFromDeepLinkIfAnyUseCase: DeepLinkHandler,
	private val screenDirectionFromNotificationExtras: ScreenExtractorsUseCase,
) : Action<Intent?, Flow<NavigationScreen>>(), IntentHandler {

	/**
	 * A null intent is allowed; only the login-state candidate is then certain to emit.
	 */
	override fun run(params: Intent?): Flow<NavigationScreen> = params.resolve()

	override fun handleIntent(intent: Intent?) = invoke(intent)

	// Start screen candidates from login state, deep link, intent extras and notification extras
	private fun Intent?.resolve(): Flow<NavigationScreen> = merge(
		screenFromLoginState(),
		screenFromDeepLink(),
		screenFromExtras(),
		screenDirectionFromNotificationExtras(this)
	)

	private fun Intent?.screenFromExtras() = flow {
		(this@screenFromExtras?.getParcelableExtra<Parcelable>("EXTRA_SCREEN") as? NavigationScreen)
			?.let { emit(it) }
	}

	private fun Intent?.screenFromDeepLink(): Flow<NavigationScreen> = screenDirectionFromDeepLinkIfAnyUseCase(this)

	private fun screenFromLoginState() = flow {
		if (isSignedIn()) {
			emit(MainScreenMain())
		} else {
			emit(MainScreen.Start())
		}
	}

	/**
	 * Signed in requires both a cached user and a token; either alone sends the user to the start
	 * screen.
	 */
	private fun isSignedIn() = accountManager.user != null && accountManager.authToken != null
}

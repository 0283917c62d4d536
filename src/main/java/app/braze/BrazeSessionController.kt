/*
 * Turns the Braze SDK on and off as the current user and the notification permission change. While
 * it is on, it keeps Braze's user and attributes in sync. start registers the Braze lifecycle
 * callbacks and combines the user ID and permission into eligibility values. Each distinct value
 * waits for an activity, opens or closes the session, and restarts the sync.
 */
package app.braze

import android.app.Activity
import android.app.Application
import android.content.Context
import app.account.ObserveCurrentUserUseCase
import app.braze2.BrazeUserAttributesSync
import app.navigation4.ResultProvider
import app.permission.ProvideNotificationPermissionStateUseCase
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

@OptIn(ExperimentalCoroutinesApi::class)
internal class BrazeSessionController @Inject constructor(
    private val context: Context,
    private val scope: CoroutineScope,
    private val observeCurrentUser: ObserveCurrentUserUseCase,
    private val provideNotificationPermissionStateUseCase: ProvideNotificationPermissionStateUseCase,
    private val brazeLoginUseCase: BrazeLoginUseCase,
    private val sendAttributesUseCase: BrazeUserAttributesSync,
    private val getCurrentActivityUseCase: ResultProvider<Activity?>,
) {

    /**
     * Casts context to Application, so the injected Context must be the application context or
     * this throws ClassCastException.
     */
    private fun registerLifecycleCallbacks() {
        (context as Application).registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener()
        )
    }

    // Registers the Firebase push token with Braze; resumes even if the token request fails.
    private suspend fun fetchPushToken() = suspendCoroutine<Unit> { continuation ->
        // Without a Firebase app (no Firebase options) there is no token to ask for.
        if (FirebaseApp.getApps(context).isEmpty()) return@suspendCoroutine continuation.resume(Unit)
        // The continuation resumes only from this completion listener, so the caller stays
        // suspended until the token task finishes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

            if (task.isSuccessful) {
                Braze.getInstance(context).registeredPushToken = task.result
            }

            continuation.resume(Unit)

        }
    }

    /**
     * Each call registers another lifecycle listener and launches another collector.
     */
    fun start() {

        registerLifecycleCallbacks()

        // The data class equality lets distinctUntilChanged drop repeats, such as the permission
        // re-emitting true for the same user.
        observeCurrentUser(Unit)
            .map { it?.id }
            .combine(provideNotificationPermissionStateUseCase()) { userId, notificationsEnabled ->

                BrazeEligibility(
                    userId = userId?.toString(),
                    isNotificationEnabled = notificationsEnabled,
                )

            }
            .distinctUntilChanged()
            .onEach { eligibility ->
                val activity = getCurrentActivityUseCase().filterNotNull().first() as Activity

                // The SDK is enabled only on the change from disabled. For example, user "abc"
                // with permission off, while the SDK is disabled, enables it and opens a session
                // but fetches no token. An eligible value while the SDK is already enabled does
                // nothing here.
                if (BrazeEligibilityUtils.isEligible(eligibility) && Braze.isDisabled) {
                    Braze.enableSdk(context)
                    Braze.getInstance(context).openSession(activity)
                    // Only with notification permission granted, whether or not a user is logged in.
                    if (eligibility.isNotificationEnabled) {
                        fetchPushToken()
                    }
                } else if (!BrazeEligibilityUtils.isEligible(eligibility)) {
                    // Ineligible means no user ID and permission off. The session is closed before
                    // the SDK is disabled, whether or not the SDK was enabled.
                    Braze.getInstance(context).closeSession(activity)
                    Braze.disableSdk(context)
                }
            }
            .transformLatest {
                // Each new eligibility value cancels the previous sync, and the sync runs even
                // when ineligible. combine emits only after both flows have emitted at least once.
                emitAll(
                    combine(
                        brazeLoginUseCase.syncUser(),
                        sendAttributesUseCase.syncAttributes(),
                    ) { _, _ -> }
                )
            }
            .launchIn(scope)

    }

}

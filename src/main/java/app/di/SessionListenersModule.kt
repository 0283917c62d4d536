/*
 * Hilt module that builds three listener objects by hand and adds each to a multibound set. Two go
 * into the ApplicationCreateListener set and one into the Refreshable set. Every object receives
 * the injected CoroutineScope, so their work is tied to that scope rather than to any screen.
 */
package app.di

import android.app.Activity
import api.operations.ApplicationCreateListener
import api.operations.Refreshable
import app.navigation2.ActivityFlowProvider
import app.navigation4.ActionProvider
import app.navigation4.ResultProvider
import app.notification2.NotificationRepository
import app.startup2.LogoutResourcesStartupListener
import app.startup2.PaymentSuccessStartupListener
import app.userinfo.SessionRefresher
import app.usecases.ReloadUserInfoUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fasting2.ResetFastingUseCase
import kotlinx.coroutines.CoroutineScope
import pl.lanvovio.dietandtraining.architecture.billing.usecase.ObservePaymentSuccessUseCase
import runtimeconfig.GetAuthTokenUseCase
import runtimeconfig.GetBrandUseCase

/**
 * The start's listeners on the logout and payment signals (ApplicationCreateListener set) and the session
 * refresher the user session starts (Refreshable set), each on the application scope.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object SessionListenersModule {
    /**
     * Combines the logout events from ActionProvider with the fasting reset.
     */
    @Provides
    @IntoSet
    fun provideLogoutResourcesListener(
        logoutEvents: ActionProvider,
        resetFasting: ResetFastingUseCase,
        scope: CoroutineScope,
    ): ApplicationCreateListener = LogoutResourcesStartupListener(logoutEvents, resetFasting, scope)

    /**
     * Takes the same ActionProvider logout events as the listener above, plus the notification
     * repository (passed as lives) and the payment-success use case.
     */
    @Provides
    @IntoSet
    fun providePaymentSuccessListener(
        lives: NotificationRepository,
        logoutEvents: ActionProvider,
        paymentSuccess: ObservePaymentSuccessUseCase,
        scope: CoroutineScope,
    ): ApplicationCreateListener = PaymentSuccessStartupListener(lives, logoutEvents, paymentSuccess, scope)

    /**
     * The current activity reaches the refresher only through a new ActivityFlowProvider wrapped
     * around ResultProvider<Activity?>, which NavigationModule binds to CurrentActivityProvider.
     */
    @Provides
    @IntoSet
    fun provideSessionRefresher(
        getAuthToken: GetAuthTokenUseCase,
        reloadUserInfo: ReloadUserInfoUseCase,
        currentActivity: ResultProvider<Activity?>,
        getBrand: GetBrandUseCase,
        scope: CoroutineScope,
    ): Refreshable = SessionRefresher(getAuthToken, reloadUserInfo, ActivityFlowProvider(currentActivity), getBrand, scope)
}

/*
 * Static helpers that inject dependencies into a RegisterBaseActivity by direct field assignment,
 * one field per method. The activity is in another package, so every target field must be public.
 * The calls can run in any order. Calling the same method again replaces the earlier value, and a
 * null argument is stored as is.
 */
package app.onboarding2;

import runtimeconfig.GetBrandUseCase;

import com.facebook.login.D_2;

import app.navigation4.SuspendRouter;

import intents.ShareIntentProvider;

import Me.InitUserSessionUseCase;

import Pe.LanguageManager;

import pl.lanvovio.dietandtraining.ui.authentication.register.RegisterBaseActivity;

import w3.m_2;

import widgets.EmailTextWatcher;

public abstract class RegisterActivityInjector {
    public static void injectEventBus(RegisterBaseActivity instance, GetBrandUseCase getBrandUseCase) {
        instance.brandUseCase = getBrandUseCase;
    }

    public static void injectAnalytics(RegisterBaseActivity instance, m_2 callbackManager) {
        instance.callbackManager = callbackManager;
    }

    public static void injectCrashReporter(RegisterBaseActivity instance, ShareIntentProvider shareIntentProvider) {
        instance.clientAuthenticator = shareIntentProvider;
    }

    public static void injectNavigator(RegisterBaseActivity instance, EmailTextWatcher emailTextWatcher) {
        instance.emailValidator = emailTextWatcher;
    }

    public static void injectLoginManager(RegisterBaseActivity instance, D_2 loginManager) {
        instance.facebookLoginManager = loginManager;
    }

    public static void injectDialogs(RegisterBaseActivity instance, InitUserSessionUseCase initUserSessionUseCase) {
        instance.initUserSessionUseCase = initUserSessionUseCase;
    }

    public static void injectPreferences(RegisterBaseActivity instance, LanguageManager languageManager) {
        instance.languageManager = languageManager;
    }

    /**
     * Takes an OnboardingViewModel, such as one from OnboardingModule.createPresenter, and stores
     * it in presenter15.
     */
    public static void injectPresenter(RegisterBaseActivity instance, OnboardingViewModel onboardingViewModel) {
        instance.presenter15 = onboardingViewModel;
    }

    public static void injectRouter(RegisterBaseActivity instance, SuspendRouter suspendRouter) {
        instance.screenChangeUseCase = suspendRouter;
    }
}

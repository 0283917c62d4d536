/*
 * Static setters inject dependencies into a BaseApplication by writing its fields directly, one
 * field per method. Each method takes the target application and a value and overwrites that field
 * without checking either argument, so a null value is stored as is and a null instance throws
 * NullPointerException. Because BaseApplication is in another package, the fields written here
 * must be public. Nothing in this code requires the setters to be called in any particular order.
 */
package api.operations;

import java.util.Set;

import app.mvp.views.Preferences;
import app.navigation4.NavigateUseCase;
import app.navigation4.SuspendRouter;
import app.navigation4.VoidAction;
import language.LanguageManager;
import pl.lanvovio.dietandtraining.BaseApplication;
import pl.lanvovio.dietandtraining.architecture.billing.AppWorkerFactory;
import reminder.workout.PelbeVikTextSync;
import time.Clock;

public abstract class AppFieldInjector {
    public static void setClock(BaseApplication instance, Clock clock) {
        instance.workerFactory = clock;
    }

    public static void setNetwork(BaseApplication instance, SuspendRouter suspendRouter) {
        instance.screenChangeUseCase = suspendRouter;
    }

    public static void setSession(BaseApplication instance, NavigateUseCase navigateUseCase) {
        instance.postLogoutEventUseCase = navigateUseCase;
    }

    public static void setDatabase(BaseApplication instance, VoidAction voidAction) {
        instance.listenForActivityChangeUseCase = voidAction;
    }

    public static void setPreferences(BaseApplication instance, Preferences preferences) {
        instance.lifeCycleCallback = preferences;
    }

    public static void setNavigator(BaseApplication instance, LanguageManager languageManager) {
        instance.notificationManager = languageManager;
    }

    /**
     * The set is a raw type, so its element types aren't checked at compile time.
     */
    public static void setListeners(BaseApplication instance, Set initializers) {
        instance.initModules = initializers;
    }

    public static void setRepository(BaseApplication instance, PelbeVikTextSync pelbeVikTextSync) {
        instance.downloadRemoteConfig = pelbeVikTextSync;
    }

    public static void setWorkerFactory(BaseApplication instance, AppWorkerFactory appWorkerFactory) {
        instance.appWorkerFactory = appWorkerFactory;
    }
}

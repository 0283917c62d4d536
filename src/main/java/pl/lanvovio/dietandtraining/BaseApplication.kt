/*
 * Serves as the application base class, keeping a static handle to the running instance and
 * running a fixed startup sequence in onCreate. It also offers a throttled reset that logs the
 * user out and returns to the start screen. Dependencies arrive through field injection plus a
 * lazily resolved AppComponent entry point that most helpers use. The companion's scopes are
 * swapped for fresh ones on low memory and on reset, so code should read appScope or ioScope at
 * launch time instead of keeping a reference. Subclasses supply the database setup and a hook that
 * runs after state is cleared.
 */
package pl.lanvovio.dietandtraining

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.core.content.pm.PackageInfoCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import api.operations.AppUpdateEvent
import api.operations.ApplicationCreateListener
import api.operations.BuildFlags
import api.operations.ResourceIds
import app.di.AppComponent
import app.ext.throttleFirst
import app.lifecycle.AppLifecycleCallbacks
import app.evnotix.Action
import app.navigation4.NavigateUseCase
import app.navigation4.SuspendRouter
import app.navigation4.VoidAction
import app.res.provider.ResourceProvider
import io.reactivex.plugins.RxJavaPlugins
import language.LanguageManager
import app.util.FeatureFlags
import com.apollographql.apollo3.cache.normalized.apolloStore
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import pl.lanvovio.dietandtraining.architecture.billing.AppWorkerFactory
import pl.lanvovio.dietandtraining.ui.navigation.MainScreen
import reminder.workout.PelbeVikTextSync
import timber.log.Timber
import ui.runOnUiThread
import ui.showToast

abstract class BaseApplication : Application(), Configuration.Provider {

    companion object {

        /**
         * Assigned in attachBaseContext, which runs before onCreate; the companion getters fail if
         * used earlier.
         */
        lateinit var instance: BaseApplication
            private set

        /**
         * Cancelled and replaced in onLowMemory.
         */
        var appScope: CoroutineScope = MainScope()
            private set

        /**
         * Built with MainScope like appScope, so its coroutines run on the main dispatcher unless
         * they choose another; resetScopes swaps it out.
         */
        var ioScope: CoroutineScope = MainScope()
            private set

        val packageName: String get() = instance.packageName

        val versionCode: Long
            get() {
                // Stays 0 if the package lookup fails, and checkAppUpdate then sees no update.
                var versionCode = 0L
                try {
                    val pInfo = instance.packageManager.getPackageInfo(instance.packageName, 0)
                    versionCode = PackageInfoCompat.getLongVersionCode(pInfo)
                } catch (e: PackageManager.NameNotFoundException) {
                    Timber.e(e)
                }

                return versionCode
            }

        val versionName: String
            get() {
                // Empty if the lookup fails or the package has no version name.
                var versionName: String? = ""
                try {
                    val packageInfo =
                        instance.packageManager.getPackageInfo(instance.packageName, 0)
                    versionName = packageInfo.versionName

                } catch (e: PackageManager.NameNotFoundException) {
                    Timber.e(e)
                }

                return versionName.orEmpty()
            }

        fun resetScopes() {
            // The throttled clear runs in its own scope, so cancelling ioScope next does not stop
            // it; every coroutine in the old ioScope is cancelled and later launches go to the new
            // one.
            instance.debouncedRestart(Unit)
            ioScope.cancel()
            ioScope = MainScope()
        }

        @JvmStatic
        fun componentFrom(context: Context): AppComponent? {
            // Null when the application context is not a BaseApplication.
            val app = context.applicationContext as? BaseApplication
            return if (app != null) app.getComponent() else null
        }
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var appWorkerFactory: AppWorkerFactory

    @Inject
    lateinit var initModules: Set<@JvmSuppressWildcards ApplicationCreateListener>

    @Inject
    lateinit var lifeCycleCallback: AppLifecycleCallbacks

    @Inject
    lateinit var languageManager: LanguageManager

    @Inject
    lateinit var screenChangeUseCase: SuspendRouter

    @Inject
    lateinit var postLogoutEventUseCase: NavigateUseCase

    @Inject
    lateinit var listenForActivityChangeUseCase: VoidAction

    @Inject
    lateinit var downloadRemoteConfig: PelbeVikTextSync

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        // In test builds the logcat buffer is emptied through a shell command at startup.
        if (BuildFlags.TEST_ENVIRONMENT) {
            Runtime.getRuntime().exec("logcat -c")
        }
        // Installed first so that RxJava errors raised by the later steps already reach the error
        // reporter.
        setupErrorHandler()
        registerActivityLifecycleCallbacks(lifeCycleCallback)
        registerForCallbacks()
        initDatabase()
        plantLogger()
        checkAppUpdate()
        // WorkManager is initialised here, before the init modules run, so those listeners can
        // already use it.
        initWorkManager()
        runInitModules()
        scheduleConfigDownload()
        getComponent().lifecycleRegistrar().register(this)
        listenForActivityChangeUseCase()
    }

    abstract fun initDatabase()

    /**
     * Resolved on first use and then shared by every getComponent call.
     */
    private val componentLazy = lazy { EntryPoints.get(this, AppComponent::class.java) }

    private fun getComponent() = componentLazy.value

    protected open fun clearAppState() {
        // Only the toast goes through runOnUiThread; the clearing below runs on whichever thread
        // called this method.
        runOnUiThread {
            val message = ResourceProvider.getString(ResourceIds.logoutMessage)
            showToast(this, message)
        }
        val component = getComponent()
        // Only these listed keys are removed; other preferences, such as the stored app version
        // code, are kept.
        with(component.preferences()) {
            remove("pref-is-sent-advertising-id-v2")
            remove("pref_reminders_settings")
            remove("pref_reminders_announcement_popup_shown_flag")
            remove("pref_reminders_program_popup_shown_flag")
            remove("pref_single_workouts_announcement")
            remove("pref_hidden_pull_notifications")
            remove("pref_fit_sync_prompt_shown")
            remove("pref_started_filling_settings")
        }
        component.sessionStore().logout()
        component.webStorage().clear()
        component.purchases().clearPurchases()
        component.userRepository().apolloStore.clearAll()
        onReady()
        // Navigation is launched only after the session, web storage, purchases and Apollo cache
        // are cleared and onReady has run. It uses appScope, so an onLowMemory cancel before it
        // finishes drops it.
        appScope.launch {
            postLogoutEventUseCase(Unit)
            screenChangeUseCase.route(MainScreen.Start())
        }
    }

    abstract fun onReady()

    override fun onLowMemory() {
        super.onLowMemory()
        // Work in the old scope, including a pending logout navigation, is cancelled; later
        // launches use the new scope.
        appScope.cancel("onLowMemory() called by system")
        appScope = MainScope()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }

    /**
     * Gives WorkManager's on-demand configuration the Hilt worker factory, while initWorkManager
     * initialises WorkManager explicitly with appWorkerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    private fun runInitModules() {
        // Each injected listener is called once, in the set's iteration order.
        initModules.forEach { listener -> listener.onCreateApplication() }
    }

    private fun plantLogger() {
        if (FeatureFlags.isDebug) {
            // Debug builds log through the component's tree; other builds plant Timber's
            // DebugTree.
            Timber.plant(getComponent().loggingTree())
        } else {
            Timber.plant(Timber.DebugTree())
        }
    }

    private fun initWorkManager() {
        val workManagerConfiguration = Configuration.Builder()
            .setWorkerFactory(appWorkerFactory)
            .build()
        WorkManager.initialize(this, workManagerConfiguration)
    }

    // Only compares versions when a stored version code is present.
    private fun checkAppUpdate(): Unit = getComponent().preferences().run {
        if (!contains("pref_app_version_code_v2")) return
        // Example: a stored 41 with a current 42 triggers handleAppUpdate, while a stored 42 or 43
        // does nothing.
        val oldVersion = getLong("pref_app_version_code_v2", 0)
        val currentVersion = versionCode
        if (oldVersion < currentVersion) {
            handleAppUpdate()
        }
    }

    private fun handleAppUpdate() {
        Timber.d("onAppUpdated")
        clearWebData()
        trackAppUpdate()
    }

    private fun trackAppUpdate() {
        getComponent().analytics().logEvent(
            null,
            eventType = AppUpdateEvent.INSTANCE,
            bundle = Bundle().apply {
                putString("pref_app_version_name", versionName)
                // The bundle keys reuse the preference key names.
                putLong("pref_app_version_code_v2", versionCode)
            }
        )
    }

    private fun clearWebData() {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().also {
            // No callback is passed for cookie removal; flush then writes the cookie store to
            // persistent storage.
            it.removeAllCookies(null)
            it.flush()
        }
    }

    private fun setupErrorHandler() {
        val function: (Throwable?) -> Unit = { error ->
            getComponent().errorReporter().report(error!!)
        }
        // Every RxJava error that reaches the global handler is forwarded to the error reporter.
        RxJavaPlugins.setErrorHandler(function)
    }

    private fun scheduleConfigDownload() {
        downloadRemoteConfig(Action.Marker())
    }

    private fun registerForCallbacks() {
        getComponent().errorReporter().register(this)
    }

    // Restarts the app state at most once per 3 seconds.
    val debouncedRestart = run {
        // The property is set when the object is constructed, using its own main scope that is
        // not cancelled on low memory.
        MainScope().throttleFirst(3000L) {
            // Example: two resetScopes calls 1000 ms apart clear the state once, and a third call
            // 3500 ms after the first clears it again.
            clearAppState()
        }
    }
}

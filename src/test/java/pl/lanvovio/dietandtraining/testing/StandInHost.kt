/*
 * A JUnit rule that gives each Robolectric test a fresh app wired to a running BackendStandIn.
 * before() starts the backend and registers a lifecycle callback, which calls prepare() while the
 * app is being created and before its onCreate. That way preferences, network state and the SDKs
 * are ready before the app reads them, and prepare() also keeps the app for teardown. after()
 * undoes this and nulls the static fields the libraries and the app keep, so the next test in the
 * same JVM starts from nothing. The companion's idle() and show() are the pacing and window
 * helpers the screen functions use.
 */
package pl.lanvovio.dietandtraining.testing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ProviderInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewRootImpl
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import androidx.work.impl.WorkManagerImpl
import app.di.RetrofitProvider2
import backend.BackendStandIn
import com.android.billingclient.api.PlayStore
import com.braze.Braze
import com.braze.storage.DataStoreProvider
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import timber.log.Timber
import java.time.Duration

/**
 * The host's part for a test (or the launcher) that runs the app against the backend stand-in; Robolectric is
 * the host. The test class carries `@Config(application = MlfApp::class)` and `@LazyApplication(LazyLoad.ON)`, so
 * the app starts only when the test first asks for it; this rule starts the stand-in first, and as the app starts
 * (before MlfApp.onCreate, where the app reads its settings once) writes the app's own settings
 * `pref_debug_api_url` / `pref_debug_front_url` into the preferences file the app reads, reports the network as
 * connected, gives the host's MediaPlayer media info for every source, creates the Facebook SDK's provider, starts the
 * Firebase app with the host's options (push tokens from the registration stand-in) and points
 * the Braze SDK's requests at the stand-in. After
 * the test it closes the stand-in, empties the store stand-in (PlayStore) and clears what the app keeps in statics
 * (WorkManager's instance, the cached Retrofit clients, the in-memory Realm, Timber's trees, the Braze SDK, the
 * Firebase app), so the next test boots
 * the app afresh.
 */
class StandInHost : ExternalResource() {

    /**
     * Assigned in before(); reading it earlier throws, and after after() it still holds the closed
     * server until the next test.
     */
    lateinit var backend: BackendStandIn
        private set

    /**
     * Set only at the end of prepare(), so it stays null when the test never created the app or
     * prepare() failed part-way; teardown then skips disabling Braze.
     */
    private var app: Application? = null
    /**
     * Only the PRE_ON_CREATE stage is acted on, for every app created while the callback is
     * registered.
     */
    private val callback = ApplicationLifecycleCallback { app, stage -> if (stage == ApplicationStage.PRE_ON_CREATE) prepare(app) }

    override fun before() {
        // Started before the callback is registered, because prepare() reads backend.url().
        backend = BackendStandIn.start()
        // The app delivers to the device's main thread, whatever an earlier test set in RxAndroid's hooks.
        io.reactivex.android.plugins.RxAndroidPlugins.reset()
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(callback)
        // Apollo's SQLite cache opens through DriverManager, which registers the JDBC driver once per JVM, in the first
        // test's class loader: a test under another configuration (screen, graphics) gets its own, registered here.
        Class.forName("org.sqlite.JDBC")
    }

    override fun after() {
        // Unregistered first, so an app created during teardown is not prepared against a closed
        // backend.
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(callback)
        backend.close()
        PlayStore.reset()
        // The Braze SDK stops (its threads and requests) and forgets this app, so the next app configures it afresh.
        app?.let { Braze.disableSdk(it) }
        // Its stores (current user, open session, queued events and attributes) are cached in statics: the next app reads its own.
        DataStoreProvider.shutdownAllDataStores()
        // Nulls the SDK's cached singleton and enablement state by reflection. A field name that
        // does not exist makes getDeclaredField throw, and teardown fails.
        clear(Braze::class.java, "instance", "sdkEnablementProvider", "delayedInitializationProvider")
        Braze.clearEndpointProvider()
        FirebaseApp.clearInstancesForTest()
        WorkManagerImpl.setDelegate(null)
        // A process holds one app; these tests start one per test, so what the app keeps in statics goes with it.
        clear(WorkManagerImpl::class.java, "sDefaultInstance")
        clear(RetrofitProvider2::class.java, "primaryRetrofit", "secondaryRetrofit")
        clear(io.realm.Realm::class.java, "applicationContext", "defaultConfiguration")
        (io.realm.Realm::class.java.classLoader.loadClass("io.realm.RealmStore").getDeclaredField("STORES")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Timber.uprootAll()
    }

    /**
     * Sets each named static field to null, making private fields accessible first; passing null
     * as the target works only for static fields.
     */
    private fun clear(type: Class<*>, vararg fields: String) = fields.forEach {
        type.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    private fun prepare(app: Application) {
        // packageName plus _preferences is the file behind PreferenceManager's default
        // preferences. commit() writes synchronously, so the values are there when onCreate reads
        // them.
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString("pref_debug_api_url", backend.url())
            .putString("pref_debug_front_url", backend.url())
            .commit()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Marks the active network as having internet access, so the app's connectivity checks see
        // a connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // An hour long: Robolectric's player doubles its pending events at each end of a looping sound (the breath music)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        // Android creates the manifest's content providers before Application.onCreate (Robolectric does not): the
        // Facebook SDK's provider initialises the SDK the app's analytics use.
        FacebookInitProvider().attachInfo(app, ProviderInfo().apply { authority = "${app.packageName}.FacebookInitProvider" })
        // Android's FirebaseInitProvider starts the Firebase app with the options of the build's google-services file,
        // which this project lacks: the host gives options of its own (the project's number is the sender id).
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1000:android:0")
            .setProjectId("stand-in").setApiKey("stand-in").setGcmSenderId("1000").build())
        // The Braze SDK posts to the stand-in in place of Braze's servers.
        Braze.setEndpointProvider { it.buildUpon().scheme("http").encodedAuthority(backend.url().substringAfter("://")).build() }
        this.app = app
    }

    companion object {
        /** Runs the main looper for about a second of the app's time while its background threads answer. */
        fun idle(rounds: Int = 50) = repeat(rounds) {
            // Each round sleeps 20 ms of real time so background threads can post to the main
            // thread, then advances the main looper's clock by 200 ms and runs what is due. The
            // default 50 rounds give 1 s of sleeping and 10 s of clock.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }

        /**
         * Shows the activity's window, as a device's window manager does once it is resumed: Robolectric leaves windows
         * hidden, so views see their window GONE and an animation that waits to be seen (Lottie's) never starts.
         */
        fun show(activity: Activity) = (activity.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
    }
}

package app.braze

import analytics.event.TrainingStarted
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import backend.StandInRecords
import com.braze.Braze
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.startSignedIn
import pl.lanvovio.dietandtraining.testing.until
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity
import pl.lanvovio.dietandtraining.ui.navigation.NavigationViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = MlfApp::class)
@LazyApplication(LazyLoad.ON)
class BrazeCollectorTest {
    @get:Rule val host = StandInHost()

    /** What the Braze SDK posted to its server (the stand-in) under this key, across its requests. */
    private fun posted(key: String) = host.backend.brazeData.map(::JSONObject).flatMap { body ->
        body.optJSONArray(key)?.let { items -> (0 until items.length()).map { items.getJSONObject(it) } }.orEmpty()
    }

    @Test
    fun aSignedInUsersEventsReachBrazeWhichSendsThemAtLogout() {
        val (activity, account) = host.startSignedIn()
        val userId = StandInRecords.id(account).toString()
        // Braze must hold the signed-in account's record id, as a string, before the event is
        // sent, so that the event is attributed to that user.
        assertTrue(until { Braze.getInstance(activity).currentUser?.userId == userId })

        // The 7 is what the last assertion reads back as the workoutId property; the 3 is not
        // checked.
        ViewModelProvider(activity)[NavigationViewModel::class.java].sendAnalyticEvent.send(TrainingStarted(3, 7))
        StandInHost.idle()
        BaseApplication.resetScopes()   // logout: Braze sends what it holds
        assertTrue(until { posted("events").any { it.optJSONObject("data")?.optString("n") == "TrainingStarted" } })
        // Events are matched by their data.n name; the first match supplies user_id and the p
        // properties.
        val event = posted("events").first { it.getJSONObject("data").optString("n") == "TrainingStarted" }
        assertEquals(userId, event.getString("user_id"))
        assertEquals(7, event.getJSONObject("data").getJSONObject("p").getInt("workoutId"))
    }

    @Test
    fun aUserSignedInFromAnEarlierRunHasThePushTokenRegisteredWithBraze() {
        // the user the app stored in an earlier run, there as the app starts (notifications are allowed)
        val stored = ApplicationLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)
                .edit().putString("SAVED_USER___", """{"email":"ann@example.invalid"}""").commit()
        }
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(stored)
        // With lazy application loading, the application is created here, after the callback is
        // registered, so PRE_ON_CREATE writes the stored user before the app reads its
        // preferences.
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // Removed at once, so the callback does not write again for any later application in this
        // process.
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(stored)

        assertTrue(until { Braze.getInstance(activity).registeredPushToken != null })
        assertEquals(FirebaseMessaging.getInstance().token.result, Braze.getInstance(activity).registeredPushToken)
    }
}

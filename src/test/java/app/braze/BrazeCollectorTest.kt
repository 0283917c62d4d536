package app.braze

import analytics.event.TrainingStarted
import androidx.lifecycle.ViewModelProvider
import backend.StandInRecords
import com.braze.Braze
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.MlfApp
import pl.lanvovio.dietandtraining.testing.StandInHost
import pl.lanvovio.dietandtraining.testing.startSignedIn
import pl.lanvovio.dietandtraining.testing.until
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
        // assertTrue fails if until stops waiting before Braze has switched to this account's id.
        assertTrue(until { Braze.getInstance(activity).currentUser?.userId == userId })

        ViewModelProvider(activity)[NavigationViewModel::class.java].sendAnalyticEvent.send(TrainingStarted(3, 7))
        StandInHost.idle()
        BaseApplication.resetScopes()   // logout: Braze sends what it holds
        // The upload can come in any of several requests, so posted flattens every recorded body
        // and the check polls.
        assertTrue(until { posted("events").any { it.optJSONObject("data")?.optString("n") == "TrainingStarted" } })
        // In each item, "n" under "data" holds the event name and "p" holds its properties.
        val event = posted("events").first { it.getJSONObject("data").optString("n") == "TrainingStarted" }
        assertEquals(userId, event.getString("user_id"))
        // TrainingStarted(3, 7): the second argument is the one expected back as workoutId 7.
        assertEquals(7, event.getJSONObject("data").getJSONObject("p").getInt("workoutId"))
    }
}

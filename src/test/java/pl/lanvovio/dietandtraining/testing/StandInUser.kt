package pl.lanvovio.dietandtraining.testing

import androidx.fragment.app.Fragment
import backend.BackendState
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.R
import pl.lanvovio.dietandtraining.core.model.User
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity

/**
 * A user of the backend stand-in, logged in to the app as a login would leave it: the stand-in's token in the
 * session store. [show] starts NavigationActivity and puts a screen where the app shows its screens.
 */
class StandInUser(val host: StandInHost, val email: String = "ann@example.invalid") {

    val account: BackendState.User = host.backend.state.register(email, "secret-1", "Ann", true)

    fun logIn() = apply {
        BaseApplication.componentFrom(RuntimeEnvironment.getApplication())!!.sessionStore().run {
            setAuthToken(host.backend.state.issueToken(account))
            saveUser(User(email = email, subscriptionTypeDiet = null, subscriptionTypeTraining = null, subscriptionType = null))
        }
    }

    fun start(): NavigationActivity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get().also { StandInHost.idle() }

    fun show(fragment: Fragment): NavigationActivity = start().also {
        // commitNow replaces whatever start put there at once, so the fragment's view exists
        // before the idle that follows.
        it.supportFragmentManager.beginTransaction().replace(R.id.primaryFragment, fragment).commitNow()
        StandInHost.idle()
    }

    companion object {
        /** Runs the app's looper until [value] gives something (the app's calls to the stand-in answer), up to ~10 s. */
        fun <T : Any> awaitValue(value: () -> T?): T {
            // Returns the first non-null value; ten default idles come to about ten seconds real
            // and a hundred of app time, then one last try and an AssertionError.
            repeat(10) { value()?.let { return it }; StandInHost.idle() }
            return value() ?: throw AssertionError("the app did not get there")
        }
    }
}

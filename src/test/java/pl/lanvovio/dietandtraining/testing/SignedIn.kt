package pl.lanvovio.dietandtraining.testing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.home.MainTabsFragment
import backend.BackendState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.core.model.User
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity

/**
 * A user of the stand-in, signed in as the app keeps a session (its token and user), then the launcher activity
 * once it shows the main tabs (the start of a signed-in user, which replaces any screen opened before it), started
 * with the given intent (a notification's tap) where one is given.
 */
fun StandInHost.startSignedIn(email: String = "ann@example.invalid", intent: Intent? = null): Pair<NavigationActivity, BackendState.User> {
    val user = backend.state.register(email, "secret1", "Ann", true)
    BaseApplication.componentFrom(RuntimeEnvironment.getApplication())!!.sessionStore().run {
        setAuthToken(backend.state.issueToken(user))
        saveUser(User(email = email, subscriptionTypeDiet = null, subscriptionTypeTraining = null, subscriptionType = null))
    }
    val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
    // until idles up to ten rounds; check then throws IllegalStateException with the message when
    // the tabs never appear.
    check(until { activity.supportFragmentManager.fragments.any { it is MainTabsFragment<*> } }) { "no main tabs" }
    return activity to user
}

/** Routes as the app's screens do (BaseApplication's SuspendRouter, which NavigationActivity answers). */
fun route(screen: NavigationScreen) {
    // route is a suspend call, so it is launched on the main dispatcher; launch only queues it and
    // the idle after it runs it.
    MainScope().launch { (RuntimeEnvironment.getApplication() as BaseApplication).screenChangeUseCase.route(screen) }
    StandInHost.idle()
}

/** The texts of the views under this one, in layout order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The view showing this text, or the nearest of its parents that takes a click when clickable is set. */
fun View.withText(text: String, clickable: Boolean = false): View? {
    var found: View? = when {
        this is TextView && this.text.toString() == text -> this
        // Children are searched in index order and the first match wins; the inner call climbs
        // nothing, so any climbing starts from the match itself.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }
    // Climbs parent by parent to the first view with a click listener; when none has one, the
    // climb passes the root, whose parent is not a View, and the result is null.
    while (clickable && found != null && !found.hasOnClickListeners()) found = found.parent as? View
    return found
}

/** Runs the app (StandInHost.idle) until the check holds, at most the given number of rounds; the check's last answer. */
fun until(rounds: Int = 10, check: () -> Boolean): Boolean {
    // Checks before each idle, so a condition already true costs no idling; after the last round
    // it checks once more, making rounds + 1 checks in all.
    repeat(rounds) {
        if (check()) return true
        StandInHost.idle()
    }
    return check()
}

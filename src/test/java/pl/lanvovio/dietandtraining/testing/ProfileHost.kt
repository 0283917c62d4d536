/*
 * Plays the parent screen of ProfileWrapperFragment: it makes a bare container view, adds the
 * profile into it once, and implements the listener and web-view callbacks the profile calls on
 * its parent. Each callback appends a short line to calls, so a test can assert which callbacks
 * came, in what order and with what argument; showRouteChange and hideLoading record nothing. The
 * same container id links the view, the transaction and the profile lookup.
 */
package pl.lanvovio.dietandtraining.testing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import java.time.LocalDate
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.core.model.RouteChange
import pl.lanvovio.dietandtraining.ui.webview.WebViewView
import profile.ProfileWrapperFragment
import profile.ProfileWrapperListener

/**
 * The screen that holds the profile, as a tab page of the main screen would (nothing built shows the profile):
 * it shows ProfileWrapperFragment and records what the profile hands on to it.
 */
class ProfileHost : Fragment(), ProfileWrapperListener, WebViewView {

    val calls = mutableListOf<String>()

    val profile: ProfileWrapperFragment
        get() = childFragmentManager.findFragmentById(CONTAINER) as ProfileWrapperFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = CONTAINER }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the child itself; adding it again would put
        // a second profile into the container.
        if (savedInstanceState == null) {
            // commitNow attaches the profile synchronously, so profile is readable as soon as
            // onViewCreated returns.
            childFragmentManager.beginTransaction().replace(CONTAINER, ProfileWrapperFragment.newInstance()).commitNow()
        }
    }

    override fun onDateChanged(date: LocalDate) { calls += "date $date" }
    override fun onBackRequested() { calls += "back" }
    override fun showProfileActions() { calls += "actions" }
    override fun onMessage(message: Message) { calls += "message ${message.id}" }
    override fun onRefreshRequested() { calls += "refresh" }
    override fun openPricing() { calls += "pricing" }
    override fun showUrl2(url: String) { calls += "url $url" }
    override fun reloadPage() { calls += "reload" }
    override fun showRouteChange(routeChange: RouteChange) {}
    override fun hideLoading() {}
    override fun openUrl(tabId: String, url: String?) { calls += "open $url" }

    companion object {
        private const val CONTAINER = 0x7f0f1801
    }
}

/*
 * Provides the shared screen shell for profile fragments. It inflates an outer loading-and-scroll
 * layout, inflates the subclass's content layout into that layout's scroll container, and
 * implements ProfileView by forwarding calls either to those bindings or to a
 * ProfileFragmentListener that the parent fragment must implement. The lifecycle drives the
 * presenter: onCreate binds the listener, onCreateView builds the views, onViewCreated attaches
 * the view and loads the profile, and onResume reloads it. The refresh button, the toolbar menu
 * and activity results all go back to the presenter, which then calls the ProfileView methods here
 * to update the screen.
 */
package app.profile2

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.transition.Fade
import androidx.transition.TransitionManager
import api.operations.MenuIds
import api.operations.ResourceIds
import api.operations.ViewIds
import app.databinding.LoadingScrollBinding
import app.databinding.ProfileScreenBinding
import app.ext.hide
import app.ext.show
import app.mvp.base.BaseMVPFragment
import app.profile.ProfileFragment
import app.profile.ProfileView
import app.res.provider.BadgeDrawable
import app.profile2.BaseProfileFragment.Companion.ProfileFragmentListener
import branodor.ContentCategory
import java.time.LocalDate
import pl.lanvovio.dietandtraining.ui.sync.SyncBaseActivity

abstract class BaseProfileFragment : BaseMVPFragment(0), ProfileView {
    companion object {
        interface ProfileFragmentListener {
            fun onNavigateBack()
            fun onProfileAction()
            fun onDateChanged(now: LocalDate)
            fun onRefreshRequested()
            fun openWebPage(url: String, title: String)
            fun onEmailSelected(email: String)
            fun openEmailItem(email: String, emailPointer: String?)
            fun onHydrationRequested()
        }

        const val spacing = 8
    }

    /**
     * Set in onCreate by attachListener from the parent fragment; because it is lateinit, reading
     * it before that throws.
     */
    protected lateinit var listener: ProfileFragmentListener

    /**
     * Both bindings exist only from onCreateView to onDestroyView; outside that window they are
     * null and the safe calls below do nothing.
     */
    private var binding: LoadingScrollBinding? = null
    private var contentBinding: ProfileScreenBinding? = null

    /**
     * Subclasses must return the same presenter instance on every call, because attachView,
     * loadProfile and reload are issued through separate calls.
     */
    abstract fun getPresenter(): ProfilePresenter<*>
    abstract fun getLayoutId(): Int
    abstract fun getFitLayoutId(): Int

    abstract fun openSubScreen(screen: String, label: String? = null)

    protected fun getContentBinding() = contentBinding

    protected open fun setupListeners() {
        // The refresh button lives in toolbarLayout, which showLoader makes visible and hideLoader
        // hides again.
        binding?.toolbarLayout?.button?.setOnClickListener { onRefreshClicked() }
    }

    private fun onRefreshClicked() {
        getPresenter().onRefresh()
    }

    private fun setupToolbar() {
        // The menu and its click handler are set up only when a session exists; without one the
        // toolbar keeps no menu items.
        getSession()?.let {
            binding?.networkErrorLayout?.apply {
                titleText.setText(ResourceIds.profileTitle)
                toolbar.inflateMenu(MenuIds.profileMenu)
                toolbar.setOnMenuItemClickListener { menuItem -> onToolbarItemSelected(menuItem) }
            }
        }
    }

    protected fun attachListener() {
        try {
            // A null parent and a parent that does not implement the interface both fail this
            // cast; either way the caught exception is rethrown as a ClassCastException naming the
            // parent.
            val listener = parentFragment as ProfileFragmentListener
            this.listener = listener
        } catch (exception: Exception) {
            throw ClassCastException("$parentFragment must implement ProfileFragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // attachToRoot is true here, so the content view is added straight into the outer layout's
        // scroll container, and the returned root already holds it.
        contentBinding = DataBindingUtil.inflate(inflater, getFitLayoutId(), this.binding!!.scrollContainer, true)
        // The toolbar and listeners are wired only after both bindings exist, because they read
        // through them.
        setupToolbar()
        setupListeners()
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super, so presenter callbacks that arrive after the view is gone become
        // no-ops instead of touching stale views.
        binding = null
        contentBinding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachListener()

    }

    override fun onResume() {
        super.onResume()
        getPresenter().reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before loadProfile, so the presenter's view calls during that load
        // reach this fragment. On first display onResume then calls reload, which starts a fresh
        // subscription and disposes any that loadProfile started.
        getPresenter().attachView(this)
        getPresenter().loadProfile()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the fit sync screen started in launchBranoDor
        if (requestCode == 2169) {
            // RESULT_OK records the prompt as shown; any other code, including a cancel, goes to
            // onBranoDorFailed, which turns sync off and shows a message.
            if (resultCode == Activity.RESULT_OK) {
                getPresenter().markBranoDorPromptShown()
            }
            else {
                getPresenter().onBranoDorFailed(resultCode)
            }
        }
    }

    /*
    ProfileView
     */

    override fun onEmailSelected(email: String) {
        listener.onEmailSelected(email)
    }

    override fun openEmailItem(email: String, emailItem: String?) {
        listener.openEmailItem(email, emailItem)
    }

    override fun showFitLoading() {
        contentBinding?.fitActivities?.show()
    }

    override fun hideFitLoading() {
        contentBinding?.fitActivities?.hide()
    }


    override fun updateNotificationBadge(count: Int) {
        // Finds the sync menu item's icon, which must be a LayerDrawable with a badge layer, and
        // places a BadgeDrawable holding the count in that layer.
        val toolbar = binding?.networkErrorLayout?.toolbar
        val badgeItem = toolbar?.menu?.findItem(ViewIds.syncMenuItem)
        val icon = (badgeItem?.icon as LayerDrawable?)!!
        // Reuse drawable if possible
        val reuse = icon.findDrawableByLayerId(ViewIds.badgeLayer)
        // An existing BadgeDrawable in the layer is updated in place, so repeated count updates do
        // not build a new drawable each time.
        val badge = if (reuse is BadgeDrawable) {
            reuse
        }
        else {
            BadgeDrawable(requireContext())
        }
        badge.setCount(count)
        // mutate gives this icon its own drawable state, so replacing the layer does not change
        // other drawables that share the same constant state.
        icon.mutate()
        icon.setDrawableByLayerId(ViewIds.badgeLayer, badge)
        icon.invalidateSelf()
    }

    override fun showLoader() {
        super.showLoader()
        // beginDelayedTransition must run before the visibility change so that the change is
        // animated with the fade.
        TransitionManager.beginDelayedTransition(binding!!.contentLayout, Fade(Fade.OUT))
        binding?.toolbarLayout?.root?.show()
    }

    override fun hideLoader() {
        super.hideLoader()
        TransitionManager.beginDelayedTransition(binding!!.contentLayout, Fade(Fade.IN))
        binding?.toolbarLayout?.root?.hide()
    }

    override fun setHeaderData(name: String, streak: Int?, record: Int?, trainings: Int?) {
        contentBinding?.header?.bind(name, streak, record, trainings)
    }

    override fun launchBranoDor() {
        // Without a context the fragment is detached, and nothing is launched.
        context?.let {
            // Request code 2169 is matched in onActivityResult, which routes the result back to
            // the presenter.
            startActivityForResult(SyncBaseActivity.newIntent(it, ContentCategory.ALL), 2169)
        }
    }

    override fun setSyncEnabled(enabled: Boolean) {
        contentBinding?.fitActivities?.setSyncEnabled(enabled)
    }

    override fun openWebPage(url: String, stringId: Int) {
        // The string resource is resolved here, so the listener receives the page title as text.
        listener.openWebPage(url, getString(stringId))
    }

    override fun openExternalLink() {
        val uri = getString(ResourceIds.privacyPolicyUrl)
        // Opens the privacy policy address from resources in whichever app handles ACTION_VIEW for
        // it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }


    /*
    Private
     */

    private fun onToolbarItemSelected(menuItem: MenuItem): Boolean {
        // Only the sync menu item is handled here, by calling the presenter's onEmailClick; every
        // other item falls through to the fragment's default handling.
        if (menuItem.itemId == ViewIds.syncMenuItem) {
            getPresenter().onEmailClick()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

}

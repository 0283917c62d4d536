/*
 * Holds the profile screen logic shared by its subclasses. It loads ProfileData through
 * DashboardUseCases on the main thread and leaves turning that data into view calls to
 * bindProfile, while also handling sync toggling, email, privacy and refresh actions. Each action
 * reads the attached view as a ProfileView and changes nothing on screen when no view is attached.
 * Sync state comes from SignInGateway for the view's session, the unread count and stored email
 * come from PreferenceStore, and several actions also log an analytics event.
 */
package app.profile2

import api.operations.ResourceIds
import app.bindings.ProfileActions
import app.bindings.ProfileEvents
import app.bindings.ProfileBranoDor
import app.bindings.ProfileNavigation
import app.core.RouteStore
import app.dashboard.DashboardUseCases
import configprovider.RemoteConfigProvider
import logging.Logger
import app.mvp.base.BasePresenter
import app.preferences2.PreferenceStore
import app.profile.ProfileView
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler
import app.signin.SignInGateway
import app.util.FeatureFlags
import fitness.model.ProfileData
import branodor.BranoDorStartEvent
import pl.lanvovio.dietandtraining.architecture.exception.GoogleFitException

/**
 * Each JvmName renames the generated getter so it does not clash with the explicit get functions
 * below, which would otherwise have the same JVM signature.
 */
abstract class ProfilePresenter<V : ProfileView>(@get:JvmName("profileInteractor") protected val profileInteractor: DashboardUseCases,
                       @get:JvmName("fitSynchronizer") protected val fitSynchronizer: SignInGateway,
                       @get:JvmName("preferences") protected val preferences: PreferenceStore,
                       @get:JvmName("hostManager") protected val hostManager: RouteStore,
                       private val remoteConfigProvider: RemoteConfigProvider
                      ): BasePresenter<V>(),
    ProfileActions, ProfileEvents, ProfileNavigation, ProfileBranoDor {

    /**
     * Only one profile load is kept live, because subscribeToProfile disposes this subscription
     * before starting another.
     */
    private var subscription: Disposable? = null
    /**
     * Holds the cached profile; when it is set, loadProfile binds it instead of loading again. The
     * JvmName on both accessors frees getProfile and setProfile for the explicit functions below.
     */
    @get:JvmName("profile") @set:JvmName("profile")
    protected var profile: ProfileData? = null

    protected fun getProfileInteractor() = profileInteractor
    protected fun getPreferences() = preferences
    protected fun getHostManager() = hostManager
    protected fun getFitSynchronizer() = fitSynchronizer
    protected fun getProfile() = profile
    protected fun setProfile(profile: ProfileData?) {
        this.profile = profile
    }

    private fun subscribeToProfile() {
        subscription?.dispose()
        // Results are moved to the main thread before bindProfile touches the view, and errors go
        // to handleError through reportError. The subscription is also registered with
        // addDisposable.
        subscription = profileInteractor.loadProfileData()
            .observeOn(MainScheduler.mainThread())
            .subscribe({ bindProfile(it!!) }, ::reportError)
        subscription?.let { addDisposable(it) }
    }

    abstract fun bindProfile(data: ProfileData)

    private fun updateBranoDorState() {
        val view = view as? ProfileView
        // Without a session the sync switch is left as it is.
        view?.getSession()?.let { session ->
            val isSyncEnabled = fitSynchronizer.isSignedIn(session)
            view.setSyncEnabled(isSyncEnabled)
        }
    }

    private fun updateUnreadCount() {
        val view = view as? ProfileView
        // When no count is stored, the badge is set to 0.
        val count = preferences.getInt("pref-notificaiton-unread-count", 0)
        view?.updateNotificationBadge(count)
    }

    protected fun showProfile(data: ProfileData) {
        val view = view as? ProfileView
        // A missing name is shown as an empty string, and the streak and training counts are
        // passed on even when null.
        view?.setHeaderData(data.name ?: "",
                data.currentStreak,
                data.longestStreak,
                data.trainingsDone)
    }

    override fun onBranoDorToggled() {
        val view = view as? ProfileView
        val session = view?.getSession()
        session?.let { session ->
            val connected = fitSynchronizer.isSignedIn(session)
            if (connected) {
                disableBranoDor()
            }
            else {
                enableBranoDor()
            }
            logEvent(BranoDorToggleEvent(!connected))
        }
    }

    private fun enableBranoDor() {
        val view = view as? ProfileView
        view?.getSession()?.let {
            // The switch is turned on at once; if the sync screen later returns a failure,
            // onBranoDorFailed turns it back off.
            view.setSyncEnabled(true)
            // If sync has been activated before, sign-in starts directly; otherwise the view
            // launches the sync screen, whose result comes back through markBranoDorPromptShown or
            // onBranoDorFailed.
            if (preferences.getBoolean("pref_fit_sync_activated_at_least_once", false)) {
                logEvent(BranoDorStartEvent)
                fitSynchronizer.ensureSignedIn(it)
            }
            else {
                view.launchBranoDor()
            }
        }
    }

    private fun disableBranoDor() {
        val view = view as? ProfileView
        view?.getSession()?.let {
            view.setSyncEnabled(false)
            fitSynchronizer.signOut(it)
        }
    }

    override fun onPrivacyClick() {
        logEvent(DefaultPlanItems)
            val view = view as? ProfileView
            view?.openExternalLink()
    }

    override fun onBranoDorFailed(code: Int) {
        Logger.d(GoogleFitException("Fit synchronisation failed with code: $code"))
        val view = view as? ProfileView
        view?.setSyncEnabled(false)
        // Turns the switch back off and shows the sync failure message.
        view?.seekTo(ResourceIds.syncFailedMessage)
    }

    override fun markBranoDorPromptShown() {
        preferences.putBoolean("pref_fit_sync_prompt_shown", true)
    }


    override fun onEmailClick() {
        // With no cached profile or no email, an empty string is passed on.
        val email = profile?.email.orEmpty()
        val view = view as? ProfileView
        view?.onEmailSelected(email)
        logEvent(ContactEmailEvent)
    }

    override fun onEmailItem(itemId: String?) {
        val view = view as? ProfileView
        // Uses the stored user email, which is empty when none is saved, rather than the email
        // from the loaded profile.
        view?.openEmailItem(preferences.getString("pref_user_email", "").orEmpty(), itemId)
    }

    override fun onRefresh() {
        val view = view as? ProfileView
        // The loader is shown before the new load starts.
        view?.showLoader()
        subscribeToProfile()
    }

    private fun logScreenView() {
        logEvent(ContentCardRefreshEvent)
    }

    override fun reload() {
        // Runs on every resume: it restarts the load, logs the refresh event, then updates the
        // sync switch and the unread badge.
        subscribeToProfile()
        logScreenView()
        updateBranoDorState()
        updateUnreadCount()
    }
    fun loadProfile() {
        // The fit view state is set before the profile is bound or loaded.
        updateFitView()
        if (profile != null) {
            bindProfile(profile!!)
        }
        else {
            subscribeToProfile()
        }
    }

    private fun updateFitView() {
        val view = view as? ProfileView
        // Google flavor builds hide the fit loading area, and all other builds show it.
        if (FeatureFlags.isGoogleFlavor()) {
            view?.hideFitLoading()
        }
        else {
            view?.showFitLoading()
        }
    }

    private fun reportError(throwable: Throwable) {
        handleError(throwable)
    }

}

/*
 * Presenter for the profile fragment built on TrackerPresenter; it passes RxJava's I/O scheduler
 * for work and the Android main thread for results. Almost every method is a one-line alias onto
 * an inherited handler, so the behaviour lives in TrackerPresenter. Only the three page openers
 * add logic: they resolve a route path through the route store and ask the view to open the
 * result.
 */
package app.profile

import api.operations.ResourceIds
import app.core.RouteStore
import app.core.Routes
import app.dashboard.DashboardUseCases
import app.preferences2.PreferenceStore
import app.signin.SignInGateway
import configprovider.RemoteConfigProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import pl.lanvovio.dietandtraining.core.model.Url
import tornelor.TorneLorUseCase

/**
 * The profile screen's presenter (ProfileFragment): TrackerPresenter's behaviour under the names the fragment's
 * handlers call, each joined by what it does, and the sub-screens the profile's host asks for (hydration,
 * achievements, measurements) opened as the app's own web pages. Fit data loads on the I/O threads.
 */
class ProfileMainPresenter @Inject constructor(
    profileInteractor: DashboardUseCases,
    fitSynchronizer: SignInGateway,
    preferences: PreferenceStore,
    hostManager: RouteStore,
    remoteConfigProvider: RemoteConfigProvider,
    getFitActivitiesData: TorneLorUseCase,
) : TrackerPresenter(
    profileInteractor, fitSynchronizer, preferences, hostManager, remoteConfigProvider, getFitActivitiesData,
    Schedulers.io(), AndroidSchedulers.mainThread()
) {

    private fun openPage(path: String, titleRes: Int) {
        // With no view attached nothing opens; the route is resolved at call time, so a route
        // change applies to later openings.
        view?.openUrl(Url(hostManager.resolveRoute(path)), titleRes)
    }

    /** The hydration card's first button: one small portion. */
    fun onConfirm() = onAddSmallClicked()

    /** The hydration card's second button: one large portion. */
    fun onAlternate() = onAddLargeClicked()

    /** The hydration card's undo: the last portion is removed. */
    fun onCancelled() = reloadAmount()

    /** The hydration card's title. */
    fun onAction() = onDetailsClicked()

    fun onCommunityRefresh() = onCoachOpened()

    fun onFeedRefresh() = onKnowledgeTap()

    fun onMeasurementsRefresh() = onShowHistory()

    /**
     * This and onFitActivitiesRefresh both run the same full onRefresh.
     */
    fun onSettingsRefresh() = onRefresh()

    fun onGoalRequested() = onEditPurpose()

    fun onStartRequested() = onMeasurementTap()

    fun onSyncClick() = onBranoDorToggled()

    fun onFitActivitiesRefresh() = onRefresh()

    fun onCalendarRefresh() = onCalendarOpened()

    override fun onLikeClicked() = onKnowledgeTap()

    override fun onImageClicked(id: Int) = onArticleTap(id)

    override fun onMeasurementSelected(measurement: Double) = onWeightChanged(measurement)

    /**
     * Each page pairs a path from Routes with a title resource; the measurements page uses the
     * info screen title.
     */
    override fun onHydrationScreen() = openPage(Routes.INSTANCE.hydrationPath, ResourceIds.hydrationTitle)

    override fun onAchievementsClicked() = openPage(Routes.INSTANCE.achievementsPath, ResourceIds.achievementsTitle)

    override fun onMeasurementsClicked() = openPage(Routes.INSTANCE.measurementsPath, ResourceIds.infoScreen)

    /**
     * Same as onGoalRequested: adding a measurement opens the purpose editor.
     */
    override fun onAddMeasurement() = onEditPurpose()
}

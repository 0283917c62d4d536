/*
 * Profile screen that registers itself as the listener of many child widgets, such as community,
 * measurements, hydration, calendar, fit activities, achievements, feed and share, and routes
 * their callbacks. Most callbacks go to the injected ProfileMainPresenter, either directly or
 * through getPresenterInterface, which returns that same object. Navigation-style callbacks go
 * instead to the host listener from getListener. Going the other way, the setter overrides push
 * presenter data into the matching child widget through the nullable binding, so any call made
 * while no binding exists is dropped. The base class supplies the layout ids and the
 * attachChildViews hook.
 */
package app.profile

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.calendar.CalendarEvent
import app.ui.constraint.HydrationActionView as ConfirmDialogFragment
import app.achievements.AchievementModel
import dagger.hilt.android.AndroidEntryPoint
import app.ext.hide
import app.fit.model.FitActivitiesData
import fitness.model.ProfileData
import fitness.model.WeightUnit
import hydration.HydrationUnit
import java.time.LocalDate
import javax.inject.Inject
import pl.lanvovio.dietandtraining.ui.AchievementsView
import pl.lanvovio.dietandtraining.ui.FeedView
import pl.lanvovio.dietandtraining.ui.MeasurementsView
import pl.lanvovio.dietandtraining.ui.ShareView
import pl.lanvovio.dietandtraining.ui.fitactivities.FitActivitiesView
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.CalendarView
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.community.CommunityView
import app.profile2.BaseProfileFragment
import app.profile2.ProfilePresenter
import api.operations.LayoutIds
import api.operations.ResourceIds
import weightdialog.AddMeasurementDialogFragment

@AndroidEntryPoint(ProfileBaseFragment::class)
class ProfileFragment : Hilt_ProfileFragment(),
        CommunityView.Companion.Listener,
        MeasurementsView.Companion.MeasurementsListener,
        ConfirmDialogFragment.Companion.Listener,
        CalendarView.Companion.Listener,
        AchievementsView.Companion.AchievementsListener,
        FitActivitiesView.Companion.Listener,
        AddMeasurementDialogFragment.Companion.AddMeasurementDialogFragmentListener,
        FeedView.Companion.FeedListener,
        ShareView.Companion.Listener {

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }

        /**
         * Adds nothing to the base ProfileFragmentListener; it gives hosts of this screen a name
         * to implement.
         */
        interface ProfileListener : BaseProfileFragment.Companion.ProfileFragmentListener
    }

    @Inject
    lateinit var presenter: ProfileMainPresenter

    /**
     * super runs first so the base setup is done, then each child widget gets this fragment as its
     * listener; community takes a property, and the others use setListener.
     */
    override fun attachChildViews() {
        super.attachChildViews()
        binding?.apply {
            community.listener = this@ProfileFragment
            measurements.setListener(this@ProfileFragment)
            hydration.setListener(this@ProfileFragment)
            calendar.setListener(this@ProfileFragment)
            fitActivities.setListener(this@ProfileFragment)
            achievements.setListener(this@ProfileFragment)
            feed.setListener(this@ProfileFragment)
            share.setListener(this@ProfileFragment)
        }
    }

    /**
     * Hands base-class code the injected presenter through the wider ProfilePresenter type.
     */
    override fun getPresenterInterface(): ProfilePresenter<*> {
        return presenter
    }

    override fun onCancelled() {
        presenter.onCancelled()
    }

    override fun onConfirm() {
        presenter.onConfirm()
    }

    /**
     * Asks the host listener to navigate back; the presenter is not called.
     */
    override fun onEventsRefresh() {
        getListener().onNavigateBack()
    }

    override fun onLikeClicked() {
        getPresenterInterface().onLikeClicked()
    }

    override fun onCommunityRefresh() {
        presenter.onCommunityRefresh()
    }

    override fun onFeedRefresh() {
        presenter.onFeedRefresh()
    }

    override fun onMeasurementsRefresh() {
        presenter.onMeasurementsRefresh()
    }

    override fun onSettingsRefresh() {
        presenter.onSettingsRefresh()
    }

    override fun onMeasurementSelected(measurement: Double) {
        getPresenterInterface().onMeasurementSelected(measurement)
    }

    /**
     * Hydration clicks go to the host listener, not to the presenter.
     */
    override fun onHydrationClicked() {
        getListener().onHydrationRequested()
    }

    override fun onGoalRequested() {
        presenter.onGoalRequested()
    }

    override fun onDateChanged(date: LocalDate) {
        presenter.onDateChanged(date)
    }

    override fun onMonthChanged(month: Int, year: Int) {
        presenter.onMonthChanged(month, year)
    }

    override fun onDateSelected(date: LocalDate) {
        presenter.onDateSelected(date)
    }

    override fun onRecordClicked() {
        getListener().onProfileAction()
    }

    override fun onStartRequested() {
        presenter.onStartRequested()
    }

    override fun shareProgress() {
        // Builds a plain-text ACTION_SEND intent with its subject and body taken from string
        // resources, and wraps it in a chooser so the user picks the receiving app.
        val shareBody = getString(ResourceIds.shareProgressMessage)
        val sharingIntent = Intent(Intent.ACTION_SEND)
        with(sharingIntent) {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(ResourceIds.shareProgressSubject))
            putExtra(Intent.EXTRA_TEXT, shareBody)
        }
        startActivity(Intent.createChooser(sharingIntent, getString(ResourceIds.shareProgressChooserTitle)))
    }

    override fun onAlternate() {
        presenter.onAlternate()
    }

    override fun onAction() {
        presenter.onAction()
    }

    override fun onSyncClick() {
        presenter.onSyncClick()
    }

    override fun onFitActivitiesRefresh() {
        presenter.onFitActivitiesRefresh()
    }

    override fun onCalendarDateChosen(date: LocalDate) {
        getListener().onDateChanged(date)
    }

    override fun onCalendarRefresh() {
        presenter.onCalendarRefresh()
    }

    override fun onImageClicked(id: Int) {
        getPresenterInterface().onImageClicked(id)
    }

    override fun onSubScreenSelected(subScreen: String, itemId: String?) {
        // Maps the sub-screen key to a presenter call; with no else branch, unknown keys are
        // ignored, and itemId, which may be null, is used only for articles.
        when (subScreen) {
            "subscreen_hydration" -> getPresenterInterface().onHydrationScreen()
            "subscreen_achievements" -> getPresenterInterface().onAchievementsClicked()
            "subscreen_measurements" -> getPresenterInterface().onMeasurementsClicked()
            "subscreen_measurements_add" -> getPresenterInterface().onAddMeasurement()
            "subscreen_articles" -> getPresenterInterface().onEmailItem(itemId)
        }
    }

    /**
     * The fragment supplies both layout ids to the base class.
     */
    override val layoutResId: Int
        get() = LayoutIds.fragmentProfile
    override val layoutResIdAlt: Int
        get() = LayoutIds.fragmentProfileAlt
    /**
     * The weights arrive as preformatted strings and are passed on unchanged.
     */
    override fun setWeights(
        weightStart: String,
        weightCurrent: String,
        weightGoal: String,
        weightUnit: String,
    ) {
        binding?.measurements?.setWeights(weightStart, weightCurrent, weightGoal, weightUnit)
    }

    override fun setWeightCurrent(weightCurrent: String) {
        binding?.measurements?.setCurrentWeight(weightCurrent)
    }

    override fun animateHydration(hydrationLevel: Int, startValue: Float, endValue: Float) {
        binding?.hydration?.setProgress(hydrationLevel, startValue, endValue)
    }

    override fun setCalendarEvents(calendarEvents: MutableList<CalendarEvent>) {
        binding?.calendar?.setData(calendarEvents)
    }

    override fun setAchievements(achievements: MutableList<out Any?>) {
        // filterIsInstance drops nulls and any element that is not an AchievementModel; for
        // example, [model, null, "x"] becomes [model].
        binding?.achievements?.setData(achievements.filterIsInstance<AchievementModel>())
    }

    override fun setFitActivities(data: FitActivitiesData) {
        binding?.fitActivities?.setData(data)
    }

    override fun setMeasurementProgress(progress: Int?) {
        binding?.measurements?.setGoalProgress(progress)
    }

    override fun setArticle(article: ProfileData.Article) {
        binding?.feed?.setData(article)
    }

    /**
     * Refreshing the calendar here only hides its loading indicator.
     */
    override fun refreshCalendar() {
        binding?.calendar?.hideLoading()
    }

    /**
     * Refreshing the feed hides the feed widget.
     */
    override fun refreshFeed() {
        binding?.feed?.hide()
    }

    override fun onCalendarEventSelected(event: CalendarEvent, oldSelection: LocalDate) {
        binding?.calendar?.showEvent(event)
    }

    override fun refreshMeasurements() {
        binding?.measurements?.resetValues()
    }

    override fun updateHydration(
        hydrationLevel: Int,
        hydrationTarget: Int,
        unit: HydrationUnit
    ) {
        binding?.hydration?.setHydration(hydrationLevel,
                hydrationTarget, unit)
    }

    override fun showUnitDialog(unit: WeightUnit) {
        // The dialog lives in the child fragment manager and is tagged with its class name.
        AddMeasurementDialogFragment.create(unit).show(childFragmentManager, AddMeasurementDialogFragment::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabling CHANGING, which is off by default, makes the root layout also animate children
        // whose bounds change, not only children that are added or removed.
        binding?.rootLayout?.layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
    }

}

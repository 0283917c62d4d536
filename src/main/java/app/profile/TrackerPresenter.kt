/*
 * Presents a tracker screen: a running hydration total with progress fractions, a calendar whose
 * month entries are cached by first-of-month date, a weight-goal percentage, recent fitness
 * activities and links that open resolved routes in the view. bindProfile stores the profile first
 * and then pushes each part of it to the view; reload clears the month cache and reselects the
 * current day, which fetches that month from the server. Fetched or cached months go through
 * cacheMonth, which stores them and applies the entry for the requested date. Hydration taps
 * update totalAmount before progress is computed, because progress derives the previous value from
 * the total minus the amount just added.
 */
package app.profile

import api.operations.ResourceIds
import app.calendar.CalendarEvent
import app.core.RouteStore
import app.core.Routes.INSTANCE as Routes
import app.dashboard.DashboardUseCases
import configprovider.RemoteConfigProvider
import tornelor.TorneLorUseCase
import app.layout.GoalTrend
import app.preferences2.PreferenceStore
import app.profile2.AddAmountTapEvent
import app.profile2.CoachTapEvent
import app.profile2.DateSelectedEvent
import app.profile2.EditPurposeTapEvent
import app.profile2.FeedTapEvent
import app.profile2.HistoryTapEvent
import app.profile2.InfoTapEvent
import app.profile2.NutritionTapEvent
import app.profile2.PlanTapEvent
import app.profile2.ProfilePresenter
import app.profile2.SupportTapEvent
import app.signin.SignInGateway
import analytics.events2.NewMeasurementTapEvent
import fitness.DataType
import fitness.model.ProfileData
import hydration.HydrationUnit
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.ui.onboarding.Purpose
import pl.lanvovio.dietandtraining.ui.onboarding.goalIndex
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.disposables.Disposables
import io.reactivex.android.schedulers.AndroidSchedulers as MainThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.abs

abstract class TrackerPresenter(profileInteractor: DashboardUseCases, fitSynchronizer: SignInGateway, preferences: PreferenceStore, hostManager: RouteStore, remoteConfigProvider: RemoteConfigProvider, private val getFitActivitiesData: TorneLorUseCase, private val ioScheduler: Scheduler, private val mainScheduler: Scheduler) : ProfilePresenter<TrackerView>(profileInteractor, fitSynchronizer, preferences, hostManager, remoteConfigProvider) {
	/**
	 * Coroutine that replays a cached month; cacheMonth cancels it.
	 */
	private var loadJob: Job? = null
	/**
	 * Keyed by the first day of each month, so any date in a month finds the same list.
	 */
	private val monthCache: MutableMap<LocalDate, List<CalendarEvent>> = LinkedHashMap()
	private var selectedDate: LocalDate = LocalDate.now()
	/**
	 * Hydration total for the day, in the profile's hydration unit; updateProgress reads it.
	 */
	private var totalAmount = 0

	/**
	 * Over the limit the tap is ignored entirely: nothing is saved, logged or redrawn. For
	 * example, 98500 + 1000 = 99500 is rejected.
	 */
	private fun addAmount(amountMl: Int) {
		// The running total is kept below 99000
		if (totalAmount + amountMl >= 99000) return
		// Must change before updateProgress, which recovers the previous total as totalAmount -
		// amountMl.
		totalAmount += amountMl
		saveAmount(amountMl)
		logEvent(AddAmountTapEvent, AddAmountTapEvent.createBundle().apply { putInt("amount", amountMl) })
		updateProgress(amountMl)
	}

	/**
	 * After storing, applies the entry for the given date if one exists, which moves selectedDate
	 * to it.
	 */
	private fun cacheMonth(month: LocalDate, items: List<CalendarEvent>) {
		loadJob?.cancel()
		view?.showMonthEntries(items)
		monthCache[month.withDayOfMonth(1)] = items
		val entry = findEntry(month)
		if (entry != null) applyEntry(entry)
	}

	/**
	 * Returns null when the date's month is not cached or has no entry for that day.
	 */
	private fun findEntry(date: LocalDate): CalendarEvent? {
		val list = monthCache[date.withDayOfMonth(1)] ?: return null
		for (event in list) {
			if (event.localDate == date) return event
		}
		return null
	}

	private fun handleCalendarError(error: Throwable) {
		Timber.e(error)
		// An empty list replaces whatever month the calendar was showing.
		view?.showMonthEntries(emptyList<CalendarEvent>())
		view?.seekTo(ResourceIds.loadError)
	}

	private fun loadFitActivities() {
		// Window runs from the start of the day six days ago to now, so it covers today plus the
		// six previous days.
		val from = LocalDate.now().minusDays(6).atTime(LocalTime.MIN)
		val to = LocalDateTime.now()
		val loading = getFitActivitiesData(TorneLorUseCase.TorneLorParams(from, to, activityTypes))
					.subscribeOn(ioScheduler)
					.observeOn(mainScheduler)
					.subscribe({ data -> view?.showFitActivities(data) }, Timber.Forest::e)
		addDisposable(Disposables.fromAction(loading::dispose))
	}

	private fun loadMonthFromServer(month: LocalDate, monthNumber: Int, year: Int) {
		view?.showLoading()
		val disposable = profileInteractor
					.loadCalendarEvents(monthNumber, year)
					.observeOn(MainThread.mainThread())
					.subscribe({ cacheMonth(month, it) }, { handleCalendarError(it) })
		addDisposable(disposable)
	}

	/**
	 * Skipped without a profile or view; the send runs in the view's timer scope.
	 */
	private fun saveAmount(amount: Int) {
		if (profile == null) return
		val timer = view?.timer ?: return
		timer.launch { profileInteractor.sendHydration(amount, checkNotNull(profile).hydrationUnit) }
	}

	private fun showAchievements(data: ProfileData) {
		// A null achievement list is passed on as empty.
		val list = data.achievements ?: ArrayList()
		val today = profileInteractor.processAchievements(list, 3)
		view?.showAchievements(today)
	}

	private fun showGoalData(data: ProfileData) {
		view?.showGoal(data.currentHydration, data.goalHydration, data.hydrationUnit)
		// Passing the whole total as the added amount makes the previous fraction 0, so progress
		// starts from empty.
		totalAmount = data.currentHydration
		updateProgress(totalAmount)
	}

	private fun showMeasurement(article: ProfileData.Article?) {
		if (article != null) view?.showArticle(article) else view?.hideArticle()
	}

	private fun showSelectedEntry() {
		findEntry(selectedDate)?.let { applyEntry(it) }
	}

	/**
	 * Fractions of the goal before and after the change; with total 1250, added 250 and goal 2000
	 * they are 0.5 and 0.625.
	 */
	private fun updateProgress(addedMl: Int) {
		if (profile == null) return
		val previousL = (totalAmount - addedMl).toFloat() / checkNotNull(profile).goalHydration
		val currentL = totalAmount.toFloat() / checkNotNull(profile).goalHydration
		view?.showProgress(totalAmount, previousL, currentL)
	}

	fun onAddLargeClicked() {
		// 32 when the profile uses ounces, otherwise 1000; with no profile the 1000 branch is
		// taken.
		addAmount(if (profile?.hydrationUnit == HydrationUnit.OZ) 32 else 1000)
	}

	fun onAddSmallClicked() {
		addAmount(if (profile?.hydrationUnit == HydrationUnit.OZ) 8 else 250)
	}

	fun onCalendarOpened() {
		view?.showCalendar()
	}

	fun onCoachOpened() {
		view?.showCoach()
		logEvent(CoachTapEvent)
	}

	fun onDateChanged(date: LocalDate) {
		findEntry(date)?.let { applyEntry(it) }
	}

	fun onDateSelected(date: LocalDate) {
		logEvent(DateSelectedEvent)
		view?.showDayDetails(date)
	}

	fun onDetailsClicked() {
		view?.showDetails()
	}

	fun onEditPurpose() {
		val data = profile
		// The editor opens only when the profile's unit is known.
		if (data != null && data.isUnitKnown) {
			logEvent(EditPurposeTapEvent)
			view?.showPurposeEditor(checkNotNull(profile).unit)
		}
	}

	fun onInfoClicked() {
		logEvent(InfoTapEvent)
		view?.openUrl(Url(hostManager.resolveRoute(Routes.infoPath)), ResourceIds.infoScreen)
	}

	fun onMonthChanged(month: Int, year: Int) {
		// For example, January 31 moving to February 2023 becomes February 28, and to February
		// 2024 becomes February 29.
		val newMonth = LocalDate.of(year, month, 1)
		// Keep the selected day, clamped to the length of the new month
		selectDate(if (newMonth.month.length(newMonth.isLeapYear) >= selectedDate.dayOfMonth) selectedDate.dayOfMonth else newMonth.month.length(newMonth.isLeapYear), month, year)
	}

	fun onPlanClicked() {
		logEvent(PlanTapEvent)
		// One tap logs both the plan and the nutrition event.
		logEvent(NutritionTapEvent)
		view?.openUrl(Url(hostManager.resolveRoute(Routes.dayPlanPath())), ResourceIds.planScreen)
	}

	fun onShowHistory() {
		logEvent(HistoryTapEvent)
		view?.showHistory()
	}

	fun onSupportClicked() {
		view?.let {
			it.openUrl(Url(hostManager.resolveRoute(Routes.contactPath)), ResourceIds.supportScreen)
			logEvent(SupportTapEvent)
		}
	}

	fun reloadAmount() {
		val timer = view?.timer ?: return
		timer.launch { 
			val current = profileInteractor.getLastHydrationAmount()
			// The server total minus the local total is the delta, so updateProgress starts the
			// bar from the old local total: old 500 and new 750 give a delta of 250.
			val previous = current - totalAmount
			totalAmount = current
			updateProgress(previous)
		}
	}

	/**
	 * Because the cache is emptied first, selectDate always goes to the server here.
	 */
	private fun resetToToday() {
		monthCache.clear()
		selectDate(selectedDate.dayOfMonth, selectedDate.month.value, selectedDate.year)
	}

	/**
	 * A cached month is replayed through cacheMonth on the main dispatcher; otherwise it is
	 * fetched.
	 */
	private fun selectDate(day: Int, month: Int, year: Int) {
		val date = LocalDate.of(year, month, day)
		if (monthCache.containsKey(date.withDayOfMonth(1))) {
			loadJob = CoroutineScope(Dispatchers.Default).launch {
						withContext(Dispatchers.Main) {
							cacheMonth(date, monthCache[date.withDayOfMonth(1)] ?: return@withContext)
						}
					}
		} else {
			loadMonthFromServer(date, month, year)
		}
	}

	private fun showWeightSummary(data: ProfileData) {
		// Details are shown only with a positive start weight and a known unit; goal progress is
		// refreshed either way.
		if (data.startWeight > 0 && data.isUnitKnown) {
			val initialWeight = data.startWeight.toString()
			val currentWeight = weightFormat.format(data.currentWeight)
			val goalWeight = data.goalWeight.toString()
			val unit = data.unit.name.lowercase(Locale.ROOT)
			view?.showWeightDetails(initialWeight, currentWeight, goalWeight, unit)
		} else {
			view?.hideWeightSummary()
		}
		updateGoalProgress()
	}

	/**
	 * Maintaining a goal shows no percentage. Otherwise, start 80, goal 70 and current 75 give 50
	 * when isGoalReached is true; when it is false, current is 0 and the floor below shows 1.
	 * toInt truncates, so 49.9 shows 49.
	 */
	private fun updateGoalProgress() {
		if (profile == null) return
		if (checkNotNull(profile).goal == Purpose.Goal.WEIGHT_MAINTAINING) {
			view?.setGoalPercent(null)
			return
		}
		val target = abs(checkNotNull(profile).startWeight - checkNotNull(profile).goalWeight)
		val current = if (checkNotNull(profile).isGoalReached) abs(checkNotNull(profile).startWeight - checkNotNull(profile).currentWeight) else 0.0
		var percent = if (target > 0) current * 100 / target else 0.0
		// Show at least 1 percent of progress
		if (percent <= 0.0) percent = 1.0
		view?.setGoalPercent(percent.toInt())
	}

	override fun bindProfile(data: ProfileData) {
		// Stored first because the show steps read profile through updateProgress and
		// updateGoalProgress.
		setProfile(data)
		preferences.putString("pref_user_email", data.email)
		showProfile(data)
		showWeightSummary(data)
		showGoalData(data)
		showMeasurement(data.article)
		showAchievements(data)
	}

	override fun onArticleTap(id: Int) {
		val url = Url(hostManager.resolveRoute(Routes.knowledgePath() + "/" + id))
		view?.openUrl(url, ResourceIds.knowledgeScreen)
		logEvent(FeedTapEvent(id))
	}

	override fun onPlanTap() {
		onPlanClicked()
	}

	override fun onKnowledgeTap() {
		val url = Url(hostManager.resolveRoute(Routes.knowledgePath()))
		view?.openUrl(url, ResourceIds.knowledgeScreen)
		logEvent(FeedTapEvent())
	}

	override fun onInfoTap() {
		onInfoClicked()
	}

	override fun onWeightChanged(weightKg: Double) {
		if (profile == null) return
		// The trend and the logged previous weight use the old value, so they must come before
		// currentWeight is overwritten below.
		val previous = checkNotNull(profile).currentWeight
		val change = GoalTrend.trendFor(previous, weightKg, checkNotNull(profile).goal)
		logEvent(NewMeasurementTapEvent.INSTANCE, NewMeasurementTapEvent.INSTANCE.bundle.apply {
					putDouble("previous_weight", checkNotNull(profile).currentWeight)
					putDouble("current_weight", weightKg)
					putInt("selected_goal", checkNotNull(profile).goal.goalIndex())
					putInt("change_weight", change.id)
				})
		view?.showWeight(weightFormat.format(weightKg))
		checkNotNull(profile).currentWeight = weightKg
		val unit = checkNotNull(profile).unit.name.lowercase(Locale.ROOT)
		addDisposable(profileInteractor.sendMeasurement(weightKg, unit).subscribe())
		// Runs after the overwrite so the percentage uses the new weight.
		updateGoalProgress()
	}

	override fun onMeasurementTap() {
		val url = Url(hostManager.resolveRoute(Routes.addMeasurementPath()))
		view?.openUrl(url, ResourceIds.infoScreen)
	}

	override fun onSupportTap() {
		onSupportClicked()
	}

	override fun reload() {
		super.reload()
		resetToToday()
		showSelectedEntry()
		// Fitness activities load only when a view session exists and fitSynchronizer reports it
		// signed in.
		val session = view?.session
		if (session != null && fitSynchronizer.isSignedIn(session)) {
			loadFitActivities()
		}
	}

	private fun applyEntry(entry: CalendarEvent) {
		// The old date goes to the view along with the new entry.
		val previous = selectedDate
		selectedDate = entry.localDate
		view?.updateEntry(entry, previous)
	}

	companion object {
		/**
		 * Every DataType value is requested from the activity use case.
		 */
		private val activityTypes: Array<DataType> = DataType.values()
		/**
		 * At most one decimal place: 72.46 formats as 72.5 and 72.0 as 72.
		 */
		private val weightFormat = DecimalFormat("0").apply { maximumFractionDigits = 1 }
	}
}

/*
 * Drives the home screen on top of NavigationPresenter: eleven dependencies go to the base class
 * and the rest are kept here. On lifecycle init it refreshes workout reminder settings, starts
 * collecting non-training live entries in the lifecycle scope and runs the live pass scheduler.
 * Achievements are fetched whenever showDefaultTab runs, and only a non-empty result reaches the
 * view. Route changes and resume share updateForRoute, and tab changes log an analytics bundle.
 */
package app.home

import analytics.purchase.Effect
import androidx.lifecycle.LifecycleCoroutineScope
import app.account.FetchUserUseCase
import app.achievement.Achievement
import app.announcement.NewFeatureAnnouncementAction
import app.announcement.TypedListItem
import app.core.RouteStore
import app.core.Routes
import app.data.UserApiClient
import app.hydration.usecase.GetHydrationDayUseCase
import app.evnotix.Action
import app.evnotix.LiveStatusUseCase
import app.evnotix.LiveAccessWorkScheduler
import app.evnotix.LiveEntryListUseCase
import app.livestream2.LiveStream.LiveStreamType
import account.AccountManager
import app.preferences2.PreferenceStore
import logging.Logger
import language.LanguageManager
import menu.MenuEntry
import notifications2.NotificationsService
import payment.BuyProductService
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.core.model.RouteChange
import webview.bridge.ResolveNativeActionUseCase
import workout.reminders.WorkoutRemindersDataService
import workout.reminders.WorkoutRemindersUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomePresenter @Inject constructor(
  messagesService: NotificationsService,
  userService: UserApiClient,
  preferences: PreferenceStore,
  accountManager: AccountManager,
  productService: BuyProductService,
  billingDelegate: BillingDelegate,
  languageManager: LanguageManager,
  hostManager: RouteStore,
  analyticsStore: Effect,
  fetchUser: FetchUserUseCase,
  resolveNativeActionFromWebViewUseCase: ResolveNativeActionUseCase,
  private val refreshWorkoutRemindersSettings: WorkoutRemindersUseCase,
  private val remindersSettingsDataService: WorkoutRemindersDataService,
  private val getNewAchievements: GetHydrationDayUseCase,
  private val refreshLiveUserPass: LiveAccessWorkScheduler,
  private val observeNewLivesUseCase: LiveEntryListUseCase,
  private val hasUnseenLiveTeasersUseCase: LiveStatusUseCase
) : NavigationPresenter(
  messagesService,
  userService,
  preferences,
  accountManager,
  productService,
  billingDelegate,
  languageManager,
  hostManager,
  analyticsStore,
  fetchUser,
  resolveNativeActionFromWebViewUseCase,
) {

  /**
   * Created once per presenter, so pendingMessage returns this same instance on every read and is
   * never null despite its nullable type.
   */
  private val navigationState: TypedListItem = NewFeatureAnnouncementAction()

  override val pendingMessage: TypedListItem? get() = navigationState

  override fun onLifecycleInit(lifecycleScope: LifecycleCoroutineScope) {
    super.onLifecycleInit(lifecycleScope)
    // Registered with addDisposable, the same way as the achievements subscription.
    addDisposable(refreshWorkoutRemindersSettings(Unit))
    // Collection runs in the lifecycle scope, so it stops when that scope is cancelled.
    lifecycleScope.launch {
      // Values are ignored; the flow is only collected.
      observeNewLivesUseCase(LiveStreamType.NON_TRAINING).collect { }
    }
    refreshLiveUserPass.runWithUnit()
  }

  /**
   * Intentionally empty; this presenter observes nothing here beyond what onLifecycleInit starts.
   */
  override fun observeState() {}

  /**
   * Each call creates a fresh subscription and adds one more disposable.
   */
  private fun subscribeToAchievements() {
    val disposable = getNewAchievements
      .invoke(Action.Marker())
      .subscribe(
        { showAchievements(it) },
        { onAchievementsError(it) }
      )
    addDisposable(disposable)
  }

  private fun onAchievementsError(error: Throwable) {
    // Errors are only logged, and the view is left as it was.
    Logger.d(error)
  }

  private fun showAchievements(newAchievements: List<Any>) {
    // An empty list makes no view call at all.
    if (newAchievements.isNotEmpty()) {
      view?.showExtraProducts(newAchievements)
    }
  }

  /**
   * A path starting with the day plan path calls dismissEmpty, and any other path, such as the
   * shopping list path, calls hideExtra. With no view attached, neither call happens.
   */
  private fun updateForRoute(route: RouteChange) {
    if (route.path.startsWith(Routes.INSTANCE.dayPlanPath())) {
      view?.dismissEmpty()
    } else {
      view?.hideExtra()
    }
  }

  override fun onRouteChanged(routeChange: RouteChange) {
    super.onRouteChanged(routeChange)
    updateForRoute(routeChange)
  }

  override fun onResume() {
    // These three pops run before super.onResume(), and the history check below reads routeHistory
    // only after they and the base resume have finished.
    popRoutesUntil(Routes.INSTANCE.favouriteMealsPath())
    popRoutesUntil(Routes.INSTANCE.shoppingListPath())
    popRoutesUntil(Routes.INSTANCE.knowledgePath())
    super.onResume()
    // Skips the update on an empty history, so last is never read.
    if (routeHistory.isNotEmpty()) {
      updateForRoute(routeHistory.last)
    }
  }

  override fun showDefaultTab() {
    subscribeToAchievements()
  }

  /**
   * Forwards the list unchanged, so the same non-empty check decides whether the view sees it.
   */
  fun showNewAchievements(achievementsLeftToShow: MutableList<Achievement>) {
    showAchievements(achievementsLeftToShow)
  }

  fun reloadAchievements() {
    // Reloading follows the same path as showDefaultTab, which opens a new achievements
    // subscription.
    showDefaultTab()
  }

  fun setRemindersEnabled(enabled: Boolean) {
    // The flag is set before scheduling, so scheduleReminders sees the new value.
    remindersSettingsDataService.setEnabled(enabled)
    remindersSettingsDataService.scheduleReminders()
    // Disabling still saves and reschedules but leaves the view untouched.
    if (enabled) {
      view?.showEmpty()
    }
  }

  override fun onTabChanged(previousTab: MenuEntry?, targetTab: MenuEntry) {
    // The training teaser flag feeds isEvnoTix and the non-training flag feeds isLiveOnDemand.
    val nonTrainingTeasers = hasUnseenLiveTeasersUseCase(Unit)
    logEvent(
      FlagsBundle(
        previousTab?.analyticsName,
        targetTab.analyticsName,
        nonTrainingTeasers.hasUnseenTrainingTeaser,
        nonTrainingTeasers.hasUnseenNonTrainingTeaser,
      )
    )
  }
}

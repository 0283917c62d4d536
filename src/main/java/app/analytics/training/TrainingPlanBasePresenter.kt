/*
 * Coordinates navigation on the training host screen with the current user's workout access.
 * Calling initialize starts the check, and on a first load the presenter collects the current
 * user, re-emitting only when hasWorkoutAccess changes. Each emission either runs initializeData
 * once and drains the queued navigation, or calls onNoAccess. Navigation requests that arrive
 * while isActive is false are pushed onto pendingActions instead of reaching the view. Subclasses
 * decide what access means and how initialization and no-access handling work.
 */
package app.analytics.training

import account.AccountManager
import api.operations.DateFormatConfig as AppResources
import app.account.FetchUserUseCase
import app.account.ObserveCurrentUserUseCase
import app.account.VerifyUserAccessUseCase
import app.mvp.base.BasePresenter
import app.tiles.TrainingProgramMetadata
import java.time.LocalDate
import java.util.LinkedList
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.awaitFirst
import trainings.sections.TrainingSection

abstract class TrainingPlanBasePresenter(
    private val accountManager: AccountManager,
    private val observeCurrentUser: ObserveCurrentUserUseCase,
    private val verifyUserAccess: VerifyUserAccessUseCase,
    private val fetchUser: FetchUserUseCase
) : BasePresenter<TrainingHostView>() {

    // View actions deferred until the user access check has completed
    protected val pendingActions = LinkedList<() -> Unit>()
    /**
     * Guards initializeData so that repeated access emissions initialize at most once. initialize
     * may preset this flag to skip that step entirely.
     */
    private var initialized = false
    /**
     * When false, initialize skips observing the user and marks the presenter active straight
     * away.
     */
    private var isFirstLoad = true
    /**
     * Stays false until the first access emission has been handled. While it is false, navigation
     * calls queue their action instead of running it.
     */
    protected var isActive = false

    // Emits again only when the user's workout access changes
    private fun observeUserChanges() = observeCurrentUser(Unit)
        .filterNotNull()
        .distinctUntilChangedBy { it.hasWorkoutAccess }
        .onStart {
            view?.showProgress()
            view?.showLoader()
        }
        .onEach {
            view?.hideProgress()
        }

    /**
     * Runs on every collected emission. If access is denied, the queue is left intact, so those
     * actions wait for a later emission that grants access.
     */
    private fun runPendingActions() {
        if (isAccessGranted()) {
            if (!initialized) {
                initializeData()
                initialized = true
            }
            if (pendingActions.isNotEmpty()) {
                while (pendingActions.isNotEmpty()) {
                    // push adds to the head of the LinkedList and pollLast takes from the tail, so
                    // queued actions run oldest first.
                    pendingActions.pollLast()?.invoke()
                }
            }
        } else {
            onNoAccess()
        }
    }

    /**
     * isActive is set only after runPendingActions, so actions queued before the first emission
     * run from the queue rather than directly.
     */
    private fun startUserAccessCheck() {
        if (isFirstLoad) {
            launchInScope {
                observeUserChanges().collect {
                    runPendingActions()
                    isActive = true
                }
            }
        } else {
            isActive = true
        }
    }

    open fun initialize(initialized: Boolean, isFirstLoad: Boolean) {
        this.initialized = initialized
        this.isFirstLoad = isFirstLoad
        startUserAccessCheck()
    }

    open fun refreshUserData() {
        launchInScope {
            view?.showProgress()
            view?.showLoader()
            // Passing force = true is the only difference from reloadUserAccess, which calls fetch
            // with its default arguments.
            fetchUser.fetch(force = true).awaitFirst()
            view?.hideProgress()
        }
    }

    open fun reloadUserAccess() {
        launchInScope {
            view?.showProgress()
            view?.showLoader()
            fetchUser.fetch().awaitFirst()
            view?.hideProgress()
        }
    }

    open fun checkTrainingAccess() {
        if (hasTrainingAccess()) onTrainingPlanAccess()
        else {
            // Without training access, the screen shown depends on whether the date format config
            // reports twelve-hour time.
            if (AppResources.INSTANCE.isTwelveHour()) {
                view?.refreshScreen()
            } else {
                view?.showProgramsList()
            }
        }
    }

    open fun showProgram(program: TrainingProgramMetadata) {
        view?.openTrainingPlan(program)
    }

    open fun hideProgress() {
        view?.showProgramsList()
    }

    open fun showProgramsList() {
        if (isActive) {
            view?.openSectionWithBackStack(true, TrainingSection.PROGRAMS)
        } else {
            pendingActions.push { view?.openSectionWithBackStack(true, TrainingSection.PROGRAMS) }
        }
    }

    open fun onLoadFailed() {
        view?.showSingleWorkoutsList()
        logEvent(TrainingPlansScreen.INSTANCE)
    }

    open fun openSubscreen(subscreen: String, argument: String?) {
        if (isActive) {
            view?.openSubScreen(subscreen, argument)
        } else {
            pendingActions.push { view?.openSubScreen(subscreen, argument) }
        }
    }

    protected fun hasTrainingAccess() = verifyUserAccess(Unit).hasTrainingAccess

    /**
     * True only when the account manager's user exists and has a workout with a non-null
     * programId.
     */
    protected fun hasActiveProgram() = loadCurrentUser()?.workout?.programId != null

    open fun onRetry() {
        view?.openSingleWorkouts()
    }

    open fun onDateSelected(date: LocalDate) {
        if (isActive) {
            view?.openWorkoutPlanScreen(date = date)
        } else {
            pendingActions.push { view?.openWorkoutPlanScreen(date = date) }
        }
    }

    /**
     * Follows the same queue-or-run rule as showProgramsList, openSubscreen and onDateSelected,
     * capturing page for later use.
     */
    private fun navigateToPage(page: Int) {
        if (isActive) {
            view?.openProgramDetails(page)
        } else {
            pendingActions.push { view?.openProgramDetails(page) }
        }
    }

    open fun onPageSelected(page: Int) {
        navigateToPage(page)
    }

    abstract fun initializeData()

    abstract fun onNoAccess()

    abstract fun onTrainingPlanAccess()

    abstract fun isAccessGranted(): Boolean

    private fun loadCurrentUser() = accountManager.user
}

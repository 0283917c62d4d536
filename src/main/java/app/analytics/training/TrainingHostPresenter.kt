/*
 * Decides which training screen the host view opens after the access check, and routes live
 * stream, event details and workout preview screens through SuspendRouter. Access needs both
 * training access and an active program. Without access the view gets the section list; with it,
 * the view gets the workout plan. Each public show call routes at once while the presenter is
 * active, and otherwise pushes the same call, with its argument, onto pendingActions.
 */
package app.analytics.training

import account.AccountManager
import app.account.FetchUserUseCase
import app.account.ObserveCurrentUserUseCase
import app.account.VerifyUserAccessUseCase
import app.livestream2.LiveStream
import app.navigation4.SuspendRouter
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.lanvovio.dietandtraining.ui.navigation.LiveScreen
import pl.lanvovio.dietandtraining.ui.navigation.TrainingScreen
import app.training.TrainingDay

internal class TrainingHostPresenter @Inject constructor(
    accountManager: AccountManager,
    observeCurrentUser: ObserveCurrentUserUseCase,
    verifyUserAccess: VerifyUserAccessUseCase,
    fetchUser: FetchUserUseCase,
    private val screenChangeUseCase: SuspendRouter
) : TrainingPlanBasePresenter(
    accountManager,
    observeCurrentUser,
    verifyUserAccess,
    fetchUser
) {
    override fun isAccessGranted() = hasTrainingAccess() && hasActiveProgram()

    override fun onNoAccess() {
        // Passes no requested section and no back stack entry, so the section list opens on its
        // own default.
        view?.openSectionWithBackStack(false, null)
    }

    override fun onTrainingPlanAccess() {
        view?.openWorkoutPlanScreen(addToBackStack = false)
    }

    override fun initializeData() {
        view?.openWorkoutPlanScreen()
    }

    fun showDrareLia(liveStream: LiveStream) {
        if (isActive) {
            showDrareLiaNow(liveStream)
        } else {
            pendingActions.push { showDrareLiaNow(liveStream) }
        }
    }

    fun showEvnoTix(id: String?) {
        if (isActive) {
            showEvnoTixNow(id)
        } else {
            pendingActions.push { showEvnoTixNow(id) }
        }
    }

    fun showWorkoutPreview(workout: TrainingDay) {
        if (isActive) {
            showWorkoutPreviewNow(workout)
        } else {
            pendingActions.push { showWorkoutPreviewNow(workout) }
        }
    }

    private fun showDrareLiaNow(liveStream: LiveStream) {
        val screen = LiveScreen.DrareLia(liveStream)
        // If the view or its timer is null, the route is dropped, not queued. Routing is
        // suspending, so it runs inside that coroutine scope.
        view?.timer?.launch {
            screenChangeUseCase.route(screen)
        }
    }

    private fun showEvnoTixNow(id: String?) {
        // Here the screen is built inside the coroutine, with the id passed on even when it is
        // null.
        view?.timer?.launch {
            val screen = LiveScreen.EvnoTixDetails(LiveStream.LiveStreamType.TRAINING, id)
            screenChangeUseCase.route(screen)
        }
    }

    private fun showWorkoutPreviewNow(workout: TrainingDay) {
        val screen = TrainingScreen.WorkoutPreview(workout)
        view?.timer?.launch {
            screenChangeUseCase.route(screen)
        }
    }
}

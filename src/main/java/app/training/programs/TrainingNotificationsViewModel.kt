/*
 * Holds the training notifications for the programs screen, minus the ids the user has hidden.
 * loadNotifications subscribes to the notification source. Each emission is saved, filtered,
 * published to LiveData, and used to set a timer for the earliest timer-notification deadline.
 * When that timer fires, it reloads and signals an open request, which the fragment turns into a
 * program reload. navigateToPendingProgram needs a first load to have arrived; a call made earlier
 * is remembered and replayed once the load arrives.
 */
package app.training.programs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.training.PromotedDiscardEventImpl
import app.analytics.training.PromotedJoinEventImpl
import app.analytics.training.TrainingPlanItemEvent
import app.event.ConsumableValue
import app.ext.postLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.lanvovio.dietandtraining.domain.notification.interactor.AddHiddenPullNotificationId
import pl.lanvovio.dietandtraining.domain.notification.interactor.GetHiddenPullNotificationIds
import pl.lanvovio.dietandtraining.domain.notification.interactor.SaveTrainingNotifications
import pl.lanvovio.dietandtraining.domain.notification.interactor.SubscribeTrainingNotifications
import pl.lanvovio.dietandtraining.domain.notification.model.training.JoinProgramTrainingNotification
import pl.lanvovio.dietandtraining.domain.notification.model.training.TimerTrainingNotification
import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotification
import pl.lanvovio.dietandtraining.ui.trainings.model.program.TrainingProgramNotifications
import presentation.base.BaseViewModel

@HiltViewModel
class TrainingNotificationsViewModel @Inject constructor(
    private val loadTrainingNotifications: SubscribeTrainingNotifications,
    private val saveTrainingNotifications: SaveTrainingNotifications,
    private val getHiddenPullNotificationIds: GetHiddenPullNotificationIds,
    private val addHiddenPullNotificationId: AddHiddenPullNotificationId
) : BaseViewModel() {

    /**
     * Null rather than an empty wrapper when nothing is left to show.
     */
    private val notificationsLiveData = MutableLiveData<TrainingProgramNotifications?>()
    private val openRequestsLiveData = MutableLiveData<ConsumableValue<Unit>>()
    /**
     * Becomes true after the first emission and is never reset.
     */
    private var loaded = false
    /**
     * Set when navigateToPendingProgram is called before loading; cleared after it is replayed.
     */
    private var pendingRefresh = false

    fun getNotifications(): LiveData<TrainingProgramNotifications?> = notificationsLiveData

    fun getOpenRequests(): LiveData<ConsumableValue<Unit>> = openRequestsLiveData

    private var timerDisposable: Disposable? = null
    /**
     * Ids left out of every published list; refreshed on each load and on each dismissal.
     */
    private var hiddenNotificationIds: Set<Int> = emptySet()

    fun reload() {
        loadNotifications()
    }

    /**
     * Logs which program the user would be sent to. The first join notification counts as
     * promoted; failing that, the first timer notification counts as not promoted; otherwise both
     * values are null.
     */
    fun navigateToPendingProgram() {
        if (!loaded) {
            pendingRefresh = true
            return
        }
        val notifications = notificationsLiveData.value?.notifications
        val joinProgram = notifications?.filterIsInstance<JoinProgramTrainingNotification>()?.firstOrNull()
        val programIdAndPromoted = if (joinProgram != null) {
            joinProgram.programId to true
        } else {
            val timerProgram = notifications?.filterIsInstance<TimerTrainingNotification>()?.firstOrNull()
            if (timerProgram != null) {
                timerProgram.programId to false
            } else {
                null to null
            }
        }
        val programId = programIdAndPromoted.first
        val promoted = programIdAndPromoted.second
        log(TrainingPlanItemEvent(programId, promoted))
    }

    /**
     * Does nothing if no list is published or the id is not in it. The interactor returns the new
     * hidden set, which later loads also filter by.
     */
    fun dismissNotification(id: Int) {
        val current = notificationsLiveData.value ?: return
        val updated = current.notifications.toMutableList()
        val notification = updated.firstOrNull { it.id == id } ?: return
        updated.remove(notification)
        hiddenNotificationIds = addHiddenPullNotificationId(id)
        publishNotifications(updated)
        if (notification is JoinProgramTrainingNotification) {
            log(PromotedDiscardEventImpl(notification.programId))
        }
    }

    fun openProgram(programId: Int) {
        log(PromotedJoinEventImpl(programId))
    }

    private fun loadNotifications() {
        // Hidden ids are read before subscribing, so the first emission is already filtered.
        hiddenNotificationIds = getHiddenPullNotificationIds(Unit)
        loadTrainingNotifications { notifications ->
                saveTrainingNotifications(notifications)
                val filtered = notifications.filter { it.id !in hiddenNotificationIds }
                publishNotifications(filtered)
                scheduleRefresh(filtered)
                loaded = true
                refreshIfPending()
            }.addDisposable()
    }

    private fun publishNotifications(notifications: List<TrainingNotification>) {
        if (notifications.isNotEmpty()) {
            notificationsLiveData.value = TrainingProgramNotifications(notifications)
        } else {
            notificationsLiveData.value = null
        }
    }

    // Reloads once the earliest timer notification runs out.
    private fun scheduleRefresh(notifications: List<TrainingNotification>) {
        // For example, timers ending 30 s and 90 s from now give a delay of 30000 ms.
        val nextDeadline = notifications
            .filterIsInstance<TimerTrainingNotification>()
            .map { it.deadline }
            .minOrNull()
        if (nextDeadline != null) {
            val delay = nextDeadline.time - Date().time
            // Disposing the previous timer keeps at most one refresh pending.
            timerDisposable?.dispose()
            timerDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    loadNotifications()
                    // The fragment observes this LiveData and reloads the programs list.
                    openRequestsLiveData.postLoadingState()
                }
        }
    }

    private fun refreshIfPending() {
        if (pendingRefresh) {
            pendingRefresh = false
            navigateToPendingProgram()
        }
    }

    /**
     * The timer is not registered through addDisposable, so it is disposed here explicitly.
     */
    override fun onCleared() {
        timerDisposable?.dispose()
        super.onCleared()
    }
}

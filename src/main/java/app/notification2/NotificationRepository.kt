/*
 * Keeps two state flows for each live stream type: the selected stream and whether it is unseen.
 * refreshAllStates fetches remote streams and passes each through the local ended state. It then
 * picks the earliest stream per type, updates both flows and re-registers exactly those streams
 * with the listener registry. saveNotification and dismissNotification write user actions to local
 * storage and the flows. checkDueNotifications refreshes a selected stream's status once its early
 * start has passed, while enablement and term dates go straight through to local stores.
 */
package app.notification2

import app.events2.EventListenerRegistry
import app.evnotix.HasUnseenLiveTeasers
import app.livestream2.EvnoTixJoinLink
import app.livestream2.LiveStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import live.LiveStateManager
import live.PregnancyTermsStore
import logging.Logger
import live2.LiveEventType
import notifications.NotificationResult
import remote.NotificationRemoteDataSource
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationRepository @Inject constructor(
    private val localDataSource: LiveStateManager,
    private val remoteDataSource: NotificationRemoteDataSource,
    private val liveNotificationScheduler: EventListenerRegistry,
    private val pregnancyTermsLocalDataSource: PregnancyTermsStore,
) {
    /**
     * Each type's flows are created once and shared by every collector; the value starts null and
     * enabled starts false until the first refresh.
     */
    private class StateHolder {
        val valueFlow = MutableStateFlow<LiveStream?>(null)
        val enabledFlow = MutableStateFlow(false)
    }

    /**
     * Keyed by enum name and built from every LiveStreamType, so each type maps to its own holder.
     */
    private val stateByType: Map<String, StateHolder> =
        LiveStream.LiveStreamType.values().associate { it.name to StateHolder() }

    // Drops the stored notification from the scheduler when it is no longer the selected one.
    private suspend fun scheduleNotification(state: StateHolder, newValue: LiveStream?) {
        // Reads the old selection, so callers must call this before emitting the new value; with
        // no old selection it returns at once.
        val current = state.valueFlow.first() ?: return
        // A null new value also counts as changed, so the old stream's listener is removed.
        val changed = newValue?.id != current.id

        if (changed) {
            liveNotificationScheduler.removeListener(current)
        }
    }

    suspend fun loadNotification(notificationId: Int): EvnoTixJoinLink? = remoteDataSource.loadLives(notificationId)
    private suspend fun fetchNotification(notificationId: Int) = remoteDataSource.loadLivesByDay(notificationId)


    suspend fun saveNotification(notification: LiveStream) {
        localDataSource.markLiveEnded(notification.id, notification.type)
        stateFor(notification.type).valueFlow.emit(null)
        liveNotificationScheduler.removeListener(notification)
    }

    suspend fun dismissNotification(notification: LiveStream) {
        localDataSource.markLiveSeen(notification)
        stateFor(notification.type).enabledFlow.emit(false)
    }

    /**
     * The default holder is fresh and unshared, so emits to it reach no collector; since the map
     * covers every type it is only a fallback.
     */
    private fun stateFor(type: LiveStream.LiveStreamType): StateHolder =
        stateByType.getOrDefault(type.name, StateHolder())

    fun getValueFlow(type: LiveStream.LiveStreamType): Flow<LiveStream?> = stateFor(type).valueFlow
    fun getEnabledFlow(type: LiveStream.LiveStreamType): Flow<Boolean?> = stateFor(type).enabledFlow

    fun evaluateNotification(notification: LiveEventType): NotificationResult =
        NotificationResult(notification, localDataSource.isNotificationEnabled(notification))

    fun applyResult(value: NotificationResult) {
        localDataSource.setNotificationEnabled(value.type, value.enabled)
    }

    fun getSettings() = HasUnseenLiveTeasers(
        stateFor(LiveStream.LiveStreamType.TRAINING).enabledFlow.value,
        stateFor(LiveStream.LiveStreamType.NON_TRAINING).enabledFlow.value
    )

    suspend fun checkDueNotifications(type: LiveStream.LiveStreamType) {
        val state = stateFor(type)
        val notification = state.valueFlow.first() ?: return
        // A stream with no early start date, or one whose early start is still in the future, is
        // left untouched.
        val earlyStart = notification.earlyStartDate ?: return
        val now = Date()
        if (!earlyStart.before(now)) return

        val status = fetchNotification(notification.id)
        // Emits only on a real status change (a stream without a link has none), so collectors are
        // not woken by identical values.
        if (status != null && status != notification.status) {
            state.valueFlow.emit(notification.copy(status = status))
        }
    }

    suspend fun refreshAllStates() {
        val selectedNotifications = mutableListOf<LiveStream>()

        // 1) Fetch the notifications
        val selected = remoteDataSource.observeLives()
            .map(localDataSource::applyEndedState)

        // 2) Update each type state
        LiveStream.LiveStreamType.values().forEach { type ->
            val state = stateFor(type)
            val notification = selectNotificationForType(type, selected)

            scheduleNotification(state, notification)
            // Emitted after scheduleNotification, which needs the old value still in the flow.
            state.valueFlow.emit(merge(notification, state.valueFlow.value))

            if (notification != null) {
                state.enabledFlow.emit(localDataSource.isLiveUnseen(notification))
                selectedNotifications += notification
            } else {
                state.enabledFlow.emit(false)
            }
        }

        // Clearing first and then adding leaves the registry holding only this refresh's
        // selections, at most one per type.
        scheduleAll(selectedNotifications)
    }

    private fun scheduleAll(selected: List<LiveStream>) {
        liveNotificationScheduler.clearListeners()
        selected.forEach { liveNotificationScheduler.addListener(it) }
    }

    private fun selectNotificationForType(
        type: LiveStream.LiveStreamType,
        notifications: List<LiveStream>?
    ): LiveStream? {
        // An empty fetch, or none of this type, yields null here, which clears the type's state and
        // disables it.
        val filtered = notifications
            ?.filter { it.type == type }
            ?: return null

        // Streams without a start date sort last: for starts of 10:00 and none, the 10:00 stream
        // wins, and ties keep the first in list order.
        return filtered.minByOrNull { it.startDate ?: Date(Long.MAX_VALUE) }
    }

    fun clearAll() {
        Logger.log("Remove all data")
        localDataSource.resetAll()
        // The flows keep their current values here; only the local store and the registry are
        // reset.
        liveNotificationScheduler.clearListeners()
    }

    fun getTermDate(termId: Int): Date? = pregnancyTermsLocalDataSource.getAcceptedDate(termId)

    fun setTermDate(termId: Int, date: Date?) {
        if (date != null) {
            pregnancyTermsLocalDataSource.setAcceptedDate(termId, date)
        } else {
            pregnancyTermsLocalDataSource.clearAcceptedDate(termId)
        }
    }
}

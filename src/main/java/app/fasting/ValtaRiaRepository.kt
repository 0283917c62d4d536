/*
 * Keeps fasting state (the autostart flag, the protocol config and the current cycle) in a local
 * store, mirrors it into an in-memory holder whose StateFlows callers observe, and sends changes
 * to a remote source from a background scope. At construction, restoreState copies the stored
 * values into memory. refreshCycle runs only while no cycle is held in memory; it fetches remote
 * data, writes cycles and settings locally, runs restoreState again and stamps a sync time.
 * Setters update local and memory state and launch remote calls, and any exception that escapes a
 * launched coroutine reaches ErrorLogHandler, which only logs it.
 */
package app.fasting

import timber.log.Timber
import device2.DeviceIdProvider
import analytics.purchase.AnalyticManager
import app.fasting.remote.RemoteConfigKey
import app.graphql.GetValtaRiaDataQuery
import fasting.analytics.FastingScreen
import fasting3.FastingConfig
import fasting3.FastingNotification
import fasting3.FastingNotificationState
import fasting3.FastingPhase
import feedback.toReaction
import fasting.model.FastingIntroData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.FastingRepository
import pl.lanvovio.dietandtraining.data.exceptions.NotAnException
import pl.lanvovio.dietandtraining.data.valtaria.local.ValtaRiaLocalDataSource
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import pl.lanvovio.dietandtraining.ui.webview.model.PostMessage
import fasting5.FastingRemoteDataSource
import dratanix.DrataNixHolder
import webview.bridge.MessageChannel
import analyticsapi.SendAnalyticEvent
import analytics.event.ValtaRiaCompleted
import analytics.event.ValtaRiaStarted
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Exposed to injection as the singleton FastingRepository through the nested Binding module.
 */
@Singleton
class ValtaRiaRepository @Inject constructor(
    deviceIdProvider: DeviceIdProvider,
    private val localDataSource: ValtaRiaLocalDataSource,
    private val remoteDataSource: FastingRemoteDataSource,
    private val memoryStorage: DrataNixHolder,
    private val analyticManager: AnalyticManager,
    private val sendAnalyticEvent: SendAnalyticEvent,
    private val webViewRepository: MessageChannel,
    @Named("io") private val ioDispatcher: CoroutineDispatcher
) : FastingRepository {
    private val exceptionHandler = ErrorLogHandler()

    /**
     * Being keyed by CoroutineExceptionHandler lets this element join the scope's context; it
     * prints and logs the throwable and does not rethrow it.
     */
    class ErrorLogHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            Timber.d(exception)
        }
    }
    /**
     * With SupervisorJob, one failed launch does not cancel the scope or its other children; all
     * work runs on the injected io dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher + exceptionHandler)
    /**
     * The Android ID is read on first use, which is in applyCycles when choosing the cycle from
     * this device.
     */
    private val deviceId by lazy { deviceIdProvider.getAndroidId() }
    /**
     * Filling memory here means the flows carry stored values before any remote refresh happens.
     */
    init {
        restoreState()
    }

    override fun isAutostartEnabled(): Boolean = localDataSource.getIsAlreadyFasted()

    override fun clear() { localDataSource.clearFastingPreferences(); memoryStorage.reset() }

    override val autostartFlow: StateFlow<Boolean>
        get() = memoryStorage.getEnabled()
    private fun applyFastingProtocol(value: String) {
        // A value such as "16" is parsed and matched by fasting hours; a non-numeric value or one
        // with no matching config leaves both stores unchanged.
        val config = value.toIntOrNull()?.let { FastingConfig.findByFastingHours(it) } ?: return
        localDataSource.setConfig(config)
        memoryStorage.setConfig(config)
    }
    override val settingsFlow: StateFlow<FastingConfig>
        get() = memoryStorage.getConfig()

    private fun applyNotificationSetting(id: FastingNotification, value: String) {
        // Unparseable flags are ignored, so the stored setting stays as it was.
        val b = RemoteConfigKey.parseBooleanFlag(value) ?: return
        localDataSource.setNotificationEnabled(id, b)
    }

    /**
     * Returns null when the row's fasting hours match no config, and applyCycles then stores a
     * null cycle.
     */
    private fun toFastingCycle(row: GetValtaRiaDataQuery.Row): FastingCycle? {
        val protocolConfig = FastingConfig.findByFastingHours(row.fastingHours) ?: return null
        val phase = if (row.fastingFinishedAt == null) FastingPhase.FASTING
            else FastingPhase.EATING
        // Eating start is the planned eating end minus the config's eating seconds; for example, a
        // planned end of 20:00 with rawEatingSeconds of 28800 gives 12:00.
        val eatingStartedAt: Date? = row.eatingPlannedTo?.value?.let {
            Calendar.getInstance().apply {
                time = it
                add(Calendar.SECOND, -protocolConfig.rawEatingSeconds)
            }.time
        }

        return FastingCycle(
            config = protocolConfig,
            deviceId = row.deviceId,
            autostarted = row.isAutostarted,
            fastingBeginDate = row.startedAt.value,
            fastingEndDate = row.fastingFinishedAt?.value,
            eatingBeginDate = eatingStartedAt ?: row.startedAt.value,
            eatingEndDate = row.eatingFinishedAt?.value,
            id = row.identifier,
            phase = phase,
            feedback = row.userFeeling?.toReaction(),
        )
    }

    private fun applyCycles(cycles: GetValtaRiaDataQuery.Cycles) {
        // With no sync date, the threshold is 0, so every row counts as new.
        val lastSyncTime = localDataSource.getLastSyncDate()?.time ?: 0L
        // A null row list returns early and keeps the stored cycle, but an empty list goes on and
        // stores null.
        val rows = cycles.rows?.filterNotNull() ?: return

        // The comparison is strict, so a row started exactly at the last sync time is skipped.
        val newRows = rows.filter { row ->
            row.startedAt.value.time > lastSyncTime
        }

        // Newest first; a cycle started on this device wins over the rest.
        val cycle = newRows.sortedWith(CycleStartComparator())
            .let { rows2 -> rows2.firstOrNull { it.deviceId == deviceId }
                ?: rows2.firstOrNull()
            }
            ?.let{ toFastingCycle(it)}

        // Null is written too, which clears the stored cycle when no new row exists or the chosen
        // row maps to no config.
        localDataSource.setCycle(cycle)
    }

    /**
     * Cycles and settings are written locally before restoreState copies them into memory. The
     * sync date is stamped last, so the cycle filter used the previous sync time.
     */
    private fun applyResponse(response: GetValtaRiaDataQuery.ValtaRia) {
        response.cycles?.let { applyCycles(it) }
        response.setting?.let { applyConfigItems(it) }
        restoreState()

        localDataSource.setLastSyncDate(Date())
    }

    private fun applyConfigItems(items: List<GetValtaRiaDataQuery.Setting?>) {
        items.filterNotNull().forEach { item ->
            val key = item.parameter ?: return@forEach
            val value = item.value ?: return@forEach
            // Keys that map to no listed entry fall through and are ignored.
            when (RemoteConfigKey.fromRemoteKey(key)) {
                RemoteConfigKey.CONFIG -> applyFastingProtocol(value)
                RemoteConfigKey.AUTOSTART -> applyAutostart(value)
                RemoteConfigKey.NOTIFICATION_HOUR_TO_COMPLETE_FASTING -> applyNotificationSetting(FastingNotification.HOUR_TO_COMPLETE_FASTING, value)
                RemoteConfigKey.NOTIFICATION_FASTING_COMPLETED -> applyNotificationSetting(FastingNotification.FASTING_COMPLETED, value)
                RemoteConfigKey.NOTIFICATION_CYCLE_AUTOSTARTED -> applyNotificationSetting(FastingNotification.CYCLE_AUTOSTARTED, value)
                else -> {}
            }
        }
    }

    /**
     * When no config is stored, memory gets CONFIG_16_8.
     */
    private fun restoreState() {
        memoryStorage.setEnabled(localDataSource.isAutostart())
        val config = localDataSource.getConfig() ?: FastingConfig.CONFIG_16_8
        memoryStorage.setConfig(config)
        memoryStorage.setCycle(localDataSource.getCycle())
    }

    private fun applyAutostart(value: String) {
        val b = RemoteConfigKey.parseBooleanFlag(value) ?: return
        localDataSource.setAutostart(b)
        memoryStorage.setEnabled(b)
    }

    override fun cancel() {
        // Once the scope's job is cancelled, later launches from the setters and updateCycle do
        // not run.
        scope.coroutineContext.cancel()
    }

    override val cycleFlow: StateFlow<FastingCycle?>
        get() = memoryStorage.getCycle()
    override fun isEnabled(): Boolean = localDataSource.isIntroPresented()

    /**
     * A cached intro is returned without a network call. A fetched intro with a blank body is
     * returned but not cached, so the next call fetches again.
     */
    override suspend fun fetchIntroHtml(): FastingIntroData {
        return if (localDataSource.hasIntroData()) {
            localDataSource.getIntroData()
        } else {
            val data = remoteDataSource.fetchIntro()
            if (data.body.isNotBlank()) {
                localDataSource.setIntroData(data)
            } else {
                Timber.d(
                    NotAnException("Downloaded Intermittent Fasting Intro HTML data was null/empty")
                )
            }
            data
        }
    }

    override fun updateCycle(cycle: FastingCycle, remove: Boolean) {
        // This is computed before any local write, so it compares the stored cycle's id with the
        // incoming one.
        val isUpdate = localDataSource.getCycle()?.id == cycle.id

        // Local and memory state are cleared at once. The remote save and then the delete run in
        // order, each with its failure swallowed, and the web view is told after both. The
        // end-screen and completion events are sent without waiting for them.
        if (remove) {
            localDataSource.setCycle(null)
            memoryStorage.setCycle(null)
            scope.launch {
                runCatching { remoteDataSource.saveCycle(cycle, isUpdate) }
                runCatching { remoteDataSource.deleteCycle(cycle) }
                webViewRepository.post(PostMessage("updated_intermittent_fasting"))
            }
            val screen = FastingScreen.FastingCycleEndScreen(cycle)
            analyticManager.logEvent(eventType = screen, bundle = screen.bundle)
            sendAnalyticEvent(ValtaRiaCompleted)
        } else {
            // Local and memory state take the cycle at once, and the remote save and the web view
            // message follow in the background.
            localDataSource.setCycle(cycle)
            memoryStorage.setCycle(cycle)
            scope.launch {
                runCatching {
                    remoteDataSource.saveCycle(cycle, isUpdate)
                }
                webViewRepository.post(PostMessage("updated_intermittent_fasting"))
            }
            sendAnalyticEvent(ValtaRiaStarted)
        }
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        localDataSource.setIntroPresented(enabled)
    }

    override suspend fun refreshCycle() {
        // The network is skipped while memory already holds a cycle. Fetch errors propagate to the
        // caller because this call is not wrapped.
        if (memoryStorage.getCycle().value != null) return

        val response = remoteDataSource.fetchIfData()
        applyResponse(response)
    }

    override fun getNotificationStatus(notification: FastingNotification): FastingNotificationState {
        val isEnabled = localDataSource.isNotificationEnabled(notification = notification)
        return FastingNotificationState(notification = notification, enabled = isEnabled)
    }

    /**
     * The local write is immediate, and a failure of the remote call is passed to ErrorLogHandler.
     */
    override fun setNotification(state: FastingNotificationState) {
        localDataSource.setNotificationEnabled(notification = state.notification, isEnabled = state.enabled)
        scope.launch {
            remoteDataSource.setNotificationEnabled(notification = state.notification,state.enabled)
        }
    }

    override fun setAutostart(enabled: Boolean) {
        // Here the local write also runs inside the coroutine, and the memory flow changes only
        // after the remote call returns or fails.
        scope.launch {
            localDataSource.setAutostart(enabled)
            runCatching { remoteDataSource.setAutostart(enabled) }
            memoryStorage.setEnabled(enabled)
        }
    }

    override fun setFastingProtocol(config: FastingConfig) {
        // The order matches setAutostart: local store, remote call with failures swallowed, then
        // memory.
        scope.launch {
            localDataSource.setConfig(config)
            runCatching { remoteDataSource.setConfig(config) }
            memoryStorage.setConfig(config)
        }
    }

    companion object

    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        fun bindFastingRepository(repository: ValtaRiaRepository): FastingRepository
    }
}

/**
 * Orders rows newest first by start time; for example, rows started at 10:00 and 12:00 sort with
 * 12:00 first.
 */
internal class CycleStartComparator : Comparator<GetValtaRiaDataQuery.Row> {

    override fun compare(o1: GetValtaRiaDataQuery.Row?, o2: GetValtaRiaDataQuery.Row?): Int {
        return compareValues(o2!!.startedAt.value, o1!!.startedAt.value)
    }
}

/*
 * Reacts to internal SDK events. Each subscriber factory returns an IEventSubscriber lambda, and
 * subscribeToEvents registers one of each on a publisher. Session creation and push-permission
 * changes set sync flags on brazeManager, and refreshIfRequested turns them into a single sync
 * request. The handlers for SessionStartEvent and SessionEndEvent then report each sync's parts to
 * the caches and managers. triggerRefreshPending and the pending push click are handed off between
 * the code that requests a refresh and the code that sees triggers arrive. Four compare-and-set
 * flags keep each of the content card, feature flag, Push Max and DUST requests to one call per
 * coordinator instance.
 */
package app.core2

import android.content.Context
import com.braze.Braze
import com.braze.BrazeInternal
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.events.FeatureFlagsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.events.InAppMessageEvent
import com.braze.managers.BrazeGeofenceManager
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.DateTimeUtils
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Orchestrates the SDK's event-driven portions.
 */
class SessionEventCoordinator(
    private val applicationContext: Context,
    private val locationManager: LocationManager,
    private val internalEventPublisher: InternalEventPublisher,
    val brazeManager: BrazeManager,
    private val userCache: UserCache,
    private val deviceCache: DeviceCache,
    private val triggerManager: TriggerManager,
    private val triggerReEligibilityManager: TriggerReEligibilityManager,
    private val eventStorageManager: EventStorageManager,
    private val geofenceManager: BrazeGeofenceManager,
    private val externalEventPublisher: InternalEventPublisher,
    private val configurationProvider: BrazeConfigurationProvider,
    private val contentCardsStorageProvider: ContentCardsStorageProvider,
    private val sdkMetadataCache: SdkMetadataCache,
    private var serverConfigStorageProvider: ServerConfigStorageProvider,
    private val featureFlagsManager: FeatureFlagsManager,
    private val pushDeliveryManager: PushDeliveryManager,
) {

    /**
     * Set only by refreshIfRequested when it adds a trigger refresh. dispatchTriggerRefresh
     * consumes it with compareAndSet, so each set yields at most one TriggerRefreshEvent, even
     * though two handlers call dispatchTriggerRefresh.
     */
    val triggerRefreshPending = AtomicBoolean(false)
    /**
     * Written under the coordinator's own lock. Only the latest click is kept, so a second click
     * before triggers arrive replaces the first.
     */
    private var pendingPushClick: PushClickEvent? = null
    /**
     * Set only after pendingPushClick is stored. publishPendingPushClick clears it atomically, so
     * each stored click is handed to the trigger manager at most once.
     */
    private val pushClickPending = AtomicBoolean(false)
    /**
     * Set by the ResumeStreamEvent handler and never cleared here. Until it is set, remote config
     * updates do not start the one-shot requests.
     */
    private val sessionStartReceived = AtomicBoolean(false)
    /**
     * This and the next three flags are never reset in this class, so each of their requests runs
     * at most once for the life of the coordinator, whichever handler reaches it first.
     */
    private val contentCardsRequested = AtomicBoolean(false)
    private val featureFlagsRequested = AtomicBoolean(false)
    private val pushMaxRequested = AtomicBoolean(false)
    private val dustSubscriptionStarted = AtomicBoolean(false)

    /**
     * Passes false to onExportCompleted and marks push delivery events as failed, where the
     * SessionEndEvent handler passes true and marks them as sent.
     */
    fun sessionStartSubscriber() = IEventSubscriber<SessionStartEvent> { (syncRequest) ->
        syncRequest.device?.let { deviceJson ->
            deviceCache.onExportCompleted(deviceJson, false)
        }
        // Only a SyncRequest carries request flags, user data, an event batch and SDK metadata.
        // This check and the PushDeliveryRequest check below are separate ifs rather than an else,
        // so each type is tested on its own.
        if (syncRequest is SyncRequest) {
            // For a trigger refresh, any pending refresh and push click are dispatched first. The
            // trigger flag is then set again, so the next refreshIfRequested asks for triggers
            // once more.
            if (syncRequest.requestFlags.includesTriggerRefresh) {
                dispatchTriggerRefresh()
                publishPendingPushClick()
                brazeManager.shouldRequestTriggersInNextSync = true
            }
            syncRequest.user?.let { userJson ->
                userCache.onExportCompleted(userJson, false)
                // A user export that held a push_token makes both the user and device caches flush
                // their edits straight away, instead of waiting for the next session.
                if (userJson.jsonObject.has("push_token")) {
                    userCache.flushEdits()
                    deviceCache.flushEdits()
                }
            }
            // Each event is republished as its own one-element LocationEventBatch, so a batch of
            // three events causes three separate publishes.
            syncRequest.eventBatch?.events?.forEach { locationEvent ->
                internalEventPublisher.publish(
                    LocationEventBatch.create(setOf(locationEvent)),
                    LocationEventBatch::class.java
                )
            }
            // The config request is reported as finished here and also in the SessionEndEvent
            // handler, so either outcome ends the pending config request.
            if (syncRequest.requestFlags.includesConfigRefresh) {
                serverConfigStorageProvider.onConfigRequestFinished()
            }
        }
        // Delivery events in this request are handed back to the push delivery manager as failed.
        if (syncRequest is PushDeliveryRequest) {
            pushDeliveryManager.onDeliveryEventsFailed(syncRequest.deliveryEvents)
        }
    }

    /**
     * Mirrors the start handler with true for the caches. Sent events go to eventStorageManager
     * and sent metadata to sdkMetadataCache.
     */
    fun sessionEndSubscriber() = IEventSubscriber<SessionEndEvent> { (syncRequest) ->
        syncRequest.device?.let { deviceJson ->
            deviceCache.onExportCompleted(deviceJson, true)
        }

        if (syncRequest is SyncRequest) {
            syncRequest.user?.let { userJson ->
                userCache.onExportCompleted(userJson, true)
            }
            syncRequest.eventBatch?.let { batch ->
                eventStorageManager.onEventsSent(batch.events)
            }
            // Clearing the trigger flag here keeps the next refreshIfRequested from asking for
            // triggers that have just been received.
            if (syncRequest.requestFlags.includesTriggerRefresh) {
                brazeManager.shouldRequestTriggersInNextSync = false
            }
            syncRequest.sdkMetadata?.let { sdkMetadata ->
                sdkMetadataCache.onMetadataSent(sdkMetadata)
            }
            if (syncRequest.requestFlags.includesConfigRefresh) {
                serverConfigStorageProvider.onConfigRequestFinished()
            }
        }
        if (syncRequest is PushDeliveryRequest) {
            pushDeliveryManager.onDeliveryEventsSent(syncRequest.deliveryEvents)
        }
    }

    ///
    /// Logic to respond to the creation of a new session
    ///
    fun sessionCreatedSubscriber() = IEventSubscriber<NewSessionCreatedEvent> {
        // Order matters: both sync flags are set before refreshIfRequested runs at the end, so
        // that call always sends one sync that asks for both a feed and a trigger refresh.
        brazelog { "Session created event for new session received." }

        // Request an instant location update
        locationManager.requestSingleLocationUpdate()
        // The factory may return null. The safe calls then skip both the sessionId assignment and
        // the logging.
        val locationEvent = LocationEventFactory.create(it.session.sessionId)
        locationEvent?.sessionId = it.session.sessionId
        locationEvent?.let { brazeManager.logEvent(it) }

        // Request triggers when a new session is created
        brazeManager.shouldRequestTriggersInNextSync = true

        // Request a feed refresh upon starting a brand new session
        brazeManager.shouldRequestFeedRefreshInNextSync = true

        // Upon new session, flush user and device edits
        userCache.flushEdits()
        // Edits are flushed before the push delivery flush and the final sync request.
        deviceCache.flushEdits()

        // Flush device push delivery status changes
        flushPushDeliveryEvents()

        // Also request a geofence update if the feature is enabled.
        if (configurationProvider.isAutomaticGeofenceRequestsEnabled) {
            brazelog { "Requesting Braze Geofence refresh on session created event due to configuration." }
            BrazeInternal.requestGeofenceRefresh(applicationContext, false)
        } else {
            brazelog { "Not automatically requesting Braze Geofence refresh on session created event due to configuration." }
        }

        // The feature flag manager is told of the new session before the sync request goes out.
        featureFlagsManager.onNewSession()
        refreshIfRequested()
    }

    ///
    /// Logic to respond to the start of a new session
    ///
    fun sessionConfigSubscriber() = IEventSubscriber<ResumeStreamEvent> {
        // This flag is set before the config checks, so later RemoteConfigUpdateEvents can also
        // start the one-shot requests. Each request below depends on the stored server config.
        brazelog { "Session start event for new session received." }
        sessionStartReceived.set(true)

        // Request a content card refresh if it's enabled in the server configuration
        if (serverConfigStorageProvider.isContentCardsEnabled()) {
            requestContentCardsIfNeeded()
        } else {
            brazelog { "Not automatically requesting Content Card refresh on session created event due to server configuration." }
        }

        // Request a feature flag refresh if it's enabled in the server configuration
        if (serverConfigStorageProvider.isFeatureFlagsEnabled()) {
            requestFeatureFlagsIfNeeded()
        } else {
            brazelog { "Not automatically requesting Feature Flags refresh on session created event due to server configuration." }
        }

        // Request Push Max if it's enabled in the server configuration
        if (serverConfigStorageProvider.isPushMaxEnabled()) {
            requestPushMaxIfNeeded()
        } else {
            brazelog { "Not automatically requesting Push Max on session created event due to server configuration." }
        }

        // Start the DUST subscription if it's enabled in the server configuration
        if (serverConfigStorageProvider.isDustEnabled()) {
            requestDustSubscriptionIfNeeded()
        } else {
            brazelog { "Not automatically starting DUST subscription on session created event due to server configuration." }
        }
    }

    /**
     * A push permission change sets the trigger flag again and syncs. Because refreshIfRequested
     * also sets triggerRefreshPending, a TriggerRefreshEvent follows when that sync's
     * SessionStartEvent or TriggerListEvent arrives.
     */
    private fun resumeSubscriber() = IEventSubscriber<PushPermissionChangeEvent> {
        brazeManager.shouldRequestTriggersInNextSync = true
        refreshIfRequested()
    }

    /**
     * Location data in the payload is logged before the immediate data flush is requested on the
     * Braze instance, so that flush can include it. Push delivery events are flushed after that.
     */
    fun messageSubscriber() = IEventSubscriber<MessageEvent> { message ->
        processPushEvent(message)
        Braze.getInstance(applicationContext).requestImmediateDataFlush()
        flushPushDeliveryEvents()
    }

    ///
    /// Reconfigure the geofences when new server config is received
    ///
    fun remoteConfigSubscriber() = IEventSubscriber<RemoteConfigUpdateEvent> { (serverConfig) ->
        geofenceManager.configureFromServerConfig(serverConfig)

        // Before any ResumeStreamEvent, a new config only reconfigures geofences. The requests
        // then wait for that handler, which reads the stored config instead of this event's.
        if (sessionStartReceived.get()) {
            // Request a content card refresh if it's enabled in the new server configuration
            if (serverConfig.isContentCardsEnabled) {
                requestContentCardsIfNeeded()
            }

            // Request a feature flag refresh if it's enabled in the new server configuration
            if (serverConfig.isFeatureFlagsEnabled) {
                requestFeatureFlagsIfNeeded()
            }

            // Request Push Max if it's enabled in the new server configuration
            if (serverConfig.isPushMaxEnabled) {
                requestPushMaxIfNeeded()
            }

            // Start a DUST subscription if it's enabled in the new server configuration
            if (serverConfig.isDustEnabled) {
                requestDustSubscriptionIfNeeded()
            }
        }
    }

    fun geofenceSubscriber() = IEventSubscriber<GeofenceRegistrationEvent> { (geofences) ->
        geofenceManager.registerGeofences(geofences)
    }

    /**
     * The manager turns the raw flag JSON into the event that is published to outside subscribers.
     */
    fun featureFlagsSubscriber() = IEventSubscriber<FeatureFlagsUpdateEvent> { (updatedFlagsJson) ->
        val featureFlagsUpdatedEvent = featureFlagsManager.updateFeatureFlags(updatedFlagsJson)
        externalEventPublisher.publish(featureFlagsUpdatedEvent, FeatureFlagsUpdatedEvent::class.java)
    }

    ///
    /// Cache a trigger-eligible push click, publish once we have triggers
    ///
    fun pushClickSubscriber() = IEventSubscriber<PushClickEvent> { message ->
        synchronized(this@SessionEventCoordinator) { pendingPushClick = message }
        // The flag is set only after the click is stored, so publishPendingPushClick finds a click
        // once it sees the flag.
        pushClickPending.set(true)

        // Fire a sync request that only refreshes triggers.
        brazelog(BrazeLogger.Priority.I) { "Requesting trigger update due to trigger-eligible push click event" }
        // This sync asks only for triggers and does not set triggerRefreshPending. The stored
        // click is published when triggers arrive in the TriggerListEvent handler or in a
        // trigger-refresh SessionStartEvent.
        brazeManager.requestDataSync(SyncRequestFlags.Builder().requestTriggerRefresh())
    }

    /**
     * Triggers are registered before dispatching, so the refresh event and any pending push click
     * are matched against the new trigger list.
     */
    fun triggerListSubscriber() = IEventSubscriber<TriggerListEvent> { (triggers) ->
        triggerManager.registerTriggers(triggers)

        dispatchTriggerRefresh()
        publishPendingPushClick()
    }

    private fun serverTriggerSubscriber() = IEventSubscriber<ServerTriggersEvent> { (triggerEvent) ->
        triggerManager.handleTriggerEvent(triggerEvent)
    }

    ///
    /// Process triggered in-app messages
    ///
    fun inAppMessageSubscriber() = IEventSubscriber<InAppMessageDispatchEvent> {
            (triggerEventData, triggerAction, inAppMessage, assets) ->
        synchronized(triggerReEligibilityManager) {
            // Holding the re-eligibility manager's lock across the check, the publish and the
            // display-time update means two dispatches of the same action through this handler
            // cannot both pass the eligibility check.
            if (triggerReEligibilityManager.isEligible(triggerAction)) {
                externalEventPublisher.publish(
                    InAppMessageEvent(
                        triggerEventData,
                        triggerAction,
                        inAppMessage,
                        assets
                    ), InAppMessageEvent::class.java
                )
                // Both the per-action display time and the trigger manager's global display time
                // are updated, each from its own nowInSeconds call.
                triggerReEligibilityManager.updateLastDisplayTime(
                    triggerAction,
                    DateTimeUtils.nowInSeconds()
                )
                triggerManager.updateLastDisplayTime(DateTimeUtils.nowInSeconds())
            } else {
                brazelog { "Could not publish in-app message with trigger action id: ${triggerAction.id}" }
            }
        }
    }

    private fun triggerUpdateSubscriber() = IEventSubscriber<TriggerUpdateEvent> { (triggerEventData, triggerAction) ->
        triggerManager.onTriggerActionUpdate(triggerEventData, triggerAction)
    }

    private fun storageExceptionSubscriber() = IEventSubscriber<StorageExceptionEvent> { e ->
        try {
            // Any exception from logging is caught and logged, so it does not leave the
            // subscriber.
            brazeManager.logStorageException(e)
        } catch (ex: Exception) {
            brazelog(BrazeLogger.Priority.E, ex) { "Failed to log the storage exception." }
        }
    }

    private fun contentCardRefreshSubscriber() = IEventSubscriber<ContentCardRefreshEvent> {
        try {
            // Unlike requestContentCardsIfNeeded, this explicit refresh has no one-shot guard and
            // passes isAutomaticRefresh = false.
            brazeManager.requestContentCardsRefresh(
                contentCardsStorageProvider.lastCardUpdatedAt,
                contentCardsStorageProvider.lastFullSyncAt,
                isAutomaticRefresh = false
            )
        } catch (e: Exception) {
            brazelog(BrazeLogger.Priority.E, e) { "Failed to request a content card refresh." }
        }
    }

    /**
     * Registers 17 subscribers, each a fresh instance created by its factory. The Throwable
     * subscriber gets no semaphore, so it only logs.
     */
    fun subscribeToEvents(eventMessenger: InternalEventPublisher) {
        brazelog { "Subscribing to events with $eventMessenger" }
        eventMessenger.subscribe(SessionStartEvent::class.java, sessionStartSubscriber())
        eventMessenger.subscribe(SessionEndEvent::class.java, sessionEndSubscriber())
        eventMessenger.subscribe(NewSessionCreatedEvent::class.java, sessionCreatedSubscriber())
        eventMessenger.subscribe(ResumeStreamEvent::class.java, sessionConfigSubscriber())
        eventMessenger.subscribe(MessageEvent::class.java, messageSubscriber())
        eventMessenger.subscribe(PushClickEvent::class.java, pushClickSubscriber())
        eventMessenger.subscribe(RemoteConfigUpdateEvent::class.java, remoteConfigSubscriber())
        eventMessenger.subscribe(Throwable::class.java, throwableSubscriber(null))
        eventMessenger.subscribe(StorageExceptionEvent::class.java, storageExceptionSubscriber())
        eventMessenger.subscribe(TriggerListEvent::class.java, triggerListSubscriber())
        eventMessenger.subscribe(PushPermissionChangeEvent::class.java, resumeSubscriber())
        eventMessenger.subscribe(GeofenceRegistrationEvent::class.java, geofenceSubscriber())
        eventMessenger.subscribe(FeatureFlagsUpdateEvent::class.java, featureFlagsSubscriber())
        eventMessenger.subscribe(ServerTriggersEvent::class.java, serverTriggerSubscriber())
        eventMessenger.subscribe(InAppMessageDispatchEvent::class.java, inAppMessageSubscriber())
        eventMessenger.subscribe(TriggerUpdateEvent::class.java, triggerUpdateSubscriber())
        eventMessenger.subscribe(ContentCardRefreshEvent::class.java, contentCardRefreshSubscriber())
    }

    ///
    /// Logs throwables, then releases the semaphore, if one was given
    ///
    fun throwableSubscriber(semaphore: Semaphore?) = IEventSubscriber<Throwable> { t ->
        try {
            // A null throwable is skipped, but the finally block still releases the semaphore.
            t?.let {
                try {
                    brazeManager.logError(it)
                } catch (e: Exception) {
                    brazelog(BrazeLogger.Priority.E, e) { "Failed to log error." }
                }
            }
        } finally {
            // Releasing in finally means a thread waiting on the semaphore is freed even when
            // logging throws an exception that is not caught.
            semaphore?.release()
        }
    }

    private fun processPushEvent(message: MessageEvent) {
        val payload = message.payload
        // A null result from the factory means the payload has no loggable event, and nothing is
        // logged.
        val locationEvent = LocationEventFactory.create(payload.eventDetails)
        if (locationEvent != null) {
            locationEvent.sessionId = payload.sessionId
            brazeManager.logEvent(locationEvent)
        }
    }

    /**
     * Each flag is cleared once it is copied into the builder. For example, if both flags are
     * true, one sync asks for both and both flags end up false. If neither is true, no sync is
     * sent.
     */
    fun refreshIfRequested() {
        val syncFlagsBuilder = SyncRequestFlags.Builder()
        if (brazeManager.shouldRequestFeedRefreshInNextSync) {
            brazelog { "Requesting feed refresh in next sync" }
            syncFlagsBuilder.requestFeedRefresh()
            brazeManager.shouldRequestFeedRefreshInNextSync = false
        }
        if (brazeManager.shouldRequestTriggersInNextSync) {
            triggerRefreshPending.set(true)
            brazelog { "Requesting trigger refresh in next sync" }
            syncFlagsBuilder.requestTriggerRefresh()
            brazeManager.shouldRequestTriggersInNextSync = false
        }
        // Comparing with true treats an unset (null) builder value as false.
        if (syncFlagsBuilder.feedRefreshRequested == true || syncFlagsBuilder.triggerRefreshRequested == true) {
            brazeManager.requestDataSync(syncFlagsBuilder)
        }
    }

    fun dispatchTriggerRefresh() {
        // compareAndSet lets only one caller dispatch when the SessionStartEvent and
        // TriggerListEvent handlers both run for the same pending refresh.
        if (triggerRefreshPending.compareAndSet(true, false)) {
            val triggerRefreshEvent = TriggerRefreshEvent()
            triggerManager.handleTriggerEvent(triggerRefreshEvent)
        }
    }

    fun publishPendingPushClick() {
        // The flag is consumed before the click is read. A click stored after this point sets the
        // flag again and is published on a later call.
        if (pushClickPending.compareAndSet(true, false)) {
            pendingPushClick?.let {
                val triggerEvent =
                    PushClickTriggerEvent(it.campaignId, it.clickData)
                triggerManager.handleTriggerEvent(triggerEvent)
                // Cleared after handling so the same click is never replayed, unless a newer
                // click has been stored meanwhile.
                synchronized(this@SessionEventCoordinator) {
                    if (pendingPushClick === it) pendingPushClick = null
                }
            }
        }
    }

    /**
     * Called on new sessions and after each MessageEvent.
     */
    private fun flushPushDeliveryEvents() {
        brazelog { "Performing push delivery event flush" }
        brazeManager.flushPushDeliveryEvents()
    }

    private fun requestContentCardsIfNeeded() {
        // Uses the default automatic-refresh setting, unlike the manual request from
        // ContentCardRefreshEvent.
        if (contentCardsRequested.compareAndSet(false, true)) {
            brazelog { "Requesting Content Card refresh on session created event due to configuration." }
            brazeManager.requestContentCardsRefresh(
                contentCardsStorageProvider.lastCardUpdatedAt,
                contentCardsStorageProvider.lastFullSyncAt
            )
        } else {
            brazelog { "Content Cards already initialized. Not retrieving." }
        }
    }

    private fun requestFeatureFlagsIfNeeded() {
        // Either the ResumeStreamEvent handler or a later config update can reach this, but the
        // refresh runs only once.
        if (featureFlagsRequested.compareAndSet(false, true)) {
            brazelog { "Requesting Feature Flags refresh on session created event due to configuration." }
            featureFlagsManager.refreshFeatureFlags()
        } else {
            brazelog { "Feature Flags already initialized. Not retrieving." }
        }
    }

    private fun requestPushMaxIfNeeded() {
        // A config update after the first request only logs.
        if (pushMaxRequested.compareAndSet(false, true)) {
            brazelog { "Requesting Push Max request on session created event due to configuration." }
            brazeManager.requestPushMax()
        } else {
            brazelog { "Push Max already requested for this session. Not requesting again." }
        }
    }

    private fun requestDustSubscriptionIfNeeded() {
        // The DUST subscription starts at most once, whichever handler reaches it first.
        if (dustSubscriptionStarted.compareAndSet(false, true)) {
            brazelog { "Starting DUST subscription due to configuration." }
            brazeManager.startDustSubscription()
        } else {
            brazelog { "DUST initial subscription already started. Not starting again." }
        }
    }
}

package app.core2

import android.content.Context
import android.content.SharedPreferences
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.support.BrazeLogger.Priority.W
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.getCacheFileSuffix
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit

/**
 * Listens on the internal publisher for stream, network and mite events, and keeps one SSE
 * connection whose target is built from the last stored mite.
 */
internal class DustSubscriptionManager(
    private val serverConfigStorage: ServerConfigStorageProvider,
    private val internalPublisher: InternalEventPublisher,
    context: Context,
    apiKey: String?,
    instanceId: String?
) {
    /**
     * The preferences file name carries the cache suffix for this api key and instance, so each
     * instance keeps its own stored mite.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            "com.braze.managers.dust.metadata" + getCacheFileSuffix(context, apiKey, instanceId),
            Context.MODE_PRIVATE
        )
    private val sseClient: DustSseClient = DustSseClient()
    private var endSubscriptionJob: Job? = null

    init {
        internalPublisher.subscribe(ResumeStreamEvent::class.java) { endCurrentMiteSubscriptionAndStartNew(it) }
        internalPublisher.subscribe(EndSubscriptionDelayEvent::class.java) { onEndSubscriptionDelayed(it) }
        internalPublisher.subscribe(NetworkChangeEvent::class.java) { onNetworkChanged(it) }
        internalPublisher.subscribe(MiteReceivedEvent::class.java) { onMiteReceived(it) }
    }

    /**
     * Cancels a pending delayed end of the subscription and resumes the stream.
     */
    private fun endCurrentMiteSubscriptionAndStartNew(event: ResumeStreamEvent) {
        brazelog { "Cancelling ending of DUST subscription on delay and resuming stream" }
        // Cancelling first stops a pending delayed end from disconnecting the stream that is about
        // to be resumed.
        endSubscriptionJob?.cancel()
        startDustSubscription(resume = true)
    }

    private fun getStoredMite(): String? {
        return sharedPreferences.getString("mite", null)
    }

    fun getServerConfigStorage(): ServerConfigStorageProvider = serverConfigStorage

    /**
     * Schedules the end of the subscription after a short delay.
     */
    private fun onEndSubscriptionDelayed(event: EndSubscriptionDelayEvent) {
        brazelog { "Ending DUST subscription on delay" }
        // Only the latest job is kept, so a later delay event cancels the earlier job before
        // replacing the reference, and a resume can cancel the one still pending.
        endSubscriptionJob?.cancel()
        endSubscriptionJob = BrazeCoroutineScope.launchDelayed(endDelayMillis) {
            brazelog { "Ending subscription on a delay" }
            endDustSubscription()
        }
    }

    /**
     * Ends the subscription when the network is lost and resumes it when the network returns.
     * @param event network change event
     */
    private fun onNetworkChanged(event: NetworkChangeEvent) {
        brazelog { "Got network change event: $event" }
        // A NONE current type takes precedence, so a change from NONE to NONE ends the
        // subscription.
        if (event.networkType == NetworkType.NONE) {
            endDustSubscription()
        } else if (event.previousNetworkType == NetworkType.NONE) {
            // The network type changed from none to something else. That means we should probably have a subscription.
            startDustSubscription(resume = true)
        }
    }

    /**
     * Stores the received mite and starts the subscription, resuming it when the mite is unchanged.
     * @param event mite received event
     */
    private fun onMiteReceived(event: MiteReceivedEvent) {
        brazelog { "Received MITE value. Starting/resuming a new subscription" }

        // Compared before storing, since storing first would make every mite look unchanged and
        // always resume.
        val resume = getStoredMite() == event.mite
        storeMite(event.mite)
        startDustSubscription(resume = resume)
    }

    /**
     * Sets mite to the shared preferences for retrieval later
     */
    private fun storeMite(mite: String) {
        brazelog { "setting mite value to $mite" }
        sharedPreferences.edit().putString("mite", mite).apply()
    }

    private fun startDustSubscription(resume: Boolean) {
        val mite = getStoredMite()
        // Nothing connects until a mite has been received and stored, and none connects while dust
        // is disabled in the server config.
        if (mite == null || !serverConfigStorage.isDustEnabled) {
            brazelog { "Cannot start a dust subscription with mite $mite and enabled ${serverConfigStorage.isDustEnabled}" }
            return
        }

        val dustUrl = "https://dust.k8s.test-001.d-usw-2.braze.com/sse"
        // The stored mite is placed into the query string as it is, without encoding.
        val url = "$dustUrl?mite=$mite"

        brazelog { "Starting (resume = $resume) DUST subscription for mite: $mite to url: $url" }
        sseClient.connect(url, ::ingestDustMessages, resume)
    }

    fun endDustSubscription() {
        brazelog { "Ending DUST subscription" }
        sseClient.disconnect()
    }

    private fun ingestDustMessages(dustMessage: DustMessage) {
        brazelog { "Ingesting DUST message\n$dustMessage" }
        when (dustMessage.type) {
            // Only content card refresh messages lead to a published event; every other type is
            // logged and dropped.
            DustMessageType.CONTENT_CARD_REFRESH -> internalPublisher.publish(ContentCardRefreshEvent(), ContentCardRefreshEvent::class.java)
            else -> brazelog(W) { "Lacked logic to ingest message! Type: ${dustMessage.type}" }
        }
    }

    companion object {
        /**
         * Five seconds, which is 5000 milliseconds.
         */
        private val endDelayMillis = TimeUnit.SECONDS.toMillis(5)
    }
}

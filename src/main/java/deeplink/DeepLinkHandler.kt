/*
 * Turns incoming deep links into navigation screens as one flow. Two sources are merged: links
 * delivered through the AppsFlyer deep-link subscription, and at most one link read from the
 * launching intent. Each URI goes through NavigationResolver; URIs that resolve to null are
 * dropped, and every resolution is logged.
 */
package deeplink

import logging.Logger
import dynamiclinks.DynamicLinksProvider
import android.content.Intent
import android.net.Uri
import app.deeplink.NavigationResolver
import app.evnotix.Action
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject
import linklistener.DeepLinkListenerAdapter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import push.DeepLinkParam

class DeepLinkHandler @Inject constructor(
    private val dynamicLinksProvider: DynamicLinksProvider,
    private val deepLinkParser: NavigationResolver,
    private val appsflyer: AppsFlyerLib,
) : Action<Intent, Flow<NavigationScreen>>() {

    override fun run(params: Intent): Flow<NavigationScreen> = observeLinks(params)

    /**
     * merge collects both sources at once, so screens arrive in whatever order the sources produce
     * them, and the result keeps running while the AppsFlyer channel is open.
     */
    fun observeLinks(intent: Intent): Flow<NavigationScreen> =
        merge(dynamicLinkFlow(), intentLinks(intent))

    private fun intentLinks(intent: Intent): Flow<NavigationScreen> {
        return intentUris(intent).mapNotNull { toScreen(it) }
    }

    // Extras take precedence, then dynamic links, then the intent's data.
    private fun intentUris(intent: Intent): Flow<Uri> {
        // One intent yields at most one URI; when none of the three sources has a link, nothing is
        // emitted.
        return intent.asFlow().mapNotNull {
            it.readExtrasUri()
                ?: readDynamicLink(it)
                ?: it.readDataUri()
        }
    }

    private fun Intent.asFlow(): Flow<Intent> = flowOf(this).distinctUntilChanged()

    private fun dynamicLinkFlow(): Flow<NavigationScreen> {
        return channelFlow {
            // trySend does not suspend, so it can be called from the listener callback; its result
            // is not checked.
            appsflyer.subscribeForDeepLink(DeepLinkListenerAdapter { uri -> toScreen(uri)?.let { trySend(it) } })
            // awaitClose keeps the channel open so later AppsFlyer callbacks can still emit until
            // the collector cancels.
            awaitClose()
        }
    }

    private fun toScreen(uri: Uri): NavigationScreen? {
        return deepLinkParser.resolve(uri).also { Logger.log("resolve deeplink to screen $uri -> $it") }
    }

    private fun Intent.readExtrasUri(): Uri? =
        getStringExtra(DeepLinkParam.DEEP_LINK.key)?.let {
            Logger.log("got deeplink from intent's extras $it")
            Uri.parse(it)
        }

    /**
     * Suspends until the provider emits a value with a non-null link and returns that first link;
     * returns null if the provider's flow completes without one.
     */
    private suspend fun readDynamicLink(intent: Intent): Uri? {
        return dynamicLinksProvider.observe(intent)
            .mapNotNull { it.link }
            .onEach { Logger.log("got deeplink from dynamic links $it") }
            .firstOrNull()
    }

    private fun Intent.readDataUri(): Uri? {
        return data?.also { Logger.log("got deeplink from intent's data $it") }
    }
}

/*
 * Turns the Firebase dynamic link an intent carries into a flow of at most one value.
 */
package dynamiclinks

import android.content.Intent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * The Firebase dynamic link an intent carries, if any.
 */
class DynamicLinksProvider @Inject constructor() {
    /**
     * The flow is cold, so each collector queries Firebase again; a failed lookup is rethrown by
     * await into the collector.
     */
    fun observe(intent: Intent): Flow<PendingDynamicLinkData> = flow {
        // A null result, meaning no link, completes the flow without emitting.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent).await()?.let { emit(it) }
    }
}

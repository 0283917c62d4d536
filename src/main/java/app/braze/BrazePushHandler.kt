/*
 * Matches a push message exactly when the Braze SDK accepts and handles it, after the message
 * bundle is wrapped into a Firebase RemoteMessage.
 */
package app.braze

import android.content.Context
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import push.PushFilter
import push.PushNotificationMessage
import javax.inject.Inject

internal class BrazePushHandler @Inject constructor(
    private val context: Context,
) : PushFilter {

    override fun matches(message: PushNotificationMessage): Boolean {

        return BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, RemoteMessage(message.bundle))

    }

}

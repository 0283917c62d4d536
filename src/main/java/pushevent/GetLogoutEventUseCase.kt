/*
 * Copies a push into a PushNotificationMessage. Title and body come out null when the push carries
 * no notification part. A push without extras gets an empty Bundle, so bundle is never null.
 */
package pushevent

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import push.PushNotificationMessage

/**
 * Reads a received push into the message the push filters take (AppMessagingService); the bundle is
 * the message's own, from which RemoteMessage(bundle) rebuilds it.
 */
object GetLogoutEventUseCase {
    fun fromMessage(message: RemoteMessage): PushNotificationMessage = PushNotificationMessage(
        title = message.notification?.title,
        body = message.notification?.body,
        data = message.data,
        bundle = message.toIntent().extras ?: Bundle(),
    )
}

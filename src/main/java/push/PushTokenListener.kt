/*
 * onToken receives each new token as a non-null String.
 */
package push

/**
 * Told each new push token the messaging service receives (AppMessagingService.onNewToken).
 */
interface PushTokenListener {
    fun onToken(token: String)
}

package push

import javax.inject.Inject

/**
 * Push filter that rejects every message by always returning false.
 */
class NullPushFilter @Inject constructor() : PushFilter {
  override fun matches(message: PushNotificationMessage): Boolean = false
}

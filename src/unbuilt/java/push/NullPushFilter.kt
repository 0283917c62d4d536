package push

class NullPushFilter : PushFilter {
  /**
   * Rejects every message, so no push passes this filter.
   */
  override fun accept(message: PushNotificationMessage): Boolean = false
}

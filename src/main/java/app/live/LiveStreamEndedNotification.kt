/*
 * Live-stream item for the ended state that reports a fixed screen name to analytics. It adds
 * whether the user participated to the bundle from the interface's default implementation.
 */
package app.live

import analytics.purchase.AnalyticManager
import android.os.Bundle
import app.livestream2.LiveStream
import livestream.LiveStreamContract

class LiveStreamEndedNotification(
  override val id: Int,
  override val type: LiveStream.LiveStreamType,
  override val subType: String?,
  private val participated: Boolean
) : LiveStreamContract.LiveStreamItem {

  override var state: LiveStreamContract.LiveState? = null

  override val location: String = "Live_stream_ended"
  override val event: AnalyticManager.Event.FirebaseScreen = AnalyticManager.Event.FirebaseScreen(location)

  /**
   * This is a getter, so every read calls super.bundle again and puts the participated flag into
   * what it returns.
   */
  override val bundle: Bundle
    get() = super.bundle
      .apply {
        putBoolean("participated", participated)
      }
}

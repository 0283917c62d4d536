/*
 * Push payload where only bundle is public, and title, body and data stay private.
 */
package push

import android.os.Bundle

data class PushNotificationMessage(
  private val title: String?,
  private val body: String?,
  private val data: Map<*, *>,
  val bundle: Bundle
)

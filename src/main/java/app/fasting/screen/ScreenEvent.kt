/*
 * Events the screen sends to its view model. OpenLink resolves its message text when it is built
 * and keeps only the text, not the context.
 */
package app.fasting.screen

import android.content.Context
import api.operations.ResourceIds
import fasting3.FastingConfig

sealed class ScreenEvent {
  object RetryEvent : ScreenEvent()
  object CloseEvent : ScreenEvent()
  object SkipEvent : ScreenEvent()
  data class OnOpenFastingConfigScreen(val config: FastingConfig) : ScreenEvent()
  class OpenLink(context: Context, val url: String) : ScreenEvent() {
    val message = context.getString(ResourceIds.openLinkMessage)
  }
}

/*
 * Navigation destinations as Screen subclasses, each fixing its transition, visibility and whether
 * it stays in the back stack through the arguments it passes to the base constructor.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import android.content.Intent
import deeplink.DeepLinkParams
import start.StartAction

abstract class Screen(
  open val transition: Transition = Transition.NONE,
  open val isVisible: Boolean = false,
  open val isKeptInStack: Boolean = true
) {

  enum class Transition {
    SLIDE_UP,
    SLIDE_LEFT,
    NONE
  }

  data class Start(
      val action: StartAction? = null,
      val params: DeepLinkParams? = null
  ) : Screen(
      transition = Transition.SLIDE_LEFT,
      isVisible = true
  )

  data class Dashboard(
      val tab: String? = null,
      val subscreen: String? = null,
      val itemId: String? = null,
      val deepLinkParams: DeepLinkParams? = null
  ) : Screen(
      transition = Transition.SLIDE_LEFT,
      isVisible = true
  )

  /**
   * WebView is the only destination built with isKeptInStack false, and it keeps the default
   * isVisible false.
   */
  data class WebView(
      val url: String
  ) : Screen(
      transition = Transition.SLIDE_LEFT,
      isKeptInStack = false
  )

  /**
   * External takes every base default: no transition, not visible and kept in the stack. Its
   * intent is a var, so it can be replaced after creation.
   */
  data class External(
      var intent: Intent
  ) : Screen()
}

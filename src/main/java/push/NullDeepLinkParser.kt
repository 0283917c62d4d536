/*
 * Deep link parser that never finds a screen, because every intent yields null.
 */
package push

import android.content.Intent
import javax.inject.Inject
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

class NullDeepLinkParser @Inject constructor() : DeepLinkParser {
  override fun parseNavigation(intent: Intent): NavigationScreen? = null
}

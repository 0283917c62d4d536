package push

import android.content.Intent
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen

/**
 * Never resolves a screen, so every intent opens no deep link.
 */
class NullDeepLinkParser : DeepLinkParser {
  override fun parse(extras: Intent): NavigationScreen? = null
}

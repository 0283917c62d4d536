/*
 * Maps deep-link strings to singleton destinations, each holding a path fragment plus optional tab
 * and sub-screen ids. Lookup collects the object instances of this sealed hierarchy and of
 * DeepLinkEntry by reflection and returns the first whose fragment occurs in the link.
 */
package pl.lanvovio.dietandtraining.ui.deeplink

import android.net.Uri

sealed class BaseDeepLinkEntry(
  val link: String,
  val tabId: String? = null,
  val subScreen: String? = null
) {

  object Pricing : BaseDeepLinkEntry("/s_pricing")
  object SpecialOffer : BaseDeepLinkEntry("/s_so")
  object PriceList : BaseDeepLinkEntry("/buy")
  object Main : BaseDeepLinkEntry("/container_dashboard")

  companion object {

    fun findByUri(uri: Uri): BaseDeepLinkEntry? = findByLink(uri.toString())

    // DeepLinkEntry objects take precedence over the base entries in each matching pass
    fun findByLink(link: String): BaseDeepLinkEntry? {
      val deepLinks =
        DeepLinkEntry::class.sealedSubclasses.mapNotNull { it.objectInstance }
      // Only direct subclasses are listed here, and DeepLinkEntry is a class with no object
      // instance, so mapNotNull drops it and its objects come only from the first list.
      val baseDeepLinks =
        BaseDeepLinkEntry::class.sealedSubclasses.mapNotNull { it.objectInstance }
      return deepLinks.firstOrNull { link.contains(it.link) }
        ?: baseDeepLinks.firstOrNull { link.contains(it.link) }
        ?: deepLinks.firstOrNull { link.startsWith(it.link) }
        ?: baseDeepLinks.firstOrNull { link.startsWith(it.link) }
    }

  }
}

/*
 * Turns an incoming deep-link Uri into a navigation screen. Pricing, special-offer and price-list
 * entries become a start screen carrying the pricing action. Any other link is tried first as a
 * catalogued link and then as a link carrying only query parameters, and it yields null when
 * neither applies. Every branch copies the query parameters into ExtraParams so the destination
 * receives them.
 */
package pl.lanvovio.dietandtraining.ui.deeplink

import android.net.Uri
import app.deeplink.NavigationResolver
import app.deeplink.NavigationType
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import pl.lanvovio.dietandtraining.ui.extra.ExtraParams
import pl.lanvovio.dietandtraining.ui.navigation.MainScreen
import javax.inject.Inject
import push.DeepLinkParam

class DeepLinkRouter @Inject constructor() : NavigationResolver {

  override fun resolve(deepLink: Uri): NavigationScreen? {
    val target = DeepLinkEntry.findByUri(deepLink)
    return when (target) {
      BaseDeepLinkEntry.SpecialOffer,
      BaseDeepLinkEntry.Pricing,
      BaseDeepLinkEntry.PriceList -> pricingStart(deepLink)
      else -> resolveAny(deepLink)
    }
  }

  private fun buildExtras(uri: Uri): ExtraParams {
    return ExtraParams().apply {
      // A key whose getQueryParameter result is null is skipped, and for a repeated key only its
      // first value is kept.
      uri.queryParameterNames.forEach { key ->
        uri.getQueryParameter(key)?.let { put(key, it) }
      }
    }
  }

  private fun resolveLink(uri: Uri): NavigationScreen? {
    val extras = buildExtras(uri)
    return DeepLinkEntry.findByUri(uri)?.let { entry ->
      val tabFromLink = entry.tabId?.also { extras.putParam(DeepLinkKey.TabDeepLinkKey.TAB, it) }

      // Entries without a tab, such as Main, fall back to the tab given in the query string.
      val tab = tabFromLink ?: extras.getParam(DeepLinkKey.TabDeepLinkKey.TAB)
      val itemId = extras.getParam(DeepLinkKey.TabDeepLinkKey.ITEM_ID)

      MainScreen.DeepLink(
        tab = tab,
        subscreen = entry.subScreen,
        itemId = itemId,
        extraParams = extras
      )
    }
  }

  private fun resolveQuery(uri: Uri): NavigationScreen? {
    val extras = buildExtras(uri)

    val whiteList = DeepLinkParam.values().map { it.key }

    // A screen is built only when at least one DeepLinkParam key has a value; a link with none of
    // them yields null.
    return if (extras.hasAnyKey(whiteList)) {
      MainScreen.DeepLink(
        tab = extras.get(DeepLinkParam.TAB.key),
        subscreen = extras.get(DeepLinkParam.SUBSCREEN.key),
        itemId = extras.get(DeepLinkParam.ITEM_ID.key),
        extraParams = extras,
      )
    } else {
      null
    }
  }

  private fun ExtraParams.hasAnyKey(whitelist: List<String>): Boolean {
    return whitelist.any { key ->
      get(key) != null
    }
  }

  /**
   * The catalogue is tried first, so a matching path takes precedence over query-only routing.
   */
  private fun resolveAny(uri: Uri): NavigationScreen? =
    resolveLink(uri) ?: resolveQuery(uri)

  private fun pricingStart(uri: Uri): MainScreen.Start {
    val extras = buildExtras(uri)
    return MainScreen.Start(
      action = NavigationType.PRICING,
      extraParams = extras,
    )
  }
}

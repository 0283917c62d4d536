/*
 * Turns optional extras into a target that pairs an id with a fallback type; resolve calls the two
 * private readers, and each of them copes with null extras.
 */
package ui.feedback

import app.deeplink.BaseNavigation
import app.survey.domain.FallbackType
import pl.lanvovio.dietandtraining.ui.deeplink.DeepLinkKey
import pl.lanvovio.dietandtraining.ui.extra.ExtraParams
import javax.inject.Inject

class DeepLinkResolver @Inject constructor() : BaseNavigation() {

    class DeepLinkTarget(
        val id: String?,
        val fallbackType: FallbackType
    )

    fun resolve(extras: ExtraParams?): DeepLinkTarget =
        DeepLinkTarget(resolveId(extras), resolveFallbackType(extras))

    private fun resolveFallbackType(extras: ExtraParams?): FallbackType {
        /**
         * A missing extra, a null extras object or any unrecognised value falls back to PRICING,
         * the same result as "pricelist".
         */
        return when (extras?.getParam(DeepLinkKey.ItemDeepLinkKey.FALLBACK_TYPE)) {
            "live" -> FallbackType.LIVE
            "so" -> FallbackType.SO
            "pricelist" -> FallbackType.PRICING
            else -> FallbackType.PRICING
        }
    }

    // The Android-specific id wins over the generic one
    private fun resolveId(extras: ExtraParams?): String? {
        // When neither key is present, or extras is null, the id is null.
        return extras?.getParam(DeepLinkKey.ItemDeepLinkKey.ANDROID_ID)
            ?: extras?.getParam(DeepLinkKey.ItemDeepLinkKey.ID)
    }

    companion object
}

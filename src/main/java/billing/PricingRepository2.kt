package billing

import language.LanguageManager
import app.preferences2.PreferenceStore
import kotlinx.serialization.json.Json
import app.survey.domain.FallbackType
import pricing4.PricingDataSnapshot
import pricing4.PricingTemplateData

class PricingRepository2(
    languageManager: LanguageManager,
    private val preferences: PreferenceStore,
    private val fallbackPricingDataProvider: FallbackPricingProvider
) {

    /**
     * The language is read once, so keys built later still use it after a language switch until a
     * new repository is created.
     */
    private val language: String = languageManager.currentLanguage().lang

    /**
     * Retrieves the pricing data for a given pricing type.
     *
     * This method delegates the request to the fallback pricing data provider.
     *
     * @param pricingType The [FallbackType] for which to retrieve pricing information.
     * @return The [PricingTemplateData] corresponding to the specified pricing type.
     */
    fun pricingFor(pricingType: FallbackType): PricingTemplateData {
        // No stored or remote data is consulted; this always returns a freshly built fallback.
        return fallbackPricingDataProvider.pricingFor(pricingType)
    }

    /**
     * Returns null when nothing is stored under this language and id. Malformed or incompatible
     * stored JSON makes decodeFromString throw, and that is not caught here.
     */
    fun loadPricing(pricingId: String): PricingDataSnapshot? {
        val pricingKey = PreferenceStore.pricingDataKey(language, pricingId)
        return preferences.getString(pricingKey, null)?.let { jsonData ->
            Json.decodeFromString(PricingDataSnapshot.serializer(), jsonData)
        }
    }

    /**
     * Overwrites any earlier snapshot with the same language and data.id, stamping it with the
     * current epoch milliseconds.
     */
    fun savePricing(data: PricingTemplateData) {
        val pricingKey = PreferenceStore.pricingDataKey(language, data.id)
        preferences.putString(pricingKey, Json.encodeToString(PricingDataSnapshot.serializer(), PricingDataSnapshot(System.currentTimeMillis(), data)))
    }
}

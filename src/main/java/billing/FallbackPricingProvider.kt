package billing

import android.content.Context
import androidx.annotation.StringRes
import language.AppLanguage
import language.LanguageManager
import app.survey.domain.FallbackType
import pricing4.PricingTemplateData

abstract class FallbackPricingProvider(context: Context, languageManager: LanguageManager) {
    /**
     * The language is captured once at construction, so a later language change needs a new
     * provider.
     */
    private val language: AppLanguage = languageManager.currentLanguage()
    /**
     * All getLocalizedString lookups resolve against this context, not the caller's.
     */
    private val context: Context = languageManager.wrapContextWithLanguage(context, language)

    protected abstract fun createDefaultPricing(): PricingTemplateData
    protected abstract fun createSpecialOfferPricing(): PricingTemplateData

    /**
     * Retrieves the appropriate PricingTemplateData based on the provided FallbackType.
     *
     * @param type The type of fallback pricing required.
     * @return The PricingTemplateData corresponding to the given FallbackType.
     */
    open fun pricingFor(type: FallbackType): PricingTemplateData {
        // Only SO selects the special offer. Every other type falls back to default pricing unless
        // a subclass handles it first.
        return when (type) {
            FallbackType.SO -> createSpecialOfferPricing()
            else -> createDefaultPricing()
        }
    }

    protected fun getLocalizedString(@StringRes resId: Int): String {
        return context.getString(resId)
    }
}

/*
 * Models the data behind two pricing-screen templates and their products, and turns raw texts with
 * $-placeholders into display strings. Templates arrive without store prices. withSkus returns a
 * copy that keeps only the products matched by a SKU, with their prices, currency and periods
 * filled in. getTitle, getSubtitle and the second template's description then fill placeholders
 * from the first product, using BaseProduct's price and period helpers. Every class serializes
 * under a fixed serial name. Each class is also parcelable through hand-written writers and
 * CREATORs, which must read fields in exactly the order they were written.
 */
package pricing4

import android.content.Context
import android.icu.text.NumberFormat
import android.icu.util.Currency
import android.os.Parcel
import android.os.Parcelable
import app.ext.daysFromNow
import app.ext.toDisplayString
import constants.PricingTemplateConstants
import java.time.Period
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel

/**
 * The serial name on each subclass is stored as the polymorphic type discriminator, so renaming
 * one stops data encoded under the old name from decoding.
 */
@Serializable
sealed class PricingTemplateData : Parcelable {
    /**
     * Identifies the template. Products are matched to SKUs by their own ids, not by this one.
     */
    abstract val id: String
    /**
     * Percentage. When a product has no introductory price, it raises the regular price into the
     * old price, and getDiscountPercent uses it for the $discount placeholder.
     */
    abstract val discount: Int
    /**
     * Order matters, because placeholder texts read prices and periods from the first product
     * only.
     */
    abstract val products: List<Product>
    /**
     * May contain $old_price, $price, $trial_period, $billing_period and $discount; getTitle
     * substitutes them.
     */
    abstract val rawTitle: String
    abstract val rawSubtitle: String
    /**
     * Written with writeString and read without !!, so null survives a parcel round trip.
     */
    abstract val relatedPricingIdentifier: String?
    abstract fun withSkus(skus: List<SkuDetailsModel>): PricingTemplateData

    /**
     * The first template variant: color ints for the navigation icon, title, subtitle, content
     * card gradient and button, an optional shadow color, and state configs for unselected and
     * selected products.
     */
    @Serializable
    @SerialName("pl.lanvovio.dietandtraining.domain.pricing.template.PricingTemplateData.PricingTemplate1Data")
    data class PricingTemplate1Data(
        override val id: String,
        override val rawTitle: String,
        override val rawSubtitle: String,
        override val discount: Int,
        val image: String?,
        val internalAnalyticsInformation: String,
        val internalAnalyticsPaywallName: String,
        override val relatedPricingIdentifier: String?,
        override val products: List<Product>,
        val navigationIconColor: Int,
        val titleColor: Int,
        val subtitleColor: Int,
        val contentCardBackgroundGradientFrom: Int,
        val contentCardBackgroundGradientTo: Int,
        val buttonGradientFrom: Int,
        val buttonGradientTo: Int,
        val buttonTextColor: Int,
        val shadowColor: Int?,
        val defaultConfig: Product.StateConfig,
        val selectedConfig: Product.StateConfig,
    ) : PricingTemplateData(), Parcelable {
        /**
         * A product is kept only if some SKU has the same id, and the first such SKU wins. Its
         * introductory and regular prices, currency code, subscription period and free trial
         * period then replace the product's values. An empty skus list leaves the template with no
         * products.
         */
        override fun withSkus(skus: List<SkuDetailsModel>): PricingTemplateData =
            copy(products = products.mergeSkuDetails(skus))

        /**
         * Computed from a constant, so it has no backing field and is neither serialized nor
         * parcelled.
         */
        val templateType: Int
            get() = PricingTemplateConstants.TEMPLATE_1

        /**
         * Nothing here writes file descriptors, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This order is a contract with createFromParcel below. Adding, removing or reordering a
         * write without the matching read shifts every value after it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(rawTitle)
            parcel.writeString(rawSubtitle)
            parcel.writeInt(discount)
            parcel.writeString(image)
            parcel.writeString(internalAnalyticsInformation)
            parcel.writeString(internalAnalyticsPaywallName)
            parcel.writeString(relatedPricingIdentifier)
            // The count comes first, so createFromParcel knows how many products to read back in
            // its loop.
            parcel.writeInt(products.size)
            products.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(navigationIconColor)
            parcel.writeInt(titleColor)
            parcel.writeInt(subtitleColor)
            parcel.writeInt(contentCardBackgroundGradientFrom)
            parcel.writeInt(contentCardBackgroundGradientTo)
            parcel.writeInt(buttonGradientFrom)
            parcel.writeInt(buttonGradientTo)
            parcel.writeInt(buttonTextColor)
            // A nullable value is written as a presence flag followed by the value
            if (shadowColor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(shadowColor)
            }
            // Default is written before selected, matching the two StateConfig reads at the end of
            // createFromParcel.
            defaultConfig.writeToParcel(parcel, flags)
            selectedConfig.writeToParcel(parcel, flags)
        }

        /**
         * The companion object is named CREATOR so that the Android framework finds it as the
         * Parcelable creator.
         */
        companion object CREATOR : Parcelable.Creator<PricingTemplate1Data> {
            /**
             * Non-null strings are read with !!, so a null in one of those slots throws. image and
             * relatedPricingIdentifier are the only nullable string reads. The shadow color reads
             * its presence flag before its value.
             */
            override fun createFromParcel(parcel: Parcel) = PricingTemplate1Data(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                (0 until parcel.readInt()).map { Product.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                Product.StateConfig.CREATOR.createFromParcel(parcel),
                Product.StateConfig.CREATOR.createFromParcel(parcel),
            )

            /**
             * Required by Parcelable.Creator for typed arrays, and every element starts as null.
             */
            override fun newArray(size: Int): Array<PricingTemplate1Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The second template variant adds a description with placeholders, a background gradient, a
     * timer, footer colors, and confetti colors and images.
     */
    @Serializable
    @SerialName("pl.lanvovio.dietandtraining.domain.pricing.template.PricingTemplateData.PricingTemplate2Data")
    data class PricingTemplate2Data(
        override val id: String,
        override val rawTitle: String,
        override val rawSubtitle: String,
        override val discount: Int,
        val image: String?,
        val internalAnalyticsInformation: String,
        val internalAnalyticsPaywallName: String,
        override val relatedPricingIdentifier: String?,
        override val products: List<Product>,
        val rawDescription: String,
        val navigationIconColor: Int,
        val titleColor: Int,
        val subtitleColor: Int,
        val backgroundGradientFrom: Int,
        val backgroundGradientTo: Int,
        val descriptionColor: Int,
        val timerRemainingTime: Int,
        val timerColor: Int,
        val buttonGradientFrom: Int,
        val buttonGradientTo: Int,
        val buttonTextColor: Int,
        val footerColor: Int,
        val footerLinkColor: Int,
        val defaultConfig: Product.StateConfig,
        val selectedConfig: Product.StateConfig,
        val confettiColors: List<Int>,
        val confettiImages: List<String>,
    ) : PricingTemplateData(), Parcelable {
        override fun withSkus(skus: List<SkuDetailsModel>): PricingTemplateData =
            copy(products = products.mergeSkuDetails(skus))

        val templateType: Int
            get() = PricingTemplateConstants.TEMPLATE_2

        /**
         * Fills the description's placeholders the same way as the title: from the first product
         * and this template's discount.
         */
        fun formatRawDescription(context: Context) = rawDescription.applyPlaceholders(context)

        override fun describeContents(): Int {
            return 0
        }

        /**
         * As in the first template, each write must have a read in the same position. Here
         * rawDescription follows directly after the product list.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(rawTitle)
            parcel.writeString(rawSubtitle)
            parcel.writeInt(discount)
            parcel.writeString(image)
            parcel.writeString(internalAnalyticsInformation)
            parcel.writeString(internalAnalyticsPaywallName)
            parcel.writeString(relatedPricingIdentifier)
            parcel.writeInt(products.size)
            products.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(rawDescription)
            parcel.writeInt(navigationIconColor)
            parcel.writeInt(titleColor)
            parcel.writeInt(subtitleColor)
            parcel.writeInt(backgroundGradientFrom)
            parcel.writeInt(backgroundGradientTo)
            parcel.writeInt(descriptionColor)
            parcel.writeInt(timerRemainingTime)
            parcel.writeInt(timerColor)
            parcel.writeInt(buttonGradientFrom)
            parcel.writeInt(buttonGradientTo)
            parcel.writeInt(buttonTextColor)
            parcel.writeInt(footerColor)
            parcel.writeInt(footerLinkColor)
            defaultConfig.writeToParcel(parcel, flags)
            selectedConfig.writeToParcel(parcel, flags)
            // Confetti colors are written as a count followed by each int, and read back by
            // mapping over 0 until that count.
            parcel.writeInt(confettiColors.size)
            confettiColors.forEach { parcel.writeInt(it) }
            // Pairs with createStringArrayList on the read side. confettiImages is non-null, so
            // that read is asserted with !!.
            parcel.writeStringList(confettiImages)
        }

        companion object CREATOR : Parcelable.Creator<PricingTemplate2Data> {
            /**
             * The thirteen readInt calls in a row fill navigationIconColor through
             * footerLinkColor, in declaration order.
             */
            override fun createFromParcel(parcel: Parcel) = PricingTemplate2Data(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                (0 until parcel.readInt()).map { Product.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                Product.StateConfig.CREATOR.createFromParcel(parcel),
                Product.StateConfig.CREATOR.createFromParcel(parcel),
                (0 until parcel.readInt()).map { parcel.readInt() },
                parcel.createStringArrayList()!!,
            )

            override fun newArray(size: Int): Array<PricingTemplate2Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Fills the price placeholders from the first product's data
    protected fun String.applyPlaceholders(context: Context): String {
        // With no products, nothing is substituted and the raw text is returned unchanged.
        val product = products.firstOrNull() ?: return this
        // Each placeholder is replaced wherever it occurs. $discount becomes the computed percent,
        // not the stored discount: a regular price of 10 with an introductory price of 7.5 gives
        // 25.
        return replace("\$old_price", product.getOldPriceText(discount))
            .replace("\$price", product.getPriceText())
            .replace("\$trial_period", product.getTrialPeriodText(context))
            .replace("\$billing_period", product.getBillingPeriodText(context))
            .replace("\$discount", product.getDiscountPercent(discount).toString())
    }

    /**
     * Formatted again on every call. The context is passed through to the trial and billing period
     * texts.
     */
    fun getSubtitle(context: Context) = rawSubtitle.applyPlaceholders(context)
    fun getTitle(context: Context) = rawTitle.applyPlaceholders(context)

    // Keeps only products that have matching SKU details, filled with their prices and periods
    protected fun List<Product>.mergeSkuDetails(
        skus: List<SkuDetailsModel>,
    ): List<Product> =
        mapNotNull { product ->
            skus.firstOrNull { it.sku == product.id }?.let { skuDetailsModel ->
                product.copy(
                    initialPrice = skuDetailsModel.introductoryPriceWithoutCurrency().toFloat(),
                    regularPrice = skuDetailsModel.priceWithoutCurrency().toFloat(),
                    currency = skuDetailsModel.priceCurrencyCode,
                    billingPeriod = skuDetailsModel.subscriptionPeriod,
                    trailPeriod = skuDetailsModel.freeTrialPeriod,
                )
            }
        }

    /**
     * A purchasable option on a template. Display fields come from the template data, while
     * prices, currency and periods stay zero or empty until mergeSkuDetails fills them.
     */
    @Serializable
    @SerialName("pl.lanvovio.dietandtraining.domain.pricing.template.PricingTemplateData.Product")
    data class Product(
        override val id: String,
        override val title: String,
        override val pricePerPeriodType: BaseProduct.PricePerPeriodType,
        val description: String?,
        val rawTag: String?,
        val tagGradientFrom: Int,
        val tagGradientTo: Int,
        val tagTextColor: Int,
        val isSelected: Boolean,
        override val initialPrice: Float = 0f,
        override val regularPrice: Float = 0f,
        override val currency: String = "",
        override val billingPeriod: String = "",
        override val trailPeriod: String = "",
        val showPricePerPeriod: Boolean,
    ) : BaseProduct(), Parcelable {
        /**
         * Substitutes only $discount, with whatever number the caller passes: the tag
         * "-$discount%" with 20 gives "-20%". Returns null when there is no tag.
         */
        fun formatRawTag(discount: Int): String? =
            rawTag?.replace("\$discount", discount.toString())

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans are written as 1 or 0, and the enum by name. createFromParcel mirrors this
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            // Read back with valueOf, which throws if the name matches no constant.
            parcel.writeString(pricePerPeriodType.name)
            parcel.writeString(description)
            parcel.writeString(rawTag)
            parcel.writeInt(tagGradientFrom)
            parcel.writeInt(tagGradientTo)
            parcel.writeInt(tagTextColor)
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeFloat(initialPrice)
            parcel.writeFloat(regularPrice)
            parcel.writeString(currency)
            parcel.writeString(billingPeriod)
            parcel.writeString(trailPeriod)
            parcel.writeInt(if (showPricePerPeriod) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            /**
             * currency, billingPeriod and trailPeriod are read with !!. This holds because the
             * writer always sends their non-null values.
             */
            override fun createFromParcel(parcel: Parcel) = Product(
                parcel.readString()!!,
                parcel.readString()!!,
                BaseProduct.PricePerPeriodType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Colors and optional sizes for drawing a product in one state. Each template keeps one
         * instance for unselected products and one for selected.
         */
        @Serializable
        @SerialName("pl.lanvovio.dietandtraining.domain.pricing.template.PricingTemplateData.Product.StateConfig")
        data class StateConfig(
            val barBackgroundGradientFrom: Int,
            val barBackgroundGradientTo: Int,
            val barTitleColor: Int,
            val cardBackgroundGradientFrom: Int,
            val cardBackgroundGradientTo: Int,
            val cardHeaderGradientFrom: Int,
            val cardHeaderGradientTo: Int,
            val cardTitleColor: Int,
            val borderColor: Int,
            val descriptionColor: Int,
            val oldPriceColor: Int,
            val newPriceColor: Int,
            val pricePerPeriodColor: Int,
            val shadowColor: Int,
            val borderWidth: Int? = null,
            val elevation: Int? = null,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The fourteen color ints come first, then the two nullable sizes, each written as a
             * presence flag followed by its value.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(barBackgroundGradientFrom)
                parcel.writeInt(barBackgroundGradientTo)
                parcel.writeInt(barTitleColor)
                parcel.writeInt(cardBackgroundGradientFrom)
                parcel.writeInt(cardBackgroundGradientTo)
                parcel.writeInt(cardHeaderGradientFrom)
                parcel.writeInt(cardHeaderGradientTo)
                parcel.writeInt(cardTitleColor)
                parcel.writeInt(borderColor)
                parcel.writeInt(descriptionColor)
                parcel.writeInt(oldPriceColor)
                parcel.writeInt(newPriceColor)
                parcel.writeInt(pricePerPeriodColor)
                parcel.writeInt(shadowColor)
                // let returns the Unit result of writeInt, which is non-null, so the elvis branch
                // writes the 0 flag only when borderWidth is null.
                borderWidth?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(0)
                elevation?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(0)
            }

            companion object CREATOR : Parcelable.Creator<StateConfig> {
                /**
                 * Each nullable read takes the flag first and the value second, matching the two
                 * optional writes.
                 */
                override fun createFromParcel(parcel: Parcel) = StateConfig(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )

                override fun newArray(size: Int): Array<StateConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Price and period logic shared by products. Subclasses supply the store values, and every
     * text method goes through formatPrice or parsePeriod.
     */
    abstract class BaseProduct : Parcelable {
        companion object {
            private var cachedCurrency: Currency? = null
        }

        abstract val id: String
        abstract val title: String
        abstract val pricePerPeriodType: PricePerPeriodType
        /**
         * Currency code used by formatPrice. It is empty until it is filled from SKU details.
         */
        abstract val currency: String
        abstract val initialPrice: Float
        abstract val regularPrice: Float
        /**
         * Subscription period string, parsed by parsePeriod. A blank value means no period.
         */
        abstract val billingPeriod: String
        /**
         * Free trial period, in the same form as billingPeriod. A blank value means no trial.
         */
        abstract val trailPeriod: String

        @SerialName("pl.lanvovio.dietandtraining.domain.pricing.template.PricingTemplateData.BaseProduct.PricePerPeriodType")
        enum class PricePerPeriodType(val durationInDays: Int) {
            /**
             * getPricePerDayText multiplies the per-day price by durationInDays, so WEEK reports
             * seven days' worth.
             */
            DAY(1), WEEK(7);
        }

        /**
         * A blank string means no period and returns null. Anything else must be an ISO-8601
         * period such as P1M or P3D, or Period.parse throws.
         */
        private fun parsePeriod(period: String): Period? {
            return when {
                period.isBlank() -> null
                else -> Period.parse(period)
            }
        }

        /**
         * Uses the device's default locale, always with two fraction digits, in the product's
         * currency. For example, 9.5 in USD under an English US locale gives $9.50.
         */
        private fun formatPrice(price: Float): String {
            val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
            formatter.minimumFractionDigits = 2
            formatter.maximumFractionDigits = 2
            formatter.currency = cachedCurrency ?: Currency.getInstance(currency)
            return formatter.format(price.toDouble())
        }

        /**
         * With an introductory price, the regular price is the old price. Otherwise the regular
         * price is raised by the discount percent: 10 with a discount of 20 gives 12.
         */
        private fun getOldPrice(discount: Int): Float {
            return if (initialPrice > 0) regularPrice else regularPrice * (1 + discount.toFloat() / 100)
        }

        /**
         * The price actually charged first: the introductory price when it is positive, otherwise
         * the regular price.
         */
        private val effectivePrice: Float
            get() = if (initialPrice > 0) initialPrice else regularPrice

        /**
         * Returns an empty string when there is no trial, so the placeholder disappears instead of
         * showing null.
         */
        fun getTrialPeriodText(context: Context): String {
            return parsePeriod(trailPeriod)?.toDisplayString(context) ?: ""
        }

        /**
         * Zero when the trial period is blank.
         */
        fun getTrialPeriodDays(): Int {
            return parsePeriod(trailPeriod)?.daysFromNow() ?: 0
        }

        fun getBillingPeriodText(context: Context): String {
            return parsePeriod(billingPeriod)?.toDisplayString(context) ?: ""
        }

        /**
         * Zero when the billing period is blank.
         */
        fun getBillingPeriodDays(): Int {
            return parsePeriod(billingPeriod)?.daysFromNow() ?: 0
        }

        fun getOldPriceText(discount: Int): String = formatPrice(getOldPrice(discount))

        fun getPriceText(): String = formatPrice(effectivePrice)

        /**
         * The percent saved against getOldPrice, truncated toward zero by toInt. An effective
         * price of 10 against an old price of 12 gives 16. When both prices are zero, the ratio is
         * NaN and toInt yields 0.
         */
        fun getDiscountPercent(discount: Int): Int {
            return ((1 - (effectivePrice / getOldPrice(discount)))).times(100).toInt()
        }

        /**
         * Divides the effective price by getBillingPeriodDays and multiplies by the unit's days:
         * 30 over a 30-day period with WEEK gives 7.
         */
        fun getPricePerDayText(): String = formatPrice(
            effectivePrice / getBillingPeriodDays() * pricePerPeriodType.durationInDays
        )
    }
}

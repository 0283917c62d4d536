/*
 * Holds one product's price details, with amounts in micros (millionths of the currency unit), and
 * derives a discount percentage and plain decimal amounts from them.
 */
package pl.lanvovio.dietandtraining.architecture.billing

data class SkuDetailsModel(
    val sku: String,
    val introductoryPriceAmountMicros: Long,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val introductoryPrice: String,
    val price: String,
    val freeTrialPeriod: String,
    val subscriptionPeriod: String,
) {

    fun calculatePromotionPercentage(): Int {
        // Example: an intro of 4990000 against 9990000 gives 49.95, which truncates to 49, so the
        // result is 51.
        return 100 - (introductoryPriceAmountMicros.toDouble() / priceAmountMicros * 100.0f).toInt()
    }

    fun introductoryPriceWithoutCurrency() = introductoryPriceAmountMicros / 1000000.0
    fun priceWithoutCurrency() = priceAmountMicros / 1000000.0
}

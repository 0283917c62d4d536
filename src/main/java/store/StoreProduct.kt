package store

/** Products as the store describes them. */
object StoreProduct {
    /** A store product: its id, title, price and currency, billing period and trial. */
    data class BaseProduct(
        val id: String?,
        val title: String?,
        val regularPrice: Double,
        val currencyCode: String?,
        val billingPeriodDays: Int,
        val trialPeriod: String?,
        val trialPeriodDays: Int
    )
}

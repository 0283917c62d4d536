/*
 * A fun interface, so a suspending lambda converts to it; callers must pass the two strings in the
 * declared order.
 */
package app.callbacks

/**
 * Suspending callback that receives two strings in a fixed order and answers yes or no
 * (GoogleBillingDelegate: whether the purchase with this token and sku was consumed).
 */
fun interface PairCallback {
    suspend operator fun invoke(first: String, second: String): Boolean
}

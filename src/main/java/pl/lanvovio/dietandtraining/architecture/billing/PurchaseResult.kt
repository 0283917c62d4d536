/*
 * Wraps an optional purchase; empty() builds the absent case, which exists() reports as false.
 */
package pl.lanvovio.dietandtraining.architecture.billing

class PurchaseResult(val purchase: PurchaseModel?) {
    fun exists(): Boolean = purchase != null

    companion object {
        fun empty(): PurchaseResult {
            return PurchaseResult(null)
        }
    }
}

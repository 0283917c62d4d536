/*
 * Pairs product variants and SKU details with the epoch-second timestamp they were taken at.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import app.product.ProductVariant
import java.io.Serializable
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

data class ProductsSnapshot(
    val timestamp: Long,
    val productVariants: List<ProductVariant>,
    val skuDetails: List<SkuDetailsModel>
) : Serializable {
    /**
     * ChronoUnit.HOURS counts whole hours, truncated, so 1h59m gives 1 (valid) and exactly 2h
     * gives 2 (invalid).
     */
    val isValid
        get() =
            LocalDateTime.ofEpochSecond(timestamp, 0, ZoneOffset.UTC)
                .until(LocalDateTime.now(), ChronoUnit.HOURS) < 2L
}

package pricing4

import kotlinx.serialization.Serializable
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

@Serializable
data class PricingDataSnapshot(
    val timestamp: Long,
    private val data: PricingTemplateData
) {

    fun getData() = data

    fun isFresh(): Boolean {
        // The timestamp is in epoch milliseconds (PricingRepository2.savePricing); both times are read as UTC.
        val then = LocalDateTime.ofEpochSecond(timestamp / 1000, 0, ZoneOffset.UTC)
        val now = LocalDateTime.now(ZoneOffset.UTC)
        // Fresh means fewer than 2 whole hours have passed; a future timestamp also counts as
        // fresh.
        return then.until(now, ChronoUnit.HOURS) < 2
    }
}

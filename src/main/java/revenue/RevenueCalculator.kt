/*
 * Rounds a purchase amount to the number of decimals its currency uses.
 */
package revenue

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import javax.inject.Inject

/**
 * A transaction's revenue for the analytics SDKs: the amount (in the currency's units, as the purchase events carry
 * it) rounded to the currency's minor unit; two places for a code Currency does not know.
 */
class RevenueCalculator @Inject constructor() {
    fun calculate(amount: Double, currency: String): Double {
        // Currency.getInstance throws for an unknown code, and runCatching turns that into 2. A
        // pseudo-currency such as XXX reports -1 digits, which coerceAtLeast lifts to 0.
        val digits = runCatching { Currency.getInstance(currency).defaultFractionDigits }.getOrDefault(2).coerceAtLeast(0)
        // BigDecimal.valueOf starts from the double's shortest decimal form, so 9.995 USD rounds
        // half-up to 10.00, returned as 10.0. With JPY, which uses 0 digits, 1234.5 becomes
        // 1235.0.
        return BigDecimal.valueOf(amount).setScale(digits, RoundingMode.HALF_UP).toDouble()
    }
}

/*
 * Formats a product variant's regular price as currency text, using the first locale of the app's
 * configuration.
 */
package app.defaults

import android.content.Context
import androidx.core.os.ConfigurationCompat
import app.product.ProductVariant
import java.text.NumberFormat
import java.util.Currency

object Defaults {

    // The regular amount in its currency, in the user's locale. No amount gives an empty string.
    @JvmStatic
    fun getPriceString(context: Context, price: ProductVariant.Price): String {
        val amount = price.regular.amount ?: return ""
        // Takes the first locale in the configuration's list. If that gives null, the next line
        // falls back to the default-locale currency format.
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
        val format = if (locale != null) NumberFormat.getCurrencyInstance(locale) else NumberFormat.getCurrencyInstance()
        // Without a currency code, the locale's own currency is kept; with one, the amount keeps
        // the locale's separators but shows that currency.
        price.regular.currency?.let { format.currency = Currency.getInstance(it) }
        return format.format(amount)
    }
}

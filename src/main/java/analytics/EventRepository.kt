/*
 * Each call fetches the Braze singleton for the injected context and dispatches on the event's
 * runtime type. Nothing is buffered here, so ordering and delivery are left to the SDK.
 */
package analytics

import analytics.event.AnalyticEvent
import analytics.event.Purchase
import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import java.math.BigDecimal
import javax.inject.Inject
import org.json.JSONObject

/**
 * Hands the app's analytics events to the Braze SDK: a purchase as a Braze purchase, any other event as a
 * custom event under its class name with its fields as properties. While the SDK is disabled it drops them.
 */
class EventRepository @Inject constructor(private val context: Context) {
    fun send(event: AnalyticEvent) {
        val braze = Braze.getInstance(context)
        // A Purchase goes to the SDK's purchase call with its product, currency and value as a
        // BigDecimal. For any other event, the "type" key that EventFormatter adds is removed,
        // because the class's simple name already names the custom event.
        when (event) {
            is Purchase -> braze.logPurchase(event.productId, event.currency, BigDecimal.valueOf(event.value))
            else -> braze.logCustomEvent(
                event::class.java.simpleName,
                BrazeProperties(JSONObject(EventFormatter.format(event)).apply { remove("type") }),
            )
        }
    }

    /** Sends the events Braze still holds now (a logout sends the leaving user's before the next one's). */
    fun refresh() {
        Braze.getInstance(context).requestImmediateDataFlush()
    }
}

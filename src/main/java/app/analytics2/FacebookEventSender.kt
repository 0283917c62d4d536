/*
 * Sends one analytic event to the Facebook app-events logger. Purchase events go through
 * logPurchase, which logs the calculated revenue with its currency. Every other event is mapped to
 * a name and a parameter bundle and logged as a plain event.
 */
package app.analytics2

import analytics.event.AnalyticEvent
import analytics.event.Purchase as PaidPurchaseEvent
import android.os.Bundle
import app.analytics.EventNameMapper
import app.analytics.EventParamsMapper
import logging.Logger
import com.facebook.appevents.AppEventsLogger
import javax.inject.Inject
import revenue.RevenueCalculator
import java.math.BigDecimal
import java.util.Currency

class FacebookEventSender @Inject constructor(
	private val appEventsLogger: AppEventsLogger,
	private val facebookMapEventName: EventNameMapper,
	private val facebookMapEventParams: EventParamsMapper,
	private val calculateTransactionRevenueUseCase: RevenueCalculator,
) {

	fun send(analyticEvent: AnalyticEvent) =
		when (analyticEvent) {
			is PaidPurchaseEvent -> logPurchase(analyticEvent)
			else -> logEvent(analyticEvent)
		}

	private fun logEvent(analyticEvent: AnalyticEvent) {
		// An event that has no mapped name is dropped without logging; a null parameter bundle is
		// passed on as null.
		val eventName = facebookMapEventName.nameOf(analyticEvent) ?: return
		val parameters: Bundle? = facebookMapEventParams.paramsOf(analyticEvent)
		Logger.log("FacebookAnalyticEvent: send $eventName with $parameters")
		appEventsLogger.logEvent(eventName, parameters)
	}

	private fun logPurchase(analyticEvent: PaidPurchaseEvent) {
		// Any exception, such as an unknown currency code in Currency.getInstance or a revenue
		// text that BigDecimal cannot parse, is swallowed and the purchase is not logged.
		runCatching {
			// The BigDecimal is built from the text form of the calculated revenue.
			val amount = BigDecimal(
				calculateTransactionRevenueUseCase.calculate(
					amount = analyticEvent.value,
					currency = analyticEvent.currency,
				).toString()
			)
			val currency = Currency.getInstance(analyticEvent.currency)
			Logger.log("FacebookAnalyticEvent: send Purchase with $amount, $currency")
			appEventsLogger.logPurchase(amount, currency)
		}
	}
}

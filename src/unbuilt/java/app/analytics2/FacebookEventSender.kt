package app.analytics2

import analytics.RevenueCalculator
import analytics.event.AnalyticEvent
import analyticevents.PaidPurchaseEvent
import android.os.Bundle
import app.analytics.EventNameMapper
import app.analytics.EventParamsMapper
import logging.Logger
import x3.o_2
import java.math.BigDecimal
import java.util.Currency

class FacebookEventSender(
	private val appEventsLogger: o_2,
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
		// Events without a mapped name are dropped silently, and their params are never built.
		val eventName = facebookMapEventName.nameOf(analyticEvent) ?: return
		val parameters: Bundle = facebookMapEventParams.paramsOf(analyticEvent)
		Logger.log("FacebookAnalyticEvent: send $eventName with $parameters")
		appEventsLogger.b(eventName, parameters)
	}

	private fun logPurchase(analyticEvent: PaidPurchaseEvent) {
		// Any failure, such as an unknown currency code or a revenue calculation error, drops the
		// purchase without logging.
		runCatching {
			// Going through toString builds the BigDecimal from the decimal text, which avoids
			// binary floating-point digits.
			val amount = BigDecimal(
				calculateTransactionRevenueUseCase.calculate(
					costInCents = analyticEvent.amount,
					currency = analyticEvent.currency,
				).toString()
			)
			// Currency.getInstance needs an ISO 4217 code and throws on anything else.
			val currency = Currency.getInstance(analyticEvent.currency)
			Logger.log("FacebookAnalyticEvent: send Purchase with $amount, $currency")
			appEventsLogger.c(amount, currency)
		}
	}
}

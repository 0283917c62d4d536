package app.analytics.training

import analytics.purchase.AnalyticsTracker

/**
 * End-of-training event; the name comes from here and the fields from TrainingEvent.
 */
abstract class TrainingEndEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int
) : TrainingEvent(language, trainingId, trainingDayId) {

    override val event: AnalyticsTracker.Event
        get() = AnalyticsTracker.Event.LogEvent(name = "Training_End")
}

package app.analytics.training

import analytics.purchase.AnalyticsTracker

/**
 * Main-training event; only the event name differs from TrainingEvent.
 */
abstract class TrainingMainEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int
) : TrainingEvent(language, trainingId, trainingDayId) {

    override val event: AnalyticsTracker.Event
        get() = AnalyticsTracker.Event.LogEvent(name = "Training_Main")
}

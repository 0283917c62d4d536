package app.analytics.training

import analytics.purchase.AnalyticsTracker

/**
 * Plan-level event, so no training day id is passed to TrainingEvent.
 */
abstract class TrainingPlanCompletedEvent(
    language: AppLanguage,
    trainingId: Int
) : TrainingEvent(language, trainingId, null) {

    override val event: AnalyticsTracker.Event
        get() = AnalyticsTracker.Event.LogEvent(name = "Training_Plan_Completed")
}

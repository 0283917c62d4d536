package app.analytics.training

import app.language.AppLanguage
import analytics.purchase.AnalyticsTracker

/**
 * Logs under "Training_Started" with the same subtype; subclasses inherit this name.
 */
internal abstract class TrainingStartedBaseEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int,
) : TrainingEvent(language, trainingId, trainingDayId) {

    /**
     * Name and subtype must match the name used for this event in analytics reports.
     */
    override fun getEvent(): AnalyticsTracker.Event =
        AnalyticsTracker.Event.LogEvent(
            name = "Training_Started",
            subType = "Training_Started"
        )
}

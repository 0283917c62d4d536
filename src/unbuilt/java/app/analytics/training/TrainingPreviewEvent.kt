package app.analytics.training

import app.language.AppLanguage
import analytics.purchase.AnalyticsTracker

/**
 * Sets name, type and subtype all to "Training_Preview".
 */
internal class TrainingPreviewEvent(
    language: AppLanguage,
    trainingId: Int,
    trainingDayId: Int,
) : TrainingEvent(language, trainingId, trainingDayId) {

    override fun getEvent(): AnalyticsTracker.Event =
        AnalyticsTracker.Event.LogEvent(
            name = "Training_Preview",
            type = "Training_Preview",
            subType = "Training_Preview"
        )
}
